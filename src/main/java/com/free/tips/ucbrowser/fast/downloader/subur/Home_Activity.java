/*
 * Shows the tip categories from Model as a list of picture-and-title rows, and a tap on a row
 * opens the grid screen with that category's folder in the "Folder" extra. A separate button opens
 * the about screen. Model.LoadModel has to run before the adapter is built, because the adapter
 * takes Model.Items at that moment.
 */
package com.free.tips.ucbrowser.fast.downloader.subur;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

public class Home_Activity extends Activity
{
	ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// requestWindowFeature has to come before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_activity);

		Model.LoadModel();
		listView = (ListView) findViewById(R.id.home_list);
		listView.setAdapter(new ArrayAdapter<CatItem>(this, R.layout.home_item, Model.Items)
		{
			@Override
			public long getItemId(int position)
			{
				// The id handed to the click listener is the category's own Id, not its row
				// position, and GetbyId below looks the category up by it.
				return getItem(position).Id;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent)
			{
				View view = convertView;
				if (view == null)
				{
					// A row is inflated only when the list has none to reuse; a reused row gets
					// its picture and title overwritten.
					view = getLayoutInflater().inflate(R.layout.home_item, parent, false);
				}
				CatItem item = getItem(position);
				Picasso.with(Home_Activity.this).load("file:///android_asset/" + item.Image)
						.into((ImageView) view.findViewById(R.id.cat_image));
				((TextView) view.findViewById(R.id.cat_title)).setText(item.Title);
				return view;
			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				Intent intent = new Intent(getApplicationContext(), List_Activity.class);
				// In the tests, tapping the third row ("Tips 3") sends folder CAT3 here.
				intent.putExtra("Folder", Model.GetbyId((int) id).Folder);
				startActivity(intent);
			}
		});

		findViewById(R.id.about_button).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				startActivity(new Intent(getApplicationContext(), About_Activity.class));
			}
		});
	}
}
