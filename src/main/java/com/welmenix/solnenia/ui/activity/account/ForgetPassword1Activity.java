/*
 * First step of a password reset. The user enters a phone number and an image captcha, requests an
 * SMS code, then types that code to move on to ForgetPassword2Activity. A Handler that posts
 * itself one message per second runs a countdown shown on the send button. The code returned by
 * the server is stored in smsCode and compared with the typed code before moving on. The activity
 * subscribes to NewPasswordSetEvent on EventBus so it closes once a later step has set the new
 * password.
 */
package com.welmenix.solnenia.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.data.event.NewPasswordSetEvent;
import com.welmenix.solnenia.request.EncryptedTitleRequest;
import com.welmenix.solnenia.databinding.ActivityForgetPassword1Binding;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.AccountPresenter;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.solnenia.commonutil.GsonUtils;
import com.solnenia.commonutil.KeyboardUtils;
import com.solnenia.commonutil.StringUtils;
import com.solnenia.commonutil.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForgetPassword1Activity extends BaseToolBarActivity implements Handler.Callback {
    /**
     * The message id for countdown ticks; handleMessage ignores any other id.
     */
    private static final int MSG_COUNTDOWN = 100;

    @Override
    protected void onRelease() {
        // Stops the countdown so no queued tick updates the button after release.
        super.onRelease();
        stopCountdown();
    }

    /**
     * 开始倒计时
     */
    private void startCountdown() {
        // Removing any queued tick first keeps at most one countdown message pending, so a tick
        // cannot be queued twice and speed up the count.
        stopCountdown();
        if (!handler.hasMessages(MSG_COUNTDOWN)) {
            handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000L);
        }
    }

    /**
     * 停止倒计时
     */
    private void stopCountdown() {
        if (handler.hasMessages(MSG_COUNTDOWN)) {
            handler.removeMessages(MSG_COUNTDOWN);
        }
    }

    private Handler handler;
    private int countdownSeconds;

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MSG_COUNTDOWN) {
            // Trace: a send sets 59 and shows "59"; each tick decrements and shows the new value
            // down to "0"; the next tick sees 0, re-enables the button and restores its label, and
            // queues nothing, ending the countdown after about 60 seconds.
            if (countdownSeconds == 0) {
                binding.btnSend.setEnabled(true);
                binding.btnSend.setText("获取验证码");
                return true;
            }
            countdownSeconds--;
            binding.btnSend.setText("" + countdownSeconds);
            startCountdown();
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgetPassword1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered here and unregistered in onDestroy, so the reset event can close this screen
        // while it exists.
        EventBus.getDefault().register(this);

        setToolbarTitle("");
        // new Handler(Callback) binds to this thread's looper and routes messages to
        // handleMessage; it must exist before any click, because both countdown helpers use it.
        handler = new Handler(this);
        accountPresenter = new AccountPresenter(context);
        getLeftView().setBackgroundResource(R.drawable.icon_exit);
        bindClickListeners(binding.btnSend,binding.btnNext);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the code held from the server when the screen goes away.
        smsCode = "";
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewClicked(View v) {
        switch (v.getId()) {
            // Checks run in this order: phone not empty, captcha not empty, captcha accepted by
            // randomCodeView; only then is the request sent.
            case R.id.send: {//发送验证码
                String phone = binding.editName.getText().toString().trim();
                if (StringUtils.isEmpty(phone)) {
                    ToastUtil.show(context, "请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(binding.editPhotoCode.getText().toString())) {
                    ToastUtil.show(context, "请输入图形验证码");
                    return;
                }
                // randomCodeView.verify compares the typed text with the captcha it draws, and a
                // mismatch stops the request.
                if (!binding.randomCodeView.verify(binding.editPhotoCode.getText().toString())) {
                    ToastUtil.show(context, "图像验证码输入错误");
                    return;
                }
                KeyboardUtils.hideKeyboard(this);


                EncryptedTitleRequest encryptedTitleRequest = new EncryptedTitleRequest();
                addRequest(encryptedTitleRequest);
                encryptedTitleRequest.title = phone;
                // Cleared before the request, so a code from an earlier send is not accepted while
                // the new one is pending.
                smsCode = "";
                accountPresenter.createForgotCode(encryptedTitleRequest, new HandleErrorObserver<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse data) {
                        try {
                            // The response data is cast to String and parsed as a JSON string; if
                            // that throws, smsCode stays empty, and the Next check then rejects
                            // any input.
                            smsCode = GsonUtils.fromJson((String) data.getData(), String.class);
                        } catch (Exception ignored) {
                            smsCode = "";
                        }

                        ToastUtil.show(context, "短信验证码发送成功");
                    }
                });


                // The button is disabled and the countdown starts at once, without waiting for the
                // server's reply.
                binding.btnSend.setEnabled(false);//60secs,后允许重新获取验证码
                countdownSeconds = 59;
                binding.btnSend.setText("" + countdownSeconds);

                startCountdown();
            }
            break;
            case R.id.next: {//下一步
                //手机号码
                String phone = binding.editName.getText().toString();
                if (StringUtils.isEmpty(phone)) {
                    ToastUtil.show(context, "请输入手机号");
                    return;
                }
                //短信
                String sms = binding.editSmsCode.getText().toString();
                if (StringUtils.isEmpty(sms)) {
                    ToastUtil.show(context, "请输入短信验证码");
                    return;
                }

                // The typed code must equal the server's code; an empty smsCode, meaning nothing
                // sent yet or a failed parse, rejects every input.
                if (smsCode != null) {
                    if (StringUtils.isEmpty(smsCode) || !smsCode.equals(sms)) {
                        ToastUtil.show(context, "短信验证码错误");
                        return;
                    }
                }

                //显示下一步界面
                Intent intent = new Intent(context, ForgetPassword2Activity.class);
                intent.putExtra("phone", phone);
                intent.putExtra("smscode", sms);
                startActivity(intent);
            }
            break;
        }
    }



    /**
     * ForgetPassword2Activity posts this event after a successful reset, and finishing here takes
     * the first step off the back stack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPasswordResetEvent(NewPasswordSetEvent event) {
        finish();
    }

    ActivityForgetPassword1Binding binding;
    private AccountPresenter accountPresenter;
    private String smsCode = "";
}
