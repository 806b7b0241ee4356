// Stand-in for the Airpush ad SDK: pushes no ads, reaches no network.
package com.airpush.android;

import android.content.Context;

public class Airpush {

	public Airpush(Context context, String appId, String apiKey, boolean test, boolean pushAds, boolean iconAds) {
	}
}
