/*
 * Last screen of the password reset, confirming the change; tapping the login text finishes it.
 */
package com.welmenix.solnenia.ui.activity.account;

import android.os.Bundle;
import android.view.View;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivityForgetPassword3Binding;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;

public class ForgetPassword3Activity extends BaseToolBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgetPassword3Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbarTitle("");
        getLeftView().setBackgroundResource(R.drawable.icon_exit);
        bindClickListeners(binding.txtLogin);
    }

    @Override
    public void onViewClicked(View v) {
        // Only the login text is bound to onViewClicked, and tapping it closes this screen.
        if (v.getId() == R.id.login) {
            finish();
        }
    }
    ActivityForgetPassword3Binding binding;
}
