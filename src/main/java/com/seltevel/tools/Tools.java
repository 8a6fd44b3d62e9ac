package com.seltevel.tools;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.view.WindowInsets;

import androidx.annotation.Keep;

import com.google.android.gms.appset.AppSet;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.seltevel.tools.utils.Data;
import com.seltevel.tools.utils.DataStructures.EventData;
import com.seltevel.tools.utils.EventDispatcher;
import com.seltevel.tools.utils.PackageManagerUtils;
import com.seltevel.tools.utils.crypto.DataObfuscator;
import com.unity3d.player.UnityPlayer;

import java.util.Locale;

@Keep
public class Tools {

	private static Context context;
	private static Activity activity;
	/**
	 * Stays null until the App Set lookup succeeds; no getter reads it, so callers get the id only
	 * from the dispatched event.
	 */
	private static String device_id = null;

	public static void init(Activity _activity, Context _context) {
		context = _context;
		activity = _activity;

		DataObfuscator.Init();
		Data.init(context);
	}

	/**
	 * Returns at once; the id arrives later through EventDispatcher, and only a success listener
	 * is attached, so a failed lookup dispatches nothing.
	 */
	public static void requestDeviceId() {
      AppSet.getClient(context).getAppSetIdInfo()
        .addOnSuccessListener(new OnSuccessListener<AppSetIdInfo>() {
          @Override
          public void onSuccess(AppSetIdInfo appSetIdInfo) {
            device_id = appSetIdInfo.getId();
			EventDispatcher.dispatch(new EventData("receivedDeviceAppSetId", device_id));
          }
        });
	}

	
    public static int getNavigationBarHeight() {
        try {
            // getRootWindowInsets is null while the decor view is not attached, and then the
            // resource fallback below is used; any exception falls through to it as well.
            WindowInsets windowInsets = UnityPlayer.currentActivity.getWindow().getDecorView().getRootWindowInsets();
            if (windowInsets != null) {
                return windowInsets.getStableInsetBottom();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Resources resources = UnityPlayer.currentActivity.getResources();
        // getIdentifier returns 0 when the platform has no such dimen, so that case gives a height
        // of 0.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

	public static boolean containsDataInPackage(String package_name) {
		PackageInfo packageInfo = PackageManagerUtils.getPackageInfo(context);

		// A null or empty name, or missing package info for this app, gives false before the
		// lookup runs.
		if (package_name == null || package_name.equals("") || packageInfo == null) return false;

		return PackageManagerUtils.containsDataInPackage(package_name, packageInfo);
	}

	public static String getDeviceLanguage() {
		// Locale.toString joins language and country with an underscore, e.g. "en_US", or gives
		// just "en" when no country is set.
		return Locale.getDefault().toString();
	}
}
