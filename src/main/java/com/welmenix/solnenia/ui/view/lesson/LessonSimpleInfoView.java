/*
 * A lesson summary block showing a bracketed type label, a subtitle and a horizontal strip of
 * teachers. Its setters return this so they can be chained. setTeachers rebuilds the strip from
 * scratch with one LessonDetailTeacherInfoView per teacher, and shows the teacher area only when
 * at least one row was added.
 */
package com.welmenix.solnenia.ui.view.lesson;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.welmenix.solnenia.databinding.ViewLessonSimpleInfoBinding;
import com.welmenix.solnenia.model.response.CourseDetail;
import com.solnenia.commonutil.DensityUtil;

import java.util.ArrayList;

public class LessonSimpleInfoView extends LinearLayout {

    ViewLessonSimpleInfoBinding binding;

    public LessonSimpleInfoView(Context context) {
        this(context, null);
    }

    public LessonSimpleInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LessonSimpleInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = ViewLessonSimpleInfoBinding.inflate(LayoutInflater.from(getContext()), this,
                true);
        setOrientation(VERTICAL);
    }

    public LessonSimpleInfoView setTypeTag(String typeTag) {
        // A null or empty tag leaves the previous label unchanged.
        if (TextUtils.isEmpty(typeTag)) {
            return this;
        }
        // Tag "52" gives the live label and "26" the video label. Any other tag clears the label.
        if (typeTag.equals("52")) {
            binding.tvLessonType.setText("[直播]");
        } else if (typeTag.equals("26")) {
            binding.tvLessonType.setText("[视频]");
        } else {
            binding.tvLessonType.setText("");
        }
        return this;
    }

    public LessonSimpleInfoView setSubtitle(String subtitle) {
        binding.tvSubtitle.setText(subtitle);
        return this;
    }

    public LessonSimpleInfoView setTeachers(ArrayList<CourseDetail.Teacher> teachers) {
        // A null list keeps the existing rows and visibility. An empty list removes all rows and
        // hides the area.
        if (teachers == null) {
            return this;
        }
        binding.llTeachers.removeAllViews();
        for (CourseDetail.Teacher teacher : teachers) {
            LessonDetailTeacherInfoView teacherInfoView = new LessonDetailTeacherInfoView(getContext());
            int marginSpace = DensityUtil.dp2px(getContext(), 10.0f);
            // The two -2 values are WRAP_CONTENT for width and height.
            LayoutParams lps = new LayoutParams(-2, -2);
            lps.rightMargin = marginSpace;
            // Only the first row gets a left margin, so three teachers get 10dp before the first
            // and 10dp after each one, which leaves 10dp between rows.
            if (binding.llTeachers.getChildCount() == 0) {
                lps.leftMargin = marginSpace;
            }
            binding.llTeachers.addView(teacherInfoView, lps);
            // The row is added before setTeacher runs, so a null entry in the list still leaves an
            // empty row and counts as a child.
            teacherInfoView.setTeacher(teacher);
        }
        if (binding.llTeachers.getChildCount() > 0) {
            binding.llTeacherArea.setVisibility(VISIBLE);
        } else {
            binding.llTeacherArea.setVisibility(GONE);
        }
        return this;
    }
}
