/*
 * Shows one question image and opens it through UriRouter.showImage when tapped. setUrl both
 * stores the URL for the click handler and loads it into the image view. Until setUrl is called,
 * or when it was given an empty URL, taps do nothing.
 */
package com.welmenix.solnenia.ui.view.question;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.welmenix.solnenia.databinding.ViewQuestionImageItemBinding;
import com.welmenix.solnenia.util2.UriRouter;
import com.solnenia.commonutil.ImageLoader;

public class QuestionImageItemView extends RelativeLayout {
    ViewQuestionImageItemBinding binding;
    private String url;
    public QuestionImageItemView(Context context) {
        this(context, null);
    }

    public QuestionImageItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuestionImageItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        binding = ViewQuestionImageItemBinding.inflate(LayoutInflater.from(getContext()), this, true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Covers taps before setUrl and taps after an empty URL, so showImage is never
                // called without a URL.
                if(TextUtils.isEmpty(url)) {
                    return;
                }

                UriRouter.showImage(getContext(), url);
            }
        });
    }

    public void setUrl(String url) {
        // Stored so the click listener, created once in initView, reads the latest URL on each
        // tap.
        this.url = url;

        ImageLoader.load(getContext(), url, binding.imgQuestion);
    }
}
