/*
 * Changes the password from three fields: current, new and confirmation. A submit click checks
 * them in a fixed order and sends a ChangePasswordRequest through AccountPresenter, then closes
 * the screen on success.
 */
package com.welmenix.solnenia.ui.activity.me;

import android.os.Bundle;
import android.view.View;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.request.ChangePasswordRequest;
import com.welmenix.solnenia.databinding.ActivityModifyPasswordBinding;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.AccountPresenter;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.solnenia.commonutil.StringUtils;
import com.solnenia.commonutil.ToastUtil;

public class ModifyPasswordActivity extends BaseToolBarActivity
{
	private AccountPresenter accountPresenter;
	ActivityModifyPasswordBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		binding = ActivityModifyPasswordBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		setToolbarTitleRes(R.string.txt_modify_psd);

		accountPresenter = new AccountPresenter(context);
		bindClickListeners(binding.submit);
	}

	@Override
	public void onViewClicked(View view)
	{
		if(view.getId() == R.id.submit)
		{
			String oldPwd = binding.password.getText().toString();
			String newPwd = binding.newPassword.getText().toString();
			String newPwd2 = binding.confirmPassword.getText().toString();

			// Each failed check shows one toast and returns, so only the first problem is
			// reported.
			if(StringUtils.isEmpty(oldPwd))
			{
				ToastUtil.show(context, "请输入原密码");
				return;
			}
			if(StringUtils.isEmpty(newPwd))
			{
				ToastUtil.show(context, "请输入新密码");
				return;
			}
			if(StringUtils.isEmpty(newPwd2))
			{
				ToastUtil.show(context, "请输入确认密码");
				return;
			}

			// Equality is checked before length, so the length rule on the confirmation also holds
			// for the new password; for example "abc" typed twice passes the match and then fails
			// the length check because 3 < 6.
			if(!newPwd.equals(newPwd2))
			{
				ToastUtil.show(context, "两次密码输入不一致");
				return;
			}
			if(newPwd2.length() < 6)
			{
				ToastUtil.show(context, "客官,你这个密码弱爆了");
				return;
			}

			ChangePasswordRequest request = new ChangePasswordRequest();
			addRequest(request);
			request.oldPassword = oldPwd;
			request.password = newPwd;
			// The confirmation is also sent, as password1, alongside the new password.
			request.password1 = newPwd2;

			accountPresenter.changePassword(request, new HandleErrorObserver<ApiResponse>()
			{
				@Override
				public void onSuccess(ApiResponse response)
				{
					ToastUtil.show(context, "密码修改成功");
					// Only success closes the screen; on failure the fields stay filled for
					// another try.
					finish();
				}
			});
		}
	}
}
