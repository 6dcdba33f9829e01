package com.mi.android.picker.test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.ralvanix.android.picker.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Starts the app's screens as a device does: the package manager resolves each intent through
 * the manifest, and the resolved activity is created, started and resumed.
 */
final class AppHost {
	/**
	 * The application id, which differs from the Java package of these classes.
	 */
	static final String PACKAGE = "com.ralvanix.android.picker";
	/** How long the host plays the coin sound. */
	static final int COIN_SOUND_MILLIS = 300;

	private AppHost() {
	}

	/** Opens the launcher activity, after giving the host the coin sound that a device plays. */
	static RandomQuoteActivity launch() {
		// The shadow player only plays sources with registered info. This one plays for 300 ms,
		// with no prepare delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + PACKAGE + "/" + R.raw.coin),
				new ShadowMediaPlayer.MediaInfo(COIN_SOUND_MILLIS, 0));
		return (RandomQuoteActivity) start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(PACKAGE));
	}

	static Activity start(Intent intent) {
		// Resolves through the manifest, so an activity missing from it finds no match.
		ResolveInfo resolved = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
		try {
			Class<? extends Activity> activity = Class.forName(resolved.activityInfo.name).asSubclass(Activity.class);
			// setup() creates, starts and resumes the activity, and makes it visible.
			return Robolectric.buildActivity(activity, intent).setup().get();
		} catch (ClassNotFoundException e) {
			// Turns the checked exception into a test failure.
			throw new AssertionError(e);
		}
	}

	/** Picks a menu item and returns the intent that it started, if any. */
	static Intent pick(Activity activity, int itemId) {
		shadowOf(activity).clickMenuItem(itemId);
		// Null when the item started nothing. Reading the intent also takes it off the queue.
		return shadowOf(activity).getNextStartedActivity();
	}
}
