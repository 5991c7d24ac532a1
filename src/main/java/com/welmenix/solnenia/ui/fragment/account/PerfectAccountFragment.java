/*
 * Completes an account for an external login by collecting a username, an 11-character phone
 * number and a verification code. The code button validates the phone, starts a 59-second
 * countdown on a Handler and asks the presenter to send a code. The submit button validates all
 * fields and sends them with the open id and account type set through the chained setters. The
 * countdown state is shared by the click handler, the Handler callback and onDestroyCleanup, which
 * removes pending ticks during view teardown. On success the user is stored, login events are
 * posted and the host activity finishes with RESULT_OK.
 */
package com.welmenix.solnenia.ui.fragment.account;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.UserInfo;
import com.welmenix.solnenia.data.event.CategoriesChangedEvent;
import com.welmenix.solnenia.data.event.LoginEvent;
import com.welmenix.solnenia.request.EncryptedTitleRequest;
import com.welmenix.solnenia.request.CreateRoomWithOpenIdRequest;
import com.welmenix.solnenia.databinding.FragmentPerfectAccountBinding;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.AccountPresenter;
import com.welmenix.solnenia.ui.fragment.BaseFragment;
import com.solnenia.commonutil.KeyboardUtils;
import com.solnenia.commonutil.StringUtils;
import com.solnenia.commonutil.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class PerfectAccountFragment extends BaseFragment {

    FragmentPerfectAccountBinding binding;

    private AccountPresenter presenter;
    private int accountType;
    private String openId;

    /**
     * Seconds left before the code button is enabled again; each tick lowers it by one.
     */
    private int countdown;
    private Handler countdownHandler;
    /**
     * Interval between ticks in milliseconds, one second.
     */
    private final int countdownDelay = 1 * 1000;
    /**
     * The what value that marks countdown ticks, used both to schedule and to cancel them.
     */
    private final int countdownMessage = 100;

    /**
     * Each tick either ends the countdown or lowers it and schedules the next tick. Starting at
     * 59, the ticks show 58 down to 0, and the 60th tick, about a minute after the click, enables
     * the button and restores its label. Returns true only when the countdown has ended.
     */
    private boolean onCountdownMessage(Message msg) {
        if (msg.what == countdownMessage) {
            if (countdown == 0) {
                binding.verificationCodeButton.setEnabled(true);
                binding.verificationCodeButton.setText("获取验证码");
                return true;
            }

            countdown--;
            binding.verificationCodeButton.setText("" + countdown);
            startCountdown();
        }

        return false;
    }

    public static PerfectAccountFragment newInstance() {
        return new PerfectAccountFragment();
    }

    /**
     * Any pending tick is removed first, so at most one tick is queued and repeated starts cannot
     * speed up the countdown. This needs countdownHandler, which exists only after onViewCreated.
     */
    private void startCountdown() {
        stopCountdown();
        if (!countdownHandler.hasMessages(countdownMessage)) {
            countdownHandler.sendEmptyMessageDelayed(countdownMessage, countdownDelay);
        }
    }

    private void stopCountdown() {
        if (countdownHandler.hasMessages(countdownMessage)) {
            countdownHandler.removeMessages(countdownMessage);
        }
    }

    @Override
    public void onViewClick(View clickedView) {
        int id = clickedView.getId();
        // Fields are validated in order, and the first empty or wrong value shows a toast and
        // sends nothing. After trimming, the phone must be exactly 11 characters, so 10 or 12
        // fails.
        if (id == R.id.btn_start_study) {
            String username = binding.usernameEditText.getText().toString().trim();
            String tel = binding.telEditText.getText().toString().trim();
            String verificationCode = binding.verificationCodeEditText.getText().toString();

            if (StringUtils.isEmpty(username)) {
                ToastUtil.show(context, "请输入用户名");
                return;
            }

            if (StringUtils.isEmpty(tel)) {
                ToastUtil.show(context, "请输入手机号");
                return;
            }

            if (tel.length() != 11) {
                ToastUtil.show(context, "手机长度不正确");
                return;
            }

            if (StringUtils.isEmpty(verificationCode)) {
                ToastUtil.show(context, "请输入验证码");
                return;
            }
            // The phone number travels in the title field. openId and accountType are sent as last
            // set by the setters, or as null and 0 if never set.
            CreateRoomWithOpenIdRequest request = new CreateRoomWithOpenIdRequest();
            request.nickname = username;
            request.title = tel;
            request.code = verificationCode;
            request.openid = openId;
            request.type = accountType;

            presenter.finishBindAccount(request, new HandleErrorObserver<ApiResponse<UserInfo>>() {
                @Override
                public void onSuccess(ApiResponse<UserInfo> userInfoApiResponse) {
                    UserSessionManager.getInstance().setUserInfo(userInfoApiResponse.getData());
                    EventBus.getDefault().post(new LoginEvent());
                    EventBus.getDefault().post(new CategoriesChangedEvent());

                    // The activity may be gone when the response arrives. Finishing is then
                    // skipped, but the session update and the events still happen.
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }
                }
            });
        } else if (id == R.id.btn_verification_code) {
            // This phone value is not trimmed, unlike the one used for submit, so surrounding
            // spaces count toward the 11-character check.
            String tel = binding.telEditText.getText().toString();
            if (StringUtils.isEmpty(tel)) {
                ToastUtil.show(context, "请输入手机号");
                return;
            }

            if (tel.length() != 11) {
                ToastUtil.show(context, "手机长度不正确");
                return;
            }

            KeyboardUtils.hideKeyboard(getActivity());

            // The button is disabled and the countdown started before the request is sent, and
            // nothing in this class enables it early, so it stays locked for the full countdown.
            binding.verificationCodeButton.setEnabled(false);
            countdown = 59;
            binding.verificationCodeButton.setText("" + countdown);
            startCountdown();

            // 发送验证码
            EncryptedTitleRequest request = new EncryptedTitleRequest();
            request.title = tel;
            presenter.createLoginCode(request, new HandleErrorObserver<ApiResponse>() {
                @Override
                public void onSuccess(ApiResponse apiResponse) {
                }
            });
        }
    }

    /**
     * Removes pending ticks during view teardown, so no tick runs after the view is destroyed.
     */
    @Override
    protected void onDestroyCleanup() {
        super.onDestroyCleanup();
        stopCountdown();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPerfectAccountBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter = new AccountPresenter(getContext());
        // The Handler binds to the looper of the thread running onViewCreated, the main thread, so
        // ticks run there and can update the button.
        countdownHandler = new Handler(msg -> {
            return onCountdownMessage(msg);
        });

        setClickListeners(binding.verificationCodeButton,
                binding.startStudyButton);
    }

    public PerfectAccountFragment setAccountType(int accountType) {
        this.accountType = accountType;
        return this;
    }

    public PerfectAccountFragment setOpenId(String openId) {
        this.openId = openId;
        return this;
    }
}
