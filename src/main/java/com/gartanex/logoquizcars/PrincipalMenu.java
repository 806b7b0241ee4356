/*
 * Main menu of the logo quiz. On creation it starts several ad SDKs, loads brands through the
 * application's brand manager, zeroes the static score and solved count, and shows them as
 * "solved/total    Score: n". Each button handler switches its view to a pressed drawable with
 * white text, then restores it after a one-second post or when a dialog button is tapped. The
 * static counters and label are shared with the reset handler, which also refreshes
 * Menu.scoresMenu when that label exists. Facebook sharing uses the application's Facebook object,
 * which also receives login results through onActivityResult.
 */
package com.gartanex.logoquizcars;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.Leadbolt.AdController;
import com.airpush.android.Airpush;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.openfeint.api.OpenFeint;
import com.openfeint.api.ui.Dashboard;
import com.pontiflex.mobile.webview.sdk.AdManagerFactory;
import com.pontiflex.mobile.webview.sdk.IAdConfig;
import com.pontiflex.mobile.webview.sdk.IAdManager;
import com.senddroid.SendDroid;

public class PrincipalMenu extends Activity {
	Button info;
	Button reset;
	
	Brand brand; 
	ListBrand listbrand;
	/**
	 * Total brand count, read from the brand manager after loading and reused by the reset handler
	 * when it rebuilds the label.
	 */
	static int quantity_brands = 0;
	int cero = 0;
	
	/**
	 * Running score and number of solved logos. They are static, so they outlive one instance, and
	 * are zeroed on every onCreate and on a confirmed reset.
	 */
	static int score;
	static int quantity_resolved;
	
	/**
	 * Label for the solved/total and score text; it is reassigned on every onCreate.
	 */
	static TextView scores;

