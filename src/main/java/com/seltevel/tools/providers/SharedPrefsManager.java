/*
 * Reads and writes string values in a private tools_values preferences file. The plain setters
 * commit synchronously, while the async ones use apply, which updates memory at once and writes to
 * disk later. The async read runs on a new thread and sends the value as an event under a
 * caller-chosen id instead of returning it. One extra reader looks into the app's default
 * preferences file.
 */
package com.seltevel.tools.providers;

import android.content.Context;
import android.content.SharedPreferences;

import com.seltevel.tools.utils.DataStructures.EventData;
import com.seltevel.tools.utils.EventDispatcher;

import java.util.Objects;

public class SharedPrefsManager {

	private static SharedPreferences getPrefs(Context context) { return context.getSharedPreferences("tools_values", Context.MODE_PRIVATE); }
	public static void setValue(Context context, String key, String json) { getPrefs(context).edit().putString(key, json).commit(); }
	/**
	 * default_json is returned only when the key is absent.
	 */
	public static String getValue(Context context, String key, String default_json) { return getPrefs(context).getString(key, default_json); }
	public static void removeValue(Context context, String key) { getPrefs(context).edit().remove(key).commit(); }
	public static void setValueAsync(Context context, String key, String json) { getPrefs(context).edit().putString(key, json).apply(); }

	public static void getValueAsync(Context context, String key, String event_id_name) {
		// A missing key is reported as an empty string.
		new Thread(() -> EventDispatcher.dispatch(new EventData(event_id_name, getValue(context, key, "")))).start();
	}

	public static void removeValueAsync(Context context, String key) { getPrefs(context).edit().remove(key).apply(); }

	/**
	 * Reads the package name plus _preferences file, Android's default preferences, and converts
	 * any stored type to text, so an int 1 becomes "1" and a missing key becomes an empty string.
	 */
	public static String getSharedPrefsValue(Context context, String key) {
		return Objects.toString(context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).getAll().get(key), "");
	}
}
