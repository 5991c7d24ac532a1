/*
 * Lists up to three enrolled lessons as StudyCentreLessonItem rows, rebuilds them on each setDatas
 * call, and hides itself when there are none. The more button starts StudyCentreLessonActivity
 * from this view's context.
 */
package com.welmenix.solnenia.ui.view.studycentre;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.welmenix.solnenia.databinding.ViewStudyCentreLessonBinding;
import com.welmenix.solnenia.model.response.CourseSectionList;
import com.welmenix.solnenia.ui.activity.studycentre.StudyCentreLessonActivity;

import java.util.ArrayList;

public class StudyCentreLessonView extends LinearLayout {

    ViewStudyCentreLessonBinding binding;
    /**
     * Row limit; with five lessons only the first three are shown.
     */
    private int maxItems = 3;
    public StudyCentreLessonView(Context context) {
        this(context, null);
    }

    public StudyCentreLessonView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StudyCentreLessonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        binding = ViewStudyCentreLessonBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.btnMoreLesson.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), StudyCentreLessonActivity.class));
            }
        });
    }

    public void clearData() {
        setDatas(null);
    }

    public void setDatas(ArrayList<CourseSectionList.VideoCourse> lessons) {
        // Old rows go first, so each call replaces rather than appends, and clearData leaves the
        // container empty.
        binding.conLessonItemList.removeAllViews();
        if (lessons == null || lessons.size() == 0) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);

        // Stops at whichever is smaller, the list size or maxItems.
        for (int i = 0; i < lessons.size() && i < maxItems; i++) {
            StudyCentreLessonItem lessonItem = new StudyCentreLessonItem(getContext());
            // Each row is full width and wraps its height, and gets its data after being added.
            binding.conLessonItemList.addView(lessonItem, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            lessonItem.setData(lessons.get(i));
        }
    }
}