	static Button play;
	static Button moreGames;
	
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.principalmenu);
        
		IAdManager adManager = AdManagerFactory.createInstance(getApplication()); 
        IAdConfig adConfig = adManager.getAdConfig();
	    // When registration data is valid, single-offer mode is switched off before showing the
	    // ad; otherwise the default config is shown unchanged.
	    if(adManager.hasValidRegistrationData()==true) 
	    {
	    	adConfig.setWithSingleOffer(false); 
	    	adManager.showAd(adConfig); 
	    }
	    else 
	    { 
	    	adManager.showAd(adConfig); 
	    }

        play = (Button) findViewById(R.id.PlayButton);
        moreGames = (Button) findViewById(R.id.MoreGamesButton);
        info = (Button)findViewById(R.id.DisclaimerButton);
        reset = (Button)findViewById(R.id.ResetButton);
        scores = (TextView)findViewById(R.id.scores);
        
        play.setBackgroundResource(R.drawable.main_play);
        moreGames.setBackgroundResource(R.drawable.main_more_games);
                
        // Both Leadbolt controllers are set to load asynchronously, one for a notification and one
        // for an icon.
        AdController notificationController = new AdController(this.getApplicationContext(), "LEADBOLT_NOTIFICATION_SECTION_ID");
        notificationController.setAsynchTask(true);
        notificationController.loadNotification();
  
        AdController iconController = new AdController(this.getApplicationContext(), "LEADBOLT_ICON_SECTION_ID");
        iconController.setAsynchTask(true);
        iconController.loadIcon();
        
        new Airpush(getApplicationContext(), "AIRPUSH_APP_ID", "AIRPUSH_API_KEY", false, true, true);
        
        new SendDroid(PrincipalMenu.this, "SENDDROID_APP_ID", getPackageName(), false);
        
        // Counters restart at zero before the label is built, so any progress held in the statics
        // is dropped when the activity is recreated.
        score = 0;
        quantity_resolved = 0;
       		
        ((LogoApplication)PrincipalMenu.this.getApplication()).brandManager.loadBrands();
        
        // The adapter keeps the brands in ListBrand.brands, which sizes the solved flags; all
        // start unsolved, like the score.
        listbrand = new ListBrand(this, ((LogoApplication)getApplication()).brandManager.brands);
        Level.fillBrandsArray();
        
        // Read after loadBrands so the total matches the loaded list; for example, 120 brands
        // gives the text "0/120    Score: 0".
        quantity_brands = ((LogoApplication)PrincipalMenu.this.getApplication()).brandManager.returnLength();
    	      	
        String text = String.valueOf(quantity_resolved) + "/" + String.valueOf(quantity_brands) + "    " + "Score: " + String.valueOf(score);
        scores.setText(text);
     }
    protected void onResume() {
    super.onResume();
  }
 
	/**
	 * Opens the Menu activity. The pressed look is set on the clicked view, and after one second
	 * the runnable restores the play button's drawable and black text.
	 */
	public void onPlayClicked(final View v) 
	{
		v.setBackgroundResource(R.drawable.main_play_pressed);
		play.setTextColor(Color.WHITE);
		
		final Intent intent = new Intent(this, Menu.class);
        startActivity(intent);
        
        v.postDelayed(new Runnable()
		 {
 			public void run()
 			{ 
 				play.setBackgroundResource(R.drawable.main_play);
 				play.setTextColor(Color.BLACK);
 			}
		 }, 1000); 
    }
	
	/**
	 * Shows the disclaimer dialog; only the OK listener restores the button's normal drawable and
	 * text colour.
	 */
	public void showDisclaimer(final View v)
	{
		v.setBackgroundResource(R.drawable.main_disclaimer_pressed);
		info.setTextColor(Color.WHITE);

		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle("Info");
        dialog.setMessage(getString(R.string.disclaimer_dialog));

        dialog.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener()
        {
			public void onClick(DialogInterface dialog, int which) 
			{
				v.setBackgroundResource(R.drawable.main_disclaimer);
				info.setTextColor(Color.BLACK);
			}	
        });
        dialog.show();
	}
	
	/**
	 * Asks for confirmation before clearing progress. Both dialog buttons restore the button's
	 * look, but only the positive one changes any state.
	 */
	public void reset(final View v)
	{
		v.setBackgroundResource(R.drawable.main_reset_pressed);
		reset.setTextColor(Color.WHITE);
		
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle("");
        dialog.setMessage(getString(R.string.reset_dialog));
        
        dialog.setPositiveButton(getString(R.string.ResetButton), new AlertDialog.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int whichButton)
            {
    			v.setBackgroundResource(R.drawable.main_reset);
    			reset.setTextColor(Color.BLACK);
    
    			// Level data is refilled first, then the counters are zeroed. quantity_brands
    			// keeps the loaded total, so the label reads "0/total    Score: 0".
    			Level.fillBrandsArray();

            	score = 0;
	    	    quantity_resolved = 0;
          	    
          	    // Updates the Menu screen's label as well, once the grid has been opened, so both
          	    // screens show the same cleared totals.
          	    if (Menu.scoresMenu != null)
          	    	Menu.scoresMenu.setText(String.valueOf(quantity_resolved)+"/"+String.valueOf(quantity_brands)+"    "+ "Score: " + String.valueOf(score));
          	    scores.setText(String.valueOf(quantity_resolved)+"/"+String.valueOf(quantity_brands)+"    "+ "Score: " + String.valueOf(score));
            }       	         
    	});
    	

        dialog.setNegativeButton(getString(R.string.cancel_option), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton)
            {
     			v.setBackgroundResource(R.drawable.main_reset);
    			reset.setTextColor(Color.BLACK);
            }
        });
                
        dialog.show();
	}

	/**
	 * Opens the more-games URL from resources with ACTION_VIEW, restoring the button after one
	 * second in the same way as onPlayClicked.
	 */
	public void showMoreGames(final View v) 
	{
		v.setBackgroundResource(R.drawable.main_more_games_pressed);
		moreGames.setTextColor(Color.WHITE);
		
		String url = getString(R.string.more_games);
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		startActivity(intent);
		
		v.postDelayed(new Runnable()
		 {
			public void run()
			{ 
				moreGames.setBackgroundResource(R.drawable.main_more_games);
				moreGames.setTextColor(Color.BLACK);

			}
		 }, 1000);
    }
	
 	public void tweet(final View v)
	{
		// The share link is built from the tweet text and app URL string resources and opened in
		// whatever app handles ACTION_VIEW.
		String tweetUrl = "http://twitter.com/share?text=" + getString(R.string.tweet_text)+ "&url="+getString(R.string.app_url);
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(tweetUrl));
		startActivity(intent);
				
	}
	public void openOpenfeint(final View v)
	{
		// Logs in only when no user is logged in, then opens the dashboard in either case.
		if (!OpenFeint.isUserLoggedIn())
		{
			OpenFeint.login();              
		}
		Dashboard.open();
	}
	/**
	 * Posts the app name, caption and link through the Facebook "feed" dialog. Every listener
	 * callback is empty, so completion, errors and cancel leave the screen unchanged.
	 */
	public void shareOnFacebook(final View v)
	{
        Bundle params = new Bundle();
        params.putString("name", getString(R.string.app_name));
        params.putString("caption", getString(R.string.facebook_caption));
        params.putString("link", getString(R.string.app_url));
        
        getFacebook().dialog(this, "feed", params, new Facebook.DialogListener()
        {
            public void onComplete(Bundle values) {}
            public void onFacebookError(FacebookError e) {}
            public void onError(DialogError e) {}
            public void onCancel() {}
        });		
	}
            /**
             * Returns the Facebook object held by the application, so this activity's share and
             * result handling use the same instance.
             */
            Facebook getFacebook() {
        return ((LogoApplication)getApplication()).getFacebook();
    }
    
    /**
     * Passes activity results on to Facebook's authorizeCallback so a pending login can finish;
     * this is skipped when the application has no Facebook object.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
       super.onActivityResult(requestCode, resultCode, data);
       if (getFacebook() != null) {
           getFacebook().authorizeCallback(requestCode, resultCode, data);
       }
    }
}
