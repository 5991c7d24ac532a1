/*
 * ExamPresenter loads the submitted record by its rid, and showResult counts the right answers,
 * builds one answer-card entry per question, fills the score, time and rank rows and adds one
 * ConTestItemView per question type. The screen is registered on EventBus in onCreate and
 * unregistered in onDestroy; answer-card taps come as Range events and open ExamActivity at that
 * question, but only while resumed. The buttons open the analysis of all or only wrong questions,
 * both by rid, or the ranking, by examId and the record's title.
 */
package com.welmenix.solnenia.ui.activity.exam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.welmenix.solnenia.data.event.Range;
import com.welmenix.solnenia.databinding.ActivityMyExamResultBinding;
import com.welmenix.solnenia.model.question.AnswerCardEntity;
import com.welmenix.solnenia.model.response.AnswerCardItem2;
import com.welmenix.solnenia.model.response.ExamScore2;
import com.welmenix.solnenia.model.response.Question;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.ExamPresenter;
import com.welmenix.solnenia.request.RidStatusRequest;
import com.welmenix.solnenia.tool.AnswerCardGrouper;
import com.welmenix.solnenia.ui.activity.BaseActivity;
import com.welmenix.solnenia.ui.view.test.ConTestItemView;
import com.solnenia.commonutil.NumberUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The result of a submitted exam (exam_error_new with status 0): score, right count, rank, time
 * used and the answer card. It opens the analysis of all questions (ExamActivity mode 1), of the
 * wrong ones (mode 3) and the rank. Extras: "exam_id", "id" the record id (rid).
 */
public class ExamResultActivity extends BaseActivity {

