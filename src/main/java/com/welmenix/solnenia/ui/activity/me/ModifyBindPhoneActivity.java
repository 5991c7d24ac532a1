/*
 * Lets the user replace the bound phone number in two steps. A send click checks the number,
 * starts a 59-second countdown on the send button and asks AccountPresenter for an SMS code. A
 * submit click sends the new number, the code and the old number (taken from the launching intent)
 * through MePresenter. The countdown is a Handler that reposts itself each second until it reaches
 * zero or onDestroy stops it. A success result updates the cached user phone, posts LoginEvent and
 * finishes with RESULT_OK.
 */
package com.welmenix.solnenia.ui.activity.me;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.data.event.LoginEvent;
import com.welmenix.solnenia.request.EncryptedTitleRequest;
import com.welmenix.solnenia.request.PhoneCodeRequest2;
import com.welmenix.solnenia.model.response.PhoneVerification;
import com.welmenix.solnenia.databinding.ActivityModifyBindPhoneBinding;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.AccountPresenter;
import com.welmenix.solnenia.presenter.MePresenter;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.solnenia.commonutil.KeyboardUtils;
import com.solnenia.commonutil.StringUtils;
import com.solnenia.commonutil.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class ModifyBindPhoneActivity extends BaseToolBarActivity
{
	/**
	 * Intent extra key under which the caller passes the current number; onCreate reads it into
	 * oldPhone.
	 */
	public static String EXTRA_OLD_PHONE = "old_phone";
	private String oldPhone = "";
	private AccountPresenter accountPresenter;
	private MePresenter mePresenter;
	ActivityModifyBindPhoneBinding binding;

	/**
	 * Seconds left on the send button; the send click sets it to 59 and each handler tick
	 * decrements it.
	 */
	private int countdown;
	private final int countdownMessageId = 1000;
	// Ticks once per second until the countdown reaches zero, then re-enables the send button
	private Handler countdownHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			// Trace: with countdown at 59 the button reads 59, then 58 after one second, and so on
			// down to 0; the tick after that finds zero and re-enables the button, so it stays
			// disabled for about 60 seconds.
			if(msg.what == countdownMessageId)
			{
				if(countdown == 0)
				{
					binding.sendButton.setEnabled(true);
					// Restores the button's initial label once the countdown ends.
					binding.sendButton.setText("获取验证码");
					return;
				}
				countdown--;
				binding.sendButton.setText(countdown + "");
				// Each tick schedules the next one, so the chain ends only at zero or when
				// stopCountdown removes the pending message.
				startCountdown();
			}
		}
	};

	/**
	 * Requests an SMS code for the given number; the observer overrides only onSuccess, so
	 * failures get HandleErrorObserver's default handling.
	 */
	private void sendVerifyCode(String phone)
	{
		EncryptedTitleRequest request = new EncryptedTitleRequest();
		request.title = phone;
		accountPresenter.createLoginCode(request, new HandleErrorObserver<ApiResponse>()
		{
			@Override
			public void onSuccess(ApiResponse response)
			{
				ToastUtil.show(context, "验证码发送成功");
			}
		});

	}

	/**
	 * Clears any queued tick before posting a new one, so at most one tick is pending and repeated
	 * calls never make the countdown run faster.
	 */
	private void startCountdown()
	{
		stopCountdown();
		if(!countdownHandler.hasMessages(countdownMessageId))
		{
			countdownHandler.sendEmptyMessageDelayed(countdownMessageId, 1000);
		}
	}

	/**
	 * Removes a pending tick; onDestroy calls it so that no tick updates the binding after the
	 * activity is destroyed.
	 */
	private void stopCountdown()
	{
		if(countdownHandler.hasMessages(countdownMessageId))
			countdownHandler.removeMessages(countdownMessageId);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		binding = ActivityModifyBindPhoneBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		setToolbarTitleRes(R.string.title_modify_phone);
		// getStringExtra returns null when the extra is missing, which replaces the empty-string
		// default; that value is later sent as request.oldPhone.
		oldPhone = getIntent().getStringExtra(EXTRA_OLD_PHONE);
		accountPresenter = new AccountPresenter(context);
		mePresenter = new MePresenter(context);

		bindClickListeners(binding.sendButton, binding.submitButton);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		stopCountdown();
	}

	@Override
	public void onViewClicked(View view)
	{
		switch(view.getId())
		{
			case R.id.send:
			{
				String phone = binding.phoneInput.getText().toString().trim();
				if(StringUtils.isEmpty(phone))
				{
					ToastUtil.show(context, "请输入手机号");
					return;
				}
				// The only format rule is a length of exactly 11 characters after trimming.
				if(phone.length() != 11)
				{
					ToastUtil.show(context, "输入手机号有误");
					return;
				}
				KeyboardUtils.hideKeyboard(this);

				// The button is disabled before the request goes out, so a second click cannot
				// start another countdown or send another code while this one runs.
				binding.sendButton.setEnabled(false);
				countdown = 59;
				binding.sendButton.setText(countdown + "");
				startCountdown();
				sendVerifyCode(phone);

				break;
			}
			case R.id.submit:
			{
				String phone = binding.phoneInput.getText().toString().trim();
				if(StringUtils.isEmpty(phone))
				{
					ToastUtil.show(context, "请输入手机号");
					return;
				}
				if(phone.length() != 11)
				{
					ToastUtil.show(context, "输入手机号有误");
					return;
				}
				String smsCode = binding.smsCodeInput.getText().toString();
				if(StringUtils.isEmpty(smsCode))
				{
					ToastUtil.show(context, "请输入验证码");
					return;
				}
				KeyboardUtils.hideKeyboard(this);
				PhoneCodeRequest2 request = new PhoneCodeRequest2();
				request.code = smsCode;
				request.phone = phone;
				// oldPhone comes from the launching intent, not from anything the user types.
				request.oldPhone = oldPhone;

				mePresenter.updateBindPhone(request, new HandleErrorObserver<ApiResponse<PhoneVerification>>()
				{
					@Override
					public void onSuccess(ApiResponse<PhoneVerification> result)
					{
						handleModifyResult(result.getData());
					}
				});

				break;
			}
			default:
				break;
		}
	}

	/**
	 * Status 1 is the only success value; any other status leaves the screen open and shows a
	 * failure toast.
	 */
	public void handleModifyResult(PhoneVerification result)
	{
		if(result.status == 1)
		{
			if(UserSessionManager.getInstance().getUserInfo() != null)
			{
				// Updates the cached user info in place only when a session user exists, so code
				// that reads UserSessionManager sees the new number.
				UserSessionManager.getInstance().getUserInfo().setPhone(result.phone);
			}
			// Posting LoginEvent notifies EventBus subscribers of that event about the change.
			EventBus.getDefault().post(new LoginEvent());
			ToastUtil.show(context, "修改成功");
			setResult(RESULT_OK);
			finish();
		}
		else
			ToastUtil.show(context, "修改失败");
	}
}
