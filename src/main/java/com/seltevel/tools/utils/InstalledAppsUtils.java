/*
 * Returns the package names of installed applications the package manager reports, joined by
 * commas with no spaces.
 */
package com.seltevel.tools.utils;

import android.content.Context;

import java.util.stream.Collectors;

public class InstalledAppsUtils {

	public static String getAppListAsString(Context context) {
		return context.getPackageManager().getInstalledApplications(0).stream().map(app -> app.packageName).collect(Collectors.joining(","));
	}
}
