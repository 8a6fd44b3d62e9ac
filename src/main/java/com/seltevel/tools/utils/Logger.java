/*
 * Writes debug logs under the Tools tag, and stays silent unless print_debug_logs is set.
 */
package com.seltevel.tools.utils;

import android.util.Log;

public class Logger {

	public static boolean print_debug_logs;

	public static void log(String message) { if (print_debug_logs) Log.d("Tools", message); }
}
