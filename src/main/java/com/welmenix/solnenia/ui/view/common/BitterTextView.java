package com.welmenix.solnenia.ui.view.common;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view for prices: the figures are set in a bold serif face so they stand out from the
 * text around them.
 */
public class BitterTextView extends AppCompatTextView {
    public BitterTextView(Context context) {
        this(context, null);
    }

    public BitterTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BitterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(Typeface.create(Typeface.SERIF, Typeface.BOLD));
    }
}
