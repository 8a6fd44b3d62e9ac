/*
 * Reports device memory in mebibytes from a fresh activity-manager memory snapshot on each call.
 */
package com.seltevel.tools.utils;

import android.app.ActivityManager;
import android.content.Context;

public class MemoryUtils {

	private static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		context.getSystemService(ActivityManager.class).getMemoryInfo(info);
		return info;
	}

	public static int getCurrentlyUsedMemory(Context context) {
		ActivityManager.MemoryInfo info = getMemoryInfo(context);
		// Used memory is total minus available, divided by 1048576 bytes per MiB; with 4 GiB total
		// and 1 GiB available this gives 3072.
		return (int) ((info.totalMem - info.availMem) / 1048576);
	}

	public static int getTotalAvailableMemory(Context context) { return (int) (getMemoryInfo(context).totalMem / 1048576); }
}
