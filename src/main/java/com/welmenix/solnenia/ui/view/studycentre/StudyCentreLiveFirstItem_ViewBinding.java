/*
 * Binds nine view fields of a StudyCentreLiveFirstItem to children found by id. These are a lesson
 * image, a live indicator image, live end, live time, expiry, name, live status and progress
 * texts, and a progress bar. Each is required and type-checked in the constructor, so a layout
 * lacking any id fails at once. Unbind nulls all nine and throws if repeated.
 */
package com.welmenix.solnenia.ui.view.studycentre;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;
import com.solnenia.commonView.roundimageview.RoundedImageView;

public class StudyCentreLiveFirstItem_ViewBinding implements Unbinder {
    private StudyCentreLiveFirstItem target;

    @UiThread
    public StudyCentreLiveFirstItem_ViewBinding(StudyCentreLiveFirstItem target) {
        // Using the item as source means each id is resolved within its own children.
        this(target, target);
    }

    @UiThread
    public StudyCentreLiveFirstItem_ViewBinding(StudyCentreLiveFirstItem target, View source) {
        this.target = target;

        // img_lesson must be a RoundedImageView, while img_living may be any ImageView.
        target.imgLesson = Utils.findRequiredViewAsType(source, R.id.img_lesson, "field 'imgLesson'", RoundedImageView.class);
        target.imgLiving = Utils.findRequiredViewAsType(source, R.id.img_living, "field 'imgLiving'", ImageView.class);
        target.txtLiveEnd = Utils.findRequiredViewAsType(source, R.id.txt_live_end, "field 'txtLiveEnd'", TextView.class);
        target.txtLiveTime = Utils.findRequiredViewAsType(source, R.id.txt_live_time, "field 'txtLiveTime'", TextView.class);
        target.txtExpiryDate = Utils.findRequiredViewAsType(source, R.id.txt_expiry_date, "field 'txtExpiryDate'", TextView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.txtLiving = Utils.findRequiredViewAsType(source, R.id.txt_living, "field 'txtLiving'", TextView.class);
        target.txtStudyPro = Utils.findRequiredViewAsType(source, R.id.txt_study_pro, "field 'txtStudyPro'", TextView.class);
        // This is the last lookup. An exception at any earlier lookup leaves the remaining fields
        // unassigned.
        target.proStudy = Utils.findRequiredViewAsType(source, R.id.pro_study, "field 'proStudy'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyCentreLiveFirstItem target = this.target;
        // A null target here means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgLesson = null;
        target.imgLiving = null;
        target.txtLiveEnd = null;
        target.txtLiveTime = null;
        target.txtExpiryDate = null;
        target.txtName = null;
        target.txtLiving = null;
        target.txtStudyPro = null;
        target.proStudy = null;
    }
}
