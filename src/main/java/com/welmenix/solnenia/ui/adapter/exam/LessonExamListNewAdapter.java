/*
 * Binds exam records into list rows and routes the row's two buttons. The row's status icon and
 * whether the info button shows come from the record's status and num. The info button opens
 * either a rank page or a record page. The entry button either opens a question page at once or
 * first asks the server, through a presenter created on first use, where to go. When the server
 * returns status 5, the adapter also shows the message, submits an empty answer list to reset the
 * attempt, clears cached answers and, if the reset succeeds, calls the registered refresh
 * listener.
 */
package com.welmenix.solnenia.ui.adapter.exam;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.manager.AnswerCacheManager;
import com.welmenix.solnenia.request.ExamDetailRequest;
import com.welmenix.solnenia.request.SubmitAnswersRequest;
import com.welmenix.solnenia.model.response.ActionResult;
import com.welmenix.solnenia.model.response.ExamRecord;
import com.welmenix.solnenia.model.response.OperationResult;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.ExamPresenter;
import com.welmenix.solnenia.ui.activity.exam.ExamActivity;
import com.welmenix.solnenia.ui.activity.exam.ExamInfoActivity;
import com.welmenix.solnenia.ui.activity.exam.ExamRankActivity;
import com.welmenix.solnenia.ui.activity.exam.ExamRecordActivity;
import com.welmenix.solnenia.ui.dialog.SolneNiaMessageDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnenia.commonutil.ClickUtil;
import com.solnenia.commonutil.NumberUtil;

import java.util.ArrayList;

public class LessonExamListNewAdapter extends BaseQuickAdapter<ExamRecord, BaseViewHolder> {

    /**
     * Created on the first entry tap that reaches the server query, then reused for later queries
     * and for the reset submit.
     */
    private ExamPresenter examPresenter;
    /**
     * May stay null; it is checked before onRefresh is called, so a reset with no listener does
     * not reload the list.
     */
    private RefreshListener refreshListener;

