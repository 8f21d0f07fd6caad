/*
 * Robolectric tests of the menu and the house ad screen. The menu's written button opens the
 * categories and the videos button starts nothing. Two seconds later the menu opens act_AdView,
 * which shows one ad from its list and links to it.
 */
package com.lanverel.learn.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import DataBase.AdRowTemplate;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MenuAdTest {

	@Test
	public void menuOpensWrittenLessonsIgnoresVideosAndShowsAdAfterTwoSeconds() {
		act_Menu menu = Robolectric.buildActivity(act_Menu.class).setup().get();

		menu.findViewById(R.id.imvNasyh).performClick();
		assertEquals(act_WrittenCategories.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		menu.findViewById(R.id.imvVideos).performClick();
		// getNextStartedActivity removes each intent it returns, so null here means the videos tap
		// started nothing new.
		assertNull(shadowOf(menu).getNextStartedActivity());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(act_AdView.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void houseAdShowsChosenImageLinksToItsStorePageAndCloses() {
		act_AdView ad = Robolectric.buildActivity(act_AdView.class).setup().get();
		// AdID indexes Items, so the test checks whichever ad the screen picked rather than a
		// fixed one.
		AdRowTemplate chosen = ad.Items.get(ad.AdID);

		assertEquals(chosen.ImageID, shadowOf(ad.AdLaytout.getBackground()).getCreatedFromResId());

		// The first child of AdLaytout opens the ad's store page, and the second child closes the
		// screen.
		ad.AdLaytout.getChildAt(0).performClick();
		Intent store = shadowOf(ad).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=" + chosen.AppURL, store.getDataString());

		ad.AdLaytout.getChildAt(1).performClick();
		assertTrue(ad.isFinishing());
	}
}
