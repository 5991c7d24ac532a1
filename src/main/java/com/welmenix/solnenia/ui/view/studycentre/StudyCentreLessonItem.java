/*
 * Shows one enrolled lesson as a card with cover, title, last studied section, a progress bar and
 * an expiry label, all filled by setData. The expiry value is read as a Unix time in seconds:
 * empty hides the label, 9999999999 shows it as permanent, and anything else becomes the remaining
 * days rounded up. Tapping opens the stored lesson through a lazily created OpenLessonTool. Taps
 * before data is set and rapid repeats are ignored.
 */
package com.welmenix.solnenia.ui.view.studycentre;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.welmenix.solnenia.databinding.ItemStudyCentreLessonBinding;
import com.welmenix.solnenia.model.response.CourseSectionList;
import com.welmenix.solnenia.tool.OpenLessonTool;
import com.solnenia.commonutil.ClickUtil;
import com.solnenia.commonutil.ImageLoader;

public class StudyCentreLessonItem extends LinearLayout {
    ItemStudyCentreLessonBinding binding;
    /**
     * Read by the click listener; null until setData receives a lesson.
     */
    private CourseSectionList.VideoCourse lesson;
    private OpenLessonTool lessonTool;

    public StudyCentreLessonItem(Context context) {
        this(context, null);
    }

    public StudyCentreLessonItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StudyCentreLessonItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        binding = ItemStudyCentreLessonBinding.inflate(LayoutInflater.from(getContext()), this, true);
        setOrientation(VERTICAL);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before setData, or after setData(null), do nothing.
                if (lesson == null) return;
                if (ClickUtil.isFastClick()) return;

                String lessonId = lesson.id;

                if (lessonTool == null) {
                    lessonTool = new OpenLessonTool(getContext());
                }
                lessonTool.setLessonId(lessonId).openLesson();

            }
        });
    }


    public void setData(CourseSectionList.VideoCourse lesson) {
        this.lesson = lesson;
        // A null lesson clears the stored lesson but leaves the earlier texts and image on screen.
        if (this.lesson == null) {
            return;
        }

        ImageLoader.load(getContext(), lesson.photo, binding.imgLesson);
        binding.txtName.setText(lesson.title);
        if (lesson.last == null || TextUtils.isEmpty(lesson.last.title)) {
            binding.txtCurStudy.setText("");
        } else {
            binding.txtCurStudy.setText("最近学习:" + lesson.last.title);
        }
        // Progress is treated as a percentage with a fixed max of 100, e.g. 45 shows "45%" and a
        // bar filled to 45/100.
        binding.txtStudyPro.setText("学习进度:" + lesson.progress + "%");
        binding.proStudy.setMax(100);
        binding.proStudy.setProgress(lesson.progress);

        if (TextUtils.isEmpty(lesson.expireTime)) {
            binding.txtExpiryDate.setText("");
            binding.txtExpiryDate.setVisibility(GONE);
        } else if ("9999999999".equals(lesson.expireTime)) {
            binding.txtExpiryDate.setText("永久");
            binding.txtExpiryDate.setVisibility(VISIBLE);
        } else {
            try {
                // A non-numeric value throws here and ends up in the catch below.
                Long expireInSec = Long.parseLong(lesson.expireTime);
                long curTime = System.currentTimeMillis();
                // Seconds are scaled to milliseconds before subtracting now. For example, 36 hours
                // left is 1.5 days, which ceil rounds to 2. An expiry already past gives 0 or a
                // negative count.
                long remainTime = expireInSec * 1000 - curTime;
                // 取上限
                long remainDays = (long) Math.ceil(remainTime / 1000.0 / 60 / 60 / 24);

                binding.txtExpiryDate.setText("有效期还剩" + remainDays + "天");
                binding.txtExpiryDate.setVisibility(VISIBLE);
            } catch (Exception ex) {
                binding.txtExpiryDate.setText("");
                binding.txtExpiryDate.setVisibility(GONE);
            }
        }
    }
}
