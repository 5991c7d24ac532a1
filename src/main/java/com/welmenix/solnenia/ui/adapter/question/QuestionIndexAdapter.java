/*
 * Binds question records to rows showing the question title and the lesson and video titles, each
 * empty when its object is null. The status text, colour and icon come from a single adapter-wide
 * statusType, not from the record itself. Tapping a row opens QuestionInfoActivity with the record
 * id when a user session is logged in, and otherwise shows a toast and opens LoginActivity.
 */
package com.welmenix.solnenia.ui.adapter.question;

import android.content.Intent;
import android.view.View;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.model.response.UpdateRecordList;
import com.welmenix.solnenia.ui.activity.account.LoginActivity;
import com.welmenix.solnenia.ui.activity.question.QuestionInfoActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnenia.commonutil.ToastUtil;

import java.util.ArrayList;

public class QuestionIndexAdapter extends BaseQuickAdapter<UpdateRecordList.UpdateRecord,BaseViewHolder> {
    /**
     * One value for every row. It defaults to 0 until setStatusType is called.
     */
    private int statusType;
    public QuestionIndexAdapter(ArrayList<UpdateRecordList.UpdateRecord> data) {
        super(R.layout.item_my_question_index,data);
    }

    @Override
    protected void convert(BaseViewHolder helper,final UpdateRecordList.UpdateRecord item) {
        helper.setText(R.id.txt_question,item.title)
        .setText(R.id.txt_title_lesson,item.lesson != null?item.lesson.title:"")
        .setText(R.id.txt_title_video,item.video != null?item.video.title:"");

        // Any value other than 1, including the default 0, gets the answered style.
        if(statusType == 1){
            //待解答
            helper.setText(R.id.txt_question_status,"待回复")
                  .setTextColor(R.id.txt_question_status,mContext.getResources().getColor(R.color.color03d5a8))
                  .setImageResource(R.id.icon_question_status,R.drawable.icon_question_status_to_answer);
        }else{
            //已解答
            helper.setText(R.id.txt_question_status,"已解答")
                    .setTextColor(R.id.txt_question_status,mContext.getResources().getColor(R.color.colora2a2a2))
                    .setImageResource(R.id.icon_question_status,R.drawable.icon_question_status_solve);
        }

        // The listener is on the whole row view, not on a child.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //未登录时跳转登录页，否则打开问题详情
                if(!UserSessionManager.getInstance().isLoggedIn()){
                    ToastUtil.show(mContext,"请登录!");
                    // The login screen is opened on its own. The question is not opened afterwards
                    // by this code.
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));

                }else{
                    Intent in = new Intent(mContext, QuestionInfoActivity.class);
                    // The record's id is passed as the "question_id" extra.
                    in.putExtra("question_id",item.id);
                    mContext.startActivity(in);
                }


            }
        });
    }
    /**
     * 设置状态
     * 1:待回复；2：已解答
     * **/
    public void setStatusType(int status){
        this.statusType = status;
    }
}
