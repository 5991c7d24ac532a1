/*
 * Binds CourseInfo search results into item_search_result rows through BaseQuickAdapter, which
 * calls convert for each row it shows.
 */
package com.welmenix.solnenia.ui.adapter.lesson;

import androidx.annotation.NonNull;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.response.CourseInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnenia.commonutil.ImageLoader;

import java.util.ArrayList;

/**
 * 描述:课程搜索结果信息
 */
public class SearchResultAdapter extends BaseQuickAdapter<CourseInfo, BaseViewHolder> {

    /**
     * Every row uses the item_search_result layout, filled from the given list.
     */
    public SearchResultAdapter(ArrayList<CourseInfo> items) {
        super(R.layout.item_search_result, items);
    }

    /**
     * The cover, title and teacher come straight from the item. The category label and its
     * background both depend on cid: "52" selects the live text and live background, and any other
     * value selects the video ones.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, CourseInfo item) {

        // 封面
        ImageLoader.loadImage(mContext,
                item.getPhoto(),
                holder.getView(R.id.image));

        // 基本信息
        holder.setText(R.id.lesson_name, item.getTitle())
                .setText(R.id.txt_teacher_name, item.getTeacher())
                .setText(R.id.txt_lesson_category, item.getCid().equals("52") ? "直播" : "视频")
                .setBackgroundRes(R.id.txt_lesson_category, item.getCid().equals("52") ? R.drawable.bg_lesson_live_index_r2 : R.drawable.bg_lesson_video_index_r2);
    }
}
