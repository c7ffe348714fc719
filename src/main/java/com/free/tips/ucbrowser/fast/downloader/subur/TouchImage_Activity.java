package com.free.tips.ucbrowser.fast.downloader.subur;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * A pager page's picture: fitted whole to the page at first, zoomed in and back out with a
 * two-finger pinch (never below the fitted size), and dragged with one finger while zoomed.
 */
public class TouchImage_Activity extends ImageView
{
	Matrix matrix = new Matrix();
	/** The zoom over the fitted size; 1 is fitted. */
	float saveScale = 1f;
	PointF last = new PointF();
	ScaleGestureDetector mScaleDetector;

	public TouchImage_Activity(Context context)
	{
		super(context);
		// Only the MATRIX scale type draws with setImageMatrix; other types replace the matrix.
		setScaleType(ScaleType.MATRIX);
		mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener()
		{
			@Override
			public boolean onScale(ScaleGestureDetector detector)
			{
				float factor = detector.getScaleFactor();
				// Zooming to or below the fitted size snaps back to fit, so saveScale never drops
				// under 1. For example, 1.2 × 0.8 = 0.96 refits.
				if (saveScale * factor <= 1f)
				{
					fit();
					return true;
				}
				saveScale *= factor;
				// Scaling about the fingers' focus keeps the spot between them in place.
				matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
				setImageMatrix(matrix);
				return true;
			}
		});
	}

	public boolean isZoomed()
	{
		return saveScale > 1f;
	}

	/**
	 * Needs a drawable already set; getDrawable() is null otherwise.
	 */
	void fit()
	{
		Drawable d = getDrawable();
		// CENTER keeps the aspect ratio: an 800×400 picture in a 400×600 view scales by 0.5 to
		// 400×200, with 200 px above it.
		matrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
				new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
		// Resetting to 1 makes isZoomed false, so the pager turns pages again.
		saveScale = 1f;
		setImageMatrix(matrix);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		fit();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// The detector sees every event, including those of a one-finger drag.
		mScaleDetector.onTouchEvent(event);
		if (event.getPointerCount() > 1)
		{
			// A pinch stays with the picture: the pager does not take it for a page turn.
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && isZoomed())
		{
			matrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
			setImageMatrix(matrix);
		}
		// The finger that stays down is the one followed next.
		int i = action == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
		// Updated on every event, DOWN included, so the first MOVE is measured from where the
		// finger landed.
		last.set(event.getX(i), event.getY(i));
		// Claiming every event keeps the MOVE and UP events that follow coming here.
		return true;
	}
}
