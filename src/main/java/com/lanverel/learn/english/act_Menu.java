/*
 * Menu screen with two image buttons: imvNasyh opens the written categories screen, while the
 * imvVideos listener has an empty body. Creating the menu also schedules the ad screen to open
 * after a delay, and onDestroy cancels that if it has not run yet.
 */
package com.lanverel.learn.english;

import Common.Base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

public class act_Menu extends Base 
{
	protected ImageView imvNasyh ;
	protected ImageView imvVideos ;
	private Runnable mRunnable;
	private Handler mHandler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		SetLayout(R.layout.menu);		
		
		setHeaderButtonnHandler();
		
		InitializeAdHandler();
	}
	
	private void  InitializeAdHandler()
	{ 
		imvNasyh  = findViewById(R.id.imvNasyh);
		imvVideos  = findViewById(R.id.imvVideos);
		
		imvNasyh.setOnClickListener(new View.OnClickListener() {
		public void onClick(View arg0)
			{
				Intent int_act_WrittenCategories = new Intent(arg0.getContext(),
						act_WrittenCategories.class);
					act_Menu.this.startActivity(int_act_WrittenCategories);
			}
			});  
		imvVideos.setOnClickListener(new View.OnClickListener() {
		public void onClick(View arg0)
			{
			}
			});  
		
		mRunnable = new Runnable() {
			@Override
			public void run() {
				// The intent is built with the application context, but it is started through this
				// activity, so no new-task flag is needed.
				Intent int_act_AdView = new Intent(act_Menu.this.getApplicationContext(),
					act_AdView.class);
				act_Menu.this.startActivity(int_act_AdView);
			}
		};

		// Opens the ad screen 2000 ms after the menu is created, unless the menu is destroyed first.
		mHandler.postDelayed(mRunnable, 2000L);
				
	}
	
	@Override
	protected void onDestroy()
	{
		// Removing the callback matters only while it is still pending; once it has run this does
		// nothing.
		mHandler.removeCallbacks(mRunnable);
		super.onDestroy();
	}
	
		
}
