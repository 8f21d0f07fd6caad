/*
 * Home screen that opens the written categories screen 2000 ms after it is created, through a
 * Runnable posted to a Handler owned by the activity. onDestroy removes that Runnable, so a
 * destroyed home screen does not launch the next one. ShowShareDailog separately offers the app's
 * share text plus a store link for this package to any app that accepts plain text.
 */
package com.lanverel.learn.english;

import Common.Base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class act_Home extends Base 
{
	private Runnable mRunnable;
	private int backspaceCount=0;
	private Context context;
	private Handler mHandler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		SetLayout(R.layout.home);		
		
		InitializeCategoriesHandler();
		
		ShowFirstMessage();
	}	
	
	private void InitializeCategoriesHandler()
	{  
		
		// InitializeCategoriesHandler must run before ShowFirstMessage, since the Runnable built
		// here is the one posted and later removed.
		context=this;
		
		mRunnable = new Runnable() {
			@Override
			public void run() {
				Intent int_act_WrittenCategories = new Intent(context,
					act_WrittenCategories.class);
				act_Home.this.startActivity(int_act_WrittenCategories);
			}
		};
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
	}

	@Override
	protected void onDestroy()
	{
		mHandler.removeCallbacks(mRunnable);
		super.onDestroy();
	}

	public void ShowShareDailog()
	{
		try {		
			
			Intent int_sharing = new Intent(android.content.Intent.ACTION_SEND);
			int_sharing.setType("text/plain");
			int_sharing.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
			
			int_sharing.putExtra(android.content.Intent.EXTRA_TEXT,
					getBaseContext().getString(R.string.EXTRA_TEXT)
							+ "\nhttps://play.google.com/store/apps/details?id="
							+ getBaseContext().getPackageName());
			  	        
			int_sharing.putExtra(Intent.EXTRA_SUBJECT,
					getBaseContext().getString(R.string.AppName));
		   
			// A chooser with an empty title lets the user pick the receiving app; any failure is
			// only printed.
			startActivity(Intent.createChooser(int_sharing, ""));
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	/**
	 * Opens the categories screen 2000 ms after creation, unless the screen is destroyed first.
	 */
	private void ShowFirstMessage() {

		mHandler.postDelayed(mRunnable, 2000L);
	}

}
