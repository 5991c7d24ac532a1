/*
 * Specializes BaseChoiceTestView for the uncertain-choice question by answering true to isMultiple
 * and supplying its own type name for display.
 */
package com.welmenix.solnenia.ui.view.test;

import android.content.Context;

/**
 * A 不定项选择题 question (see BaseChoiceTestView).
 */
public class UncertainChoiceView extends BaseChoiceTestView {

    public UncertainChoiceView(Context context) {
        super(context);
    }

    @Override
    protected boolean isMultiple() {
        return true;
    }

    @Override
    protected String getTypeName() {
        return "不定项选择题";
    }
}
