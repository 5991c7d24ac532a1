package com.welmenix.solnenia.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivityAboutUsBinding;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.welmenix.solnenia.ui.activity.account.PrivacyPolicyActivity;
import com.welmenix.solnenia.ui.activity.account.UserAgreementActivity;
import com.solnenia.commonutil.AppUtils;
import com.solnenia.commonutil.ClickUtil;

/**
 * About us, opened from the me tab: the app's logo and version, and the links to the privacy
 * policy and the user agreement.
 */
public class AboutUsActivity extends BaseToolBarActivity {

    ActivityAboutUsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbarTitle("关于我们");
        binding.version.setText(getString(R.string.app_name) + " V" + AppUtils.getVersionName(this));
        // The server offers no version path, so there is no update check to start here.
        binding.checkUpdate.setVisibility(View.GONE);
        bindClickListeners(binding.privacyPolicy, binding.userAgreement);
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
            default:
                break;
        }
    }
}
