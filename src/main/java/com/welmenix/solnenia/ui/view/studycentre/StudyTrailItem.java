/*
 * One row of study history. It shows a lesson's cover, title and watched percentage, and opens
 * that lesson when tapped. The OpenLessonTool is created on the first tap and reused for later
 * taps on the same row.
 */
package com.welmenix.solnenia.ui.view.studycentre;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.welmenix.solnenia.model.response.LessonProgress;
import com.welmenix.solnenia.databinding.ItemStudyTrailBinding;
import com.welmenix.solnenia.tool.OpenLessonTool;
import com.solnenia.commonutil.ClickUtil;
import com.solnenia.commonutil.ImageLoader;

public class StudyTrailItem extends RelativeLayout {
    ItemStudyTrailBinding binding;
    private OpenLessonTool lessonTool;

    public StudyTrailItem(Context context) {
        this(context, null);
    }

    public StudyTrailItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StudyTrailItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
    }

    private void initBinding() {
        binding = ItemStudyTrailBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void setData(final LessonProgress progress) {
        // A null progress leaves the row as it was, including any click listener installed by an
        // earlier call.
        if (progress == null) {
            return;
        }
        ImageLoader.load(getContext(), progress.photo, binding.imgClass);
        binding.txtClass.setText(progress.title);
        // The percentage is shown unchanged between the prefix and "%", so progress 40 reads
        // "已观看40%".
        binding.txtPro.setText("已观看" + progress.progress + "%");
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeated taps that ClickUtil.isFastClick reports as too quick are dropped, so
                // one burst of taps opens the lesson once.
                if (ClickUtil.isFastClick()) return;
                String lessonId = progress.lessonId;
                if(lessonTool == null){
                    lessonTool = new OpenLessonTool(getContext());
                }
                // Each setData call installs a new listener, so the lesson id used here comes from
                // the progress passed to the latest call.
                lessonTool.setLessonId(lessonId).openLesson();
            }
        });
    }
}
