/*
 * Runs Play licence checks with a strict policy while capping how many can be unanswered at once.
 * Every outcome, whether allowed, refused or an application error, is reported as one
 * receivedGooglePlayDRM event whose data is the callback name and the code joined by a colon.
 */
package com.seltevel.tools.licensing;

import android.content.Context;

import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.google.android.vending.licensing.StrictPolicy;
import com.seltevel.tools.utils.DataStructures.EventData;
import com.seltevel.tools.utils.EventDispatcher;

public class GooglePlayLicensingWrapper {

	/**
	 * Checks started but not yet answered; it is raised and lowered only inside the class's
	 * synchronized methods.
	 */
	private static int pending_requests;

	public static synchronized void verifyLicense(Context context, String p_key, String obfuscated_data, int max_simultaneous_requests) {
		// A cap of zero or below drops every request silently: no check runs and no event is sent.
		if (pending_requests >= max_simultaneous_requests) return;
		pending_requests++;
		new LicenseChecker(context, new StrictPolicy(), p_key).checkAccess(new LicenseCheckerCallback() {
			@Override public void allow(int reason) { answer("allow", reason); }
			@Override public void dontAllow(int reason) { answer("dontAllow", reason); }
			@Override public void applicationError(int error_code) { answer("applicationError", error_code); }
		});
	}

	/**
	 * All three callbacks pass through here, so each answered check frees exactly one slot; a
	 * refusal with code 561 is sent as dontAllow:561.
	 */
	private static synchronized void answer(String callback_name, int code) {
		pending_requests--;
		EventDispatcher.dispatch(new EventData("receivedGooglePlayDRM", callback_name + ":" + code));
	}
}
