/*
 * Opens the grid screen for folder CAT1 and checks that it shows three cells, each with a loaded
 * picture. Tapping the third cell has to start the pager with position 2 and the same folder.
 */
package com.free.tips.ucbrowser.fast.downloader.subur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListTest
{
	@Test
	public void showsEachFileOfTheFolderAndOpensThePagerAtTheTappedOne() throws Exception
	{
		List_Activity list = Robolectric.buildActivity(List_Activity.class,
				new Intent().putExtra("Folder", "CAT1")).setup().get();
		// Uses the same wait as the home test, so that Picasso has set every cell's drawable
		// before the checks.
		HomeTest.waitForPictures();
		GridView grid = (GridView) list.findViewById(R.id.home_gridview);
		assertEquals(3, grid.getChildCount());
		for (int i = 0; i < 3; i++)
		{
			assertNotNull(((ImageView) grid.getChildAt(i)).getDrawable());
		}

		// Position and id are both 2 because ArrayAdapter's getItemId returns the position.
		grid.performItemClick(grid.getChildAt(2), 2, 2);
		Intent next = shadowOf(list).getNextStartedActivity();
		assertEquals(ViewPager_Activity.class.getName(), next.getComponent().getClassName());
		assertEquals(2, next.getIntExtra("position", -1));
		assertEquals("CAT1", next.getStringExtra("Folder"));
	}
}
