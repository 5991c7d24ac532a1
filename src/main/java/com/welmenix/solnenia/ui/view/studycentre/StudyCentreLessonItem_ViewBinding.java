/*
 * Binds seven view fields of a StudyCentreLessonItem to children found by id: its image, expiry
 * date, name, current study text, progress text, progress bar and content layout. Every lookup is
 * required and type-checked during construction. Unbind clears all seven fields and can be called
 * only once.
 */
package com.welmenix.solnenia.ui.view.studycentre;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;
import com.solnenia.commonView.roundimageview.RoundedImageView;

public class StudyCentreLessonItem_ViewBinding implements Unbinder {
    private StudyCentreLessonItem target;

    @UiThread
    public StudyCentreLessonItem_ViewBinding(StudyCentreLessonItem target) {
        // The item is itself a View, so it is searched for its own child ids.
        this(target, target);
    }

    @UiThread
    public StudyCentreLessonItem_ViewBinding(StudyCentreLessonItem target, View source) {
        this.target = target;

        target.imgLesson = Utils.findRequiredViewAsType(source, R.id.img_lesson, "field 'imgLesson'", RoundedImageView.class);
        target.txtExpiryDate = Utils.findRequiredViewAsType(source, R.id.txt_expiry_date, "field 'txtExpiryDate'", TextView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.txtCurStudy = Utils.findRequiredViewAsType(source, R.id.txt_cur_study, "field 'txtCurStudy'", TextView.class);
        target.txtStudyPro = Utils.findRequiredViewAsType(source, R.id.txt_study_pro, "field 'txtStudyPro'", TextView.class);
        // pro_study must be a ProgressBar and content_view below must be a LinearLayout. Each
        // TextView field accepts any TextView subclass.
        target.proStudy = Utils.findRequiredViewAsType(source, R.id.pro_study, "field 'proStudy'", ProgressBar.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyCentreLessonItem target = this.target;
        // Checking and then nulling target first makes a second unbind throw instead of silently
        // repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgLesson = null;
        target.txtExpiryDate = null;
        target.txtName = null;
        target.txtCurStudy = null;
        target.txtStudyPro = null;
        target.proStudy = null;
        target.contentView = null;
    }
}
