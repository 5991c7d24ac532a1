/*
 * Shows the "help" page in the layout's web view and adds an online-ask button that opens a QQ
 * chat. The web view is paused and resumed alongside the activity and released in onRelease.
 */
package com.welmenix.solnenia.ui.activity.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.welmenix.solnenia.AppState;
import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivityHelpCenterBinding;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.welmenix.solnenia.util2.UriRouter;

public class HelpCenterActivity extends BaseToolBarActivity {
    ActivityHelpCenterBinding binding;

    @Override
    protected void onRelease() {
        if (binding.webContent != null) {
            binding.webContent.release();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHelpCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbarTitleRes(R.string.title_help_center);
        // Loaded once, at creation.
        binding.webContent.loadPage("help");
        binding.btnOnlineAsk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses AppState.schoolQq when it is non-empty; otherwise uses the fixed id below.
                if (!TextUtils.isEmpty(AppState.schoolQq)) {
                    UriRouter.openQqChat(HelpCenterActivity.this, AppState.schoolQq);
                } else {
                   UriRouter.openQqChat(HelpCenterActivity.this, "100000001");
                }
            }
        });
    }

    @Override
    protected void onPause() {
        // The web view is paused before super.onPause, and in onResume it is resumed before
        // super.onResume.
        if (binding.webContent != null) {
            binding.webContent.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (binding.webContent != null) {
            binding.webContent.onResume();
        }
        super.onResume();
    }
}
