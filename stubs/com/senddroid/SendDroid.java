// Stand-in for the SendDroid ad SDK: shows no ads, reaches no network.
package com.senddroid;

import android.content.Context;

public class SendDroid {

	public SendDroid(Context context, String appId, String packageName, boolean test) {
	}
}
