// Stand-in for the Pontiflex ad SDK's ad settings.
package com.pontiflex.mobile.webview.sdk;

public interface IAdConfig {

	void setWithSingleOffer(boolean withSingleOffer);
}
