package com.dm.jmmh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoadActivityTest {
	private final LoadActivity activity = Robolectric.setupActivity(LoadActivity.class);

	private int visibility(int id) {
		return activity.findViewById(id).getVisibility();
	}

	@Test
	public void logoGivesWayAfterTwoSecondsOrOnTap() {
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
}
