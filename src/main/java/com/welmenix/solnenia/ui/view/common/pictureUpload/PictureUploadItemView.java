/*
 * One cell holds either the add button (a null url) or a picture with its delete button (any other
 * url), chosen once when the cell is built. The cell only reports add and delete taps to the
 * ItemListener it is given; that owner keeps the list of pictures and rebuilds the cells. Opening
 * a picture at full size is done here.
 */
package com.welmenix.solnenia.ui.view.common.pictureUpload;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.util2.UriRouter;
import com.solnenia.commonView.roundimageview.RoundedImageView;
import com.solnenia.commonutil.ImageLoader;

import butterknife.ButterKnife;

/**
 * One cell of a picture picker: either the "add" button, or a chosen picture (tap to view it full
 * size) with a delete button.
 */
public class PictureUploadItemView extends FrameLayout {
    /** Told when the add button or a delete button of a cell is tapped. */
    interface ItemListener {
        void onAddClicked();

        void onDeleteClicked(PictureUploadItemView item);
    }

    ImageView btnAddNewPic;
    RoundedImageView btnShowPic;
    ImageView btnDelPic;
    RelativeLayout conShowPic;

    private final ItemListener listener;
    /**
     * Null marks the add cell; the constructor's branch and the id switch both rely on it.
     */
    private String url;

    PictureUploadItemView(Context context, String url, ItemListener listener) {
        super(context);
        this.listener = listener;
        this.url = url;
        LayoutInflater.from(context).inflate(R.layout.view_picture_upload_item, this, true);
        ButterKnife.bind(this);
        if (url == null) {
            btnAddNewPic.setVisibility(VISIBLE);
            conShowPic.setVisibility(GONE);
        } else {
            btnAddNewPic.setVisibility(GONE);
            conShowPic.setVisibility(VISIBLE);
            // Loads the picture asynchronously into the rounded image of this cell.
            ImageLoader.load(context, url, btnShowPic);
        }
    }

    String getUrl() {
        return url;
    }

    /**
     * Dispatches on the tapped view's id; any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add_new_pic:
                listener.onAddClicked();
                break;
            case R.id.btn_show_pic:
                // Opens this cell's own picture, using the url it was built with.
                UriRouter.showImage(getContext(), url);
                break;
            case R.id.btn_del_pic:
                // Passes the cell itself so the owner can read its url and remove that picture.
                listener.onDeleteClicked(this);
                break;
        }
    }
}
