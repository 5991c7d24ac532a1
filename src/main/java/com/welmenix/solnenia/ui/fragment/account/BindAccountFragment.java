/*
 * Binds an external account, identified by an open id and a bind type that the caller sets, to a
 * username and password. Callers create it with newInstance and chain setBindType and setOpenId
 * before showing it. onViewCreated creates the presenter and registers the submit button.
 * onViewClick validates the input and sends the bind request; on success it stores the returned
 * user, posts login events and closes the host activity with RESULT_OK.
 */
package com.welmenix.solnenia.ui.fragment.account;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.UserInfo;
import com.welmenix.solnenia.data.event.CategoriesChangedEvent;
import com.welmenix.solnenia.data.event.LoginEvent;
import com.welmenix.solnenia.request.RegisterRequest;
import com.welmenix.solnenia.databinding.FragmentBindAccountBinding;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.AccountPresenter;
import com.welmenix.solnenia.ui.fragment.BaseFragment;
import com.solnenia.commonutil.StringUtils;
import com.solnenia.commonutil.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class BindAccountFragment extends BaseFragment {

    FragmentBindAccountBinding binding;

    private AccountPresenter presenter;
    private String openId;
    private int bindType;

    public static BindAccountFragment newInstance() {
        return new BindAccountFragment();
    }

    @Override
    public void onViewClick(View clickedView) {
        // Input is checked in order, and the first failure shows a toast and returns without
        // sending a request. The username is trimmed but the password is not, so spaces count
        // toward the password's length. A 5-character password, for example, stops at the length
        // check.
        int id = clickedView.getId();
        if (id == R.id.btn_start_study) {
            String username = binding.accountEdit.getText().toString().trim();
            String password = binding.passwordEdit.getText().toString();

            if (StringUtils.isEmpty(username)) {
                ToastUtil.show(context, "请输入账号");
                return;
            }

            if (StringUtils.isEmpty(password)) {
                ToastUtil.show(context, "请输入密码");
                return;
            }

            if (password.length() < 6) {
                ToastUtil.show(context, "密码最短6个字符");
                return;
            }

            // openId and bindType are sent as last set; if the setters were never called they go
            // out as null and 0.
            RegisterRequest request = new RegisterRequest();
            request.nickname = username;
            request.pwd = password;
            request.openid = openId;
            request.type = bindType;

            presenter.bindAccount(request, new HandleErrorObserver<ApiResponse<UserInfo>>() {
                @Override
                public void onSuccess(ApiResponse<UserInfo> userInfoApiResponse) {
                    // The response can arrive after the host activity is gone or finishing. In
                    // that case the whole result is dropped, including the session update.
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }

                    // The user is stored before the events are posted, so the session is already
                    // updated when subscribers receive them.
                    UserSessionManager.getInstance().setUserInfo(userInfoApiResponse.getData());
                    EventBus.getDefault().post(new LoginEvent());
                    EventBus.getDefault().post(new CategoriesChangedEvent());

                    // RESULT_OK tells the activity that started this one that binding succeeded.
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBindAccountBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter is created only once the view exists, right before the click listener that
        // uses it is registered.
        presenter = new AccountPresenter(context);

        setClickListeners(binding.startStudyButton);
    }

    /**
     * Returns this so the call chains after newInstance.
     */
    public BindAccountFragment setBindType(int bindType) {
        this.bindType = bindType;
        return this;
    }

    public BindAccountFragment setOpenId(String openId) {
        this.openId = openId;
        return this;
    }
}
