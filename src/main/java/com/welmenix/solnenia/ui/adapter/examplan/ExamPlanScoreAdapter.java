/*
 * Binds record items into rows with an optional type label, the title, the date and a score shown
 * in an enlarged HTML font. A missing score leaves the score text empty.
 */
package com.welmenix.solnenia.ui.adapter.examplan;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.response.RecordListResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnenia.commonutil.DateUtil;
import com.solnenia.commonutil.DensityUtil;
import com.solnenia.commonutil.HtmlUtil;
import com.solnenia.commonutil.NumberUtil;

import java.util.List;

public class ExamPlanScoreAdapter extends BaseQuickAdapter<RecordListResult.RecordItem, BaseViewHolder> {

    public ExamPlanScoreAdapter(@Nullable List<RecordListResult.RecordItem> data) {
        super(R.layout.item_exam_plan_score, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RecordListResult.RecordItem item) {
        // A null or empty type hides the label. Both branches set visibility so that recycled rows
        // stay correct.
        if (!TextUtils.isEmpty(item.type)){
            helper.setVisible(R.id.txt_exam_plan_type,true);
            helper.setText(R.id.txt_exam_plan_type,item.type);
        }else {
            helper.setVisible(R.id.txt_exam_plan_type,false);
        }
        // Same as the list adapter's sizing, but with 38dp converted to pixels for the font size
        // attribute.
        int size = DensityUtil.dp2px(mContext,38);
        // date is in seconds and is multiplied by the long literal to get milliseconds for
        // formatting.
        helper.setText(R.id.txt_lesson_name,item.title)
                .setText(R.id.txt_lesson_date, DateUtil.format(item.date*1000L,"yyyy-MM-dd"))
                .setText(R.id.txt_exam_plan_score,item.score==null?"": HtmlUtil.fromHtml("<font size='"+size+"'>"+ NumberUtil.format(item.score)+"</font>分"));
    }
}
