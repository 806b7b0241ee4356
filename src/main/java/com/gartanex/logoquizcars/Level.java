/*
 * Runs one quiz round for the brand at index Menu.level: it shows the altered logo, takes typed
 * guesses and scores them against the brand's answer texts after both are normalized. A right
 * guess swaps in the real logo, marks the index solved in the shared checkBrands list, updates
 * PrincipalMenu's score and counts, and closes the screen two seconds later. Static fields carry
 * state between Level instances and the static helpers, so playLevel must fill answer before
 * checkCorrectAnswer, which also needs every view and button already looked up.
 */
package com.gartanex.logoquizcars;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class Level extends Activity {
	
	
	
	static Brand brand;
	private static EditText edit_text;
	/**
	 * Alternative accepted spelling; playLevel copies answer into it when the brand has none, so
	 * the comparisons below never see null.
	 */
	private static String secondAnswer = "";
	private static String answer;		
	private static ImageView checkAnswer;
	private static ImageView imagenNivel;
	private static ImageView alreadyCheck;
	private static Button back;
	private static Button clear;
	private static Button check;
	/**
	 * Static, so onCreate first sees the value checkCorrectAnswer left for the previous level;
	 * onStart rereads it after the current level has been checked.
	 */
	private static boolean appearKeyboard = true;
	private Timer timerCheck;
	private Timer timerGoMenu;
	/**
	 * Solved flags matched to the brand array by Menu.level: true means still open, false means
	 * solved. Being static, it outlives each Level screen.
	 */
	static ArrayList<Boolean> checkBrands = new ArrayList<Boolean>();
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       
        setContentView(R.layout.level);
        
        brand = new Brand(0, 0, "", ""); 
        checkAnswer = (ImageView) findViewById(R.id.check_answer);
        imagenNivel = (ImageView) findViewById(R.id.logoImagen);
        alreadyCheck = (ImageView) findViewById(R.id.already_check);
        edit_text = (EditText) findViewById(R.id.edit_text);
        
        if (appearKeyboard)
        	getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE); 
        	//Para que salga el teclado
        if (!appearKeyboard)
        	getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN); 
        
        brand = ((LogoApplication)getApplication()).brandManager.getActual(Menu.level);
        
        // Loads answer and secondAnswer and shows the altered logo; checkCorrectAnswer at the end
        // of onCreate relies on answer being set here.
        playLevel();
        
        brand = ((LogoApplication)getApplication()).brandManager.getActual(Menu.level);
        
       
        
        back = (Button) findViewById(R.id.back);
        
        back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				
				back.setBackgroundResource(R.drawable.back_pressed);
				back.setTextColor(Color.WHITE);
				finish();
				
			}
		});        
        
		back.setClickable(true);		
		clear = (Button) findViewById(R.id.clear);
		clear.setOnClickListener(new OnClickListener() {					
			@Override
			public void onClick(View view) {
				
				edit_text.setText("");
				clear.setBackgroundResource(R.drawable.clear_pressed);
				clear.setTextColor(Color.WHITE);
				startClearTimer();
			}
		});
		clear.setClickable(true);
        
        check = (Button) findViewById(R.id.check);
        
        check.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				
				check.setBackgroundResource(R.drawable.level_check_pressed);
				check.setTextColor(Color.WHITE);
								
				
				EditText edit = (EditText) findViewById(R.id.edit_text);	
				String testString = edit.getText().toString();
				
				//estos de aca son para igualar el largo de String y luego la comparacion de substring
				if (testString.length()<3)
					testString += "aaa";
				
				// Pads stored answers shorter than three letters, e.g. "mg" becomes "mgaaa"; once
				// padded they are long enough that later presses do not pad again.
				if(answer.length()<3)
					answer += "aaa";				
				
				if(secondAnswer.length()<3)
					secondAnswer += "aaa";
				
				// Drops hyphens, ampersands, apostrophes and spaces, so a typed "Alfa-Romeo"
				// becomes "AlfaRomeo" and matches the stored "alfa romeo" after the same stripping
				// and lowercasing.
				testString = testString.replaceAll("-", "");
				testString = testString.replaceAll("&", "");
				testString = testString.replaceAll("'", "");
				testString = testString.replaceAll(" ", "");
				
				// Stripping can shorten the input again, e.g. "a b" (three characters, not padded
				// above) becomes "ab"; padding it to "abaaa" keeps substring(0, 3) below from
				// throwing.
				if (testString.length()<3)
					testString += "aaa";
				
				answer = answer.replaceAll("-", "");
				answer = answer.replaceAll("&", "");
				answer = answer.replaceAll("'", "");
				answer = answer.replaceAll(" ", "");
				
				secondAnswer = secondAnswer.replaceAll("-", "");
				secondAnswer = secondAnswer.replaceAll("&", "");
				secondAnswer = secondAnswer.replaceAll("'", "");
				secondAnswer = secondAnswer.replaceAll(" ", "");			
				
				
				if (testString.toLowerCase().equals(answer.toLowerCase())||
					testString.toLowerCase().equals(secondAnswer.toLowerCase())){
					Toast.makeText(Level.this, "Good answer!", Toast.LENGTH_SHORT).show();
					startCheckTimer(R.drawable.check);
					changeImageGoodAnswer();
					
					
					// With these disabled, no clear press can reach stopTimer and cancel the
					// return scheduled by startMenuTimer.
					check.setClickable(false);
					back.setClickable(false);
					clear.setClickable(false);
					// False marks this index solved, so checkCorrectAnswer locks the screen on
					// later visits and the ten points cannot be earned again.
					if (checkBrands.get(Menu.level)){
						checkBrands.set(Menu.level, false);
					}
					
					// Ten points per solved logo; the grid screen's label and the main menu's
					// label both get the same resolved/total and score text.
					PrincipalMenu.score += 10;
					PrincipalMenu.quantity_resolved ++;
					Menu.scoresMenu.setText(PrincipalMenu.quantity_resolved + "/" +
							PrincipalMenu.quantity_brands + "    Score: "+
							PrincipalMenu.score);
					PrincipalMenu.scores.setText(PrincipalMenu.quantity_resolved + "/" +
							PrincipalMenu.quantity_brands + "    Score: "+
							PrincipalMenu.score);
					Menu.level = 0;
					startMenuTimer();					
				}
				
				else if (!testString.substring(0, 3).equalsIgnoreCase(answer.substring(0, 3)) &&
					!testString.substring(0, 3).equalsIgnoreCase(secondAnswer.substring(0, 3)) ){
					
					// Reached when the first three normalized letters match neither answer, e.g.
					// "bmw" against "audi"; a shared prefix such as "aud" falls through to the
					// "Almost" branch instead.
					Toast.makeText(Level.this, "Bad answer, try again", Toast.LENGTH_SHORT).show();
					
					// Deducts two points but never takes a non-negative score below zero; a score
					// of 1 stays 1.
					if (PrincipalMenu.score>=2)					
						PrincipalMenu.score -= 2;
					Menu.scoresMenu.setText(PrincipalMenu.quantity_resolved + "/" +
							PrincipalMenu.quantity_brands + "    Score: "+
							PrincipalMenu.score);
					PrincipalMenu.scores.setText(PrincipalMenu.quantity_resolved + "/" +
							PrincipalMenu.quantity_brands + "    Score: "+
							PrincipalMenu.score);				
					
					startCheckTimer(R.drawable.wrong);
				
				
				}
				else {
										
					// Same first three letters without a full match, e.g. "alfa" against
					// "alfaromeo".
					Toast.makeText(Level.this, "Almost! write carefully", Toast.LENGTH_SHORT).show();
					
					startCheckTimer(R.drawable.exclamation);
					
				}				
					
			}
		});
        
        // Must follow the lookups of clear and check, since it changes their state.
        checkCorrectAnswer();
        
    }
    
    @Override
    protected void onStart(){
    	super.onStart();
    	
    	// Applied again because checkCorrectAnswer in onCreate may have changed appearKeyboard
    	// after the first setting.
    	if (appearKeyboard)
        	getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE); 
        	//Para que salga el teclado
        if (!appearKeyboard)
        	getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        
        checkCorrectAnswer();
    }	
    
    /**
     * Shows the given result icon, then after 2000 ms restores the icon and all three buttons to
     * their normal look; postDelayed runs that on the UI thread.
     */
    public void startCheckTimer(int image){
        
    	
        	checkAnswer.setImageResource(image);
        	checkAnswer.setVisibility(ImageView.VISIBLE);
        	checkAnswer.postDelayed(new Runnable() {
        	public void run() {
        		checkAnswer.setImageResource(R.drawable.invisible);
        		check.setBackgroundResource(R.drawable.level_check);
        		check.setTextColor(Color.BLACK);
        		clear.setBackgroundResource(R.drawable.clear);
        		clear.setTextColor(Color.BLACK);
        		back.setBackgroundResource(R.drawable.back);
        		back.setTextColor(Color.BLACK);
        	}}, 2000);
        	//delay de 2 segundos, esta bien para ver la respuesta.
        
    }
    
    /**
     * The TimerTask runs on the Timer's own thread, so finish is posted to the UI thread through
     * checkAnswer two seconds later.
     */
    public void startMenuTimer(){
    	stopTimer();
    	
    	timerGoMenu = new Timer();
    
    	timerGoMenu.schedule(new TimerTask(){
    		
    		public void run(){
    			Runnable r = new Runnable() {
    				@Override
    				public void run() {
    					finish();
    				}
    			};
    			checkAnswer.post(r);
    		}
    	}, 2000);
    }
    
    /**
     * Restores the clear button's look after 500 ms; it reuses timerGoMenu, so its stopTimer call
     * also cancels any pending return to the menu.
     */
    public void startClearTimer(){
    	stopTimer();
    	
    	timerGoMenu = new Timer();
    
    	timerGoMenu.schedule(new TimerTask(){    		
    		public void run(){
    			Runnable r = new Runnable() { 				
    				@Override
    				public void run() {
    					clear.setBackgroundResource(R.drawable.clear);
    					clear.setTextColor(Color.BLACK);
    				}
    			};
    			clear.post(r);
    		}
    	}, 500);
    }
    
    /**
     * Cancelled timers reject new tasks, so each field is nulled and the start methods create a
     * fresh Timer; purge removes the cancelled tasks from the queue.
     */
    public void stopTimer(){    	
    	
    	if(timerCheck != null){
    		timerCheck.cancel();
    		timerCheck.purge();
    		timerCheck = null;
    	}
    
    	if(timerGoMenu != null){
    		timerGoMenu.cancel();
    		timerGoMenu.purge();
    		timerGoMenu = null;
    	}
    }
    
    
    /**
     * Copies the brand's answer texts into the static fields, using answer as the second one when
     * Brand was built with three arguments.
     */
    public void playLevel(){
        
        answer = brand.answer;
        if (brand.secondAnswer == null){
        	secondAnswer = answer;
        }
        else {
        	secondAnswer = brand.secondAnswer;     	
        
        }
       
        imagenNivel.setImageResource(brand.fake_brand);
        	
        
        		
    }
    
    public static void changeImageGoodAnswer(){
    	
    	imagenNivel.setImageResource(brand.real_brand);
    	
    }
    
    
    /**
     * Appends one true per ListBrand.brands entry, so every brand starts unsolved; it must run
     * before any Level opens, because checkCorrectAnswer calls get(Menu.level).
     */
    public static void fillBrandsArray(){
    	for (int i = 0; i < ListBrand.brands.length; i++){
    		checkBrands.add(i, true);
    	}
    }
    
    /**
     * A solved brand shows the check mark, the real logo and its answer text, with check and clear
     * hidden and the text field locked; an open one restores all of these.
     */
    public static void checkCorrectAnswer(){
    	
    	if (!checkBrands.get(Menu.level)){
           	//para ver si es que ya tiene compleatada esta marca y que ya no siga escribiendo.
               
               appearKeyboard = false;
           	alreadyCheck.setImageResource(R.drawable.check);
           	changeImageGoodAnswer();
           	edit_text.setText(answer);
           	
           	clear.setClickable(false);
           	clear.setVisibility(ImageView.INVISIBLE);
           	check.setClickable(false);
           	check.setVisibility(ImageView.INVISIBLE);
           	edit_text.setClickable(false);
           	edit_text.setCursorVisible(false);
           	edit_text.setFocusable(false);
           	edit_text.setFocusableInTouchMode(false);
               }
               if (checkBrands.get(Menu.level)){
            	   appearKeyboard = true;
               	alreadyCheck.setImageResource(R.drawable.invisible);
               	
               	check.setClickable(true);
               	check.setVisibility(ImageView.VISIBLE);
               	clear.setClickable(true);
               	clear.setVisibility(ImageView.VISIBLE);
               	edit_text.setClickable(true);
               	edit_text.setCursorVisible(true);
               	edit_text.setFocusable(true);
               	edit_text.setFocusableInTouchMode(true);
               }
    }

    
}
