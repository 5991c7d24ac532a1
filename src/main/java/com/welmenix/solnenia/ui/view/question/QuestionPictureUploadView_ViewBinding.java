/*
 * Binds QuestionPictureUploadView's pulQuestion field to a PicGridLayout child found by id, and
 * nulls it on unbind.
 */
package com.welmenix.solnenia.ui.view.question;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.view.common.PicGridLayout;

public class QuestionPictureUploadView_ViewBinding implements Unbinder {
    private QuestionPictureUploadView target;

    @UiThread
    public QuestionPictureUploadView_ViewBinding(QuestionPictureUploadView target) {
        // Passing the target as source means the id is searched among the view's own children.
        this(target, target);
    }

    @UiThread
    public QuestionPictureUploadView_ViewBinding(QuestionPictureUploadView target, View source) {
        this.target = target;

        target.pulQuestion = Utils.findRequiredViewAsType(source, R.id.pul_question, "field 'pulQuestion'", PicGridLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionPictureUploadView target = this.target;
        // A null target means unbind already ran, so this throws rather than nulling the field
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pulQuestion = null;
    }
}
