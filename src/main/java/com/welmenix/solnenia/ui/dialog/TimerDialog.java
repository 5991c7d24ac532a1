/*
 * Non-cancelable countdown dialog that shows the prefix, the remaining seconds and the suffix as
 * HTML, and calls a FinishListener once the count passes zero. A Handler on the constructing
 * thread's looper drives it with one delayed message per second. start begins the loop, and onStop
 * removes the pending message. Set the prefix, suffix and remaining seconds before start.
 */
package com.welmenix.solnenia.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.welmenix.solnenia.R;
import com.solnenia.commonutil.HtmlUtil;

public class TimerDialog extends Dialog {
    /**
     * The what code of the single tick message.
     */
    private static final int tickMessage = 1;
    private Handler handler;
    private TextView messageView;
    private int remainingSeconds;
    private String suffix;
    private String prefix;
    private FinishListener finishListener;

    public TimerDialog(@NonNull Context context) {
        this(context, 0);
    }

    public TimerDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, R.style.solnenia_custom_dialog);
        // Each tick decrements first. Example with remainingSeconds 3: start shows 3, then 2, 1
        // and 0 appear one second apart. The tick after 0 makes the count -1, stops the loop and
        // calls onFinish about four seconds after start.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == tickMessage) {
                    remainingSeconds--;
                    if (remainingSeconds < 0) {
                        cancelTick();
                        if (finishListener != null) {
                            finishListener.onFinish();
                        }
                    } else {
                        scheduleTick();
                        updateText();
                    }
                }
                return false;
            }
        });
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.timer_dialog_view, null);
        addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        messageView = view.findViewById(R.id.txt_msg);
        // The back key cannot close it; it closes only from code, for example inside the finish
        // listener.
        setCancelable(false);
    }

    /**
     * Removing any queued tick first keeps at most one tick pending, so repeated start calls do
     * not speed up the countdown.
     */
    private void scheduleTick() {
        cancelTick();
        if (!handler.hasMessages(tickMessage)) {
            handler.sendEmptyMessageDelayed(tickMessage, 1000);
        }
    }

    private void cancelTick() {
        if (handler.hasMessages(tickMessage)) {
            handler.removeMessages(tickMessage);
        }
    }

    private void updateText() {
        // Built as an HTML font tag around the number. The prefix and suffix are inserted as they
        // are, so one that was never set appears as the text null.
        String msg = "";
        msg += getContext().getResources().getColor(R.color.test_base_color);
        msg = prefix + "<font color = \"" + msg + "\">" + remainingSeconds + "</font>" + suffix;
        messageView.setText(HtmlUtil.fromHtml(msg));
    }

    public void start() {
        scheduleTick();
        updateText();
    }

    public TimerDialog setSuffix(String suffix) {
        this.suffix = suffix;
        return this;
    }

    public TimerDialog setPrefix(String prefix) {
        this.prefix = prefix;
        return this;
    }

    public TimerDialog setRemainingSeconds(int remainingSeconds) {
        this.remainingSeconds = remainingSeconds;
        return this;
    }

    public TimerDialog setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
        return this;
    }

    public interface FinishListener {
        void onFinish();
    }

    /**
     * Stopping the dialog, as dismiss does, removes the pending tick, so the finish listener is
     * not called after dismissal.
     */
    @Override
    protected void onStop() {
        super.onStop();
        cancelTick();
    }
}
