package com.welmenix.solnenia.ui.activity.account;

import android.os.Bundle;
import android.view.View;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivityPrivacyPolicyBinding;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;

/**
 * Shows the privacy policy page in a web view. The confirm button closes the screen.
 */
public class PrivacyPolicyActivity extends BaseToolBarActivity {
    public static final String POLICY_TYPE = "policy";
    ActivityPrivacyPolicyBinding binding5;

    @Override
    protected void onRelease() {
        if (binding5.wvContext != null) {
            binding5.wvContext.release();
        }
    }

    @Override
    protected void onBack(View v) {
        // Toolbar back first walks back through the web view history and leaves the screen only
        // when there is none.
        if (binding5.wvContext.canGoBack()) {
            binding5.wvContext.goBack();
        } else {
            super.onBack(v);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding5=ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding5.getRoot());
        setToolbarTitleRes(R.string.title_privacy_policy);
        binding5.wvContext.loadPage(POLICY_TYPE);
        bindClickListeners(binding5.btnSure);
    }

    @Override
    protected void onPause() {
        if (binding5.wvContext != null) {
            binding5.wvContext.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (binding5.wvContext != null) {
            binding5.wvContext.onResume();
        }
        super.onResume();
    }

    @Override
    public void onViewClicked(View v) {
        finish();
    }
}
