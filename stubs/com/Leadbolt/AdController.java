// Stand-in for the Leadbolt ad SDK's AdController: loads no notification or icon ad, reaches no network.
package com.Leadbolt;

import android.content.Context;

public class AdController {

	public AdController(Context context, String sectionId) {
	}

	public void setAsynchTask(boolean asynch) {
	}

	public void loadNotification() {
	}

	public void loadIcon() {
	}
}
