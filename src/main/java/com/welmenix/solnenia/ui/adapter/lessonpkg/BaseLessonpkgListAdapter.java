/*
 * Shared base for adapters that bind PackageDetail.LiveLesson rows; each subclass passes its own
 * row layout and implements convert.
 */
package com.welmenix.solnenia.ui.adapter.lessonpkg;

import androidx.annotation.LayoutRes;

import com.welmenix.solnenia.model.response.PackageDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class BaseLessonpkgListAdapter extends BaseQuickAdapter<PackageDetail.LiveLesson, BaseViewHolder> {

    public BaseLessonpkgListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }
}
