/*
 * Starts the app's launcher activity as the launcher would and waits out the splash. It then
 * builds the screen the splash started with the splash's own intent and waits for its pictures.
 * Finally it prints that screen's class name and every text on it, and writes a drawing of it to
 * target/start.png.
 */
package com.free.tips.ucbrowser.fast.downloader.subur;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app as the launcher does and prints the screen the splash opens; not a test. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start
{
	@Test
	public void start() throws Exception
	{
		Context context = RuntimeEnvironment.getApplication();
		// The launch intent is resolved from the package, so the first screen is found without
		// naming its class.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity splash = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		// The same 2.3 s wait and idle as in the splash test, so the splash has started its next
		// screen.
		Thread.sleep(2300);
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(splash).getNextStartedActivity();
		Activity screen = Robolectric.buildActivity(
				Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
		HomeTest.waitForPictures();
		System.out.println("Started: " + screen.getClass().getSimpleName());
		View root = screen.getWindow().getDecorView();
		printTexts(root);
		// The bitmap takes the decor view's laid-out size; the class's NATIVE graphics mode makes
		// draw render real pixels into it.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/start.png"))
		{
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen: target/start.png");
	}

	/**
	 * Walks the view tree depth-first and prints each TextView's text, indented two spaces, in
	 * child order. Views that are not groups end the walk at themselves, because the loop
	 * condition fails at once for them.
	 */
	private static void printTexts(View view)
	{
		if (view instanceof TextView)
		{
			System.out.println("  " + ((TextView) view).getText());
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
		{
			printTexts(((ViewGroup) view).getChildAt(i));
		}
	}
}
