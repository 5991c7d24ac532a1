/*
 * Shows the points rules in a custom web view loaded with the key "jifen", under an app-colored
 * toolbar with a white title and back button. The web view is paused and resumed along with the
 * activity and released in the base class's onRelease hook.
 */
package com.welmenix.solnenia.ui.activity.me;

import android.os.Bundle;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivityMyJifenRuleBinding;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;

public class MyJiFenRuleActivity extends BaseToolBarActivity
{
	ActivityMyJifenRuleBinding binding;

	@Override
	protected void onRelease()
	{
		binding.webView.release();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		binding = ActivityMyJifenRuleBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		setToolbarTitleRes(R.string.title_my_integral);
		setToolbarColor(getColor(R.color.appbasecolor));
		setToolbarTitleColor(getColor(R.color.white));
		getLeftView().setBackgroundResource(R.drawable.btn_back_white);
		binding.webView.loadContent("jifen");
	}

	@Override
	protected void onPause()
	{
		// The web view pauses before the activity's own onPause runs and resumes before
		// super.onResume.
		binding.webView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume()
	{
		binding.webView.onResume();
		super.onResume();
	}
}
