// Stand-in for the Pontiflex ad SDK: its manager has no registration data and shows no ad.
package com.pontiflex.mobile.webview.sdk;

import android.app.Application;

public class AdManagerFactory {

	public static IAdManager createInstance(Application application) {
		return new IAdManager() {
			public IAdConfig getAdConfig() {
				return new IAdConfig() {
					public void setWithSingleOffer(boolean withSingleOffer) {
					}
				};
			}

			public boolean hasValidRegistrationData() {
				return false;
			}

			public void showAd(IAdConfig config) {
			}
		};
	}
}
