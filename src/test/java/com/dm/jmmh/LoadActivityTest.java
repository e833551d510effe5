/*
 * Robolectric tests for the launcher activity. They cover the logo giving way to the note pane,
 * the tab panes, the two-press back exit, work dialogs opened by hexagon taps or by messages to
 * LoadActivity.myHandler, and the buttons that start Content. Time is driven through the main
 * looper, so every delayed step needs an idle before it can be asserted.
 */
package com.dm.jmmh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoadActivityTest {
	/**
	 * JUnit makes a new instance for each test method, so each test gets a freshly set up
	 * activity.
	 */
	private final LoadActivity activity = Robolectric.setupActivity(LoadActivity.class);

	private int visibility(int id) {
		return activity.findViewById(id).getVisibility();
	}

	@Test
	public void logoGivesWayAfterTwoSecondsOrOnTap() {
		// At 1600 ms the logo still shows and at 2100 ms it is gone, so the switch happens between
		// the two.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
		assertEquals(View.VISIBLE, visibility(R.id.log_layout));
		assertEquals(View.GONE, visibility(R.id.note_layout));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(View.GONE, visibility(R.id.log_layout));
		assertEquals(View.VISIBLE, visibility(R.id.note_layout));

		LoadActivity tapped = Robolectric.setupActivity(LoadActivity.class);
		tapped.findViewById(R.id.imageViewLog).performClick();
		assertEquals(View.GONE, tapped.findViewById(R.id.log_layout).getVisibility());
		assertEquals(View.VISIBLE, tapped.findViewById(R.id.note_layout).getVisibility());
	}

	@Test
	public void tabsSwapPanesAndBackgrounds() {
		View zy = activity.findViewById(R.id.imageViewzy);
		View gy = activity.findViewById(R.id.imageViewgy);
		gy.performClick();
		assertEquals(View.GONE, visibility(R.id.nr_layout));
		assertEquals(View.VISIBLE, visibility(R.id.gy_layout));
		// getCreatedFromResId tells which drawable a background came from: the selected tab shows
		// its _in image and the other tab its _out image.
		assertEquals(R.drawable.zy_out, shadowOf(zy.getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.gy_in, shadowOf(gy.getBackground()).getCreatedFromResId());
		zy.performClick();
		assertEquals(View.VISIBLE, visibility(R.id.nr_layout));
		assertEquals(View.GONE, visibility(R.id.gy_layout));
		assertEquals(R.drawable.zy_in, shadowOf(zy.getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.gy_out, shadowOf(gy.getBackground()).getCreatedFromResId());
	}

	private void pressBack() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void backPromptsOnceThenExits() {
		pressBack();
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		pressBack();
		assertTrue(activity.isFinishing());
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	// Taps a hexagon row at fractions of its width and height.
	private void tapRow(int id, float across, float down) {
		View row = activity.findViewById(id);
		// On sexangleView2, the point (0.05, 0.05) lies outside every hexagon, while (0.5, 0.5) is
		// the centre of the middle one, work 4. On sexangleView3, 0.66 across falls in the second
		// hexagon, work 7.
		float x = row.getWidth() * across, y = row.getHeight() * down;
		row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
		idle();
	}

	@Test
	public void tappingAWorkOpensItsDialog() {
		activity.findViewById(R.id.imageViewLog).performClick();
		idle();
		tapRow(R.id.sexangleView2, 0.05f, 0.05f);
		assertNull(ShadowDialog.getLatestDialog());

		tapRow(R.id.sexangleView2, 0.5f, 0.5f);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Work 4", text(dialog, R.id.textView1));
		assertEquals("Synopsis of work 4.", text(dialog, R.id.jianjie));
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.imagesdbt).getVisibility());
		dialog.findViewById(R.id.out).performClick();

		tapRow(R.id.sexangleView3, 0.66f, 0.5f);
		dialog = ShadowDialog.getLatestDialog();
		assertEquals("Work 7", text(dialog, R.id.textView1));
		assertEquals(View.GONE, dialog.findViewById(R.id.imagesdbt).getVisibility());
	}

	private Dialog open(int work) {
		// This sends the work number as the message code, the same path a hexagon tap uses.
		LoadActivity.myHandler.sendEmptyMessage(work);
		idle();
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void dialogClosesByButtonOrBackAndOpensOneAtATime() {
		Dialog first = open(1);
		open(2);
		// A second open while a dialog is showing adds no dialog.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		first.findViewById(R.id.out).performClick();
		assertFalse(first.isShowing());

		Dialog second = open(3);
		assertEquals("Work 3", text(second, R.id.textView1));
		second.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(second.isShowing());
		assertTrue(open(4).isShowing());
	}

	private Intent started(Dialog dialog, int button) {
		// Idling one second before the click keeps consecutive clicks more than the 500 ms window
		// apart.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		dialog.findViewById(button).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void trialAndReadButtonsStartTheViewer() {
		Dialog dialog = open(2);
		Intent trial = started(dialog, R.id.imagesdbt);
		assertEquals(Content.class.getName(), trial.getComponent().getClassName());
		// The extra is the work number minus one, so work 2 gives index 1.
		assertEquals(1, trial.getIntExtra("zuopinIndex", -1));
		assertEquals(1, trial.getIntExtra("type", -1));
		assertEquals(0, started(dialog, R.id.imagegmbt).getIntExtra("type", -1));
	}

	@Test
	public void readButtonIgnoresASecondTapAtOnce() {
		View read = open(1).findViewById(R.id.imagegmbt);
		// Ten seconds of idle puts the first click well clear of any earlier accepted click.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		read.performClick();
		// This click comes at the same uptime as the one before it, so it falls inside the window
		// and starts nothing.
		read.performClick();
		assertNotNull(shadowOf(activity).getNextStartedActivity());
		assertNull(shadowOf(activity).getNextStartedActivity());
		// A gap of exactly 500 ms is accepted, matching CommonUtils.isFastDoubleClick, where 500 <
		// 500 is false.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		read.performClick();
		assertNotNull(shadowOf(activity).getNextStartedActivity());
	}
}
