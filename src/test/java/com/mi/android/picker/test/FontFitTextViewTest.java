/*
 * Drives FontFitTextView through real measure and layout passes, with native graphics so that
 * StaticLayout heights come from actual font metrics. A long quote must shrink below the 32sp from
 * the layout and fit, and a short text must return to the full size.
 */
package com.mi.android.picker.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.TypedValue;
import android.view.View;

import com.ralvanix.android.picker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FontFitTextViewTest {

	/**
	 * EXACTLY specs force the given size, so the first pass calls onSizeChanged with it and the
	 * text is refitted.
	 */
	private static void layOut(View view, int width, int height) {
		view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, width, height);
	}

	@Test
	public void longQuoteShrinksToFitAndShortOneKeepsItsSize() {
		FontFitTextView quote = AppHost.launch().findViewById(R.id.quote_display_area);
		// the layout gives the quote 32sp; the random quote at launch may already have shrunk it
		float givenSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32, quote.getResources().getDisplayMetrics());

		quote.setText("Life is experienced, not read about. Life is basically about these ingredients; perception, "
				+ "approach, attitude and contention. Life is also too short. Live your life to the fullest.");
		layOut(quote, 300, 120);
		assertTrue(quote.getTextSize() < givenSize);
		// forceLayout and a second pass let the TextView rebuild its Layout at the shrunk size
		// before its height is compared with the room inside the padding.
		quote.forceLayout();
		layOut(quote, 300, 120);
		assertTrue(quote.getLayout().getHeight() <= 120 - quote.getPaddingTop() - quote.getPaddingBottom());

		// Refitting starts from the stored maximum rather than the shrunk size, so "Life." fits at
		// once and gets the full 32sp back.
		quote.setText("Life.");
		assertEquals(givenSize, quote.getTextSize(), 0f);
	}
}
