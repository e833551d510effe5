/*
 * Draws one honeycomb row of covers and maps taps on it to work numbers. The constructor fixes
 * first and count, onMeasure derives the height from the width, and onDraw and workAt both place
 * hexagons through side() and centerX, so drawing and hit-testing always agree. An id outside the
 * three rows leaves count at 0, so nothing is drawn and every touch is declined.
 */
package com.dm.jmmh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * One row of the works honeycomb: hexagonal covers, a third of the row wide, in rows of 2, 3 and 2.
 * The view's id gives its works: sexangleView1 works 1-2, sexangleView2 works 3-5, sexangleView3
 * works 6-7. A tap inside a work's hexagon sends LoadActivity.myHandler that work's number.
 */
public class SexangleView extends View {
	private static final float SQRT3 = (float) Math.sqrt(3);
	private static final int[] COVERS = { R.drawable.shu1, R.drawable.shu2, R.drawable.shu3,
			R.drawable.shu4, R.drawable.shu5, R.drawable.shu6, R.drawable.shu7 };
	private int first, count;

	public SexangleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// getId() already holds android:id here because View's attribute constructor reads it from
		// attrs.
		switch (getId()) {
		case R.id.sexangleView1:
			first = 1; count = 2;
			break;
		case R.id.sexangleView2:
			first = 3; count = 3;
			break;
		case R.id.sexangleView3:
			first = 6; count = 2;
			break;
		}
	}

	private float side() {
		return getWidth() / 3f;
	}

	// The centre x of the k-th hexagon; rows of 2 are shifted by half a hexagon.
	private float centerX(int k) {
		// With width 300 and side 100, a row of 2 has centres 100 and 200, and a row of 3 has
		// centres 50, 150 and 250.
		return side() * ((3 - count) / 2f + k + 0.5f);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		// The height is 2/√3 of a side, the point-to-point height of a hexagon one side wide
		// across its flats, so width 300 gives 115.
		setMeasuredDimension(width, (int) (width / 3f * 2 / SQRT3));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float w = side() / 2, r = getHeight() / 2f;
		for (int k = 0; k < count; k++) {
			float cx = centerX(k);
			Path hexagon = new Path();
			hexagon.moveTo(cx, 0);
			hexagon.lineTo(cx + w, r / 2);
			hexagon.lineTo(cx + w, r * 3 / 2);
			hexagon.lineTo(cx, 2 * r);
			hexagon.lineTo(cx - w, r * 3 / 2);
			hexagon.lineTo(cx - w, r / 2);
			hexagon.close();
			canvas.save();
			canvas.clipPath(hexagon);
			Drawable cover = getResources().getDrawable(COVERS[first + k - 1]);
			cover.setBounds((int) (cx - w), 0, (int) (cx + w), getHeight());
			cover.draw(canvas);
			canvas.restore();
		}
	}

	/**
	 * The number of the work whose hexagon holds the point, or 0 outside every hexagon.
	 */
	private int workAt(float x, float y) {
		float w = side() / 2, r = getHeight() / 2f;
		for (int k = 0; k < count; k++) {
			float dx = Math.abs(x - centerX(k));
			// The allowed distance from mid-height falls from r at the centre line to r/2 at the
			// flat edges, since w/√3 equals r/2.
			if (dx <= w && Math.abs(y - r) <= r - dx / SQRT3) {
				return first + k;
			}
		}
		return 0;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int work = workAt(event.getX(), event.getY());
		if (work == 0) {
			return false;
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			LoadActivity.myHandler.sendEmptyMessage(work);
		}
		return true;
	}
}
