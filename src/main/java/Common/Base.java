/*
 * Gives activities a shared base. A subclass must call SetLayout first, because the header button
 * and the banner are looked up by id in that layout. It then wires the menu button and loads ads.
 */
package Common;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.lanverel.learn.english.R;
import com.lanverel.learn.english.act_Menu;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * The screen every activity extends: its layout, the header button that opens the menu, and the
 * banner and interstitial ads.
 */
public class Base extends Activity {

	/**
	 * Never assigned here. A subclass must create it before requestNewInterstitial runs, or that
	 * call throws NullPointerException.
	 */
	public InterstitialAd mInterstitialAd;
	public int NumberOfAction = 0;

	protected void SetLayout(int LayoutID)
	{
		setContentView(LayoutID);
	}

	protected void setHeaderButtonnHandler()
	{
		findViewById(R.id.btnMenu).setOnClickListener(new View.OnClickListener() {
			public void onClick(View view)
			{
				startActivity(new Intent(view.getContext(), act_Menu.class));
			}
		});
	}

	protected void showAds()
	{
		AdView adView = findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());
	}

	protected void requestNewInterstitial()
	{
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
	}
}
