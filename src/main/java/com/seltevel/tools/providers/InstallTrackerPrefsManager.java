/*
 * Keeps install-tracking records as JSON strings in a private install_tracker preferences file,
 * keyed by each record's target, so saving the same target again replaces its record. Records are
 * read back by target and removed by target, by source or by age; both bulk removals share one
 * scan that parses every stored record and commits all deletions together.
 */
package com.seltevel.tools.providers;

import android.content.Context;
import android.content.SharedPreferences;

import com.seltevel.tools.utils.DataStructures.InstallTrackerData;

public class InstallTrackerPrefsManager {

	private static SharedPreferences getPrefs(Context context) { return context.getSharedPreferences("install_tracker", Context.MODE_PRIVATE); }
	public static void saveItem(Context context, InstallTrackerData data) { getPrefs(context).edit().putString(data.target, data.toJson()).commit(); }
	/**
	 * Returns an empty string when no record exists for the target.
	 */
	public static String getInstallTrackerDataByTargetJSON(Context context, String target) { return getPrefs(context).getString(target, ""); }
	public static void removeItemByTarget(Context context, String target) { getPrefs(context).edit().remove(target).commit(); }
	/**
	 * No timestamp is below Long.MIN_VALUE, so only the source test can match.
	 */
	public static void removeItemBySource(Context context, String source) { removeItems(context, source, Long.MIN_VALUE); }
	/**
	 * A null source never equals a stored source, so only age counts; cutoff 200 removes a record
	 * stamped 100 and keeps one stamped 300.
	 */
	public static void removeItemsOlderThan(Context context, long cutoff_timestamp) { removeItems(context, null, cutoff_timestamp); }

	private static void removeItems(Context context, String source, long cutoff_timestamp) {
		// Deletions gather on one editor while iterating a separate snapshot from getAll, and take
		// effect together at the commit below.
		SharedPreferences.Editor editor = getPrefs(context).edit();
		for (Object json : getPrefs(context).getAll().values()) {
			InstallTrackerData data = InstallTrackerData.parseFromJson((String) json);
			if (data.source.equals(source) || data.timestamp < cutoff_timestamp) editor.remove(data.target);
		}
		editor.commit();
	}
}
