/*
 * Records that an app was installed from a UTM source by saving the app id, the source's enum name
 * and the current time as one install-tracker record.
 */
package com.seltevel.tools.events;

import android.content.Context;

import com.seltevel.tools.providers.InstallTrackerPrefsManager;
import com.seltevel.tools.utils.DataStructures.InstallTrackerData;

public class InstallTracker {

	public enum UTMSource { TutoADS }

	public static void track(Context context, String app_id, UTMSource source) {
		InstallTrackerPrefsManager.saveItem(context, new InstallTrackerData(app_id, source.name(), System.currentTimeMillis()));
	}
}
