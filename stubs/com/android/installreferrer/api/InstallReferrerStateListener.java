// Stand-in for the Install Referrer connection listener.
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {
	void onInstallReferrerSetupFinished(int response_code);
	void onInstallReferrerServiceDisconnected();
}
