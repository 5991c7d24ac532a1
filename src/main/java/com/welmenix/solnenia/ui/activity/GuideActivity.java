package com.welmenix.solnenia.ui.activity;

import android.os.Bundle;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivityGuideViewBinding;
import com.welmenix.solnenia.ui.adapter.GuideAdapter;
import com.solnenia.commonutil.SpUtils;

import java.util.ArrayList;

/**
 * The first-run guide: full-screen pages to swipe through. It is shown once ("guide" is stored);
 * a tap on the last page goes on to log-in, the school choice or the main screen (GuideAdapter).
 */
public class GuideActivity extends BaseActivity {
    ActivityGuideViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGuideViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ArrayList<Integer> images = new ArrayList<>();
        images.add(R.drawable.guide_page_1);
        images.add(R.drawable.guide_page_2);
        images.add(R.drawable.guide_page_3);
        binding.viewPager.setAdapter(new GuideAdapter(images, this));

        SpUtils.put(this, "guide", true);
    }
}
