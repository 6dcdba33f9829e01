package com.mi.android.picker.test;

import android.app.Activity;
import android.os.Bundle;

import com.ralvanix.android.picker.R;

/**
 * Shows the app's name, its version and what it does.
 */
public class About extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout carries the app's name, version and description text itself.
		setContentView(R.layout.about);
	}
}
