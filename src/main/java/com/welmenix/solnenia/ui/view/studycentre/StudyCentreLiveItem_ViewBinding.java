/*
 * Binds eight view fields of a StudyCentreLiveItem to children found by id, from its lesson image
 * and text fields to a live icon, a progress bar and a content layout. The constructor does every
 * lookup and fails on any missing id or mismatched class. Unbind nulls all eight and may run only
 * once.
 */
package com.welmenix.solnenia.ui.view.studycentre;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;
import com.solnenia.commonView.roundimageview.RoundedImageView;

public class StudyCentreLiveItem_ViewBinding implements Unbinder {
    private StudyCentreLiveItem target;

    @UiThread
    public StudyCentreLiveItem_ViewBinding(StudyCentreLiveItem target) {
        // The item doubles as the source, so each id is looked up among its own descendants.
        this(target, target);
    }

    @UiThread
    public StudyCentreLiveItem_ViewBinding(StudyCentreLiveItem target, View source) {
        this.target = target;

        // Requires a RoundedImageView here, while img_live_icon below accepts any ImageView.
        target.imgLesson = Utils.findRequiredViewAsType(source, R.id.img_lesson, "field 'imgLesson'", RoundedImageView.class);
        target.txtExpiryDate = Utils.findRequiredViewAsType(source, R.id.txt_expiry_date, "field 'txtExpiryDate'", TextView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
        target.imgLiveIcon = Utils.findRequiredViewAsType(source, R.id.img_live_icon, "field 'imgLiveIcon'", ImageView.class);
        target.txtStudyPro = Utils.findRequiredViewAsType(source, R.id.txt_study_pro, "field 'txtStudyPro'", TextView.class);
        target.proStudy = Utils.findRequiredViewAsType(source, R.id.pro_study, "field 'proStudy'", ProgressBar.class);
        // content_view must resolve to a LinearLayout, the same id and type that
        // StudyCentreLessonItem also binds.
        target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyCentreLiveItem target = this.target;
        // Nulling target before the fields makes any later unbind throw at the check above.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgLesson = null;
        target.txtExpiryDate = null;
        target.txtName = null;
        target.txtTime = null;
        target.imgLiveIcon = null;
        target.txtStudyPro = null;
        target.proStudy = null;
        target.contentView = null;
    }
}
