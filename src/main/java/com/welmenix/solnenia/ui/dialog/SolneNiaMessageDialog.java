/*
 * Single-button message dialog: setters store the message, the button text and the listener, and
 * apply writes them into the views. Unlike the other dialogs here, it uses a non-zero theme passed
 * in and never hides the message or the button.
 */
package com.welmenix.solnenia.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.welmenix.solnenia.R;

/**
 * 消息dialog
 */
public class SolneNiaMessageDialog extends Dialog {

    private String message;
    private String sureText;
    private View.OnClickListener sureListener;
    private TextView messageView;
    private TextView sureView;

    public SolneNiaMessageDialog(@NonNull Context context) {
        this(context, 0);
    }

    public SolneNiaMessageDialog(@NonNull Context context, @StyleRes int themeResId) {
        // A themeResId of 0, as passed by the one-argument constructor, falls back to
        // solnenia_custom_dialog.
        super(context, themeResId != 0 ? themeResId : R.style.solnenia_custom_dialog);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.solnenia_message_dialog_view, null);
        // Content fills the window in both directions, unlike the wrap-content height used by the
        // other custom dialogs here.
        addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        messageView = view.findViewById(R.id.txt_msg);
        sureView = view.findViewById(R.id.btn_sure);
    }

    public SolneNiaMessageDialog setSureText(int res) {
        return setSureText(getContext().getString(res));
    }

    public SolneNiaMessageDialog setSureText(String sureText) {
        this.sureText = sureText;
        return this;
    }

    public SolneNiaMessageDialog setMessageText(int res) {
        return setMessageText(getContext().getString(res));
    }

    public SolneNiaMessageDialog setMessageText(String message) {
        this.message = message;
        return this;
    }

    public SolneNiaMessageDialog setSureListener(View.OnClickListener sureListener) {
        this.sureListener = sureListener;
        return this;
    }

    public void apply() {
        // An empty message clears the text but keeps the view visible.
        if (TextUtils.isEmpty(message)) {
            messageView.setText("");
        } else {
            messageView.setText(message);
        }
        // Both values are written as they are: a null sureText leaves the button blank and a null
        // listener clears its click handler, so set both before apply.
        sureView.setText(sureText);
        sureView.setOnClickListener(sureListener);
    }
}
