/*
 * Only the selection mode and the heading differ from the other choice types: isMultiple is true
 * and the type name is 多选题.
 */
package com.welmenix.solnenia.ui.view.test;

import android.content.Context;

/**
 * A 多选题 question (see BaseChoiceTestView).
 */
public class MultipleChoiceTestView extends BaseChoiceTestView {

    public MultipleChoiceTestView(Context context) {
        super(context);
    }

    @Override
    protected boolean isMultiple() {
        return true;
    }

    @Override
    protected String getTypeName() {
        return "多选题";
    }
}
