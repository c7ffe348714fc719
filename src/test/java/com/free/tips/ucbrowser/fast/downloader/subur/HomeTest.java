/*
 * Robolectric tests for the home screen. They check that the five categories show their titles and
 * pictures, that a tap opens the grid with the tapped category's folder, that the about button
 * opens the about text, and that Model.GetbyId finds a known id and gives null for an unknown one.
 */
package com.free.tips.ucbrowser.fast.downloader.subur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest
{
	/** Picasso decodes on its own threads, then delivers through delayed messages on the main looper. */
	static void waitForPictures() throws InterruptedException
	{
		// Each round sleeps 50 ms so Picasso's threads can decode, then idles the main looper 100
		// ms so their delayed results are delivered. Twenty rounds give about one second of real
		// time and two seconds of looper time.
		for (int i = 0; i < 20; i++)
		{
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}

	@Test
	public void listsTheCategoriesAndOpensTheTappedOnesGrid() throws Exception
	{
		Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
		waitForPictures();
		ListView list = (ListView) home.findViewById(R.id.home_list);
		// Only rows that are laid out count as children, so this also checks that all five rows
		// fit on screen.
		assertEquals(5, list.getChildCount());
		for (int i = 0; i < 5; i++)
		{
			View row = list.getChildAt(i);
			assertEquals("Tips " + (i + 1), ((TextView) row.findViewById(R.id.cat_title)).getText().toString());
			assertNotNull(((ImageView) row.findViewById(R.id.cat_image)).getDrawable());
		}

		// Passing getItemIdAtPosition(2) sends the category Id, as a real tap would; the third row
		// maps to folder CAT3.
		list.performItemClick(list.getChildAt(2), 2, list.getItemIdAtPosition(2));
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(List_Activity.class.getName(), next.getComponent().getClassName());
		assertEquals("CAT3", next.getStringExtra("Folder"));
	}

	@Test
	public void aboutButtonOpensTheAboutText()
	{
		Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
		home.findViewById(R.id.about_button).performClick();
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(About_Activity.class.getName(), next.getComponent().getClassName());

		About_Activity about = Robolectric.buildActivity(About_Activity.class, next).setup().get();
		// The about text is read as the first child of the content frame, so the about screen's
		// text view has to be placed there.
		TextView text = (TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(about.getString(R.string.about_text), text.getText().toString());
	}

	@Test
	public void getbyIdFindsAKnownIdAndGivesNullForAnUnknownOne()
	{
		Model.LoadModel();
		assertEquals("CAT2", Model.GetbyId(2).Folder);
		// 6 is not one of the loaded ids, so the lookup gives null.
		assertNull(Model.GetbyId(6));
	}
}
