/*
 * Category buttons call OnClick, which stores the button's tag as Category and then either shows a
 * loaded interstitial ad or opens the written list directly. When a shown ad is closed, the
 * listener requests the next ad and opens the list with the stored Category.
 */
package com.lanverel.learn.english;

import Common.Base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

public class act_WrittenCategories extends Base 
{
	String Category;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		SetLayout(R.layout.written_caregory);		
		
		setHeaderButtonnHandler();
		
		showAds();
		
		createInterstitialAd(); 

		// createInterstitialAd must run first, since this listener is set on the ad it creates.
		mInterstitialAd.setAdListener(new AdListener() {
		  @Override
		  public void onAdClosed() 
		  {
			  requestNewInterstitial();
			  openNextActivity();			 
		  }  
		}); 

		requestNewInterstitial(); 
	}
	
	  public void createInterstitialAd()
	    {
			 mInterstitialAd = new InterstitialAd(this); 
			 mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");	    	
	    }	  
	 
	  public void openNextActivity()
	  {
			Intent int_act_WrittenList = new Intent(this,
			act_WrittenList.class);
			int_act_WrittenList.putExtra("Category", Category);
			startActivity(int_act_WrittenList);
	  }	
	  
	  public void OnClick(View view)
		{
		   	// A view without a tag makes getTag() return null, and this line throws.
		   	Category = view.getTag().toString();

		   	 if (mInterstitialAd.isLoaded()) 
		   	 {
		   		mInterstitialAd.show();
		   	 }
		   	 else
		   	 {
				 openNextActivity();		   		 
		   	 }		   	 
		}	
}
