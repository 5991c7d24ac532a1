/*
 * Shows one school message as a title, scrollable content and a formatted time under a styled
 * toolbar. The message arrives as a serialized CommentPage.CommentItem under EXTRA_DATA.
 */
package com.welmenix.solnenia.ui.activity.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivitySchoolMessageDetailBinding;
import com.welmenix.solnenia.model.response.CommentPage;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.solnenia.commonutil.DateUtil;

public class SchoolMessageDetailActivity extends BaseToolBarActivity {
    public static final String EXTRA_DATA = "data";


    ActivitySchoolMessageDetailBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivitySchoolMessageDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CommentPage.CommentItem data = null;
        // Any failure while reading or casting the extra leaves data null, and the fields below
        // are then not filled.
        try {
            data  = (CommentPage.CommentItem) getIntent().getSerializableExtra(EXTRA_DATA);
        } catch (Exception e) {
        }
        setToolbarTitle("查看详情");
        setToolbarColor(getColor(R.color.appbasecolor));
        setToolbarTitleColor(getColor(R.color.white));
        getLeftView().setBackgroundResource(R.drawable.btn_back_white);
        // The toolbar is styled before this check, so a missing item still shows a titled,
        // coloured screen.
        if (data == null) {
            return;
        }
        // Lets the content TextView scroll by itself when the text is taller than the view.
        binding.contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.titleText.setText(TextUtils.isEmpty(data.title) ? "" : data.title);
        binding.contentText.setText(TextUtils.isEmpty(data.content) ? "" : data.content);
        // timeline is in seconds; multiplying by 1000L gives the milliseconds DateUtil.format
        // takes, computed as a long.
        binding.timeText.setText(DateUtil.format(data.timeline * 1000L,"yyyy-MM-dd HH:mm"));
    }
}
