/*
 * Shows the user agreement in wvContext, loaded with the "agreement" page key. The toolbar back
 * action moves back through web history first. Pause, resume and release are forwarded to the web
 * view, and the confirm button finishes the screen.
 */
package com.welmenix.solnenia.ui.activity.account;

import android.os.Bundle;
import android.view.View;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivityUserAgreementBinding;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;

public class UserAgreementActivity extends BaseToolBarActivity {
    public static final String AGREEMENT_TYPE = "agree";
    ActivityUserAgreementBinding binding;

    @Override
    protected void onRelease() {
        binding.wvContext.release();
    }

    @Override
    protected void onBack(View v) {
        // Back pages through the web view before falling through to the toolbar's default action.
        if (binding.wvContext.canGoBack()) {
            binding.wvContext.goBack();
        } else {
            super.onBack(v);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityUserAgreementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbarTitleRes(R.string.title_user_agreement);
        binding.wvContext.loadPage("agreement");
        bindClickListeners(binding.btnSure);
    }

    @Override
    protected void onPause() {
        binding.wvContext.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        binding.wvContext.onResume();
        super.onResume();
    }

    @Override
    public void onViewClicked(View v) {
        // Only btnSure is bound, so every click ends the screen.
        finish();
    }
}
