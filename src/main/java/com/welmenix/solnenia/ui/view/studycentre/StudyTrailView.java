/*
 * A section that lists study-history rows, one StudyTrailItem per LessonProgress, under a button
 * that starts MyStudyRoadActivity. setDataList replaces all rows on every call. Rows follow the
 * order of the given list.
 */
package com.welmenix.solnenia.ui.view.studycentre;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.welmenix.solnenia.model.response.LessonProgress;
import com.welmenix.solnenia.databinding.ViewStudyTrailBinding;
import com.welmenix.solnenia.ui.activity.me.MyStudyRoadActivity;

import java.util.List;

public class StudyTrailView extends LinearLayout {
    ViewStudyTrailBinding binding;

    public StudyTrailView(Context context) {
        this(context, null);
    }

    public StudyTrailView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StudyTrailView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        binding = ViewStudyTrailBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Vertical orientation stacks the inflated layout, which is attached as a child of this
        // view.
        setOrientation(VERTICAL);
        binding.btnMoreStudyTrail.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is started from this view's own context.
                getContext().startActivity(new Intent(getContext(), MyStudyRoadActivity.class));
            }
        });
    }


    public void setDataList(List<LessonProgress> dataList) {
        // Clearing first means repeated calls replace the rows rather than append to them.
        binding.conItem.removeAllViews();
        for (int i = 0; i < dataList.size(); i++) {
            StudyTrailItem item = new StudyTrailItem(getContext());
            // Each row's data is bound before the row is added to the container.
            item.setData(dataList.get(i));
            binding.conItem.addView(item);
        }
    }
}
