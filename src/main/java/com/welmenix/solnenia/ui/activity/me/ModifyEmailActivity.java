/*
 * Changes the account email with a code-then-submit flow. A send click checks the address,
 * disables the send button for a 59-second countdown and requests a code through
 * AccountPresenter.createLoginCode. A submit click checks the password, the address and the code,
 * then sends them in a JoinRoomRequest through bindTelephone. The activity is its own
 * Handler.Callback, so each countdown tick arrives as message 100 on a Handler that onCreate
 * creates and onDestroy clears.
 */
package com.welmenix.solnenia.ui.activity.me;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.request.EncryptedTitleRequest;
import com.welmenix.solnenia.request.JoinRoomRequest;
import com.welmenix.solnenia.databinding.ActivityModifyEmailBinding;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.AccountPresenter;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.solnenia.commonutil.KeyboardUtils;
import com.solnenia.commonutil.StringUtils;
import com.solnenia.commonutil.ToastUtil;

public class ModifyEmailActivity extends BaseToolBarActivity implements Handler.Callback
{
	/**
	 * Created in onCreate with this activity as its callback; every tick is message 100.
	 */
	private Handler handler;
	private int countdown;
	private AccountPresenter accountPresenter;
	ActivityModifyEmailBinding binding;

	@Override
	public boolean handleMessage(Message msg)
	{
		// Trace: 59 is shown at once, each tick decrements and reposts, and the tick that finds 0
		// re-enables the button, about 60 seconds in all. Returning false lets the Handler also
		// run its own handleMessage.
		if(msg.what == 100)
		{
			if(countdown == 0)
			{
				binding.sendButton.setEnabled(true);
				binding.sendButton.setText("获取验证码");
				return true;
			}
			countdown--;
			binding.sendButton.setText(countdown + "");
			handler.sendEmptyMessageDelayed(100, 1000);
		}
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		binding = ActivityModifyEmailBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		setToolbarTitleRes(R.string.title_modify_email);

		handler = new Handler(this);

		accountPresenter = new AccountPresenter(context);

		bindClickListeners(binding.sendButton, binding.submitButton);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Drops the pending tick so the chain stops once the activity is destroyed.
		handler.removeMessages(100);
	}

	@Override
	public void onViewClicked(View view)
	{
		switch(view.getId())
		{
			case R.id.send:
			{
				// The address is read from the view bound as phoneInput and trimmed; the only
				// check is that it is not empty.
				String email = binding.phoneInput.getText().toString().trim();
				if(StringUtils.isEmpty(email))
				{
					ToastUtil.show(context, "请输入邮箱");
					return;
				}

				KeyboardUtils.hideKeyboard(this);

				binding.sendButton.setEnabled(false);
				countdown = 59;
				binding.sendButton.setText(countdown + "");
				// Posts the first tick without clearing earlier ones; the disabled button keeps
				// clicks from starting a second chain.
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
				// Checks run in the order password, address, code; the first empty field shows its
				// toast and stops the submit.
				String pwd = binding.passwordInput.getText().toString();
				if(StringUtils.isEmpty(pwd))
				{
					ToastUtil.show(context, "请输入密码");
					return;
				}
				String email = binding.phoneInput.getText().toString();
				if(StringUtils.isEmpty(email))
				{
					ToastUtil.show(context, "请输入邮箱");
					return;
				}
				String code = binding.emailCodeInput.getText().toString();
				if(StringUtils.isEmpty(code))
				{
					ToastUtil.show(context, "请输入验证码");
					return;
				}
				KeyboardUtils.hideKeyboard(this);
				// The request carries the code, the address as title and the password as pwd.
				JoinRoomRequest request = new JoinRoomRequest();
				request.code = code;
				request.title = email;
				request.pwd = pwd;
				accountPresenter.bindTelephone(request, new HandleErrorObserver<ApiResponse>()
				{
					@Override
					public void onSuccess(ApiResponse response)
					{
						// Only success closes the screen; failures get the observer's default
						// handling and the inputs stay filled.
						ToastUtil.show(context, "修改成功");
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
