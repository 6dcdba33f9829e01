package com.mi.android.picker.test;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A TextView that shrinks its text size until its text fits inside its own width and height,
 * never above the size it was given, and fits again when its text or its size changes.
 */
public class FontFitTextView extends TextView {
	/**
	 * Size in pixels, read once. Every refit starts from it, so the text never grows past it.
	 */
	private final float maxTextSize;

	public FontFitTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		maxTextSize = getTextSize();
	}

	private void refitText(CharSequence text, int width, int height) {
		int textWidth = width - getPaddingLeft() - getPaddingRight();
		int textHeight = height - getPaddingTop() - getPaddingBottom();
		// Before the first layout the width is 0, so nothing is fitted until a real size arrives.
		if (textWidth <= 0 || textHeight <= 0) {
			return;
		}
		// Trial sizes are measured on a copy, which leaves the view's own paint alone.
		TextPaint paint = new TextPaint(getPaint());
		float size = maxTextSize;
		paint.setTextSize(size);
		// Steps down one pixel at a time and stops at 1 even if the text still overflows. For
		// example, going from 64px to a fit at 42px takes 23 layouts.
		while (size > 1 && new StaticLayout(text, paint, textWidth, Layout.Alignment.ALIGN_NORMAL,
				getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding()).getHeight() > textHeight) {
			size--;
			paint.setTextSize(size);
		}
		// The unit is pixels, as getTextSize gives them; the default unit would scale the size a
		// second time.
		setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		refitText(text, getWidth(), getHeight());
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		if (w != oldw || h != oldh) {
			refitText(getText(), w, h);
		}
	}
}
