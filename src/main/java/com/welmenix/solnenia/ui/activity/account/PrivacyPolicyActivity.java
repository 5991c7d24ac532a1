/*
 * Shows the privacy policy in the layout's wvContext view, loaded with the POLICY_TYPE key. The
 * toolbar back action steps back through the web view's history before it leaves the screen. The
 * pause, resume and release lifecycle calls are forwarded to the web view, and the confirm button
 * closes the screen.
 */
package com.welmenix.solnenia.ui.activity.account;

import android.os.Bundle;
import android.view.View;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivityPrivacyPolicyBinding;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;

public class PrivacyPolicyActivity extends BaseToolBarActivity {
    public static final String POLICY_TYPE = "policy";
    ActivityPrivacyPolicyBinding binding;

    @Override
    protected void onRelease() {
        // The null check guards against release or lifecycle callbacks running before binding has
        // a view.
        if (binding.wvContext != null) {
            binding.wvContext.release();
        }
    }

    @Override
    protected void onBack(View v) {
        // The web view's history is used up first; only a view with no earlier page lets the
        // default back action close the screen.
        if (binding.wvContext.canGoBack()) {
            binding.wvContext.goBack();
        } else {
            super.onBack(v);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbarTitleRes(R.string.title_privacy_policy);
        binding.wvContext.loadPage(POLICY_TYPE);
        bindClickListeners(binding.btnSure);
    }

    @Override
    protected void onPause() {
        if (binding.wvContext != null) {
            binding.wvContext.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (binding.wvContext != null) {
            binding.wvContext.onResume();
        }
        super.onResume();
    }

    @Override
    public void onViewClicked(View v) {
        // btnSure is the only view bound, so any click here closes the screen.
        finish();
    }
}
