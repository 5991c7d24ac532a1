/*
 * Plugs the feedback screen's layout into BasePictureUploadView by overriding its hooks. initView
 * inflates the layout and sets a cap of five pictures, five columns and gap values of 5.
 * updateCountText shows how many pictures are in use against that cap. getPicUploadLayout hands
 * the base class the grid from the inflated layout.
 */
package com.welmenix.solnenia.ui.view.me;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import com.welmenix.solnenia.databinding.ViewFeedbackPictureUploadBinding;
import com.welmenix.solnenia.ui.view.common.PicGridLayout;
import com.welmenix.solnenia.ui.view.common.pictureUpload.BasePictureUploadView;

public class FeedbackPictureUploadView extends BasePictureUploadView {
    ViewFeedbackPictureUploadBinding binding;

    public FeedbackPictureUploadView(Context context) {
        super(context);
    }

    public FeedbackPictureUploadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedbackPictureUploadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        binding = ViewFeedbackPictureUploadBinding.inflate(LayoutInflater.from(getContext()), this, true);
        setMaxPicNum(5);
        setPicCol(5);
        setHorGap(5);
        setVerGap(5);
    }


    @Override
    protected void updateCountText() {
        // Formats as count/cap, e.g. "3/5" when getPicNum() is 3 and maxPicNum is 5.
        binding.txtCount.setText(getPicNum() + "/" + maxPicNum);
    }

    @Override
    protected PicGridLayout getPicUploadLayout() {
        // Reads from binding, so it works only after initView has inflated the layout.
        return binding.pulFeedback;
    }
}
