/*
 * Holds process-wide state: one BrandManager shared by Menu and Level through getApplication(),
 * OpenFeint set up at startup without logging in, and a lazily created Facebook client.
 */
package com.gartanex.logoquizcars;

import android.app.Application;

import com.facebook.android.Facebook;
import com.openfeint.api.OpenFeint;
import com.openfeint.api.OpenFeintDelegate;
import com.openfeint.api.OpenFeintSettings;

public class LogoApplication extends Application{

	
    final static String gameName = "Guess the Logo";
    final static String gameKey = "YOUR_OPENFEINT_GAME_KEY";
    final static String gameSecret = "YOUR_OPENFEINT_GAME_SECRET";
    final static String gameID = "YOUR_OPENFEINT_GAME_ID";
	
	
	/**
	 * Built with the Application object, so the brand array exists before any activity asks for
	 * it.
	 */
	BrandManager brandManager = new BrandManager();
	ListBrand listbrands;
	@Override
	public void onCreate() {
		super.onCreate();
		
		
        OpenFeintSettings settings = new OpenFeintSettings(gameName, gameKey,
                gameSecret, gameID);
        
        OpenFeint.initializeWithoutLoggingIn(this,settings,
                new OpenFeintDelegate() { });
        
	}
	
	Facebook facebook;
	
	/*--------- getFacebook() ---------
	* Return a Facebook singleton instance for this application
	*/
	public Facebook getFacebook()
	{
    		// Created on the first call; later calls return the same instance.
    		if (facebook == null)
    			facebook = new Facebook("YOUR_FACEBOOK_APP_ID");
		
		return facebook;
	}
    		
}
