/*
 * Shows one randomly chosen ad from AdListItems as the full background of the screen; GoToApp
 * opens that same ad's store page and CloseAds finishes the screen. InitializeControl must run
 * before SetAdBackground, because it fills Items and picks AdID.
 */
package com.lanverel.learn.english;

import Common.Base;

import DataBase.AdListItems;
import DataBase.AdRowTemplate;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;
import java.util.Random;

public class act_AdView extends Base {
	
	List<AdRowTemplate> Items;
	LinearLayout AdLaytout;
	int AdID;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		SetLayout(R.layout.ad_view);
		
		InitializeControl();   
		
		SetAdBackground();  

	}
	
	private void SetAdBackground(){
	
		AdLaytout.setBackgroundResource(Items.get(AdID).ImageID);
		
	}

	private void InitializeControl() {

		Items = AdListItems.GetAdList();
				
		AdLaytout = findViewById(R.id.AdLaytout);
		
		Random r = new Random();
		
		// nextInt(size) returns 0 to size-1, so with 3 ads AdID is 0, 1 or 2; an empty list makes
		// nextInt throw.
		AdID = r.nextInt(Items.size() );
	}
	
	public void GoToApp(View view)
	{
		try {
			
			Intent int_GoApp = new Intent(
					android.content.Intent.ACTION_VIEW, Uri
							.parse("https://play.google.com/store/apps/details?id="
									+ Items.get(AdID).AppURL));
			view.getContext().startActivity(int_GoApp);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void CloseAds(View view)
	{
		finish();		
	}
}
