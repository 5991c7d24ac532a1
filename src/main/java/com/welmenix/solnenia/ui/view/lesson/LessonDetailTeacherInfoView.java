/*
 * A horizontal row showing a teacher's avatar and name. Tapping it opens TeacherDetailActivity
 * with the teacher's id under the extra "tid". setTeacher stores the teacher that the click
 * handler reads and fills in the views. A default avatar is used when there is no head image URL.
 */
package com.welmenix.solnenia.ui.view.lesson;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ViewLessonDetailTeacherInfoBinding;
import com.welmenix.solnenia.model.response.CourseDetail;
import com.welmenix.solnenia.ui.activity.lesson.TeacherDetailActivity;
import com.solnenia.commonutil.ImageLoader;
import com.solnenia.commonutil.image.ImageOptions;

public class LessonDetailTeacherInfoView extends LinearLayout {
    ViewLessonDetailTeacherInfoBinding binding;
    private CourseDetail.Teacher teacher;

    public LessonDetailTeacherInfoView(Context context) {
        this(context, null);
    }

    public LessonDetailTeacherInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LessonDetailTeacherInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = ViewLessonDetailTeacherInfoBinding.inflate(LayoutInflater.from(getContext()), this, true);
        setOrientation(HORIZONTAL);
        binding.getRoot().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before setTeacher has been given a non-null teacher do nothing.
                if (teacher == null) return;
                Intent intent = new Intent(getContext(), TeacherDetailActivity.class);
                intent.putExtra("tid", teacher.teacherId);
                getContext().startActivity(intent);
            }
        });
    }

    public void setTeacher(CourseDetail.Teacher teacher) {
        // A null teacher leaves the previous teacher and its views in place.
        if (teacher == null) return;
        this.teacher = teacher;
        // With no head URL, the bundled default image is loaded. Otherwise the same default stands
        // in as a placeholder while the remote image loads.
        if(TextUtils.isEmpty(teacher.teacherHead)) {
            ImageLoader.loadResource(getContext(), R.drawable.ic_header_default, binding.ivTeacherHead);
        } else {
            ImageLoader.loadWithOptions(getContext(), teacher.teacherHead, ImageOptions.placeholder(R.drawable.ic_header_default), binding.ivTeacherHead);
        }
        binding.tvTeacherName.setText(teacher.teacherName);
    }
}
