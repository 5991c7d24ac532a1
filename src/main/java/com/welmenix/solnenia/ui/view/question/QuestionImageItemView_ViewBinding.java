/*
 * Binds QuestionImageItemView's single imgQuestion field to a RoundedImageView found by id, and
 * clears it on unbind.
 */
package com.welmenix.solnenia.ui.view.question;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;
import com.solnenia.commonView.roundimageview.RoundedImageView;

public class QuestionImageItemView_ViewBinding implements Unbinder {
    private QuestionImageItemView target;

    @UiThread
    public QuestionImageItemView_ViewBinding(QuestionImageItemView target) {
        this(target, target);
    }

    @UiThread
    public QuestionImageItemView_ViewBinding(QuestionImageItemView target, View source) {
        this.target = target;

        // Fails with an exception naming imgQuestion if the source lacks this id or holds a view
        // there that is not a RoundedImageView.
        target.imgQuestion = Utils.findRequiredViewAsType(source, R.id.img_question, "field 'imgQuestion'", RoundedImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionImageItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target before the field means a repeated unbind throws at the check
        // above.
        this.target = null;

        target.imgQuestion = null;
    }
}
