/*
 * Shows the string passed in the intent extra "face" and offers two buttons: one hands that string
 * to the Facebook app as a plain-text ACTION_SEND and closes the screen, the other only closes it.
 * The extra is read once in onCreate and captured by the share listener, so a missing extra leaves
 * the text view empty and sends a null EXTRA_TEXT.
 */
package com.mi.android.picker.test;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvanix.android.picker.R;

/**
 * Shows the text handed over in the extra "face" and posts it through the Facebook app.
 */
public class MyFacebookActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.facebook_dialog);

		final String face = getIntent().getStringExtra("face");
		((TextView) findViewById(R.id.textView1)).setText(face);

		findViewById(R.id.FacebookShareButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent post = new Intent(Intent.ACTION_SEND);
				post.setType("text/plain");
				post.putExtra(Intent.EXTRA_TEXT, face);
				// Pinning the package lets only the Facebook app receive the intent, so without it
				// installed startActivity throws ActivityNotFoundException and no chooser appears.
				post.setPackage("com.facebook.katana");
				try {
					startActivity(post);
					// finish runs only after a successful start; on failure the toast shows and
					// the screen stays open.
					finish();
				} catch (ActivityNotFoundException e) {
					Toast.makeText(MyFacebookActivity.this, "The Facebook app is not installed", Toast.LENGTH_LONG).show();
				}
			}
		});

		findViewById(R.id.FacebookShareNotButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
