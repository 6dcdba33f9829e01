/*
 * Checks that the About menu item on the launched quote screen resolves through the manifest to
 * the About activity, and that the first view of its content shows the app name, version and
 * purpose.
 */
package com.mi.android.picker.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvanix.android.picker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

	@Test
	public void aboutItemShowsTheAppNameVersionAndPurpose() {
		Activity about = AppHost.start(AppHost.pick(AppHost.launch(), R.id.About_us));

		assertEquals(About.class, about.getClass());
		ViewGroup content = about.findViewById(android.R.id.content);
		// The cast requires the about layout's root to be a TextView; a wrapping layout would make
		// it throw ClassCastException.
		String text = ((TextView) content.getChildAt(0)).getText().toString();
		assertTrue(text.contains("Deep Life Quotes"));
		assertTrue(text.contains("1.0"));
		assertTrue(text.contains("random life quote"));
	}
}
