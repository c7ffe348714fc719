/*
 * Robolectric tests for the picture pager on folder CAT1. They cover the start position, the next
 * and previous buttons that wrap around, saving and sharing the current picture as a PNG, and the
 * failure path when the save folder can't be made. They also check that a pinch zoom makes a
 * one-finger drag move the picture instead of turning the page. Gestures are built by hand as
 * MotionEvents and dispatched to the pager itself, so the pager decides whether to intercept them,
 * as it would on a device.
 */
package com.free.tips.ucbrowser.fast.downloader.subur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PagerTest
{
	/**
	 * Event time, advanced 20 ms per event so that the scale detector sees time pass between
	 * events.
	 */
	private long time;

	private ViewPager_Activity open(Intent intent)
	{
		// Every pager opened here shows folder CAT1.
		return Robolectric.buildActivity(ViewPager_Activity.class, intent.putExtra("Folder", "CAT1")).setup().get();
	}

	/** Sends one touch event with a pointer at each x, all at y 200. */
	private void touch(View view, int action, float... xs)
	{
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
		for (int i = 0; i < xs.length; i++)
		{
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xs[i];
			coords[i].y = 200;
		}
		time += 20;
		// Pointer ids are fixed at 0 and 1, so a call can carry at most two fingers; down time
		// stays 0 for the whole gesture.
		view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, xs.length, new int[] {0, 1}, coords, 0, 1, 1, 0, 0, 0, 0));
	}

	/** Two fingers centred at x 160, as far apart as each of spans in turn. */
	private void pinch(View view, float... spans)
	{
		// The pointer index sits in the action's upper bits, so OR-ing this into POINTER_DOWN or
		// POINTER_UP marks the event as the second finger's (index 1).
		int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		touch(view, MotionEvent.ACTION_DOWN, 160 - spans[0] / 2);
		touch(view, MotionEvent.ACTION_POINTER_DOWN | second, 160 - spans[0] / 2, 160 + spans[0] / 2);
		for (float span : spans)
		{
			touch(view, MotionEvent.ACTION_MOVE, 160 - span / 2, 160 + span / 2);
		}
		// The lift positions are 0 because no move follows before ACTION_UP ends the gesture.
		touch(view, MotionEvent.ACTION_POINTER_UP | second, 0, 0);
		touch(view, MotionEvent.ACTION_UP, 0);
	}

	/** One finger from x 260 to x 20. */
	private void drag(View view)
	{
		// x runs 260, 180, 100, 20: a down and three moves of 80 px each to the left, 240 px in
		// all, which is a swipe toward the next page.
		for (int x = 260; x >= 20; x -= 80)
		{
			touch(view, x == 260 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x);
		}
		touch(view, MotionEvent.ACTION_UP, 20);
	}

	@Test
	public void opensAtThePositionPassedInOrAtTheFirst()
	{
		// Without a "position" extra the pager starts at page 0.
		assertEquals(1, open(new Intent().putExtra("position", 1)).mViewPager.getCurrentItem());
		assertEquals(0, open(new Intent()).mViewPager.getCurrentItem());
	}

	@Test
	public void nextAndPrevStepAndWrapAround()
	{
		// CAT1 holds three pictures, so next from 2 wraps to 0 and previous from 0 wraps to 2.
		ViewPager_Activity pager = open(new Intent().putExtra("position", 2));
		pager.imagenext.performClick();
		assertEquals(0, pager.mViewPager.getCurrentItem());
		pager.imagenext.performClick();
		assertEquals(1, pager.mViewPager.getCurrentItem());
		pager.imagprev.performClick();
		assertEquals(0, pager.mViewPager.getCurrentItem());
		pager.imagprev.performClick();
		assertEquals(2, pager.mViewPager.getCurrentItem());
	}

	@Test
	public void saveWritesAScannedPngAndSaysSo()
	{
		ViewPager_Activity pager = open(new Intent());
		pager.imgdown.performClick();

		File[] saved = new File(Environment.getExternalStorageDirectory(), pager.getString(R.string.app_name)).listFiles();
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().matches("App_Images_\\d+\\.png"));
		assertNotNull(BitmapFactory.decodeFile(saved[0].getPath()));
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getPath()));
		assertEquals("Image Save Sucessfull", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareOffersTheSavedPng()
	{
		ViewPager_Activity pager = open(new Intent());
		pager.imageshare.performClick();

		Intent chooser = shadowOf(pager).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		assertNotNull(BitmapFactory.decodeFile(stream.getPath()));
	}

	@Test
	public void saveAndShareSayItFailedWhenTheFileCannotBeMade() throws Exception
	{
		ViewPager_Activity pager = open(new Intent());
		// A plain file made where the save folder goes stops that folder from being created, so
		// both save and share fail.
		new File(Environment.getExternalStorageDirectory(), pager.getString(R.string.app_name)).createNewFile();
		pager.imgdown.performClick();
		assertEquals("Image Save Failed", ShadowToast.getTextOfLatestToast());
		pager.imageshare.performClick();
		assertNull(shadowOf(pager).getNextStartedActivity());
	}

	@Test
	public void aPinchZoomsThePageWhichThenTakesTheDragUntilZoomedBackOut()
	{
		ViewPager_Activity pager = open(new Intent());
		TouchImage_Activity page = (TouchImage_Activity) pager.mViewPager.getChildAt(0);
		Matrix fitted = new Matrix(page.getImageMatrix());

		// Spans go 200, 240, 280, which scales the picture by 280/200 = 1.4, so saveScale rises
		// above 1.
		pinch(pager.mViewPager, 200, 240, 280);
		assertTrue(page.isZoomed());
		Matrix zoomed = new Matrix(page.getImageMatrix());
		assertNotEquals(fitted, zoomed);
		// While the page is zoomed, ExtendedViewPager.canScroll reports it as scrollable, so the
		// pager keeps its page and the drag moves the picture's matrix instead.
		drag(pager.mViewPager);
		assertEquals(0, pager.mViewPager.getCurrentItem());
		assertNotEquals(zoomed, page.getImageMatrix());

		// From 1.4 the spans go 280, 240, 190: 1.4 × 240/280 = 1.2, then 1.2 × 190/240 = 0.95.
		// That falls to 1 or below, so onScale calls fit() and restores the exact fitted matrix.
		pinch(pager.mViewPager, 280, 240, 190);
		assertFalse(page.isZoomed());
		assertEquals(fitted, page.getImageMatrix());
		drag(pager.mViewPager);
		// Back at the fitted size, the drag goes to the pager, which turns to page 1.
		assertEquals(1, pager.mViewPager.getCurrentItem());
	}
}
