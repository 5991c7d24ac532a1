/*
 * Shows a non-cancelable dialog with a confirm button and a cancel button, inflated from a layout
 * while the dialog is being constructed. Callers obtain it through from or a constructor, store
 * handlers with the chained setters, and then call build, which returns the same instance with no
 * further setup. The click listener of each button is given the dialog itself.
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
public class NeedFaceCheckDialog extends Dialog {
    private TextView btnCancel;
    private TextView btnSure;

    private void init() {
        int layoutId = R.layout.need_face_check_dialog_view;
        // Inflates with a null parent, so the size attributes on the layout root are dropped; the
        // params passed below make it fill the width and wrap its height.
        View dialogView = LayoutInflater.from(getContext()).inflate(layoutId, null);
        addContentView(
                dialogView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        );

        btnSure = dialogView.findViewById(R.id.btn_sure);
        btnCancel = dialogView.findViewById(R.id.btn_cancel);

        // The back key and outside touches will not close this dialog; it stays open until code
        // dismisses it.
        setCancelable(false);
        btnSure.setOnClickListener(new BuyNowClickListener(this));
        btnCancel.setOnClickListener(new NotBuyClickListener(this));

    }

    public static NeedFaceCheckDialog from(Context context) {
        return new NeedFaceCheckDialog(context);
    }

    public NeedFaceCheckDialog(@NonNull Context context) {
        this(context, R.style.solnenia_faceplatform_dialog);
    }

    public NeedFaceCheckDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);


        init();
    }

    public NeedFaceCheckDialog build() {
        return this;
    }

    View.OnClickListener sureListener;
    /**
     * Only stores the handler in a package-visible field and returns this for chaining; this class
     * never calls the handler itself.
     */
    public NeedFaceCheckDialog setSureListener(View.OnClickListener listener) {
        sureListener = listener;
        return this;
    }
    View.OnClickListener cancelListener;
    public NeedFaceCheckDialog setCancelListener(View.OnClickListener listener) {
        cancelListener = listener;
        return this;
    }
}
