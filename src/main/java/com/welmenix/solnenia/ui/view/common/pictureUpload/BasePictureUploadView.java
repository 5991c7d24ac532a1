package com.welmenix.solnenia.ui.view.common.pictureUpload;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.welmenix.solnenia.model.PhotoList;
import com.welmenix.solnenia.ui.view.common.PicGridLayout;
import com.solnenia.commonutil.DensityUtil;

import java.util.ArrayList;

/**
 * A picture picker: the uploaded pictures in a grid, each with a delete button, followed by an
 * "add" cell while fewer than maxPicNum are chosen. The add cell asks the PictureAddListener for at
 * most the missing number of pictures; the host uploads them and hands the answer to addPhoto or
 * addPhotos. Subclasses inflate their layout in initView and give the grid in getPicUploadLayout.
 */
public abstract class BasePictureUploadView extends FrameLayout {
    /** Told how many pictures may still be added when the add cell is tapped. */
    public interface PictureAddListener {
        void onPictureAdd(int maxCount);
    }

    protected int maxPicNum = 9;
    private final ArrayList<String> photos = new ArrayList<>();
    private PictureAddListener pictureAddListener;

    private final PictureUploadItemView.ItemListener itemListener = new PictureUploadItemView.ItemListener() {
        @Override
        public void onAddClicked() {
            if (pictureAddListener != null) {
                pictureAddListener.onPictureAdd(maxPicNum - photos.size());
            }
        }

        @Override
        public void onDeleteClicked(PictureUploadItemView item) {
            photos.remove(item.getUrl());
            refresh();
        }
    };

    public BasePictureUploadView(Context context) {
        this(context, null);
    }

    public BasePictureUploadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasePictureUploadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        refresh();
    }

    protected abstract void initView();

    protected abstract PicGridLayout getPicUploadLayout();

    /** Subclasses with a count label update it here. */
    protected void updateCountText() {
    }

    protected void setMaxPicNum(int maxPicNum) {
        this.maxPicNum = maxPicNum;
    }

    protected void setPicCol(int col) {
        getPicUploadLayout().setColNum(col);
    }

    /** The gap between cells of a row, in dp. */
    protected void setHorGap(int gap) {
        getPicUploadLayout().setHorGap(DensityUtil.dp2px(getContext(), gap));
    }

    /** The gap between rows, in dp. */
    protected void setVerGap(int gap) {
        getPicUploadLayout().setVerGap(DensityUtil.dp2px(getContext(), gap));
    }

    protected int getPicNum() {
        return photos.size();
    }

    public void setOnFeedbackPictureUploadViewListener(PictureAddListener listener) {
        this.pictureAddListener = listener;
    }

    /** Adds the pictures of an upload answer's "photo" field (addresses joined by commas). */
    public void addPhoto(PhotoList photoList) {
        if (!TextUtils.isEmpty(photoList.getPhotoUrl())) {
            for (String url : photoList.getPhotoUrl().split(",")) {
                if (!TextUtils.isEmpty(url) && photos.size() < maxPicNum) {
                    photos.add(url);
                }
            }
        }
        refresh();
    }

    /** Adds every uploaded picture of an upload answer, up to maxPicNum. */
    public void addPhotos(PhotoList photoList) {
        for (String url : photoList.getPhotoUrls()) {
            if (!TextUtils.isEmpty(url) && photos.size() < maxPicNum) {
                photos.add(url);
            }
        }
        refresh();
    }

    /** The chosen pictures' addresses joined by commas ("" when none). */
    public String getPhotos() {
        return TextUtils.join(",", photos);
    }

    private void refresh() {
        PicGridLayout layout = getPicUploadLayout();
        layout.removeAllViews();
        for (String url : photos) {
            layout.addView(new PictureUploadItemView(getContext(), url, itemListener));
        }
        if (photos.size() < maxPicNum) {
            layout.addView(new PictureUploadItemView(getContext(), null, itemListener));
        }
        updateCountText();
    }
}
