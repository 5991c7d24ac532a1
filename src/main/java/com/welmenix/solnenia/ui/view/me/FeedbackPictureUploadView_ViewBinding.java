/*
 * Binds a FeedbackPictureUploadView's two view fields to children found by id in a source view,
 * and clears them again on unbind. The constructor does all lookups at once, so a layout missing
 * either id fails at construction, and unbind may run only once.
 */
package com.welmenix.solnenia.ui.view.me;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.view.common.PicGridLayout;

public class FeedbackPictureUploadView_ViewBinding implements Unbinder {
    private FeedbackPictureUploadView target;

    @UiThread
    public FeedbackPictureUploadView_ViewBinding(FeedbackPictureUploadView target) {
        this(target, target);
    }

    @UiThread
    public FeedbackPictureUploadView_ViewBinding(FeedbackPictureUploadView target, View source) {
        this.target = target;

        target.txtInfoPicLength = Utils.findRequiredViewAsType(source, R.id.txt_info_pic_length, "field 'txtInfoPicLength'", TextView.class);
        target.cglPic = Utils.findRequiredViewAsType(source, R.id.cgl_pic, "field 'cglPic'", PicGridLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackPictureUploadView target = this.target;
        // Reading and then nulling target first makes a second unbind throw here instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtInfoPicLength = null;
        target.cglPic = null;
    }
}
