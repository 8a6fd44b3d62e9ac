/*
 * Connects to the Play Install Referrer service and, when setup reports OK, sends the referrer
 * string as a receivedInstallReferrer event. Any other response code, or a RemoteException while
 * reading the referrer, is only logged. The connection is closed right after the setup result,
 * whichever way it went, so each call reports at most once.
 */
package com.seltevel.tools.utils;

import android.content.Context;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.seltevel.tools.utils.DataStructures.EventData;

public class InstallRefererUtils {

	public static void requestInstallReferer(Context context) {
		InstallReferrerClient client = InstallReferrerClient.newBuilder(context).build();
		client.startConnection(new InstallReferrerStateListener() {
			@Override
			public void onInstallReferrerSetupFinished(int response_code) {
				try {
					if (response_code == InstallReferrerClient.InstallReferrerResponse.OK) EventDispatcher.dispatch(new EventData("receivedInstallReferrer", client.getInstallReferrer().getInstallReferrer()));
					else Logger.log("Install referrer: " + response_code);
				} catch (RemoteException e) {
					Logger.log("Install referrer: " + e);
				}
				// Placed after the try so the connection closes on success, on a bad code and
				// after a caught RemoteException.
				client.endConnection();
			}

			// A disconnect is only logged; no reconnect is attempted.
			@Override public void onInstallReferrerServiceDisconnected() { Logger.log("Install referrer disconnected"); }
		});
	}
}
