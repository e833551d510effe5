/*
 * Robolectric tests for the Content page viewer, started through the zuopinIndex and type extras
 * and driven by taps on the centre of its Gallery. They check the page counter, the selected
 * bitmap, the latest toast and whether the activity is finishing. The helpers read the content
 * field that start sets, so start must run first in each test.
 */
package com.dm.jmmh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContentTest {
	private Content content;

	// Starts the viewer as the dialog's read (type 0) and trial (type 1) buttons do.
	private Content start(int zuopinIndex, int type) {
		Intent intent = new Intent().putExtra("zuopinIndex", zuopinIndex).putExtra("type", type);
		content = Robolectric.buildActivity(Content.class, intent).setup().get();
		// Idling runs work the activity posted while starting, so the counter and the selected
		// page are settled before any assertion.
		shadowOf(Looper.getMainLooper()).idle();
		return content;
	}

	private String counter() {
		return ((TextView) content.findViewById(R.id.yeshu)).getText().toString();
	}

	private Gallery pages() {
		return (Gallery) content.findViewById(R.id.stargallery);
	}

	private Bitmap shown() {
		return ((BitmapDrawable) ((ImageView) pages().getSelectedView()).getDrawable()).getBitmap();
	}

	private void tapPage(int times) {
		Gallery pages = pages();
		for (int i = 0; i < times; i++) {
			// Each tap is a down and an up at the Gallery's centre followed by an idle, so a
			// posted page change lands before the next tap.
			float x = pages.getWidth() / 2f, y = pages.getHeight() / 2f;
			pages.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
			pages.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void readingTurnsPagesAndEndsOnTheLast() {
		start(6, 0);
		assertEquals("1/9", counter());
		assertTrue(shown().getWidth() <= 150 && shown().getHeight() <= 150);
		tapPage(1);
		assertEquals("2/9", counter());
		// From page 2, seven taps reach the ninth and last page of work index 6.
		tapPage(7);
		assertEquals("9/9", counter());
		assertEquals("已观看完，再次点击退出", ShadowToast.getTextOfLatestToast());
		assertFalse(content.isFinishing());
		tapPage(1);
		assertTrue(content.isFinishing());
	}

	@Test
	public void trialStopsAtPageEight() {
		start(0, 1);
		// Seven taps from page 1 stop on page 8, where the trial ends even though the work has 121
		// pages.
		tapPage(7);
		assertEquals("8/121", counter());
		assertEquals("试读部分已看完，请先购买后再观看", ShadowToast.getTextOfLatestToast());
		tapPage(1);
		assertTrue(content.isFinishing());
	}

	@Test
	public void backAndArrowCloseTheViewer() {
		start(1, 0).findViewById(R.id.imageViewback).performClick();
		assertTrue(content.isFinishing());
		start(1, 0).findViewById(R.id.imageViewarrow).performClick();
		assertTrue(content.isFinishing());
	}

	@Test
	public void pagesAboveTheKeptRangeAreRecycled() {
		start(0, 0);
		tapPage(19);
		Bitmap page20 = shown();
		// Jumping from page 20 back to page 5 must recycle the bitmap of page 20, which is above
		// the range kept around the selection.
		pages().setSelection(4);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("5/121", counter());
		assertTrue(page20.isRecycled());
	}
}
