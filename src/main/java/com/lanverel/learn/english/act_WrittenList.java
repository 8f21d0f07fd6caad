/*
 * Lists the written items of the Category passed in the intent extras and opens the chosen one in
 * act_WrittenView by category and position. onCreate order matters: Category is read before rows
 * are fetched, and WrittenList is found before the click handler and adapter are attached. Item
 * clicks count actions and show an interstitial on every second click when one is loaded;
 * otherwise, and after the ad closes, the item opens directly.
 */
package com.lanverel.learn.english;

import Common.Base;

import DataBase.WrittenListItems;
import DataBase.WrittenRowTemplate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class act_WrittenList extends Base {

	private String Category;
	private  List<WrittenRowTemplate> Rows;
	private  ListView WrittenList;
	private  int SelectedIndex;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		SetLayout(R.layout.written_list);

		setHeaderButtonnHandler();

		GetActivityParams();
		
		InitializeControl();
		
		getDBRows();
		
		AddListHandler();
		
		SetListAdapter();
		
		 showAds();	
		 
		 createInterstitialAd();
		 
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

	private void GetActivityParams()
	{
		Bundle extra = getIntent().getExtras();
		// The screen must be started with extras; with none, extra is null and this throws.
		Category =extra.getString("Category");		
	}
	private void SetListAdapter() {

		WrittenList.setDivider(null);
		WrittenList.setDividerHeight(0);

		WrittenList.setAdapter(new WrittenListAdapter(this, Rows));
		
	}
	
	 
	  public void createInterstitialAd()
	    {
			 mInterstitialAd = new InterstitialAd(this); 
			 mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");	    	
	    }
	
	private void AddListHandler() {

		WrittenList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) 
					{
						// The clicked row position is passed on as Index, and act_WrittenView
						// looks it up in the same category list.
						SelectedIndex = arg2; 
						
						  NumberOfAction +=1; // Avoid show ad allways by increment action number
				       
				       // Example: if NumberOfAction becomes 1 the item opens at once; at 2 the ad
				       // is shown when loaded, and the item opens after the ad closes.
				       if (mInterstitialAd.isLoaded() && NumberOfAction%2==0  ) 
				        {
				    	   mInterstitialAd.show();
				        }
				       else
				       {
				    	   openNextActivity();
				       }	
					}
				});
	}
	  
		  public void openNextActivity()
		  {
				Intent int_act_WrittenView = new Intent(this,
				act_WrittenView.class);
				int_act_WrittenView.putExtra("Category", Category);
				int_act_WrittenView.putExtra("Index", SelectedIndex);
				startActivity(int_act_WrittenView);
		  }	
	
	private void getDBRows() {
			
				Rows = WrittenListItems.getWrittenAitems(Category);
	}

	private void InitializeControl() {

		WrittenList = findViewById(R.id.WrittenList);

	}

}
