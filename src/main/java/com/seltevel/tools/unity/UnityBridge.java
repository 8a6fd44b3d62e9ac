/*
 * Static entry points the Unity side calls through JNI, each forwarding to a helper with a stored
 * application context. That context is set only by the constructor, so getInstance must run before
 * any storage, tracking, licensing or memory call. init separately hands the activity and context
 * to Tools, which keeps its own copy. No method here checks the context except
 * getInstalledAppsString.
 */
package com.seltevel.tools.unity;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;

import com.seltevel.tools.Anr.ANRWrapper;
import com.seltevel.tools.events.InstallTracker;
import com.seltevel.tools.licensing.GooglePlayLicensingWrapper;
import com.seltevel.tools.providers.InstallTrackerPrefsManager;
import com.seltevel.tools.providers.SharedPrefsManager;
import com.seltevel.tools.providers.SubscriptionPrefsManager;
import com.seltevel.tools.utils.Data;
import com.seltevel.tools.utils.DataStructures.InstallTrackerData;
import com.seltevel.tools.utils.EventDispatcher;
import com.seltevel.tools.utils.InstallRefererUtils;
import com.seltevel.tools.utils.InstalledAppsUtils;
import com.seltevel.tools.utils.Logger;
import com.seltevel.tools.utils.MemoryUtils;

@Keep
public class UnityBridge {

	/**
	 * Shared by every method. It stays null until an instance is built, and each new instance
	 * overwrites it.
	 */
	private static Context application_context;
	/**
	 * Written only by setEventObjectName; nothing in this class reads it.
	 */
	public static String event_object_name = "";

	public UnityBridge(Context app_context) {
		application_context = app_context;
	}

	/**
	 * Builds a fresh instance on every call, so the context from the most recent call is what all
	 * static methods use.
	 */
	public static UnityBridge getInstance(Context context) {
		return new UnityBridge(context);
	}

	/**
	 * Does not set application_context; getInstance is still needed for the methods that use it.
	 */
	@Keep public static void init(Activity activity, Context app_context) {
		com.seltevel.tools.Tools.init(activity, app_context);
	}

	@Keep public static void initAnrWatchdog(int milliseconds_to_check) {
		ANRWrapper.init(milliseconds_to_check);
	}

	@Keep public static void setEventDispatcherListener(IUnityListener event_listener) {
		EventDispatcher.setInterface(event_listener);
	}

	/**
	 * Sets a global static flag, so it affects every later log call, not just calls made through
	 * this bridge.
	 */
	@Keep public static void setDebugMode(boolean debug_flag) {
		Logger.print_debug_logs = debug_flag;
	}

	@Keep public static void setValue(String key, String json) {
		SharedPrefsManager.setValue(application_context, key, json);
	}

	@Keep public static String getValue(String key, String default_json) {
		return SharedPrefsManager.getValue(application_context, key, default_json);
	}

	@Keep
	public static String getInstalledAppsString() {
		// The only null-context guard in the class; it returns an empty string rather than calling
		// the helper.
		if (application_context == null) return "";

		return InstalledAppsUtils.getAppListAsString(application_context);
	}

	@Keep public static void removeValue(String key) {
		SharedPrefsManager.removeValue(application_context, key);
	}

	@Keep public static void setValueAsync(String key, String json) {
		SharedPrefsManager.setValueAsync(application_context, key, json);
	}

	/**
	 * Unlike getValue, it returns nothing and takes an event id name instead.
	 */
	@Keep public static void getValueAsync(String key, String event_id_name) {
		SharedPrefsManager.getValueAsync(application_context, key, event_id_name);
	}

	@Keep public static void removeValueAsync(String key) {
		SharedPrefsManager.removeValueAsync(application_context, key);
	}

	@Keep
	public static boolean containsDataInPackage(String package_name) {
		return com.seltevel.tools.Tools.containsDataInPackage(package_name);
	}

	@Keep
	public static int getNavigationBarHeight() { return com.seltevel.tools.Tools.getNavigationBarHeight(); }
	@Keep public static String getDeviceLanguage() { return com.seltevel.tools.Tools.getDeviceLanguage(); }
	@Keep public static void requestDeviceId() { com.seltevel.tools.Tools.requestDeviceId(); }

	/**
	 * The key, the data string and the cap on simultaneous requests are passed through unchanged
	 * with the shared context.
	 */
	@Keep public static void requestGooglePlayDRM(String p_key, String obfuscated_data, int max_simultaneous_requests) {
		GooglePlayLicensingWrapper.verifyLicense(application_context, p_key, obfuscated_data, max_simultaneous_requests);
	}

	@Keep public static void trackSubscriptionInstall(String app_id) {
		// Every install tracked this way is tagged with the TutoADS source; no other source can be
		// chosen here.
		InstallTracker.track(application_context, app_id, InstallTracker.UTMSource.TutoADS);
	}

	@Keep public static void trackSubscriptionClick(String id, String ads_ident) {
		SubscriptionPrefsManager.setAdClick(application_context, id, ads_ident);
	}

	@Keep public static void requestInstallReferer() {
		InstallRefererUtils.requestInstallReferer(application_context);
	}

	@Keep public static void setEventObjectName(String value) {
		UnityBridge.event_object_name = value;
	}

	@Keep public static void setPlatformName(String value) {
		Data.setPlatformName(value);
	}

	@Keep public static void setProductionAppId(String value) {
		Data.setProductionID(value);
	}

	@Keep public static int getCurrentlyUsedMemory() {
		return MemoryUtils.getCurrentlyUsedMemory(application_context);
	}

	@Keep public static int getTotalAvailableMemory() {
		return MemoryUtils.getTotalAvailableMemory(application_context);
	}

	@Keep
	public static String getSharedPrefsValue(String key) {
		return SharedPrefsManager.getSharedPrefsValue(application_context, key);
	}

	@Keep
	public static void saveInstallTrackerData(String json) {
		// When parsing yields null, for example for malformed JSON, nothing is saved and the
		// caller gets no signal.
		InstallTrackerData data = InstallTrackerData.parseFromJson(json);
		if (data != null) {
			InstallTrackerPrefsManager.saveItem(application_context, data);
		}
	}

	@Keep
	public static String getInstallTrackerByTarget(String target) {
		// Returns whatever JSON string the prefs manager builds for the given target.
		return InstallTrackerPrefsManager.getInstallTrackerDataByTargetJSON(application_context, target);
	}

	@Keep
	public static void removeInstallTrackerByTarget(String target) {
		InstallTrackerPrefsManager.removeItemByTarget(application_context, target);
	}

	@Keep
	public static void removeInstallTrackerBySource(String source) {
		InstallTrackerPrefsManager.removeItemBySource(application_context, source);
	}

	@Keep
	public static void removeInstallTrackerOlderThan(long cutoffTimestamp) {
		InstallTrackerPrefsManager.removeItemsOlderThan(application_context, cutoffTimestamp);
	}
}
