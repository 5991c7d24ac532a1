/*
 * Maps a numeric question type to the matching test view; create is static and works without the
 * singleton instance.
 */
package com.welmenix.solnenia.quiz;

import android.content.Context;

import com.welmenix.solnenia.ui.view.test.AnswerQuestionView;
import com.welmenix.solnenia.ui.view.test.BaseTestView;
import com.welmenix.solnenia.ui.view.test.JudgeTestView;
import com.welmenix.solnenia.ui.view.test.MultipleChoiceTestView;
import com.welmenix.solnenia.ui.view.test.SingleChoiceTestView;
import com.welmenix.solnenia.ui.view.test.UncertainChoiceView;

public class TestViewFactory
{
    /**
     * Stays true except during getInstance, so the public constructor throws unless it is called
     * from there.
     */
    private static Boolean constructionGuard = true;

    private static TestViewFactory instance;

    public static synchronized TestViewFactory getInstance()
    {
        if (instance == null)
        {
            // The guard is lowered only around this one construction; synchronized keeps two
            // getInstance calls from racing here.
            constructionGuard = false;
            instance = new TestViewFactory();
            constructionGuard = true;
        }
        return instance;
    }

    /**
     * Types 1 to 5 map to single-choice, multiple-choice, uncertain-choice, judge and
     * answer-question views. Any other value, such as 0 or 6, falls back to a plain BaseTestView.
     */
    public static BaseTestView create(int type, Context mContext)
    {
        switch (type)
        {
            case 1:
                return new SingleChoiceTestView(mContext);
            case 3:
                return new UncertainChoiceView(mContext);
            case 2:
                return new MultipleChoiceTestView(mContext);
            case 5:
                return new AnswerQuestionView(mContext);
            case 4:
                return new JudgeTestView(mContext);
            default:
                return new BaseTestView(mContext);
        }
    }


    /**
     * Public, but a direct call outside getInstance throws an Error.
     */
    public TestViewFactory()
    {
        if (constructionGuard)
        {
            throw new Error("只能通过单例获取");
        }
    }
}
