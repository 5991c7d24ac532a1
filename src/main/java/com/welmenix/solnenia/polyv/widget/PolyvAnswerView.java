/*
 * Frame layout that inflates polyv_answer_view into itself and binds its answer web view,
 * container, list and scroll view. Every constructor chains to the three-argument one, so
 * inflation and binding happen once whichever constructor runs, including inflation from XML.
 */
package com.welmenix.solnenia.polyv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.welmenix.solnenia.R;
import com.easefun.polyv.cloudclass.video.PolyvAnswerWebView;

import butterknife.ButterKnife;

/**
 * 直播答题卡：老师发题时由答题网页展示，平时隐藏
 */
public class PolyvAnswerView extends FrameLayout {
    PolyvAnswerWebView answerWebView;
    RelativeLayout conAnswerView;
    LinearLayout llPolyvAnswer;
    ScrollView svPolyvAnswer;

    public PolyvAnswerView(Context context) {
        this(context, null);
    }

    public PolyvAnswerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PolyvAnswerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation has to come before binding, since the child views must exist when bind looks
        // them up.
        inflate(context, R.layout.polyv_answer_view, this);
        ButterKnife.bind(this);
    }
}
