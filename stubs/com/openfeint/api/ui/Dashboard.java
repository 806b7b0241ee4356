// Stand-in for the OpenFeint game network's dashboard: it keeps that it was asked to open, shows nothing.
package com.openfeint.api.ui;

public class Dashboard {

	public static boolean opened;

	public static void open() {
		opened = true;
	}
}
