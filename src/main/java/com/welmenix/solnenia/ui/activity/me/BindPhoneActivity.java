/*
 * Phone binding screen. readPhone checks the number for both taps. The send tap starts a 59-second
 * button countdown, driven by handleMessage through the Handler, and asks for a code. The submit
 * tap sends the number with the code. On success it writes the number into the cached user,
 * returns RESULT_OK to the caller and closes. onDestroy drops any pending tick.
 */
package com.welmenix.solnenia.ui.activity.me;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivityBindPhoneBinding;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.AccountPresenter;
import com.welmenix.solnenia.request.EncryptedTitleRequest;
import com.welmenix.solnenia.request.JoinRoomRequest;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.solnenia.commonutil.KeyboardUtils;
import com.solnenia.commonutil.StringUtils;
import com.solnenia.commonutil.ToastUtil;

/**
 * Binds a phone number to an account that has none: the user asks for an SMS code, then submits
 * the number with it. Opened from EditPersonInfoActivity when the user has no phone.
 */
public class BindPhoneActivity extends BaseToolBarActivity implements Handler.Callback
{
	private Handler handler;
	private int countdown;
	private AccountPresenter accountPresenter;
	ActivityBindPhoneBinding binding;

	@Override
	public boolean handleMessage(Message msg)
	{
		// 100 is the countdown tick of the send button.
		if(msg.what == 100)
		{
			if(countdown == 0)
			{
				binding.send.setEnabled(true);
				binding.send.setText("获取验证码");
				return true;
			}
			// The tick after the one that shows 0 re-enables the button, so the lock lasts about
			// 60 seconds.
			countdown--;
			binding.send.setText(countdown + "");
			handler.sendEmptyMessageDelayed(100, 1000);
		}
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		binding = ActivityBindPhoneBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		setToolbarTitle("绑定手机号");

		handler = new Handler(this);
		accountPresenter = new AccountPresenter(context);

		bindClickListeners(binding.send, binding.submit);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Ends the tick chain so that no message touches the views of a destroyed screen.
		handler.removeMessages(100);
	}

	/**
	 * Only the length is checked: 11 characters after trimming.
	 */
	private String readPhone()
	{
		String phone = binding.phone.getText().toString().trim();
		// A null return means the check failed and the toast has already been shown, so callers
		// only need to return.
		if(StringUtils.isEmpty(phone))
		{
			ToastUtil.show(context, "请输入手机号");
			return null;
		}
		// A 10- or 12-character entry is refused; any 11 characters pass, digits or not.
		if(phone.length() != 11)
		{
			ToastUtil.show(context, "输入手机号有误");
			return null;
		}
		return phone;
	}

	@Override
	public void onViewClicked(View view)
	{
		switch(view.getId())
		{
			case R.id.send:
			{
				String phone = readPhone();
				if(phone == null)
					return;
				KeyboardUtils.hideKeyboard(this);

				// Locked for 59 seconds whatever the answer.
				binding.send.setEnabled(false);
				countdown = 59;
				binding.send.setText(countdown + "");
				handler.sendEmptyMessageDelayed(100, 1000);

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
				break;
			}
			case R.id.submit:
			{
				// Declared final so the observer below can capture it.
				final String phone = readPhone();
				if(phone == null)
					return;
				String code = binding.smsCode.getText().toString();
				if(StringUtils.isEmpty(code))
				{
					ToastUtil.show(context, "请输入验证码");
					return;
				}
				KeyboardUtils.hideKeyboard(this);
				JoinRoomRequest request = new JoinRoomRequest();
				request.title = phone;
				request.code = code;
				// On success the presenter posts AccountUpdateEvent, which makes the profile
				// screen reload the user.
				accountPresenter.bindTelephone(request, new HandleErrorObserver<ApiResponse>()
				{
					@Override
					public void onSuccess(ApiResponse response)
					{
						// Updates the in-memory user so that screens reading UserSessionManager
						// see the new number; this is skipped when no user is cached.
						if(UserSessionManager.getInstance().getUserInfo() != null)
						{
							UserSessionManager.getInstance().getUserInfo().setPhone(phone);
						}
						ToastUtil.show(context, "绑定成功");
						// Lets a caller that used startActivityForResult know the binding
						// succeeded.
						setResult(RESULT_OK);
						finish();
					}
				});
				break;
			}
			default:
				break;
		}
	}
}
