/*
 * Shows the app name with its version name. A check-update tap asks CheckVersionPresenter, which
 * answers through checkVersioninfoSuccess or onError of the View contract. The answer's code is
 * compared with the installed versionCode. A higher code with a non-empty url opens UpdateDialog,
 * which is forced when the installed code is below mincode. Every click first passes
 * ClickUtil.isFastClick, so rapid repeats are dropped.
 */
package com.welmenix.solnenia.ui.activity.me;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.contract.me.CheckVersionContract;
import com.welmenix.solnenia.databinding.ActivityAboutUsBinding;
import com.welmenix.solnenia.entity.response.CheckVersionData;
import com.welmenix.solnenia.presenter.me.CheckVersionPresenter;
import com.welmenix.solnenia.request.EmptyRequest;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.welmenix.solnenia.ui.activity.account.PrivacyPolicyActivity;
import com.welmenix.solnenia.ui.activity.account.UserAgreementActivity;
import com.welmenix.solnenia.ui.dialog.UpdateDialog;
import com.solnenia.commonutil.AppUtils;
import com.solnenia.commonutil.ClickUtil;
import com.solnenia.commonutil.ToastUtil;

/**
 * About us, opened from the me tab: the app's logo and version, the update check, and the links to
 * the privacy policy and the user agreement.
 */
public class AboutUsActivity extends BaseToolBarActivity implements CheckVersionContract.View {

    ActivityAboutUsBinding binding;
    private CheckVersionPresenter checkVersionPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbarTitle("关于我们");
        binding.version.setText(getString(R.string.app_name) + " V" + AppUtils.getVersionName(this));
        // The presenter gets this activity as its View, so its answers come back to the overrides
        // below.
        checkVersionPresenter = new CheckVersionPresenter(this, context);
        bindClickListeners(binding.privacyPolicy, binding.userAgreement, binding.checkUpdate);
    }

    /**
     * The installed version code; 0 when the package can't be read.
     */
    private int versionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * A code above the installed one offers the download; below mincode the update is forced.
     */
    @Override
    public void checkVersioninfoSuccess(CheckVersionData.AndroidBean data) {
        // The answer can arrive after the screen has started closing; in that case nothing is
        // shown.
        if (isActivityGone()) {
            return;
        }
        int current = versionCode();
        // Example with installed code 12: an answer with code 12, or with a blank url, gives the
        // toast; code 13 with a url goes on to the dialog.
        if (data == null || data.code <= current || TextUtils.isEmpty(data.url)) {
            ToastUtil.show(context, "当前是最新版本,无需更新");
            return;
        }
        // With installed code 12 and mincode 14, 12 < 14, so the dialog is forced; with mincode 10
        // it is optional.
        UpdateDialog.newInstance(data.url, current < data.mincode).show(getSupportFragmentManager(), "update");
    }

    /**
     * The observer has already shown the message.
     */
    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onViewClicked(View v) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.privacy_policy:
                startActivity(new Intent(context, PrivacyPolicyActivity.class));
                break;
            case R.id.user_agreement:
                startActivity(new Intent(context, UserAgreementActivity.class));
                break;
            case R.id.check_update:
                checkVersionPresenter.checkVersioninfo(new EmptyRequest());
                break;
            default:
                break;
        }
    }
}
