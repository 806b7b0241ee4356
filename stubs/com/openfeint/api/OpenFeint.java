// Stand-in for the OpenFeint game network: it keeps what it was asked and reaches no server, so no
// user is ever logged in.
package com.openfeint.api;

import android.content.Context;

public class OpenFeint {

	public static OpenFeintSettings settings;
	public static boolean loginAsked;

	public static void initializeWithoutLoggingIn(Context context, OpenFeintSettings settings, OpenFeintDelegate delegate) {
		OpenFeint.settings = settings;
	}

	public static boolean isUserLoggedIn() {
		return false;
	}

	/**
	 * Only sets a flag; the SDK starts a real login.
	 */
	public static void login() {
		loginAsked = true;
	}
}
