/*
 * Plugs the question screen's layout into BasePictureUploadView. initView inflates it with a cap
 * of five pictures, five columns and gap values of 5. getPicUploadLayout returns the grid from
 * that layout. Unlike the feedback variant, it does not override updateCountText.
 */
package com.welmenix.solnenia.ui.view.question;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import com.welmenix.solnenia.databinding.ViewQuestionPictureUploadViewBinding;
import com.welmenix.solnenia.ui.view.common.PicGridLayout;
import com.welmenix.solnenia.ui.view.common.pictureUpload.BasePictureUploadView;

public class QuestionPictureUploadView extends BasePictureUploadView {
    ViewQuestionPictureUploadViewBinding binding;

    public QuestionPictureUploadView(Context context) {
        super(context);
    }

    public QuestionPictureUploadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionPictureUploadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        binding = ViewQuestionPictureUploadViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        setMaxPicNum(5);
        setPicCol(5);
        setHorGap(5);
        setVerGap(5);
    }

    @Override
    protected PicGridLayout getPicUploadLayout() {
        // Reads from binding, so it works only after initView has inflated the layout.
        return binding.pulQuestion;
    }
}
