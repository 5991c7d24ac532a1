package com.welmenix.solnenia.ui.view.test;

import android.content.Context;
import android.util.AttributeSet;

import com.welmenix.solnenia.ui.view.common.richtext.RichText;

/**
 * Rich text of the question views (titles, options, answers and analysis): html with images
 * that open on tap.
 */
public class TestRichTextView extends RichText {

    public TestRichTextView(Context context) {
        super(context);
    }

    public TestRichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TestRichTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
