/*
 * Shows a non-cancelable dialog after a failed face comparison, with a continue button and a
 * cancel button; the continue button can show a seconds countdown. setCountdown must be called
 * before build, because build draws the label from countdownSeconds and posts a delayed tick only
 * when that value is above zero. The ticks go to a handler that holds this dialog. A dismiss
 * listener, which is also given the dialog, is registered in init.
 */
package com.welmenix.solnenia.ui.dialog.facePlatform;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welmenix.solnenia.R;

/**
 * 对话框
 */
public class VideoFaceCompareFailDialog extends Dialog {
    private TextView goneButton;
    private TextView btnCancel;
    /**
     * Delay before each tick message is delivered, in milliseconds.
     */
    private final int delayMillis = 1000;

    /**
     * Created during field initialization, which runs before the constructor body calls init.
     */
    private Handler mHandler = new CountdownHandler(this);
    /**
     * Zero or less means no countdown: build shows the plain label and posts no tick.
     */
    int countdownSeconds = 0;
    final void startCountdown() {
        // Any pending tick is removed first, so repeated starts never leave two ticks queued.
        stopCountdown();

        // message 1000 is the countdown tick
        if(!mHandler.hasMessages(1000)) {
            mHandler.sendEmptyMessageDelayed(1000, delayMillis);
        }
    }

    final void stopCountdown() {
        if(mHandler.hasMessages(1000)) {
            mHandler.removeMessages(1000);
        }
    }
    final void updateButtonText() {
        // For example, countdownSeconds 3 gives the label with "(3S)" appended, in colorff6666; 0
        // or a negative value gives the plain label in appbasecolor.
        if(countdownSeconds <= 0) {
            goneButton.setTextColor(getContext().getResources().getColor(R.color.appbasecolor));
            goneButton.setText("继续比对");
        } else {
            goneButton.setTextColor(getContext().getResources().getColor(R.color.colorff6666));
            goneButton.setText("继续比对(" + countdownSeconds + "S)");
        }


    }


    private void init() {
        int layoutId = R.layout.video_face_compare_fail_dialog_view;
        View dialogView = LayoutInflater.from(getContext()).inflate(layoutId, null);
        addContentView(
                dialogView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        );

        goneButton = dialogView.findViewById(R.id.btn_gone);
        btnCancel = dialogView.findViewById(R.id.btn_cancel);
        // Because this listener is registered in init, it is in place before any caller can show
        // or dismiss the dialog.
        setOnDismissListener(new FailDismissListener(this));

        setCancelable(false);
        goneButton.setOnClickListener(new FailGoneClickListener(this));
        btnCancel.setOnClickListener(new FailCancelClickListener(this));

    }

    public static VideoFaceCompareFailDialog from(Context context) {
        return new VideoFaceCompareFailDialog(context);
    }

    public VideoFaceCompareFailDialog(@NonNull Context context) {
        this(context, R.style.solnenia_faceplatform_dialog);
    }

    public VideoFaceCompareFailDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);


        init();
    }

    public VideoFaceCompareFailDialog build() {
        // This runs even without a countdown, so after build the label and color always match
        // countdownSeconds.
        updateButtonText();
        if(countdownSeconds > 0) {
            startCountdown();
        }
        return this;
    }

    View.OnClickListener cancelListener;
    public VideoFaceCompareFailDialog setCancelListener(View.OnClickListener listener) {
        cancelListener = listener;
        return this;
    }
    View.OnClickListener goneListener;
    public VideoFaceCompareFailDialog setGoneListener(View.OnClickListener listener) {
        goneListener = listener;
        return this;
    }
    public VideoFaceCompareFailDialog setCountdown(int second) {
        // The value is only stored; the label and the ticking change when build is called after
        // this.
        countdownSeconds = second;
        return this;
    }
}
