/*
 * Shows the brands from the shared BrandManager array in a grid and opens Level for the tapped
 * cell. The grid position becomes the static level index that Level, getActual and the solved
 * flags all share. The score label is built from PrincipalMenu's counters.
 */
package com.gartanex.logoquizcars;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

public class Menu extends Activity {
   
	static Button back;
	GridView gridview;



	static int level;
	Editable text;
	static TextView scoresMenu;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
       
        setContentView(R.layout.menu);
        
        
        
        scoresMenu = (TextView)findViewById(R.id.scoresMenu);
        back = (Button)findViewById(R.id.backButton);
        back.setBackgroundResource(R.drawable.main_reset);
        gridview = (GridView) findViewById(R.id.GridView);        
        
        gridview.setAdapter(new ListBrand(this, ((LogoApplication)getApplication()).brandManager.brands));
        
        gridview.setOnItemClickListener(new OnItemClickListener() {
        	@Override
        	public void onItemClick(AdapterView<?> parent, View view,
        			int position, long id) {
        		
        		// Static so Level can read it; it must stay within the brand array, because Level
        		// indexes both the array and checkBrands with it.
        		level = position;
        		Intent myIntent = new Intent(view.getContext(), Level.class);
        		startActivityForResult(myIntent, 0);
        		       		
        	}
        });
        
        // Denominator of the resolved/total label shown below and by Level.
        PrincipalMenu.quantity_brands = ListBrand.brands.length;
        
      //imprimiendo la cantidad de las marcas.
        scoresMenu.setText(PrincipalMenu.quantity_resolved + "/" + PrincipalMenu.quantity_brands 
        		+ "    Score: " + PrincipalMenu.score);
        		
    }
	
	@Override
	protected void onStart(){
		super.onStart();
		back.setTextColor(Color.BLACK);
		
		gridview.setAdapter(new ListBrand(this, ((LogoApplication)getApplication()).brandManager.brands));
		//para que se actualicen los palomitas de la lista
	}
	
	/**
	 * Marks this button pressed, resets PrincipalMenu's play and more-games buttons to their
	 * normal backgrounds, then closes the grid screen.
	 */
	public void onBackClicked(View v){
		v.setBackgroundResource(R.drawable.main_reset_pressed);
		back.setTextColor(Color.WHITE);
		PrincipalMenu.play.setBackgroundResource(R.drawable.main_play);
		PrincipalMenu.moreGames.setBackgroundResource(R.drawable.main_more_games);
		finish();
	}
	
}
