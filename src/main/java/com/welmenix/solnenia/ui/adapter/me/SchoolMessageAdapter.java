/*
 * Shows each school message as a row with its formatted time, title and content text.
 */
package com.welmenix.solnenia.ui.adapter.me;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.response.CommentPage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnenia.commonutil.DateUtil;

import java.util.List;

public class SchoolMessageAdapter extends BaseQuickAdapter<CommentPage.CommentItem, BaseViewHolder> {
    public SchoolMessageAdapter(@Nullable List<CommentPage.CommentItem> data) {
        super(R.layout.item_school_message, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, CommentPage.CommentItem item) {
        // timeline is taken as seconds and scaled by 1000L to milliseconds; the long literal keeps
        // the product from overflowing int.
        String timeFormat = DateUtil.format(item.timeline*1000L,"yyyy-MM-dd HH:mm");
        baseViewHolder.setText(R.id.txt_time, timeFormat)
                .setText(R.id.txt_title, item.title)
                .setText(R.id.txt_content,item.content);
    }
}
