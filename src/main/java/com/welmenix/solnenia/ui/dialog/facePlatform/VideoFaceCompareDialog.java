/*
 * Shows a non-cancelable face-comparison prompt with a confirm text button and a close image
 * button, both wired in init during construction. The setters record handlers in package-visible
 * fields and return the dialog so calls can be chained, and build returns the same instance
 * unchanged. Each button's click listener receives the dialog.
 */
package com.welmenix.solnenia.ui.dialog.facePlatform;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welmenix.solnenia.R;

/**
 * 对话框
 */
public class VideoFaceCompareDialog extends Dialog {
    private ImageView btnClose;
    private TextView btnSure;

    private void init() {
        int layoutId = R.layout.video_face_compare_dialog_view;
        View dialogView = LayoutInflater.from(getContext()).inflate(layoutId, null);
        // The view was inflated without a parent, so these params decide its size: full width and
        // wrapped height.
        addContentView(
                dialogView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        );

        btnSure = dialogView.findViewById(R.id.btn_sure);
        btnClose = dialogView.findViewById(R.id.btn_close);

        // Non-cancelable, so the dialog can only be closed from code, not by the back key or an
        // outside touch.
        setCancelable(false);
        btnSure.setOnClickListener(new BaseLessonListRefreshClickListener(this));
        btnClose.setOnClickListener(new BaseLessonListMoreClickListener(this));

    }

    public static VideoFaceCompareDialog from(Context context) {
        return new VideoFaceCompareDialog(context);
    }

    public VideoFaceCompareDialog(@NonNull Context context) {
        this(context, R.style.solnenia_faceplatform_dialog);
    }

    /**
     * The theme comes from the caller; the one-argument constructor passes the shared face
     * platform dialog style.
     */
    public VideoFaceCompareDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);


        init();
    }

    public VideoFaceCompareDialog build() {
        return this;
    }

    View.OnClickListener sureListener;
    public VideoFaceCompareDialog setSureListener(View.OnClickListener listener) {
        sureListener = listener;
        return this;
    }
    View.OnClickListener closeListener;
    /**
     * Replaces any earlier close handler; passing null clears it.
     */
    public VideoFaceCompareDialog setCloseListener(View.OnClickListener listener) {
        closeListener = listener;
        return this;
    }
}