    ActivityMyExamResultBinding binding;
    /**
     * examId is used only for the ranking; rid picks the record and its analysis. Both stay -1
     * when their extra is missing.
     */
    private int examId = -1;
    private int rid = -1;
    /**
     * Filled from the result and passed on as the ranking's exam name; empty until the result
     * arrives.
     */
    private String title = "";
    /**
     * True only between onResume and onPause, so answer-card taps of other screens open nothing.
     */
    private boolean resumed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyExamResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);

        Intent intent = getIntent();
        examId = intent.getIntExtra("exam_id", -1);
        rid = intent.getIntExtra("id", -1);

        RidStatusRequest request = new RidStatusRequest();
        request.rid = rid;
        request.status = 0;
        addRequest(request);
        new ExamPresenter(this).getExamErrors(request, new HandleErrorObserver<ApiResponse<ExamScore2>>() {
            @Override
            public void onSuccess(ApiResponse<ExamScore2> response) {
                showResult(response.getData());
            }
        });

        bindClickListeners(binding.testBackButton, binding.allAnalysisButton, binding.errorAnalysisButton,
                binding.checkRankButton);
    }

    public void showResult(ExamScore2 result) {
        if (isActivityGone() || result == null) {
            return;
        }
        title = result.title == null ? "" : result.title;
        int rightNum = 0;
        ArrayList<AnswerCardEntity> cards = new ArrayList<>();
        // Each question becomes a card numbered from 1 in list order; a null or 0 status is not
        // done, and status 1 counts as right. Statuses 1, 2, null give cards 1 to 3, done true,
        // true, false, and rightNum 1.
        for (int i = 0; i < result.list.size(); i++) {
            Question question = result.list.get(i);
            AnswerCardEntity card = new AnswerCardEntity();
            card.answerCardData = new AnswerCardItem2();
            card.answerCardData.num = i + 1;
            card.answerCardData.choiceId = question.id;
            card.answerCardData.type = question.type;
            card.answerCardData.status = question.status;
            card.isDone = !(question.status == null || question.status == 0);
            cards.add(card);
            if (question.status != null && question.status == 1) {
                rightNum++;
            }
        }

        // The score is shown only when the exam allows it (show_score); a negative score is still
        // being marked.
        if (result.show_score) {
            binding.scorePanel.setVisibility(View.VISIBLE);
            binding.scoreText.setText(result.score < 0 ? "阅卷中" : NumberUtil.format(result.score));
            binding.scoreInfo.setText("总分" + NumberUtil.format(result.total) + "分");
            // The bar is a whole percent: score 72 of total 120 gives 72 * 100 / 120 = 60. A score
            // still being marked (negative) or a zero total gives 0.
            int progress = result.total > 0 && result.score > 0 ? (int) (result.score * 100 / result.total) : 0;
            binding.scoreProgress.setProgress(progress);
        } else {
            binding.scorePanel.setVisibility(View.GONE);
        }
        // With the example above this reads "1/3".
        binding.rightNumText.setText(rightNum + "/" + result.list.size());
        // user_time is in seconds, shown in whole minutes rounded up.
        binding.totalTimeText.setText((int) Math.ceil(result.user_time / 60.0) + "分钟");
        // A rank of 0 or less hides the rank row.
        if (result.rank > 0) {
            binding.rankContainer.setVisibility(View.VISIBLE);
            binding.rankInfo.setText("第" + result.rank + "名");
        } else {
            binding.rankContainer.setVisibility(View.GONE);
        }
        // The wrong-answer button hides when every question is right, and also for an empty list,
        // since 0 >= 0.
        binding.errorAnalysisButton.setVisibility(rightNum >= result.list.size() ? View.GONE : View.VISIBLE);

        // Clearing first keeps a second result load from doubling the rows.
        binding.answerCardItem.removeAllViews();
        ArrayList<AnswerCardGrouper.TypeGroup> groups = new AnswerCardGrouper().groupByType(cards);
        for (AnswerCardGrouper.TypeGroup group : groups) {
            // Null and empty groups add no row.
            if (group == null || group.items.size() <= 0) {
                continue;
            }
            ConTestItemView conTestItemView = new ConTestItemView(this);
            binding.answerCardItem.addView(conTestItemView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            conTestItemView.setDataList(group.items);
            // The row's tag holds its group's type.
            conTestItemView.setTag(group.type);
            conTestItemView.setTypeName(group.typeName);
        }
    }

    /**
     * Analysis is always opened by rid. A trunId below 0 means no start question, and then neither
     * jump extra is sent.
     */
    private void openAnalysis(int mode, int trunId, int trunType) {
        Intent intent = new Intent(this, ExamActivity.class);
        intent.putExtra(ExamActivity.EXTRA_ID, rid);
        intent.putExtra(ExamActivity.EXTRA_MODE, mode);
        if (trunId >= 0) {
            intent.putExtra(ExamActivity.EXTRA_TRUN_ID, trunId);
            intent.putExtra(ExamActivity.EXTRA_TRUN_TYPE, trunType);
        }
        startActivity(intent);
    }

    /**
     * A tap on an answer-card cell opens the analysis at that question.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTurnEvent(Range range) {
        // Events reach every registered screen, so this one acts only when it is in front and not
        // finishing.
        if (isFinishing() || !resumed) {
            return;
        }
        // Mode 1 is the full analysis; begin goes as the jump id and end as the jump type.
        openAnalysis(1, range.begin, range.end);
    }

    @Override
    public void onViewClicked(View view) {
        if (view == binding.testBackButton) {
            finish();
        } else if (view == binding.allAnalysisButton) {
            // Mode 1 with -1 opens the full analysis from its start.
            openAnalysis(1, -1, -1);
        } else if (view == binding.errorAnalysisButton) {
            // Mode 3 opens the analysis of the wrong questions only.
            openAnalysis(3, -1, -1);
        } else if (view == binding.checkRankButton) {
            Intent intent = new Intent(this, ExamRankActivity.class);
            // The ranking takes the exam's id, not the record's rid.
            intent.putExtra("exam_id", examId);
            intent.putExtra("exam_name", title);
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onDestroy() {
        // Unregistering here matches the register in onCreate, so a destroyed screen gets no more
        // events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
