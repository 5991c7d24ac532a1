/*
 * First step of changing the bound phone. The field is filled with the cached number and locked.
 * The send tap runs the same 59-second button countdown as the other bind screens and asks for a
 * code through getCodeForTelUpdate. Next sends that number and code to
 * MePresenter.canUpdateBindPhone. Only a status of 1 moves on to ModifyBindPhoneActivity, carrying
 * the old number, and closes this screen. onDestroy drops any pending countdown tick.
 */
package com.welmenix.solnenia.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivityCanModifyBindPhoneBinding;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.model.UserInfo;
import com.welmenix.solnenia.model.response.PhoneStatus;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.AccountPresenter;
import com.welmenix.solnenia.presenter.MePresenter;
import com.welmenix.solnenia.request.PhoneCodeRequest;
import com.welmenix.solnenia.request.TelRequest;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.solnenia.commonutil.KeyboardUtils;
import com.solnenia.commonutil.StringUtils;
import com.solnenia.commonutil.ToastUtil;

/**
 * First step of changing the bound phone: the code sent to the phone now bound proves the owner;
 * when the server allows the change, ModifyBindPhoneActivity takes the new number. Opened from
 * EditPersonInfoActivity when the user has a phone.
 */
public class CanModifyBindPhoneActivity extends BaseToolBarActivity implements Handler.Callback
{
	private Handler handler;
	private int countdown;
	private AccountPresenter accountPresenter;
	/**
	 * Used only for the check on Next; AccountPresenter sends the code.
	 */
	private MePresenter mePresenter;
	ActivityCanModifyBindPhoneBinding binding;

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
		binding = ActivityCanModifyBindPhoneBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		setToolbarTitleRes(R.string.title_modify_phone);
		// The number is the one bound now; it is shown and cannot be edited here.
		UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
		if(userInfo != null && userInfo.getTel() != null)
		{
			binding.phone.setText(userInfo.getTel());
		}
		// With no cached user or tel the field stays empty and locked, so both taps stop at the
		// "请输入手机号" toast.
		binding.phone.setEnabled(false);

		handler = new Handler(this);
		accountPresenter = new AccountPresenter(context);
		mePresenter = new MePresenter(context);

		bindClickListeners(binding.send, binding.btnNext);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		handler.removeMessages(100);
	}

	@Override
	public void onViewClicked(View view)
	{
		// Read once, before the switch, so both branches use the same trimmed value.
		final String phone = binding.phone.getText().toString().trim();
		switch(view.getId())
		{
			case R.id.send:
			{
				if(StringUtils.isEmpty(phone))
				{
					ToastUtil.show(context, "请输入手机号");
					return;
				}
				KeyboardUtils.hideKeyboard(this);

				// Locked for 59 seconds whatever the answer.
				binding.send.setEnabled(false);
				countdown = 59;
				binding.send.setText(countdown + "");
				handler.sendEmptyMessageDelayed(100, 1000);

				TelRequest request = new TelRequest();
				request.tel = phone;
				// Uses the code endpoint for tel updates, not createLoginCode as the bind screens
				// do.
				accountPresenter.getCodeForTelUpdate(request, new HandleErrorObserver<ApiResponse>()
				{
					@Override
					public void onSuccess(ApiResponse response)
					{
						ToastUtil.show(context, "验证码发送成功");
					}
				});
				break;
			}
			case R.id.btn_next:
			{
				if(StringUtils.isEmpty(phone))
				{
					ToastUtil.show(context, "请输入手机号");
					return;
				}
				String code = binding.smsCode.getText().toString();
				if(StringUtils.isEmpty(code))
				{
					ToastUtil.show(context, "请输入验证码");
					return;
				}
				KeyboardUtils.hideKeyboard(this);
				PhoneCodeRequest request = new PhoneCodeRequest();
				request.phone = phone;
				request.code = code;
				mePresenter.canUpdateBindPhone(request, new HandleErrorObserver<ApiResponse<PhoneStatus>>()
				{
					@Override
					public void onSuccess(ApiResponse<PhoneStatus> result)
					{
						PhoneStatus status = result.getData();
						// Only status 1 allows the change; the new number goes to the next screen.
						if(status != null && status.status == 1)
						{
							Intent intent = new Intent(context, ModifyBindPhoneActivity.class);
							intent.putExtra(ModifyBindPhoneActivity.EXTRA_OLD_PHONE, phone);
							startActivity(intent);
							// Closing here means pressing back on the next screen does not return
							// to this step.
							finish();
						}
						else
							ToastUtil.show(context, "验证失败");
					}
				});
				break;
			}
			default:
				break;
		}
	}
}
