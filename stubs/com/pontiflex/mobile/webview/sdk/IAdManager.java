// Stand-in for the Pontiflex ad SDK's ad manager.
package com.pontiflex.mobile.webview.sdk;

public interface IAdManager {

	IAdConfig getAdConfig();

	boolean hasValidRegistrationData();

	void showAd(IAdConfig config);
}
