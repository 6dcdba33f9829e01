/*
 * Checks the rating dialog both from the rate menu item and when called directly with a
 * preferences editor. The positive button must start the store page for this package; the negative
 * button must store "dontshowagain" when an editor is given, and each button tested must close the
 * dialog.
 */
package com.mi.android.picker.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ralvanix.android.picker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MyAppRaterTest {

	@Test
	public void rateItemOpensTheStorePage() {
		RandomQuoteActivity activity = AppHost.launch();
		// The rate item shows a dialog instead of starting an activity, so no intent is queued.
		assertNull(AppHost.pick(activity, R.id.rate));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Rate Deep Life Quotes", shadowOf(dialog).getTitle().toString());

		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The button click and the dismissal are posted to the main looper, so it is idled before
		// the started activity and isShowing are checked.
		shadowOf(Looper.getMainLooper()).idle();

		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=" + AppHost.PACKAGE, store.getDataString());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void noThanksStoresTheChoiceOnlyWhereAnEditorIsGiven() {
		RandomQuoteActivity activity = AppHost.launch();
		// The file name is chosen by this test; MyAppRater writes through whatever editor it is
		// handed.
		SharedPreferences prefs = activity.getSharedPreferences("apprater", Context.MODE_PRIVATE);
		MyAppRater.showRateDialog(activity, prefs.edit());
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(prefs.getBoolean("dontshowagain", false));
		assertFalse(dialog.isShowing());

		// This second dialog comes from the menu item; the test checks only that its negative
		// button closes it and starts no activity.
		AppHost.pick(activity, R.id.rate);
		dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
