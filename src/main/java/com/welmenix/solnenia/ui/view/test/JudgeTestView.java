package com.welmenix.solnenia.ui.view.test;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A true-or-false question: one of two options, 正确 (A) and 错误 (B) unless the question brings
 * its own.
 */
public class JudgeTestView extends BaseChoiceTestView {

    public JudgeTestView(Context context) {
        super(context);
    }

    @Override
    protected String getTypeName() {
        return "判断题";
    }

    @Override
    protected List<String> getOptions() {
        if (question != null && question.option != null && !question.option.isEmpty()) {
            return question.option;
        }
        return new ArrayList<>(Arrays.asList("正确", "错误"));
    }
}
