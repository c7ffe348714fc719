/*
 * Checks that the splash screen stays open with nothing started at first. After waiting just over
 * two seconds it has to finish itself and start the home screen.
 */
package com.free.tips.ucbrowser.fast.downloader.subur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest
{
	@Test
	public void splashWaitsThenClosesAndOpensHome() throws Exception
	{
		Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
		assertFalse(splash.isFinishing());
		assertNull(shadowOf(splash).peekNextStartedActivity());

		// A real 2.3 s sleep followed by idling the main looper lets the splash's delayed step
		// come due and run before the checks.
		Thread.sleep(2300);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(splash.isFinishing());
		assertEquals(Home_Activity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}
}
