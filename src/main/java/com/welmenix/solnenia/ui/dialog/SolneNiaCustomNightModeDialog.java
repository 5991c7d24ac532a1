/*
 * Night-mode variant of the title, message and three-button dialog: setters store text and
 * listeners and return this, and apply pushes them into the views. Any part with empty text is
 * hidden. The button row's divider drawable is fetched through SkinResourceHelper when the dialog
 * is built. Unlike SolneNiaCustomDialog, the message is a plain String with no gravity or link
 * handling.
 */
package com.welmenix.solnenia.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.util2.SkinResourceHelper;

/**
 * 自定义的夜间模式的dialog
 */
public class SolneNiaCustomNightModeDialog extends Dialog {
    private String title;
    private String message;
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
     * LinearLayout holding the buttons; its divider is set once in initView.
     */
    private LinearLayout buttonContainer;

    public SolneNiaCustomNightModeDialog(@NonNull Context context) {
        this(context, 0);
    }

    /**
     * The style is always solnenia_custom_dialog, whatever themeResId is. The views are looked up
     * here, so apply may run before show.
     */
    public SolneNiaCustomNightModeDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, R.style.solnenia_custom_dialog);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.solnenia_custom_night_mode_dialog_view, null);
        addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        titleView = view.findViewById(R.id.txt_custom_dialog_title);
        messageView = view.findViewById(R.id.txt_custom_dialog_msg);
        cancelView = view.findViewById(R.id.btn_custom_dialog_cancel);
        negateView = view.findViewById(R.id.btn_custom_dialog_negate);
        sureView = view.findViewById(R.id.btn_custom_dialog_sure);
        buttonContainer = view.findViewById(R.id.con_btn);
        // Resolved through SkinResourceHelper instead of the plain resources, using
        // custom_night_dialog_gap as the drawable id.
        buttonContainer.setDividerDrawable(SkinResourceHelper.getSkinDrawable(getContext(), R.drawable.custom_night_dialog_gap));
    }

    public SolneNiaCustomNightModeDialog setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    /**
     * Resource-id overloads resolve the string through the dialog context, then delegate to the
     * String setters.
     */
    public SolneNiaCustomNightModeDialog setCancelText(int res) {
        return setCancelText(getContext().getString(res));
    }

    public SolneNiaCustomNightModeDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public SolneNiaCustomNightModeDialog setMessageText(int res) {
        return setMessageText(getContext().getString(res));
    }

    /**
     * Only stored; messageView receives it when apply runs.
     */
    public SolneNiaCustomNightModeDialog setMessageText(String message) {
        this.message = message;
        return this;
    }

    public SolneNiaCustomNightModeDialog setNegateListener(View.OnClickListener negateListener) {
        this.negateListener = negateListener;
        return this;
    }

    public SolneNiaCustomNightModeDialog setNegateText(int res) {
        return setNegateText(getContext().getString(res));
    }

    public SolneNiaCustomNightModeDialog setNegateText(String negateText) {
        this.negateText = negateText;
        return this;
    }

    public SolneNiaCustomNightModeDialog setSureListener(View.OnClickListener sureListener) {
        this.sureListener = sureListener;
        return this;
    }

    public SolneNiaCustomNightModeDialog setSureText(int res) {
        return setSureText(getContext().getString(res));
    }

    public SolneNiaCustomNightModeDialog setSureText(String sureText) {
        this.sureText = sureText;
        return this;
    }

    public SolneNiaCustomNightModeDialog setTitleText(int res) {
        return setTitleText(getContext().getString(res));
    }

    public SolneNiaCustomNightModeDialog setTitleText(String title) {
        this.title = title;
        return this;
    }

    /**
     * Empty or null text hides the button with GONE. A null listener keeps whatever listener the
     * button already had, so the button closes the dialog only if a listener does.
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
     * Run this after the setters; it may be run again to refresh the views. If all three button
     * texts are empty, the button row shows no buttons.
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
            messageView.setVisibility(View.VISIBLE);
        }

        bindButton(cancelView, cancelText, cancelListener);
        bindButton(sureView, sureText, sureListener);
        bindButton(negateView, negateText, negateListener);
    }
}
