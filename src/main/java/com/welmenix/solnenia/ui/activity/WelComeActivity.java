/*
 * Splash screen that shows a welcome image and waits one second on the main thread. If the stored
 * "agree" preference is set, it moves straight on; otherwise it shows a non-cancelable agreement
 * dialog. Agreeing stores the flag and moves on. Refusing opens a second privacy dialog whose
 * buttons either reopen the agreement dialog or exit. Moving on initialises the Tencent and Umeng
 * SDKs, then chooses the guide or the main screen from a "guide" preference, the login state and
 * the school selection. The timer subscription is disposed in onDestroy.
 */
package com.welmenix.solnenia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.welmenix.solnenia.App;
import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivityWelComeBinding;
import com.welmenix.solnenia.manager.LinkTextCallActivityTool;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.ui.dialog.SolneNiaCustomDialog;
import com.tencent.tauth.Tencent;
import com.umeng.commonsdk.UMConfigure;
import com.solnenia.commonutil.HtmlUtil;
import com.solnenia.commonutil.ImageLoader;
import com.solnenia.commonutil.SpUtils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class WelComeActivity extends BaseActivity {
    /**
     * Empty override, so calls to showPermissionDialog on this activity do nothing.
     */
    @Override
    protected void showPermissionDialog() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWelComeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ImageLoader.load(context, R.drawable.ic_welcome, binding.ivWelcome);
        //指定隐私协议的可点击文字
        linkTextCallTool = new LinkTextCallActivityTool(context);

        // Fires once after one second; the Disposable is kept so onDestroy can cancel a pending
        // tick and checkAgreement does not run after destruction.
        timerDisposable = Observable.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(this::checkAgreement);
    }

    @Override
    protected void onDestroy() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        super.onDestroy();
    }


    // 检测用户是否同意用户协议
    private void checkAgreement(Long aLong) throws Exception {
        // Returns the stored value, or false if none is stored; the boolean cast relies on the
        // flag having been stored as a boolean, as onAgreeClicked does.
        Object agreed = SpUtils.get(this, "agree", false);
        if ((boolean) agreed) {
            // 如果同意了，启动主类
            enterMainOrGuide();
            // Finishing after starting the next screen takes the splash off the back stack.
            finish();
        } else {
            showAgreementDialog();
        }
    }



    private void enterMainOrGuide() {
        // The SDKs are set up only once consent exists, either stored earlier or just given in
        // onAgreeClicked.
        Tencent.setIsPermissionGranted(true);
        UMConfigure.init(App.getInstance(), UMConfigure.DEVICE_TYPE_PHONE, ""); //初始化友盟

        // Without the "guide" flag the guide screen opens; with it, a logged-in user goes to
        // MainActivity when a school is set and to chooseSchool otherwise.
        if ((boolean) SpUtils.get(this, "guide", false)) {
            if (requireLoginForApp() && UserSessionManager.getInstance().getUserInfo() != null) {
                if (UserSessionManager.getInstance().hasSchool()) {
                    startActivity(new Intent(context, MainActivity.class));
                } else {
                    chooseSchool();
                }
            }
        } else {
            startActivity(new Intent(context, GuideActivity.class));
        }
    }

    /**
     * The "view agreement" button on the privacy dialog reopens the agreement dialog, so the user
     * loops until agreeing or exiting.
     */
    private void onRefuseAgreementClicked(SolneNiaCustomDialog dialog, View view) {
        dialog.dismiss();
        showAgreementDialog();
    }

    private void onExitClicked(SolneNiaCustomDialog dialog, View view) {
        finish();
        dialog.dismiss();
    }

    private void onAgreeClicked(SolneNiaCustomDialog dialog, View view) {
        dialog.dismiss();
        // 保存同意
        SpUtils.put(this, "agree", true);
        enterMainOrGuide();
        finish();
    }

    /**
     * Refusing does not exit at once; the privacy warning dialog is shown first.
     */
    private void onPrivacyRejectClicked(SolneNiaCustomDialog dialog, View view) {
        showPrivacyDialog();
        dialog.dismiss();
    }

    private void showPrivacyDialog() {
        SolneNiaCustomDialog dialog = new SolneNiaCustomDialog(this);

        dialog.setTitleText("温馨提示")
                .setMessageText("1.您需要同意本隐私策略才能继续使用" + getResources().getString(R.string.app_name) + "\n" +
                        "2.若您不同意本隐私策略,很遗憾我们将无法为您提供服务")
                .setGravity(Gravity.TOP | Gravity.LEFT)
                .setSureText("查看协议")
                .setCancelText("仍不同意")
                .setSureListener(view -> onRefuseAgreementClicked(dialog, view))
                .setCancelListener(view -> onExitClicked(dialog, view))
                .apply();
        // Not cancelable, so back presses and outside taps cannot dismiss it and one of the two
        // buttons must be chosen.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void showAgreementDialog() {
        // Skips the dialog when isActivityGone reports true, since this can run from the delayed
        // timer after the screen has gone.
        if (isActivityGone()) return;

        SolneNiaCustomDialog dialog = new SolneNiaCustomDialog(this);
        dialog.setTitleText("欢迎来到" + getResources().getString(R.string.app_name))
                .setMessageText(linkTextCallTool.makeLinksClickable(HtmlUtil.fromHtml("1.为了实现图片和视频的缓存和取用，降低流量消耗，您需要授权我们读取储存权限。<br/>" +
                        "2.为了实现图片上传，图片提交，问题反馈功能，您需要授权我们读取相机，相册权限。您有权拒绝或取消授权.<br/>" +
                        "3.我们不会以任何形式向您推送信息.<br/><br/>" +
                        "请您阅读完整版" + getResources().getString(R.string.app_name) + "<a href=\"uschool://agree/\"><u>《用户协议》</u></a>和<a href=\"uschool://policy/\"><u>《隐私政策》</u></a>")))
                .setSureText("同意")
                .setCancelText("拒绝")
                .setGravity(Gravity.TOP | Gravity.LEFT)
                .setSureListener(view -> onAgreeClicked(dialog, view))
                .setCancelListener(view -> onPrivacyRejectClicked(dialog, view))
                .apply();
        dialog.setCancelable(false);
        dialog.show();

    }


    ActivityWelComeBinding binding;
    private LinkTextCallActivityTool linkTextCallTool;
    private Disposable timerDisposable;
}
