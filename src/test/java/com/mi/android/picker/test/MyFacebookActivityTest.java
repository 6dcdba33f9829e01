/*
 * Reaches the Facebook screen from the quote screen's facebook menu item, checking that the menu
 * passes the current share text as extra "face", then tests the share button with and without an
 * app to receive it. Each test gets a fresh quote screen and Facebook screen from the setup
 * method.
 */
package com.mi.android.picker.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.Signature;
import android.widget.TextView;

import com.ralvanix.android.picker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyFacebookActivityTest {
	private RandomQuoteActivity quoteScreen;
	private Activity facebook;

	@Before
	public void openFromTheQuoteScreen() {
		// A device holds the app's signing certificate, which the Facebook item reads.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo(AppHost.PACKAGE).signatures = new Signature[] {new Signature("0102030405")};
		quoteScreen = AppHost.launch();
		Intent post = AppHost.pick(quoteScreen, R.id.facebook_id);
		// The Facebook screen shows and sends exactly this extra, so it must equal the quote
		// screen's to_send.
		assertEquals(quoteScreen.to_send, post.getStringExtra("face"));
		facebook = AppHost.start(post);
	}

	@Test
	public void shareHandsTheQuoteToTheFacebookApp() {
		assertEquals(quoteScreen.to_send, ((TextView) facebook.findViewById(R.id.textView1)).getText().toString());

		facebook.findViewById(R.id.FacebookShareButton).performClick();

		// Robolectric records started intents without resolving them by default, so the send
		// succeeds here and finish runs.
		Intent send = shadowOf(facebook).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("com.facebook.katana", send.getPackage());
		assertEquals(quoteScreen.to_send, send.getStringExtra(Intent.EXTRA_TEXT));
		assertTrue(facebook.isFinishing());
	}

	@Test
	public void shareWithoutTheFacebookAppSaysSoAndStays() {
		// With activity checking on, startActivity throws ActivityNotFoundException when no
		// installed activity matches, as on a device without the Facebook app.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

		facebook.findViewById(R.id.FacebookShareButton).performClick();

		assertEquals("The Facebook app is not installed", ShadowToast.getTextOfLatestToast());
		// finish sits after startActivity inside the try, so a failed start must leave the screen
		// open.
		assertFalse(facebook.isFinishing());
	}
}
