/*
 * Differs from the other choice types only in its two overrides: isMultiple returns false and
 * getTypeName returns 单选题.
 */
package com.welmenix.solnenia.ui.view.test;

import android.content.Context;

/**
 * A 单选题 question (see BaseChoiceTestView).
 */
public class SingleChoiceTestView extends BaseChoiceTestView {

    public SingleChoiceTestView(Context context) {
        super(context);
    }

    @Override
    protected boolean isMultiple() {
        return false;
    }

    @Override
    protected String getTypeName() {
        return "单选题";
    }
}
