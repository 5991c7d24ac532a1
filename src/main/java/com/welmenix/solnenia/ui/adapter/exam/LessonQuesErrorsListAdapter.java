/*
 * Binds exam summaries into rows showing the error count and the title, and a tap opens the
 * question-errors page for that exam.
 */
package com.welmenix.solnenia.ui.adapter.exam;

import android.content.Intent;
import android.view.View;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.response.ExamSummary;
import com.welmenix.solnenia.ui.activity.exam.LessonQuesErrorsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LessonQuesErrorsListAdapter extends BaseQuickAdapter<ExamSummary,BaseViewHolder> {

    public LessonQuesErrorsListAdapter(List<ExamSummary> datas) {
        super(R.layout.item_lesson_ques_errors_list, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ExamSummary item) {
        // eCount is shown with a question-count suffix.
        helper.setText(R.id.txt_lesson_ques_errors_num,item.eCount + "题")
                .setText(R.id.txt_lesson_ques_errors_title,item.title);
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,LessonQuesErrorsActivity.class);
                // examId is sent under the key exam_id and the title under title.
                intent.putExtra("exam_id",item.examId);
                intent.putExtra("title",item.title);
                mContext.startActivity(intent);
            }
        });
    }
}
