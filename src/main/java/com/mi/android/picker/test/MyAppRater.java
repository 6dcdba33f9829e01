package com.mi.android.picker.test;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Asks the user to rate the app on its store page.
 */
public class MyAppRater {

	/**
	 * Shows the rating dialog. "No, thanks" records the choice through the editor when one is
	 * given; every button dismisses the dialog.
	 */
	public static void showRateDialog(final Context context, final SharedPreferences.Editor editor) {
		// AlertDialog closes itself after any button, so "later", with no listener, only dismisses
		// and stores nothing.
		new AlertDialog.Builder(context)
			.setTitle(string(context, "rate_title"))
			.setMessage(string(context, "rate_message"))
			.setPositiveButton(string(context, "rate_button"), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Opens the store page for this app's own package name.
					context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
				}
			})
			.setNeutralButton(string(context, "rate_later"), null)
			.setNegativeButton(string(context, "rate_never"), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Without an editor the choice is not stored anywhere.
					if (editor != null) {
						editor.putBoolean("dontshowagain", true);
						// commit writes synchronously, before the dialog goes away.
						editor.commit();
					}
				}
			})
			.show();
	}

	// R.java, kept as it was, has no ids for these strings: they are looked up by name.
	private static String string(Context context, String name) {
		// A name with no such string gives id 0, and getString then throws
		// Resources.NotFoundException.
		return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
	}
}
