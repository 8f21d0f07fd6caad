/*
 * Robolectric tests of the written-lesson flow, from categories to list to lesson page. They cover
 * when interstitials show, the hint dialog that appears once, and the text-to-speech bridge the
 * page calls. The helpers pass the Category and Index extras each screen reads, then check which
 * activity started next.
 */
package com.lanverel.learn.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.util.Locale;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class WrittenTest {

	/**
	 * Builds the activity with Category and Index extras and drives it through setup to a resumed,
	 * visible state.
	 */
	private static <T extends Activity> ActivityController<T> start(Class<T> type, String Category, int Index) {
		Intent intent = new Intent().putExtra("Category", Category).putExtra("Index", Index);
		return Robolectric.buildActivity(type, intent).setup();
	}

	private static <T extends Activity> T launch(Class<T> type, String Category, int Index) {
		return start(type, Category, Index).get();
	}

	/**
	 * Takes and removes the next started intent, so consecutive calls see consecutive launches. It
	 * fails if nothing started or if the class differs.
	 */
	private static Intent next(Activity activity, Class<?> expected) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return intent;
	}

	@Test
	public void categoryOpensItsListAfterAnyLoadedInterstitial() {
		act_WrittenCategories categories = Robolectric.buildActivity(act_WrittenCategories.class).setup().get();

		// Category buttons are found by a view tag equal to the category name.
		categories.findViewById(android.R.id.content).findViewWithTag("Numbers").performClick();
		assertEquals("Numbers", next(categories, act_WrittenList.class).getStringExtra("Category"));

		// With an ad marked loaded, the tap must show it. show clears the loaded flag and fires
		// onAdClosed, and the list still opens afterwards.
		categories.mInterstitialAd.setLoaded(true);
		categories.findViewById(android.R.id.content).findViewWithTag("Greetings").performClick();
		assertFalse(categories.mInterstitialAd.isLoaded());
		assertEquals("Greetings", next(categories, act_WrittenList.class).getStringExtra("Category"));
	}

	@Test
	public void headerButtonOpensMenu() {
		act_WrittenCategories categories = Robolectric.buildActivity(act_WrittenCategories.class).setup().get();

		categories.findViewById(R.id.btnMenu).performClick();

		next(categories, act_Menu.class);
	}

	@Test
	public void listShowsCategoryTitlesAndOpensLessonWithInterstitialOnEvenTaps() {
		act_WrittenList list = launch(act_WrittenList.class, "Numbers", 0);
		ListView rows = (ListView) list.findViewById(R.id.WrittenList);
		// Numbers has two entries in WrittenListItems, and row 1 carries the second title.
		assertEquals(2, rows.getAdapter().getCount());
		TextView title = (TextView) rows.getAdapter().getView(1, null, rows).findViewById(R.id.WrittenTitle);
		assertEquals("من أربعة إلى ستة", title.getText().toString());

		list.mInterstitialAd.setLoaded(true);
		// The first tap leaves the loaded ad unshown and the second tap shows it, so ads appear on
		// every second tap.
		rows.performItemClick(null, 1, 1);
		assertTrue(list.mInterstitialAd.isLoaded());
		Intent lesson = next(list, act_WrittenView.class);
		assertEquals("Numbers", lesson.getStringExtra("Category"));
		assertEquals(1, lesson.getIntExtra("Index", -1));

		rows.performItemClick(null, 0, 0);
		assertFalse(list.mInterstitialAd.isLoaded());
		assertEquals(0, next(list, act_WrittenView.class).getIntExtra("Index", -1));
	}

	@Test
	public void lessonLoadsItsPageHintsOnceAndSpeaksTappedWord() throws Exception {
		ActivityController<act_WrittenView> controller = start(act_WrittenView.class, "Numbers", 1);
		act_WrittenView view = controller.get();

		ShadowWebView page = shadowOf((WebView) view.findViewById(R.id.wb_WrittenContent));
		InputStream asset = view.getAssets().open("written/four_six.html");
		// The asset is read whole through the \A delimiter and must equal the HTML handed to
		// loadDataWithBaseURL. The asset base URL lets the page's relative paths resolve.
		assertEquals(new Scanner(asset, "UTF-8").useDelimiter("\\A").next(), page.getLastLoadDataWithBaseURL().data);
		assertEquals("file:///android_asset/", page.getLastLoadDataWithBaseURL().baseUrl);

		AlertDialog hint = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(hint.isShowing());
		// A second lesson launch must not create a new dialog, so the hint shows only once.
		launch(act_WrittenView.class, "Greetings", 0);
		assertSame(hint, ShadowAlertDialog.getLatestAlertDialog());

		// Marks US English as available so that setLanguage succeeds.
		ShadowTextToSpeech.addLanguageAvailability(Locale.US);
		act_WrittenView.WebAppInterface bridge = (act_WrittenView.WebAppInterface) page.getJavascriptInterface("Android");
		TextToSpeech first = bridge.tts;
		// Each spoken word shuts down the previous engine and creates a new one. Speaking waits
		// for that engine's onInit.
		bridge.showToast("Five");
		assertTrue(shadowOf(first).isShutdown());
		TextToSpeech tts = bridge.tts;
		assertNull(shadowOf(tts).getLastSpokenText());
		shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		assertEquals("Five", shadowOf(tts).getLastSpokenText());
		assertEquals(Locale.US, shadowOf(tts).getCurrentLanguage());
		// The engine's parameter bundle is read by reflection, and the speech rate must be 50.
		Bundle params = ReflectionHelpers.getField(tts, "mParams");
		assertEquals(50, params.getInt(TextToSpeech.Engine.KEY_PARAM_RATE));

		// Destroying the activity must shut down the current engine.
		controller.destroy();
		assertTrue(shadowOf(tts).isShutdown());
	}

	@Test
	public void speaksNothingWhenEngineFailsOrLacksUsEnglish() {
		act_WrittenView view = launch(act_WrittenView.class, "Greetings", 0);
		ShadowWebView page = shadowOf((WebView) view.findViewById(R.id.wb_WrittenContent));
		((act_WrittenView.WebAppInterface) page.getJavascriptInterface("Android")).showToast("Hello");
		TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();

		// Here US English was never marked available, so even a successful init speaks nothing,
		// and an ERROR init speaks nothing either.
		shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		shadowOf(tts).getOnInitListener().onInit(TextToSpeech.ERROR);

		assertNull(shadowOf(tts).getLastSpokenText());
	}
}
