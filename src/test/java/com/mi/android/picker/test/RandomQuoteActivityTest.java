/*
 * Tests the launcher quote screen: the pair it shows from its static quotes and authors arrays,
 * the coin sound played to its end, and the action bar setup; swipes that step through quotes and
 * backgrounds and wrap at both ends; and the intents its menu items start. The activity's private
 * static fields are read and written by reflection, so renaming quotes, authors, quoteIndex or
 * currentIndex breaks these tests.
 */
package com.mi.android.picker.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ralvanix.android.picker.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class RandomQuoteActivityTest {
	/**
	 * to_send joins quote and author with the platform line separator, so the expected text is
	 * built the same way.
	 */
	private static final String SEPARATOR = System.getProperty("line.separator");

	private static String[] quotes() {
		return ReflectionHelpers.getStaticField(RandomQuoteActivity.class, "quotes");
	}

	private static String[] authors() {
		return ReflectionHelpers.getStaticField(RandomQuoteActivity.class, "authors");
	}

	private static int quoteIndex() {
		return ReflectionHelpers.<Integer>getStaticField(RandomQuoteActivity.class, "quoteIndex");
	}

	private static String text(RandomQuoteActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Down and up events 10 ms apart at the same height, differing only in x; the tests expect a
	 * falling x to move to the next quote and a rising x to the previous one.
	 */
	private static void swipe(RandomQuoteActivity activity, float fromX, float toX) {
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 300, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, toX, 300, 0));
	}

	private static int backgroundResource(RandomQuoteActivity activity) {
		// Compares the resource the background was inflated from, since drawable instances are not
		// comparable.
		return shadowOf(activity.findViewById(R.id.linear).getBackground()).getCreatedFromResId();
	}

	private static boolean showsPair(RandomQuoteActivity activity, int index) {
		return quotes()[index].equals(text(activity, R.id.quote_display_area))
				&& authors()[index].equals(text(activity, R.id.author_display_area));
	}

	private static void assertShows(RandomQuoteActivity activity, int index) {
		assertEquals(quotes()[index], text(activity, R.id.quote_display_area));
		assertEquals(authors()[index], text(activity, R.id.author_display_area));
		assertEquals(quotes()[index] + SEPARATOR + authors()[index], activity.to_send);
	}

	@Test
	public void launcherOpensTheQuoteScreen() {
		// A one-slot array lets the anonymous listener hand out the shadow of the player the
		// activity creates.
		final ShadowMediaPlayer[] coin = new ShadowMediaPlayer[1];
		ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
			@Override
			public void onCreate(MediaPlayer player, ShadowMediaPlayer shadow) {
				coin[0] = shadow;
			}
		});

		RandomQuoteActivity activity = AppHost.launch();

		assertShows(activity, quoteIndex());
		// AppHost registered the coin sound as 300 ms long; after the looper advances that far the
		// player must be in END, which it reaches only once the activity releases it.
		assertEquals(ShadowMediaPlayer.State.STARTED, coin[0].getState());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppHost.COIN_SOUND_MILLIS));
		assertEquals(ShadowMediaPlayer.State.END, coin[0].getState());
		ActionBar bar = activity.getActionBar();
		assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
		// The action bar container is found by its framework id and its background read by
		// reflection, as the action bar offers no getter for its colour.
		View container = activity.findViewById(R.id.linear).getRootView()
				.findViewById(activity.getResources().getIdentifier("action_bar_container", "id", "android"));
		assertEquals(Color.BLACK, ((ColorDrawable) ReflectionHelpers.getField(container, "mBackground")).getColor());
	}

	@Test
	public void swipesStepThroughQuotesAndBackgroundsAndWrap() {
		RandomQuoteActivity activity = AppHost.launch();
		// Pinning both indexes sets up the wrap cases, with 99 expected to be the last quote; the
		// backgrounds asserted below follow from currentIndex starting at 1.
		ReflectionHelpers.setStaticField(RandomQuoteActivity.class, "currentIndex", 1);
		ReflectionHelpers.setStaticField(RandomQuoteActivity.class, "quoteIndex", 99);

		// A leftward swipe from the last quote wraps forward to 0.
		swipe(activity, 400, 100);
		assertShows(activity, 0);
		assertEquals(R.drawable.background12, backgroundResource(activity));

		// A rightward swipe from 0 wraps back to the last quote.
		swipe(activity, 100, 400);
		assertShows(activity, 99);
		assertEquals(R.drawable.background, backgroundResource(activity));

		swipe(activity, 100, 400);
		assertShows(activity, 98);
		assertEquals(R.drawable.background1, backgroundResource(activity));

		// A swipe with no horizontal travel must change neither quote nor background.
		swipe(activity, 250, 250);
		assertShows(activity, 98);
		assertEquals(R.drawable.background1, backgroundResource(activity));
	}

	@Test
	public void swipeMovesOnFromThePickedCopyOfARepeatedQuote() {
		// Quotes 13 and 45, and 18 and 30, are the same text with other authors.
		RandomQuoteActivity activity = AppHost.launch();
		// Relaunches until the random pick lands on the later copy of a repeated text, for at most
		// 2000 tries; if neither copy appears the assert below fails.
		for (int tries = 0; !showsPair(activity, 30) && !showsPair(activity, 45) && tries < 2000; tries++) {
			activity = AppHost.launch();
		}
		int picked = showsPair(activity, 30) ? 30 : 45;
		assertTrue(showsPair(activity, picked));

		// Expecting picked + 1 shows the swipe advances from the index that was picked, not from
		// the first index with the same text, which would give 14 or 19.
		swipe(activity, 400, 100);
		assertShows(activity, picked + 1);
	}

	@Test
	public void shareSendsTheShareTextThroughAChooser() {
		RandomQuoteActivity activity = AppHost.launch();
		Intent chooser = AppHost.pick(activity, R.id.send);

		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The share intent sits inside the chooser as EXTRA_INTENT and must carry the same to_send
		// text as the Facebook extra.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals(activity.to_send, share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void tellAFriendSendsTheStoreAddress() {
		Intent chooser = AppHost.pick(AppHost.launch(), R.id.tell_friend);

		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent tell = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, tell.getAction());
		// Only the store address is checked, so the wording around it may change.
		assertTrue(tell.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + AppHost.PACKAGE));
	}

	@Test
	public void feedbackWritesAMail() {
		Intent mail = AppHost.pick(AppHost.launch(), R.id.Feed_back);

		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:feedback@quotesapp.example", mail.getDataString());
		assertEquals("My Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void upReturnsToAFreshQuoteScreen() {
		RandomQuoteActivity activity = AppHost.launch();
		// android.R.id.home is the up button that launch enables through DISPLAY_HOME_AS_UP.
		Intent up = AppHost.pick(activity, android.R.id.home);

		assertNotNull(up);
		assertEquals(RandomQuoteActivity.class.getName(), up.getComponent().getClassName());
		// CLEAR_TOP together with the activity finishing itself means up replaces this screen with
		// a fresh one of the same class.
		assertTrue((up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(activity.isFinishing());
	}
}
