/*
 * Reports a second click within 500 ms of the last accepted one as a fast double click.
 */
package com.dm.jmmh;

import android.os.SystemClock;

public class CommonUtils {
	private static final long INTERVAL = 500;
	/**
	 * Starting at minus INTERVAL puts the first call at least INTERVAL after this, so it is always
	 * let through.
	 */
	private static long lastClickTime = -INTERVAL;

	/**
	 * True when called again within INTERVAL ms of the last click that was let through.
	 */
	public static boolean isFastDoubleClick() {
		long time = SystemClock.uptimeMillis();
		long sinceLast = time - lastClickTime;
		if (0 <= sinceLast && sinceLast < INTERVAL) {
			return true;
		}
		lastClickTime = time;
		return false;
	}
}
