/*
 * Shows the exams of a class with question count, duration, total score and a state-dependent
 * score line, and routes taps either to result screens or through a server check before entering
 * an exam. The check-info button opens ranking or record screens; the entry button either reopens
 * a finished attempt directly or asks ExamPresenter for the exam's current state and acts on the
 * returned status. State shared by all rows lives on the adapter: the owner-set classEnded flag,
 * the lazily created presenter, and the listener told when an automatic submission succeeds.
 */
package com.welmenix.solnenia.ui.adapter.schoolClass;

import android.content.Intent;
import android.view.View;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.response.ActionResult;
import com.welmenix.solnenia.model.response.ExamRecord2;
import com.welmenix.solnenia.model.response.OperationResult;
import com.welmenix.solnenia.manager.AnswerCacheManager;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.ExamPresenter;
import com.welmenix.solnenia.request.ExamDetailRequest;
import com.welmenix.solnenia.request.SubmitAnswersRequest;
import com.welmenix.solnenia.ui.activity.exam.ExamActivity;
import com.welmenix.solnenia.ui.activity.exam.ExamInfoActivity;
import com.welmenix.solnenia.ui.activity.exam.ExamRankActivity;
import com.welmenix.solnenia.ui.activity.exam.ExamRecordActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnenia.commonutil.ClickUtil;
import com.solnenia.commonutil.NumberUtil;
import com.solnenia.commonutil.ToastUtil;

import java.util.ArrayList;

/**
 * 班级内考试列表适配器
 */
public class SchoolClassExamListAdapter extends BaseQuickAdapter<ExamRecord2, BaseViewHolder> {


    /**
     * Callback the owner registers through setListener so it can reload the list after the
     * status-5 submission reports success.
     */
    public interface OnExamRefreshListener {
        void onRefresh();
    }

    private OnExamRefreshListener listener;

    /**
     * Created on the first entry tap and reused for later taps on any row.
     */
    private ExamPresenter presenter;
    // 班级是否结束
    public boolean classEnded = false;

