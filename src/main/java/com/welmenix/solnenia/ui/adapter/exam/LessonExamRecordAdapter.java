/*
 * Binds exam score entries into rows showing the title, the start time and the score. The score is
 * coloured by comparing it with the pass mark, and a tap on the row opens the question page in
 * mode 2 for that record's rid.
 */
package com.welmenix.solnenia.ui.adapter.exam;

import android.content.Intent;
import android.view.View;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.response.ExamScore;
import com.welmenix.solnenia.ui.activity.exam.ExamActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnenia.commonutil.DateUtil;
import com.solnenia.commonutil.NumberUtil;

import java.util.ArrayList;

public class LessonExamRecordAdapter extends BaseQuickAdapter<ExamScore,BaseViewHolder> {

    public LessonExamRecordAdapter(ArrayList<ExamScore> datas) {
        super(R.layout.item_lesson_exam_record, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ExamScore item) {
        // startTime is in seconds. The long literal 1000L makes the multiplication run in long, so
        // a value like 1,700,000,000 seconds does not overflow int when it is turned into
        // milliseconds.
        String t = DateUtil.format(item.startTime *1000L,"yyyy/MM/dd  HH:mm:ss");
        helper.setText(R.id.txt_lesson_exam_record_title,item.title)
                .setText(R.id.txt_lesson_exam_record_time,"考试时间:" + t)
                .setText(R.id.txt_lesson_exam_record_score,"成绩:" + NumberUtil.format(item.score) +"分");
        // The test is strict, so a score equal to the pass mark gets color333333 and not
        // colorff6666.
        if (item.score<item.pass){
            helper.setTextColor(R.id.txt_lesson_exam_record_score,mContext.getResources().getColor(R.color.colorff6666));
        }else {
            helper.setTextColor(R.id.txt_lesson_exam_record_score,mContext.getResources().getColor(R.color.color333333));
        }
        // The listener is set on the whole row and is replaced on each bind, so a recycled row
        // opens its current item.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,ExamActivity.class);
                intent.putExtra("id",item.rid);
                intent.putExtra("mode",2);
                mContext.startActivity(intent);
            }
        });
    }
}
