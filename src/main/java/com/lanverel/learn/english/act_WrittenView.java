/*
 * Shows one written item as an HTML page from the assets and lets that page speak English text
 * aloud. The item is found by the Category and Index extras, so GetActivityParams must run before
 * getDBRows, and getDBRows before SetContent, which reads the item's FileName. Page JavaScript
 * reaches WebAppInterface under the name Android; its showToast call stores the text and replaces
 * the TextToSpeech engine, whose onInit callback speaks it. On first run a one-time dialog is
 * shown, and onDestroy shuts the current engine down.
 */
package com.lanverel.learn.english;

import Common.Base;

import DataBase.WrittenListItems;
import DataBase.WrittenRowTemplate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;

public class act_WrittenView extends Base {

	private  WebView wb_WrittenContent;
	private  int Index;
	private  String Category;
	private  WrittenRowTemplate WrittenItem;	
	private  WebAppInterface PageInterface;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		SetLayout(R.layout.written_view);
		
		InitializeControl();
		
		GetActivityParams();		
		
		setHeaderButtonnHandler();	
		
		getDBRows();
		
		SetContent();
				
		ShowFirstMessage();
		
		showAds();
		
	} 
	
	@Override
	protected void onDestroy()
	{
		// PageInterface is created in SetContent, and tts here is whichever engine the last
		// showToast call made.
		PageInterface.tts.shutdown();
		super.onDestroy();
	}
	
	  private void  ShowFirstMessage()
	    {
	    	// firstrun defaults to true, and commit writes false right after the dialog is shown,
	    	// so the dialog appears once per app data.
	    	boolean firstrun = getSharedPreferences("PREFERENCE", MODE_PRIVATE)
	                    .getBoolean("firstrun", true);

	    	if (firstrun) {		    		
	    		
	    	new AlertDialog.Builder(this)
			.setMessage("لمشاهدة افضل يرجى وضع الجهاز بالوضع الافقي")
			.setTitle("الوضع الافقي")
			.setPositiveButton("اغلاق",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog,
								int which) {
							dialog.dismiss();
						}

					}).show();
	    	
	    	getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit()
            .putBoolean("firstrun", false).commit();
	    	}
	    }
	
	  
	private void GetActivityParams() {
		
		Bundle extras = getIntent().getExtras();

		// Index defaults to 0 when missing and must be a valid position in the category's list, or
		// the lookup in getDBRows throws.
		Index = extras.getInt("Index",0);
		Category = extras.getString("Category"); 
	}
	
	private void SetContent() {

		// If the asset cannot be read, this empty string is loaded and the page is blank.
		String FileContent="";
		wb_WrittenContent.setWebViewClient(new WebViewClient());  

		PageInterface = new WebAppInterface(this);
		wb_WrittenContent.addJavascriptInterface(PageInterface,"Android");   
		
		// JavaScript must be enabled for the page to call the Android interface.
		wb_WrittenContent.getSettings().setJavaScriptEnabled(true);
		wb_WrittenContent.setWebChromeClient(new WebChromeClient());
		
		try 
		{
			InputStream inputStream = getAssets().open(WrittenItem.FileName);
			int size = inputStream.available();
			byte[] buffer = new byte[size];
			inputStream.read(buffer);
			inputStream.close();
			// new String(buffer) decodes with the platform default charset, which on Android is
			// UTF-8.
			FileContent = new String(buffer);			
						
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		wb_WrittenContent.getSettings().setDefaultTextEncodingName("utf-8");		
		
		// The asset base URL lets relative links, images and scripts in the page load from other
		// assets.
		wb_WrittenContent.loadDataWithBaseURL( "file:///android_asset/", FileContent, "text/html", "utf-8", null);
		
		wb_WrittenContent.getSettings().setBuiltInZoomControls(true);
		wb_WrittenContent.getSettings().setSupportZoom(true);
	}
	
	


	private void getDBRows() {
			
				WrittenItem=WrittenListItems.getWrittenAitems(Category).get(Index);
	}

	private void InitializeControl() {
 
		wb_WrittenContent = findViewById(R.id.wb_WrittenContent);
		
	}
	
	public  class WebAppInterface implements TextToSpeech.OnInitListener
	{
	    Context context;
	    TextToSpeech tts;
	    String word="";
	    HashMap<String, String> map = new HashMap<String, String>();  
	    
	    WebAppInterface(Context c)
	    {
	        context = c;
	            
	        // The engine starts asynchronously; onInit is called later, once it is ready.
	        tts = new TextToSpeech(context, this);
	    }
	    
	    private void SpeachOut()
		{
			try{				
			map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "UniqueID");
			  tts.setLanguage(Locale.US);
			  // A rate of 0.5 is half the normal speaking speed of 1.0.
			  tts.setSpeechRate(0.5F);
			  tts.speak(word, TextToSpeech.QUEUE_ADD, map);
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
			}
		}

	    
		
		@Override
		public void onInit(int status) {
			try{
			if (status == TextToSpeech.SUCCESS) 
			{
				int result = tts.setLanguage(Locale.US);
			  
			  if (result == TextToSpeech.LANG_MISSING_DATA
					  || result == TextToSpeech.LANG_NOT_SUPPORTED) 
			  {
			    Log.e("TTS", "This Language is not supported");
			  } 
			  else 
			  {
			    // Speaks the current word; for the engine made in the constructor the word is
			    // still empty.
			    SpeachOut();
			  }
	 
			} 
			else 
			{
			  Log.e("TTS", "Initilization Failed!");
			}
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
			}
		}  
	    
	    
	    // Called from page JavaScript; speaks the given text once the new engine is ready
	    @JavascriptInterface
	    public void showToast(String toast)
	    {
	        // Example: showToast("apple") sets word, replaces the engine, and when onInit reports
	        // SUCCESS with US English available, SpeachOut speaks "apple" at half speed.
	        word=toast;   
	        // Each call shuts the old engine down and creates a new one; speaking happens later in
	        // onInit.
	        tts.shutdown();
	        tts = new TextToSpeech(context, this);
	    }
	}

}
