/*
 * Shows a question's analysis: a rich-text explanation, a knowledge point, the user's answer
 * coloured by correctness, and the correct answer. Each setter changes only its own part of the
 * layout and returns this, so callers can chain them. setTextSize maps a size step to one size for
 * content text and a slightly larger one for labels. Tapping an image inside the analysis text
 * opens it through UriRouter.
 */
package com.welmenix.solnenia.ui.view.test;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ViewAnalysisBinding;
import com.welmenix.solnenia.util2.UriRouter;
import com.solnenia.commonutil.ClickUtil;
import com.welmenix.solnenia.ui.view.common.richtext.RichText;

import java.util.List;

public class AnalysisView extends LinearLayout {
    ViewAnalysisBinding binding;

    public AnalysisView(Context context) {
        this(context, null);
    }

    public AnalysisView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnalysisView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        binding = ViewAnalysisBinding.inflate(LayoutInflater.from(getContext()));
        // The layout is inflated without a parent and then added to fill this view.
        addView(binding.getRoot(), new ViewGroup.LayoutParams(-1, -1));
        binding.txtAnalysis.setOnRichTextImageClickListener(new RichText.OnRichTextImageClickListener() {
            @Override
            public void imageClicked(List<String> imagePaths, int position) {
                // Taps that ClickUtil.isFastClick reports as too quick are dropped before any
                // image is opened.
                if (ClickUtil.isFastClick()) return;
                // The tapped position is checked against the image list, so out-of-range positions
                // and empty paths do nothing.
                if (imagePaths.size() > position && position >= 0) {
                    String imgPath = imagePaths.get(position);
                    if (!TextUtils.isEmpty(imgPath)) {
                        UriRouter.showImage(getContext(), imgPath);
                    }
                }
            }
        });
    }

    /**
     * 设置用于富文本解析的html内容
     */
    public AnalysisView setRichText(String html) {
        binding.txtAnalysis.setRichText(html);
        return this;
    }

    /**
     * 设置考点内容
     */
    public AnalysisView setKnowledgePoint(String html) {
        // Empty or null text hides the whole knowledge point block instead of showing an empty
        // label.
        if (TextUtils.isEmpty(html)) {
            binding.conKnowledgePoint.setVisibility(View.GONE);
        } else {
            binding.conKnowledgePoint.setVisibility(View.VISIBLE);
            binding.txtTestKnowledgePointCon.setText(html);
        }
        return this;
    }

    /**
     * 设置解析区域是否可见
     */
    public AnalysisView setContentVisible(boolean isVisible) {
        // Only conAnswer is toggled. The knowledge point and answer rows keep their own
        // visibility.
        binding.conAnswer.setVisibility(isVisible ? VISIBLE : GONE);
        return this;
    }

    /**
     * 设置答题结果
     */
    public AnalysisView setAnswerResult(String html, boolean isRight) {
        // The text style depends on isRight. Empty html only clears the text and leaves whatever
        // style was applied earlier.
        if (!TextUtils.isEmpty(html)) {
            binding.txtTestMyAnswer.setText(html);
            if (isRight) {
                binding.txtTestMyAnswer.setTextAppearance(getContext(), R.style.test_right_color_style);
            } else {
                binding.txtTestMyAnswer.setTextAppearance(getContext(), R.style.test_wrong_color_style);
            }
        } else {
            binding.txtTestMyAnswer.setText("");
        }
        return this;
    }

    /**
     * 设置正确答案区域
     */
    public AnalysisView setRightAnswer(String html) {
        // Empty or null input clears the text but leaves the row visible.
        if (!TextUtils.isEmpty(html)) {
            binding.txtTestRightAnswer.setText(html);
        } else {
            binding.txtTestRightAnswer.setText("");
        }
        return this;
    }

    /**
     * 设置答案可见性，包含答题的结果
     */
    public AnalysisView setResultVisible(boolean isVisible) {
        // Hides the user's answer and its label together; the correct-answer row is not affected.
        binding.txtTestMyAnswer.setVisibility(isVisible ? VISIBLE : GONE);
        binding.txtMyAnswerTag.setVisibility(isVisible ? VISIBLE : GONE);
        return this;
    }

    public void setTextSize(int currentTextSize) {
        float contentSize;
        float tagSize;
        // Step 0 gives content 11 and labels 12, and step 1 gives 12 and 13. Any other value,
        // including negatives or anything above 2, gives 13 and 14. The float setTextSize treats
        // these as scaled pixels.
        if (currentTextSize == 0) {
            contentSize = 11;
            tagSize = 12;
        } else if (currentTextSize == 1) {
            contentSize = 12;
            tagSize = 13;
        } else {
            contentSize = 13;
            tagSize = 14;
        }

        // The analysis body and the knowledge point text use the content size; every label and
        // both answer lines use the label size.
        binding.txtAnalysis.setTextSize(contentSize);

        binding.txtTestKnowledgePointCon.setTextSize(contentSize);

        binding.txtTestRightAnswer.setTextSize(tagSize);
        binding.txtTestMyAnswer.setTextSize(tagSize);


        binding.txtTestKnowledgePoint.setTextSize(tagSize);

        binding.txtMyAnswerTag.setTextSize(tagSize);
        binding.txtRightAnswerTag.setTextSize(tagSize);
        binding.txtTestAnalysisTag.setTextSize(tagSize);
    }
}
