// Stand-in for the OpenFeint game network's settings: the game's name, key, secret and id.
package com.openfeint.api;

public class OpenFeintSettings {

	public OpenFeintSettings(String name, String key, String secret, String id) {
	}
}
