/*
 * Runs the login screen: account and password login, third-party platform login, and the agreement
 * checkbox that gates both. Password login goes through presenter.postLogin and then
 * onLoginSuccess. Platform login starts at loginByPlatform and comes back through
 * onThirdPartyLogin, where presenter.loginBind either returns a user, which is stored in
 * UserSessionManager, or sends the user to BindAccountActivity, whose OK result also ends in
 * onLoginSuccess. onActivityResult tells that bind result apart from platform SDK results by
 * request code. The launchApp flag, read in onCreate, decides whether a finished login also opens
 * MainActivity or the school chooser.
 */
package com.welmenix.solnenia.ui.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivityLoginBinding;
import com.welmenix.solnenia.manager.LinkTextCallActivityTool;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.model.UserInfo;
import com.welmenix.solnenia.data.event.CategoriesChangedEvent;
import com.welmenix.solnenia.data.event.LoginEvent;
import com.welmenix.solnenia.request.LoginRequest;
import com.welmenix.solnenia.request.OpenIdStateRequest;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.AccountPresenter;
import com.welmenix.solnenia.ui.activity.BaseActivity;
import com.welmenix.solnenia.ui.activity.MainActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.solnenia.commonutil.HtmlUtil;
import com.solnenia.commonutil.KeyboardUtils;
import com.solnenia.commonutil.LogUtils;
import com.solnenia.commonutil.StringUtils;
import com.solnenia.commonutil.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity {
    public static final String LAUNCH_APP_EXTRA = "launch_app";
    /**
     * Request code for BindAccountActivity. onActivityResult sends every other code to the share
     * SDK, so this value must not clash with codes the SDK uses.
     */
    private final int requestCode = 1000;
    /**
     * Set in onCreate from LAUNCH_APP_EXTRA (default false). When true, a finished login goes on
     * into the app instead of just returning to the caller.
     */
    private boolean launchApp = false;
    ActivityLoginBinding binding;
    private AccountPresenter presenter;

    /**
     * The three platform login methods differ only in the SHARE_MEDIA value. Each one refuses to
     * start, with a toast, until the agreement checkbox is ticked.
     */
    private void loginWithQq() {
        if (!binding.btnAgreeUserRule.isChecked()) {
            ToastUtil.show(context, "请仔细阅读并同意用户协议与隐私策略");
            return;
        }
        loginByPlatform(SHARE_MEDIA.QQ);
    }

    private void loginWithSina() {
        if (!binding.btnAgreeUserRule.isChecked()) {
            ToastUtil.show(context, "请仔细阅读并同意用户协议与隐私策略");
            return;
        }
        loginByPlatform(SHARE_MEDIA.SINA);
    }

    private void loginWithWeixin() {
        if (!binding.btnAgreeUserRule.isChecked()) {
            ToastUtil.show(context, "请仔细阅读并同意用户协议与隐私策略");
            return;
        }
        loginByPlatform(SHARE_MEDIA.WEIXIN);
    }

    /**
     * Entry point for a completed platform login. The openId and bindType are sent to loginBind as
     * an OpenIdStateRequest, whose state field carries the bind type.
     */
    @Override
    protected void onThirdPartyLogin(final String openId, String accessToken, final int bindType) {
        super.onThirdPartyLogin(openId, accessToken, bindType);

        OpenIdStateRequest request = new OpenIdStateRequest();
        request.openId = openId;
        request.state = bindType;
        addRequest(request);

        presenter.loginBind(request, new HandleErrorObserver<ApiResponse<UserInfo>>() {
            @Override
            public void onSuccess(ApiResponse<UserInfo> apiResponse) {
                // The response can arrive after the screen has closed, so nothing is touched then.
                if (isActivityGone()) {
                    return;
                }

                UserInfo info = apiResponse.getData();
                // Non-null data means the platform account is already linked. The user is stored
                // before the events are posted, so subscribers that read the session see the new
                // user.
                if (info != null) {
                    UserSessionManager.getInstance().setUserInfo(info);
                    EventBus.getDefault().post(new LoginEvent());
                    EventBus.getDefault().post(new CategoriesChangedEvent());
                    onLoginSuccess();
                } else {
                    // No linked user: the open id and bind type go to BindAccountActivity. Its
                    // RESULT_OK is picked up in onActivityResult under requestCode.
                    Intent regIntent = new Intent(LoginActivity.this, BindAccountActivity.class);
                    regIntent.putExtra("open_id", openId);
                    regIntent.putExtra("bind_type", bindType);
                    startActivityForResult(regIntent, requestCode);
                }
            }
        });
    }

    /**
     * Shared finish step for every login path. The caller always gets RESULT_OK. The activity
     * finishes unless launchApp is set, a session user exists and that user has no school; in that
     * case chooseSchool runs and this screen stays open.
     */
    public void onLoginSuccess() {
        if (isActivityGone()) {
            return;
        }
        setResult(Activity.RESULT_OK);
        // If the session holds no user, the screen simply finishes with RESULT_OK and opens
        // nothing further.
        if (UserSessionManager.getInstance().getUserInfo() != null) {
            if (launchApp) {
                //  未设置学校时先去选择学校
                if (!UserSessionManager.getInstance().hasSchool()) {
                    chooseSchool();
                    // Returning here skips finish(), so the login screen stays in the back stack
                    // behind the school chooser.
                    return;
                } else {
                    Intent intent = new Intent(context, MainActivity.class);
                    startActivity(intent);
                }
            }
        }
        finish();
    }

    @Override
    protected void onActivityResult(int req, int code, Intent data) {
        super.onActivityResult(req, code, data);
        // Only an OK result from the bind screen completes the login. A cancelled bind leaves the
        // user on this screen.
        if (req == requestCode) {
            if (code == Activity.RESULT_OK) {
                onLoginSuccess();
            }
        } else {
            // Results for other request codes come from the platform login flow and go to
            // UMShareAPI so it can finish its authorization.
            UMShareAPI.get(this).onActivityResult(req, code, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter = new AccountPresenter(context);

        Intent intent = getIntent();
        launchApp = intent.getBooleanExtra(LAUNCH_APP_EXTRA, false);
        // The back button is hidden when the screen is opened with launchApp set, and shown
        // otherwise.
        if (launchApp) {
            binding.btnBack.setVisibility(View.GONE);
        } else {
            binding.btnBack.setVisibility(View.VISIBLE);
        }
        LinkTextCallActivityTool linkTextCallActivityTool = new LinkTextCallActivityTool(context);
        // The HTML holds two anchors, for the agreement and the policy. makeLinksClickable turns
        // them into spans on the checkbox label.
        Spanned spanned = HtmlUtil.fromHtml("我已阅读并同意<a href=\"uschool://agree/\"><u>用户协议</u></a>和<a href=\"uschool://policy/\"><u>隐私政策</u></a>");
        CharSequence charSequence = linkTextCallActivityTool.makeLinksClickable(new SpannableStringBuilder(spanned));
        binding.btnAgreeUserRule.setText(charSequence);
        binding.btnAgreeUserRule.setMovementMethod(LinkMovementMethod.getInstance());// 到链接一定要 设置它才可以点击到
        // All six buttons go to onViewClicked, which switches on the view id.
        bindClickListeners(binding.loginButton, binding.forgetPassword, binding.btnLoginQq,
                binding.btnLoginSina, binding.btnLoginWeixin, binding.btnBack);
        showPermissionDialog();
    }

    @Override
    public void onViewClicked(View v) {
        switch (v.getId()) {
            // The checks run in order (account empty, password empty, agreement unticked), and the
            // first one that fails shows its toast and stops.
            case R.id.login: {
                LogUtils.log("LoginActivity", "login");
                String phone = binding.userName.getText().toString();
                if (StringUtils.isEmpty(phone)) {
                    ToastUtil.show(context, "请输入账号");
                    return;
                }

                String password = binding.passwordInput.getText().toString();
                if (StringUtils.isEmpty(password)) {
                    ToastUtil.show(context, "请输入密码");
                    return;
                }
                if (!binding.btnAgreeUserRule.isChecked()) {
                    ToastUtil.show(context, "请仔细阅读并同意用户协议与隐私策略");
                    return;
                }

                // The keyboard is hidden before the request so it does not cover the result.
                KeyboardUtils.hideKeyboard(this);

                LoginRequest request = new LoginRequest();
                addRequest(request);
                request.title = phone;
                request.pwd = password;
                addRequest(request);
                presenter.postLogin(request, new HandleErrorObserver<ApiResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(ApiResponse<UserInfo> apiResponse) {
                       // onLoginSuccess checks isActivityGone itself, so a late response after the
                       // screen has closed does nothing.
                       onLoginSuccess();
                    }
                });
            }
            break;
            case R.id.forget:
                LogUtils.log("LoginActivity", "forget");
                Intent forgetIntent = new Intent(context, ForgetPassword1Activity.class);
                startActivity(forgetIntent);
                break;
            case R.id.btn_login_qq:
                loginWithQq();
                break;
            case R.id.btn_login_sina:
                loginWithSina();
                break;
            case R.id.btn_login_weixin:
                loginWithWeixin();
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }
}
