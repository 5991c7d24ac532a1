/*
 * Second step of the password reset. It takes the phone number and SMS code from the first step,
 * checks that the new password was typed twice, and posts the phone, code and both passwords
 * through AccountPresenter. On success it opens ForgetPassword3Activity, posts NewPasswordSetEvent
 * so the first step closes, and finishes itself.
 */
package com.welmenix.solnenia.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.data.event.NewPasswordSetEvent;
import com.welmenix.solnenia.request.CreateRoomRequest;
import com.welmenix.solnenia.databinding.ActivityForgetPassword2Binding;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.AccountPresenter;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.solnenia.commonutil.StringUtils;
import com.solnenia.commonutil.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class ForgetPassword2Activity extends BaseToolBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgetPassword2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setToolbarTitle("");
        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        smsCode = intent.getStringExtra("smscode");
        // Both extras are required; if either is missing, the screen closes before the presenter
        // and click listener are set up.
        if (StringUtils.isEmpty(phone) || StringUtils.isEmpty(smsCode)) {
            finish();
            return;
        }
        accountPresenter = new AccountPresenter(context);
        getLeftView().setBackgroundResource(R.drawable.icon_exit);
        bindClickListeners(binding.btnNext);
    }

    @Override
    public void onViewClicked(View v) {
        if (v.getId() == R.id.next) {
            // Hidden at the start of each attempt, so an earlier mismatch message does not linger.
            binding.txtWrong.setVisibility(View.GONE);
            String psw1 = binding.editPassword1.getText().toString();
            if (StringUtils.isEmpty(psw1)) {
                ToastUtil.show(context, "请输入新密码");
                return;
            }
            String psw2 = binding.editPassword2.getText().toString();
            if (StringUtils.isEmpty(psw2)) {
                ToastUtil.show(context, "请输入确认密码");
                return;
            }
            //密码二次输入
            if (!psw1.equals(psw2)) {
                binding.txtWrong.setVisibility(View.VISIBLE);
                return;
            }
            // The minimum length is 6, so "12345" is rejected and "123456" passes.
            if (psw1.length() < 6) {
                ToastUtil.show(context, "客官,你这个密码弱爆了");
                return;
            }
            CreateRoomRequest createRoomRequest = new CreateRoomRequest();
            addRequest(createRoomRequest);
            createRoomRequest.title = phone;
            createRoomRequest.code = smsCode;
            createRoomRequest.pwd = psw1;
            createRoomRequest.pwdRepeat = psw2;

            accountPresenter.postForgotPassword(createRoomRequest, new HandleErrorObserver<ApiResponse>() {
                @Override
                public void onSuccess(ApiResponse data) {
                    // The reply can arrive after the user has left this screen; returning early
                    // avoids starting screens from a gone activity.
                    if (isActivityGone()) return;

                    //下一个界面
                    Intent intent = new Intent(context, ForgetPassword3Activity.class);
                    startActivity(intent);
                    //通知
                    EventBus.getDefault().post(new NewPasswordSetEvent());
                    finish();
                }
            });
        }
    }

    ActivityForgetPassword2Binding binding;
    private AccountPresenter accountPresenter;

    private String phone;
    private String smsCode;
}
