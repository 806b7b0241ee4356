/*
 * launch asks the package manager for the package's launch intent and hands it to open, which
 * loads the class the intent names and brings it up with Robolectric; GameTest uses both to reach
 * every screen.
 */
package com.gartanex.logoquizcars;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the game under Robolectric as a phone does: the Application and the launcher activity
 * that the manifest names. Prints the main menu's score line (README: the start command).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		System.out.println(((TextView) launch().findViewById(R.id.scores)).getText());
	}

	static PrincipalMenu launch() {
		Context app = RuntimeEnvironment.getApplication();
		// The cast throws ClassCastException if the manifest's launcher activity is not
		// PrincipalMenu.
		return (PrincipalMenu) open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).get();
	}

	/** Creates, starts and resumes the activity that the intent names, as the system would. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> ActivityController<T> open(Intent intent) {
		try {
			// setup runs create, start, postCreate, resume and visible in order, and the intent is
			// passed so the activity can read its extras.
			return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
		} catch (ClassNotFoundException e) {
			// A class the intent names but the classpath lacks fails the test instead of needing a
			// checked exception.
			throw new AssertionError(e);
		}
	}
}
