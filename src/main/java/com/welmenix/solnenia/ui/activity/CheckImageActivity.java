/*
 * The picture address comes from the intent; with none the screen shows a toast and closes,
 * otherwise the picture loads into an ImageView inside a scroll view on a black window.
 */
package com.welmenix.solnenia.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import com.welmenix.solnenia.R;
import com.solnenia.commonutil.ImageLoader;
import com.solnenia.commonutil.ToastUtil;

import butterknife.ButterKnife;

/**
 * Shows one picture (intent extra "url") across the whole width on a black screen; a long picture
 * scrolls, and a tap closes the screen.
 */
public class CheckImageActivity extends BaseActivity {
    RelativeLayout conImage;
    NestedScrollView nsCheckImage;
    ImageView imgCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_image);
        ButterKnife.bind(this);

        String url = getIntent().getStringExtra("url");
        // The return after finish keeps the rest of setup from running on a closing screen.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show(context, "图片地址有误");
            finish();
            return;
        }
        getWindow().getDecorView().setBackgroundColor(Color.BLACK);
        // fillViewport makes the scroll content at least as tall as the screen.
        nsCheckImage.setFillViewport(true);
        // adjustViewBounds with FIT_CENTER keeps the aspect ratio, so the view's height follows
        // the picture and a long one scrolls.
        imgCheck.setAdjustViewBounds(true);
        imgCheck.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageLoader.load(context, url, imgCheck);

        // Both the container and the picture close the screen, so a tap on either ends it.
        conImage.setOnClickListener(v -> finish());
        imgCheck.setOnClickListener(v -> finish());
    }
}
