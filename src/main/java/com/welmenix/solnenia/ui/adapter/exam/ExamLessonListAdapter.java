/*
 * Lists lessons with their exam count. A tap opens the lesson's exam info screen, passing
 * lesson_id and title as the extras id and title. Users who are not logged in are sent to login
 * instead.
 */
package com.welmenix.solnenia.ui.adapter.exam;

import android.content.Intent;
import android.view.View;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.model.response.CourseSummary;
import com.welmenix.solnenia.ui.activity.account.LoginActivity;
import com.welmenix.solnenia.ui.activity.exam.LessonExamInfoActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnenia.commonutil.ClickUtil;
import com.solnenia.commonutil.ToastUtil;

import java.util.ArrayList;

public class ExamLessonListAdapter extends BaseQuickAdapter<CourseSummary, BaseViewHolder> {
    public ExamLessonListAdapter(ArrayList<CourseSummary> list) {
        super(R.layout.item_exam_lesson_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CourseSummary item) {
        helper.setText(R.id.txt_lesson_name, item.title)
                .setText(R.id.txt_test_num,  item.count_exam+ "场测试");
        // The listener is replaced on every bind, so the captured item always matches the data the
        // row currently shows.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeat taps that ClickUtil judges too fast are dropped, so the target screen is
                // not opened twice.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // A logged-out user gets a toast and the login screen. This code does not open the
                // lesson screen after login.
                if(!UserSessionManager.getInstance().isLoggedIn()) {
                    ToastUtil.show(mContext, "请登录!");
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }else{
                    Intent intent = new Intent(mContext, LessonExamInfoActivity.class);
                    intent.putExtra("id", item.lesson_id);
                    intent.putExtra("title", item.title);
                    mContext.startActivity(intent);
                }
            }
        });
    }
}
