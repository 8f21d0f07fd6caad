/*
 * Robolectric tests of the home screen. The launcher intent resolves to act_Home, which shows the
 * app name and opens the written categories after two seconds. Its share action sends a plain-text
 * intent through a chooser.
 */
package com.lanverel.learn.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void launcherShowsHomeThenOpensCategoriesAfterTwoSeconds() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(act_Home.class.getName(), launch.getComponent().getClassName());

		act_Home home = Robolectric.buildActivity(act_Home.class, launch).setup().get();
		// The first child of the content frame is cast to TextView, so the home layout's root must
		// be the title text itself.
		ViewGroup content = (ViewGroup) home.findViewById(android.R.id.content);
		assertEquals(home.getString(R.string.AppName), ((TextView) content.getChildAt(0)).getText().toString());

		// Idling 1900 ms and then 100 ms more pins the delay: nothing may start before 1.9 s, and
		// the categories screen must have started by 2.0 s.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		assertNull(shadowOf(home).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(act_WrittenCategories.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void shareSendsTextWithStoreLinkAndSubjectThroughChooser() {
		act_Home home = Robolectric.buildActivity(act_Home.class).setup().get();

		home.ShowShareDailog();

		Intent chooser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The real send intent travels inside the chooser as its EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		// The expected text is the EXTRA_TEXT string, then a newline, then the store page URL for
		// this package.
		assertEquals(home.getString(R.string.EXTRA_TEXT)
				+ "\nhttps://play.google.com/store/apps/details?id=com.lanverel.learn.english",
				send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(home.getString(R.string.AppName), send.getStringExtra(Intent.EXTRA_SUBJECT));
	}
}