    public LessonExamListNewAdapter(ArrayList<ExamRecord> data) {
        super(R.layout.item_lesson_exam_list_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamRecord item) {
        // The duration is shown with a minutes suffix, and the total score is passed through
        // NumberUtil.format before its prefix and suffix are added.
        helper.setText(R.id.txt_name, item.title)
                .setText(R.id.txt_exam_time, item.time + "分钟")
                .setText(R.id.txt_exam_total_score,"共" + NumberUtil.format(item.total) +"分")
                .setText(R.id.txt_ques_nom,"(共"+item.exam_all_ques_num+"道题)");
        // Example: status 1 with num 0 shows the button labelled as records, with the start icon;
        // status 1 with num 1 hides the button; status 3 and any other code hide it and use the
        // start icon.
        if (item.status == 2) {
            if (item.num == 1) {
                //有排名查排名
                helper.setText(R.id.btn_check_info, "查看排名");
                helper.setImageResource(R.id.iv_exam_state, R.drawable.img_check_analysis);
            } else {
                //无排名查考试记录
                helper.setText(R.id.btn_check_info, "查看记录");
                helper.setImageResource(R.id.iv_exam_state, R.drawable.img_exam_start);
            }
            // Every branch sets the button's visibility explicitly, so a recycled row cannot keep
            // the visibility left by a previous item.
            helper.setVisible(R.id.btn_check_info, true);
        } else if (item.status == 1) {
            if (item.num == 1) {
                helper.setVisible(R.id.btn_check_info, false);
                helper.setImageResource(R.id.iv_exam_state, R.drawable.img_check_analysis);
            } else {
                helper.setVisible(R.id.btn_check_info, true);
                helper.setText(R.id.btn_check_info, "查看记录");
                helper.setImageResource(R.id.iv_exam_state,R.drawable.img_exam_start);
            }
        } else if (item.status == 3) {
            helper.setVisible(R.id.btn_check_info, false);
            helper.setImageResource(R.id.iv_exam_state,R.drawable.img_exam_start);
        } else {
            helper.setVisible(R.id.btn_check_info, false);
            helper.setImageResource(R.id.iv_exam_state,R.drawable.img_exam_start);
        }
        // Listeners are rebound on each bind so that the lambdas capture this row's current item
        // and not one from an earlier use of the view.
        helper.setOnClickListener(R.id.btn_check_info, view -> onCheckInfoClick(item, view));
        helper.setOnClickListener(R.id.btn_entry_exam, view -> onEntryExamClick(item, view));
    }

    private void onCheckInfoClick(ExamRecord item, View view) {
        // Repeated taps within ClickUtil's interval are dropped, so one tap cannot start the page
        // twice.
        if (ClickUtil.isFastClick()) {
            return;
        }
        // Uses the same num test that picked the button label in convert, so the page opened
        // matches the text shown.
        if (item.num == 1) {
            //按钮名称为查看排名查排名页面
            Intent intent = new Intent(mContext, ExamRankActivity.class);
            intent.putExtra("exam_id", item.exam_id);
            intent.putExtra("exam_name",item.title);
            mContext.startActivity(intent);
        } else {
            //查看记录
            Intent intent = new Intent(mContext, ExamRecordActivity.class);
            intent.putExtra("exam_id", item.exam_id);
            intent.putExtra("exam_name",item.title);
            mContext.startActivity(intent);
        }
    }

    /**
     * 进入考试
     * @param item
     * @param view
     */
    private void onEntryExamClick(ExamRecord item, View view) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        // num 1 with status 1 or 2 skips the server query and opens the question page in mode 2
        // keyed by rid, not exam_id. Every other combination falls through to the query below.
        if (item.num == 1) {
            if (item.status == 2 || item.status == 1) {
                Intent intent = new Intent(mContext, ExamActivity.class);
                intent.putExtra("id", item.rid);
                intent.putExtra("mode", 2);
                mContext.startActivity(intent);
                return;
            }
        }
        //获取考试状态,决定进入考试简介页、做题页或提示
        if (examPresenter == null) {
            examPresenter = new ExamPresenter(mContext);
        }
        // The exam title goes out in the request's extra field next to the exam id.
        ExamDetailRequest request = new ExamDetailRequest();
        request.examId = item.exam_id;
        request.extra = item.title;
        examPresenter.getExamDemand(request, new HandleErrorObserver<ApiResponse<OperationResult>>() {
            @Override
            public void onSuccess(ApiResponse<OperationResult> response) {

                // 进入考试
                OperationResult result =  response.getData();
                // Routing on the server's status: 0 opens the intro page, 6 opens the question
                // page in mode 0 keyed by exam_id, and any other value shows the returned message.
                switch (result.status) {
                    case 0:
                        //进入考试简介页
                        Intent intent = new Intent(mContext, ExamInfoActivity.class);
                        intent.putExtra("id", item.exam_id);
                        intent.putExtra("title",item.title);
                        mContext.startActivity(intent);
                        break;
                    case 6:
                        //只进入做题页
                        Intent intent1 = new Intent(mContext, ExamActivity.class);
                        intent1.putExtra("id", item.exam_id);
                        intent1.putExtra("mode", 0);
                        mContext.startActivity(intent1);
                        break;
                    default:
                        // The response can arrive after the hosting activity is closing. Returning
                        // here skips the dialog and also skips the status 5 reset below.
                        if (mContext instanceof Activity){
                            if (((Activity)mContext).isFinishing()||((Activity)mContext).isDestroyed()){
                                return;
                            }
                        }
                        final SolneNiaMessageDialog messageDialog = new SolneNiaMessageDialog(mContext);
                        messageDialog.setMessageText(result.message)
                                .setSureText(R.string.txt_sure)
                                .setSureListener(v -> messageDialog.dismiss())
                                .apply();
                        messageDialog.show();
                        // For status 5 the dialog is shown first, then an empty answer list is
                        // submitted for the rid the server returned.
                        if (result.status==5){
                            //重置一下
                            SubmitAnswersRequest request = new SubmitAnswersRequest();
                            request.rid = result.rid;
                            request.answers = new ArrayList<>();
                            examPresenter.submitExam(request, new HandleErrorObserver<ApiResponse<ActionResult>>() {
                                @Override
                                public void onSuccess(ApiResponse<ActionResult> response) {
                                    // 刷新当前列表
                                    ActionResult actionResult = response.getData();
                                    // The list is refreshed only when the submit result reports
                                    // status 1.
                                    if (actionResult.status==1){
                                        if(refreshListener!=null){
                                            refreshListener.onRefresh();
                                        }
                                    }
                                }
                            });

                            // Runs as soon as the submit is issued, without waiting for its
                            // result, so cached answers for this exam and rid are cleared even if
                            // the reset fails.
                            AnswerCacheManager.getInstance().clearAnswers(mContext, item.exam_id, result.rid);
                        }
                        break;
                }
            }
        });
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * 当前页面的跳转需要刷新页面
     */
    public interface RefreshListener{
        /**
         * Called after a reset submit reports success.
         */
        void onRefresh();
    }
}
