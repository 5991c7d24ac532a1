/*
 * Email binding screen. The send tap checks the address, starts a 59-second countdown on the
 * button and asks AccountPresenter for a code. The submit tap checks the address, the password and
 * the code, sends all three in one request and closes the screen on success. The countdown runs on
 * the Handler, which calls handleMessage on this activity once a second; onDestroy drops any
 * pending tick. The countdown does not wait for the request, so a failed request still leaves the
 * button locked until the count ends.
 */
package com.welmenix.solnenia.ui.activity.me;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivityBindEmailBinding;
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
 * Binds an email address to an account that has none: the user asks for a code sent to the
 * address, then submits the address, the code and the account password. Opened from
 * EditPersonInfoActivity when the user has no email.
 */
public class BindEmailActivity extends BaseToolBarActivity implements Handler.Callback
{
	/**
	 * Created in onCreate with this activity as its callback; it carries only message 100.
	 */
	private Handler handler;
	/**
	 * Seconds left on the send button; set to 59 on each send and counted down by handleMessage.
	 */
	private int countdown;
	private AccountPresenter accountPresenter;
	ActivityBindEmailBinding binding;

	@Override
	public boolean handleMessage(Message msg)
	{
		// 100 is the countdown tick of the send button.
		if(msg.what == 100)
		{
			// Starting from 59, the ticks show 58, 57 and so on down to 0, and the tick after 0
			// restores the label, about 60 seconds after the tap.
			if(countdown == 0)
			{
				binding.send.setEnabled(true);
				binding.send.setText("获取验证码");
				// Returning here posts no further tick, which ends the chain.
				return true;
			}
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
		binding = ActivityBindEmailBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		setToolbarTitle("绑定邮箱");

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

	@Override
	public void onViewClicked(View view)
	{
		switch(view.getId())
		{
			case R.id.send:
			{
				// The view named phone holds the email address on this screen.
				String email = binding.phone.getText().toString().trim();
				if(StringUtils.isEmpty(email))
				{
					ToastUtil.show(context, "请输入邮箱");
					return;
				}
				KeyboardUtils.hideKeyboard(this);

				// Locked for 59 seconds whatever the answer.
				binding.send.setEnabled(false);
				countdown = 59;
				binding.send.setText(countdown + "");
				handler.sendEmptyMessageDelayed(100, 1000);

				EncryptedTitleRequest request = new EncryptedTitleRequest();
				request.title = email;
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
				String email = binding.phone.getText().toString().trim();
				if(StringUtils.isEmpty(email))
				{
					ToastUtil.show(context, "请输入邮箱");
					return;
				}
				// The address is trimmed, but the password and the code are passed exactly as
				// typed.
				String pwd = binding.password.getText().toString();
				if(StringUtils.isEmpty(pwd))
				{
					ToastUtil.show(context, "请输入密码");
					return;
				}
				String code = binding.emailCode.getText().toString();
				if(StringUtils.isEmpty(code))
				{
					ToastUtil.show(context, "请输入验证码");
					return;
				}
				KeyboardUtils.hideKeyboard(this);
				JoinRoomRequest request = new JoinRoomRequest();
				request.title = email;
				request.code = code;
				request.pwd = pwd;
				// On success the presenter posts AccountUpdateEvent, which makes the profile
				// screen reload the user.
				accountPresenter.bindTelephone(request, new HandleErrorObserver<ApiResponse>()
				{
					@Override
					public void onSuccess(ApiResponse response)
					{
						ToastUtil.show(context, "绑定成功");
						// The screen closes only on success; on failure it stays open with the
						// fields intact.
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
