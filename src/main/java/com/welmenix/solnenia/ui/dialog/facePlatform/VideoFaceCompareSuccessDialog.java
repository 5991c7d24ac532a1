/*
 * Shows a single-button dialog that confirms a successful face comparison, inflated and wired in
 * init from the constructor. build returns the same instance, and setSureListener stores a handler
 * in a package-visible field for chaining. Unlike the other face platform dialogs, it never calls
 * setCancelable(false).
 */
package com.welmenix.solnenia.ui.dialog.facePlatform;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welmenix.solnenia.R;

/**
 * 对话框
 */
public class VideoFaceCompareSuccessDialog extends Dialog {
    private TextView btnSure;

    private void init() {
        int layoutId = R.layout.video_face_compare_success_dialog_view;
        View dialogView = LayoutInflater.from(getContext()).inflate(layoutId, null);
        // With the inflated view having no parent, these params make the content span the full
        // width and wrap its height.
        addContentView(
                dialogView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        );

        btnSure = dialogView.findViewById(R.id.btn_sure);
        // This is the only button, and its listener receives the dialog rather than the stored
        // handler.
        btnSure.setOnClickListener(new SuccessSureClickListener(this));

    }

    public static VideoFaceCompareSuccessDialog from(Context context) {
        return new VideoFaceCompareSuccessDialog(context);
    }

    public VideoFaceCompareSuccessDialog(@NonNull Context context) {
        this(context, R.style.solnenia_faceplatform_dialog);
    }

    public VideoFaceCompareSuccessDialog(@NonNull Context context, int themeResId) {
        // init must follow super, because it relies on getContext and addContentView from the
        // constructed Dialog.
        super(context, themeResId);


        init();
    }

    public VideoFaceCompareSuccessDialog build() {
        return this;
    }

    View.OnClickListener sureListener;
    public VideoFaceCompareSuccessDialog setSureListener(View.OnClickListener listener) {
        sureListener = listener;
        return this;
    }

}
