// Stand-in for the Facebook SDK's session: it keeps the last dialog asked for and the last result
// handed on, reaches no server and calls back no listener.
package com.facebook.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Facebook {

	public String action;
	public Bundle parameters;
	public int requestCode = -1;

	public Facebook(String appId) {
	}

	/**
	 * Unlike the SDK, which opens the dialog on screen, this stores its arguments.
	 */
	public void dialog(Context context, String action, Bundle parameters, DialogListener listener) {
		this.action = action;
		this.parameters = parameters;
	}

	public void authorizeCallback(int requestCode, int resultCode, Intent data) {
		this.requestCode = requestCode;
	}

	public interface DialogListener {

		void onComplete(Bundle values);

		void onFacebookError(FacebookError e);

		void onError(DialogError e);

		void onCancel();
	}
}
