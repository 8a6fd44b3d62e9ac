/*
 * Looks up this app's own package info, including its activities, and checks whether any declared
 * activity sits under a given package.
 */
package com.seltevel.tools.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Arrays;

public class PackageManagerUtils {

	public static PackageInfo getPackageInfo(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
		} catch (PackageManager.NameNotFoundException e) {
			// Returns null if the package manager cannot find the app's own package.
			return null;
		}
	}

	public static boolean containsDataInPackage(String package_name, PackageInfo package_info) {
		// Appending a dot makes the match a whole name segment: android.app matches
		// android.app.Activity, while android.ap does not.
		return package_info.activities != null && Arrays.stream(package_info.activities).anyMatch(activity -> activity.name.startsWith(package_name + "."));
	}
}
