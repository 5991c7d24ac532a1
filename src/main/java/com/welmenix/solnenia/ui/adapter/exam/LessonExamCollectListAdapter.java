/*
 * Lists favourited questions by title, turning each title from HTML into plain text. A tap reports
 * the question's id to a single OnSelectListener.
 */
package com.welmenix.solnenia.ui.adapter.exam;

import android.text.SpannableStringBuilder;
import android.view.View;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.response.Question;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnenia.commonutil.HtmlUtil;

import java.util.ArrayList;

/**
 * 收藏试题列表适配器
 */

public class LessonExamCollectListAdapter extends BaseQuickAdapter<Question, BaseViewHolder> {
    private OnSelectListener listener;

    public LessonExamCollectListAdapter(ArrayList<Question> list) {
        super(R.layout.item_lesson_exam_collect_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Question item) {
        // A null result shows as empty text, and toString drops any styling from the markup.
        SpannableStringBuilder title = HtmlUtil.fromHtml(item.title);
        helper.setText(R.id.txt_title, title == null?"":title.toString());
        // Taps do nothing until setOnSelectListener has been called. The listener is read at tap
        // time, so it can be set after rows are bound.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item != null && listener != null) {
                    listener.onSelect(item.id);
                }
            }
        });
    }

    /**
     * Receives the id of the tapped question.
     */
    public interface OnSelectListener {
        public void onSelect(int id);
    }
    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }
}
