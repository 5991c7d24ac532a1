/*
 * Reusable dialog with a title, a message and up to three buttons (cancel, sure, negate). Setters
 * only store text and listeners and return this for chaining. apply copies the stored values into
 * the views and hides each part whose text is empty, so a setter has no visible effect until apply
 * runs again.
 */
package com.welmenix.solnenia.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.welmenix.solnenia.R;

/**
 * 自定义的dialog
 */
public class SolneNiaCustomDialog extends Dialog {
    private String title;
    private CharSequence message;
    private String cancelText;
    private String sureText;

    private View.OnClickListener cancelListener;
    private View.OnClickListener sureListener;
    private TextView titleView;
    private TextView messageView;
    private TextView cancelView;
    private TextView sureView;
    private TextView negateView;
    private String negateText;
    private View.OnClickListener negateListener;
    /**
     * Applied only to the message view, and only when a message is present.
     */
    private int gravity = Gravity.CENTER;

    public SolneNiaCustomDialog(@NonNull Context context) {
        this(context, 0);
    }

    /**
     * The style is always solnenia_custom_dialog, whatever themeResId is. The views are looked up
     * here, so apply can be called before show.
     */
    public SolneNiaCustomDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, R.style.solnenia_custom_dialog);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.solnenia_custom_dialog_view, null);
        addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        titleView = view.findViewById(R.id.txt_custom_dialog_title);
        messageView = view.findViewById(R.id.txt_custom_dialog_msg);
        cancelView = view.findViewById(R.id.btn_custom_dialog_cancel);
        negateView = view.findViewById(R.id.btn_custom_dialog_negate);
        sureView = view.findViewById(R.id.btn_custom_dialog_sure);
    }

    public SolneNiaCustomDialog setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    /**
     * The int overloads treat the value as a string resource id, resolve it through the dialog
     * context, then delegate to the String setter.
     */
    public SolneNiaCustomDialog setCancelText(int res) {
        return setCancelText(getContext().getString(res));
    }

    public SolneNiaCustomDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public SolneNiaCustomDialog setMessageText(int res) {
        return setMessageText(getContext().getString(res));
    }

    /**
     * Takes a CharSequence so that styled text with spans reaches the message view intact.
     */
    public SolneNiaCustomDialog setMessageText(CharSequence message) {
        this.message = message;
        return this;
    }

    public SolneNiaCustomDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public SolneNiaCustomDialog setNegateListener(View.OnClickListener negateListener) {
        this.negateListener = negateListener;
        return this;
    }

    public SolneNiaCustomDialog setNegateText(int res) {
        return setNegateText(getContext().getString(res));
    }

    public SolneNiaCustomDialog setNegateText(String negateText) {
        this.negateText = negateText;
        return this;
    }

    public SolneNiaCustomDialog setSureListener(View.OnClickListener sureListener) {
        this.sureListener = sureListener;
        return this;
    }

    public SolneNiaCustomDialog setSureText(int res) {
        return setSureText(getContext().getString(res));
    }

    public SolneNiaCustomDialog setSureText(String sureText) {
        this.sureText = sureText;
        return this;
    }

    public SolneNiaCustomDialog setTitleText(int res) {
        return setTitleText(getContext().getString(res));
    }

    public SolneNiaCustomDialog setTitleText(String title) {
        this.title = title;
        return this;
    }

    /**
     * Empty or null text hides the button with GONE, so the remaining buttons take its space. A
     * null listener keeps any listener the button already had. This class adds no dismiss on
     * click, so the dialog stays open unless the listener closes it.
     */
    private void bindButton(TextView btn, String text, View.OnClickListener listener) {
        if (TextUtils.isEmpty(text)) {
            btn.setText("");
            btn.setVisibility(View.GONE);
        } else {
            btn.setText(text);
            btn.setVisibility(View.VISIBLE);
            if (listener != null) {
                btn.setOnClickListener(listener);
            }
        }
    }

    /**
     * For example, title "Tip", an empty message, sureText "OK" and the other texts unset show
     * only the title and the sure button.
     */
    public void apply() {

        if (TextUtils.isEmpty(title)) {
            titleView.setText("");
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(message)) {
            messageView.setText("");
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setText(message);
            messageView.setGravity(gravity);
            // LinkMovementMethod makes clickable spans inside the message respond to taps.
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
            messageView.setVisibility(View.VISIBLE);
        }

        bindButton(cancelView, cancelText, cancelListener);
        bindButton(sureView, sureText, sureListener);
        bindButton(negateView, negateText, negateListener);
    }
}