    public SchoolClassExamListAdapter(ArrayList<ExamRecord2> data) {
        super(R.layout.item_school_class_exam_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final ExamRecord2 item) {

        holder.setText(R.id.txt_name, item.title)
                .setText(R.id.txt_exam_class, "(共" + item.exam_all_ques_num + "道题)")
                .setText(R.id.txt_exam_time, item.time + "分钟")
                .setText(R.id.icon_exam_total_score, "共" + NumberUtil.format(item.total) + "分")
                .setImageResource(R.id.icon_exam_class, item.category == 1 ? R.drawable.icon_exam_random : R.drawable.icon_exam_fixed);
        // status picks the row state: 2 shows the score in dark or red by pass plus a check
        // button, 1 shows the awaiting-review text, 3 leaves the score blank, and 0 or any other
        // value shows the in-exam text; within 2 and 1, a num of 1 switches the button text and
        // the state image.
        switch (item.status) {
            case 2:
                if (item.num == 1) {
                    holder.setText(R.id.btn_check_info, "查看排名");
                    holder.setImageResource(R.id.iv_exam_state, R.drawable.img_check_analysis);
                } else {
                    holder.setText(R.id.btn_check_info, "查看记录");
                    holder.setImageResource(R.id.iv_exam_state, R.drawable.img_exam_start);
                }
                holder.setVisible(R.id.btn_check_info, true);
                holder.setText(R.id.txt_score, "成绩:" + NumberUtil.format(item.score) + "分");
                if (item.pass) {
                    holder.setTextColor(R.id.txt_score, mContext.getColor(R.color.color333333));
                } else {
                    holder.setTextColor(R.id.txt_score, mContext.getColor(R.color.colorff6666));
                }
                break;
            case 1:
                if (item.num == 1) {
                    holder.setVisible(R.id.btn_check_info, false);
                    holder.setImageResource(R.id.iv_exam_state, R.drawable.img_check_analysis);
                } else {
                    holder.setVisible(R.id.btn_check_info, true);
                    holder.setText(R.id.btn_check_info, "查看记录");
                    holder.setImageResource(R.id.iv_exam_state, R.drawable.img_exam_start);
                }
                holder.setText(R.id.txt_score, "待批阅");
                holder.setTextColor(R.id.txt_score, mContext.getColor(R.color.color333333));
                break;
            case 3:
                holder.setVisible(R.id.btn_check_info, false);
                holder.setText(R.id.txt_score, "");
                holder.setImageResource(R.id.iv_exam_state, R.drawable.img_exam_start);
                break;
            case 0:
            default:
                holder.setVisible(R.id.btn_check_info, false);
                holder.setText(R.id.txt_score, "考试中");
                holder.setTextColor(R.id.txt_score, mContext.getColor(R.color.color333333));
                holder.setImageResource(R.id.iv_exam_state, R.drawable.img_exam_start);
                break;
        }

        // A num of 1 sends this button to the ranking screen and any other value to the record
        // list; both get the exam id and title, and fast repeated taps are dropped.
        holder.setOnClickListener(R.id.btn_check_info, (View.OnClickListener) view -> {
            if (ClickUtil.isFastClick()) return;
            if (item.num == 1) {
                Intent intent = new Intent(mContext, ExamRankActivity.class);
                intent.putExtra("exam_id", item.exam_id);
                intent.putExtra("exam_name", item.title);
                mContext.startActivity(intent);
            } else {
                Intent i2 = new Intent(mContext, ExamRecordActivity.class);
                i2.putExtra("exam_id", item.exam_id);
                i2.putExtra("exam_name", item.title);
                mContext.startActivity(i2);
            }
        });

        holder.setOnClickListener(R.id.btn_entry_exam, (View.OnClickListener) view -> {
            if (ClickUtil.isFastClick()) return;

            // With num 1 and status 1 or 2, the finished attempt is reopened in mode 2 by its
            // record id rid, before and regardless of the classEnded check.
            if (item.num == 1) {
                if (item.status == 2 || item.status == 1) {
                    Intent intent = null;
                    intent = new Intent(mContext, ExamActivity.class);
                    intent.putExtra("id", item.rid);
                    intent.putExtra("mode", 2);
                    mContext.startActivity(intent);
                    return;
                }
            }

            // For other cases an ended class stops status 3 and 2 rows locally, while status 0 and
            // 1 still reach the server and are stopped only if it returns status 0. Example: num
            // 2, status 2 and classEnded set shows the ended toast and sends no request.
            if (classEnded && (item.status == 3 || item.status == 2)) {
                ToastUtil.show(mContext, "班级已结束");
                return;
            }
            if (presenter == null) {
                presenter = new ExamPresenter(mContext);
            }
            ExamDetailRequest req = new ExamDetailRequest();
            req.examId = item.exam_id;
            req.extra = item.title;
            // The server status decides the next step: 0 opens the exam info page, 6 starts the
            // exam in mode 0 by exam id, and any other value shows the returned message.
            presenter.getExamDemand(req, new HandleErrorObserver<ApiResponse<OperationResult>>() {
                @Override
                public void onSuccess(ApiResponse<OperationResult> response) {
                    OperationResult t = response.getData();
                    if (t.status == 0) {
                        if (classEnded) {
                            ToastUtil.show(mContext, "班级已结束");
                            return;
                        }
                        Intent intent = null;
                        intent = new Intent(mContext, ExamInfoActivity.class);
                        intent.putExtra("id", item.exam_id);
                        intent.putExtra("title", item.title);
                        mContext.startActivity(intent);
                    } else if (t.status == 6) {
                        Intent intent = new Intent(mContext, ExamActivity.class);
                        intent.putExtra("id", item.exam_id);
                        intent.putExtra("mode", 0);
                        mContext.startActivity(intent);
                    } else {
                        ToastUtil.show(mContext, t.message);
                        // For status 5 the returned rid is submitted with an empty answer list;
                        // the listener refresh runs only when that submission reports status 1.
                        if (t.status == 5) {
                            SubmitAnswersRequest req = new SubmitAnswersRequest();
                            req.rid = t.rid;
                            req.answers = new ArrayList<>();
                            presenter.submitExam(req, new HandleErrorObserver<ApiResponse<ActionResult>>() {
                                @Override
                                public void onSuccess(ApiResponse<ActionResult> submitResponse) {
                                    ActionResult result = submitResponse.getData();
                                    if (result.status == 1) {
                                        if (listener != null) {
                                            listener.onRefresh();
                                        }
                                    }
                                }
                            });
                            // Cached answers for this exam and record are cleared right after the
                            // submission is sent, without waiting for its result.
                            AnswerCacheManager.getInstance().clearAnswers(mContext, item.exam_id, t.rid);
                        }
                    }
                }
            });
        });
    }

    /**
     * Passing null stops refresh callbacks, since the listener is checked for null before use.
     */
    public void setListener(OnExamRefreshListener listener) {
        this.listener = listener;
    }
}
