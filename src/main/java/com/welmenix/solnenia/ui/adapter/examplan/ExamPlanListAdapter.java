/*
 * Binds lesson items into rows that have two badges, a title and a score. The pass badge depends
 * on passed (0 or 1). The study badge depends on status (0 to 3), with its own background and text
 * colour for each code. Any other code hides the matching badge. The score line shows the score in
 * an enlarged font through HTML, or falls back to the course type when there is no score.
 */
package com.welmenix.solnenia.ui.adapter.examplan;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.response.LessonListResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnenia.commonutil.HtmlUtil;
import com.solnenia.commonutil.DensityUtil;
import com.solnenia.commonutil.NumberUtil;

import java.util.List;

public class ExamPlanListAdapter extends BaseQuickAdapter<LessonListResult.LessonItem, BaseViewHolder> {
    public ExamPlanListAdapter(@Nullable List<LessonListResult.LessonItem> data) {
        super(R.layout.item_exam_plan_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LessonListResult.LessonItem item) {
        // Made visible before the branches because the last branch hides it. Without this, a
        // recycled row that was once hidden would stay hidden for an item with passed 0 or 1.
        helper.setVisible(R.id.txt_exam_plan_pass_status,true);
        if (item.passed==0){
            //未通过
            helper.setText(R.id.txt_exam_plan_pass_status,"未通过")
                    .setBackgroundRes(R.id.txt_exam_plan_pass_status,R.drawable.bg_exam_plan_not_pass);
        }else if (item.passed ==1){
            //通过
            helper.setText(R.id.txt_exam_plan_pass_status,"通过")
                    .setBackgroundRes(R.id.txt_exam_plan_pass_status,R.drawable.bg_exam_plan_pass);
        }else {
            //隐藏通过不通过
            helper.setVisible(R.id.txt_exam_plan_pass_status,false);
        }
        // Made visible for the same reason as the pass badge: only an unknown status code should
        // leave it hidden.
        helper.setVisible(R.id.txt_exam_plan_status,true);
        if (item.status ==0){
            //未安排
            helper.setText(R.id.txt_exam_plan_status,"未安排")
                    .setBackgroundRes(R.id.txt_exam_plan_status,R.drawable.bg_exam_plan_status_no_plan)
                    .setTextColor(R.id.txt_exam_plan_status,mContext.getResources().getColor(R.color.colora2a2a2));
        }else if (item.status==1){
            //正在学习
            helper.setText(R.id.txt_exam_plan_status,"正在学习")
                    .setBackgroundRes(R.id.txt_exam_plan_status,R.drawable.bg_exam_plan_status_studying)
                    .setTextColor(R.id.txt_exam_plan_status,mContext.getResources().getColor(R.color.appbasecolor));
        }else if (item.status ==2){
            //休学中
            helper.setText(R.id.txt_exam_plan_status,"休学中")
                    .setBackgroundRes(R.id.txt_exam_plan_status,R.drawable.bg_exam_plan_status_suspend)
                    .setTextColor(R.id.txt_exam_plan_status,mContext.getResources().getColor(R.color.colorf7d013));
        }else if (item.status ==3){
            //结课
            helper.setText(R.id.txt_exam_plan_status,"结课")
                    .setBackgroundRes(R.id.txt_exam_plan_status,R.drawable.bg_exam_plan_status_end)
                    .setTextColor(R.id.txt_exam_plan_status,mContext.getResources().getColor(R.color.color03d5a8));
        }else {
            //隐藏未安排正在学习休学中结课
            helper.setVisible(R.id.txt_exam_plan_status,false);
        }

        helper.setText(R.id.txt_exam_plan_name,item.title);
        // 32dp is converted to pixels, and that pixel count is written into the font tag's size
        // attribute.
        int size = DensityUtil.dp2px(mContext,32);
        // A null score shows courseType, or an empty string when courseType is empty. Otherwise
        // the formatted score sits inside the sized font tag, followed by the score unit outside
        // the tag.
        helper.setText(R.id.txt_exam_plan_score,item.score==null?(TextUtils.isEmpty(item.courseType)?"":item.courseType): HtmlUtil.fromHtml("<font size='"+size+"'>"+ NumberUtil.format(item.score)+"</font>分"));
    }
}
