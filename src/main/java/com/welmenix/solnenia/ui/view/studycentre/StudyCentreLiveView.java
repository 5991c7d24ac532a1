/*
 * Shows the live-lesson section: the first lesson as a StudyCentreLiveFirstItem and the next ones
 * as StudyCentreLiveItem rows, limited by maxItems in total. Each setDatas call rebuilds the rows
 * from scratch, and the whole section hides itself when the list is null or empty. The more button
 * opens StudyCentreLiveActivity.
 */
package com.welmenix.solnenia.ui.view.studycentre;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.welmenix.solnenia.databinding.ViewStudyCentreLiveBinding;
import com.welmenix.solnenia.model.response.CourseSectionList;
import com.welmenix.solnenia.ui.activity.studycentre.StudyCentreLiveActivity;

import java.util.ArrayList;

/**
 * 作用：显示直播列表
 */
public class StudyCentreLiveView extends LinearLayout {

    ViewStudyCentreLiveBinding binding;

    /** 最大显示条数，前面一条是 StudyCentreLiveFirstItem */
    int maxItems = 2;

    public StudyCentreLiveView(Context context) {
        this(context, null);
    }

    public StudyCentreLiveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StudyCentreLiveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        binding = ViewStudyCentreLiveBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // The method reference matches OnClickListener's single View parameter.
        binding.btnMoreLive.setOnClickListener(StudyCentreLiveView.this::openLiveActivity);
    }

    private void openLiveActivity(View view) {
        // Started from the view's own context.
        Intent intent = new Intent(getContext(), StudyCentreLiveActivity.class);
        getContext().startActivity(intent);
    }

    public void clear() {
        // Passing null takes the empty path in setDatas: rows removed and the section hidden.
        setDatas(null);
    }

    public void setDatas(ArrayList<CourseSectionList.LiveLesson> datas) {
        // Clearing first means repeated calls replace the rows instead of appending to them.
        binding.conLiveItemList.removeAllViews();

        if (datas == null || datas.size() == 0) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);

        // 第一条使用 StudyCentreLiveFirstItem 展示
        if (datas.size() >= 1) {
            StudyCentreLiveFirstItem firstView = new StudyCentreLiveFirstItem(getContext());

            LinearLayout.LayoutParams params = new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            binding.conLiveItemList.addView(firstView, params);
            // Bound after being added; setData only fills the row's views and stores the lesson.
            firstView.setData(datas.get(0));
        }

        // Starts at 1 because index 0 already became the first card. With maxItems 2 and five
        // lessons, only i = 1 runs, so two rows show; with one lesson, the loop does not run.
        for (int i = 1; i < datas.size() && i < maxItems; i++) {
            StudyCentreLiveItem view = new StudyCentreLiveItem(getContext());

            LinearLayout.LayoutParams params = new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            binding.conLiveItemList.addView(view, params);
            view.setData(datas.get(i));
        }
    }
}
