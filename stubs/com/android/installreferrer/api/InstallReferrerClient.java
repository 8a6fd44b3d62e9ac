// Stand-in for the Install Referrer client: with no Play Store here, it connects at once.
package com.android.installreferrer.api;

import android.content.Context;
import android.os.RemoteException;

public class InstallReferrerClient {

	public static class InstallReferrerResponse { public static final int OK = 0; }
	public static class Builder { public InstallReferrerClient build() { return new InstallReferrerClient(); } }

	public static Builder newBuilder(Context context) { return new Builder(); }
	public void startConnection(InstallReferrerStateListener listener) { listener.onInstallReferrerSetupFinished(InstallReferrerResponse.OK); }
	public ReferrerDetails getInstallReferrer() throws RemoteException { return new ReferrerDetails(); }
	public void endConnection() {}
}
