/*
 * Shows the result of one test. onCreate reads the test id and the Exercise from the intent and,
 * when an Exercise is present, requests its answer card. showResult wraps each card item in an
 * AnswerCardEntity, and showAnswerCards groups them by question type, adds one ConTestItemView per
 * group, counts the correct answers and scores them against the Exercise's courseNumber. The
 * buttons and Range events open TestActivity in a review mode; the resumed flag lets only the
 * foreground instance react to events.
 */
package com.welmenix.solnenia.ui.activity.test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivityMyTestResultBinding;
import com.welmenix.solnenia.data.event.Range;
import com.welmenix.solnenia.model.response.AnswerCardResult;
import com.welmenix.solnenia.model.response.AnswerCardItem2;
import com.welmenix.solnenia.model.response.Exercise;
import com.welmenix.solnenia.model.question.AnswerCardEntity;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.TestPresenter;
import com.welmenix.solnenia.data.request.TestPaperRequest;
import com.welmenix.solnenia.tool.AnswerCardGrouper;
import com.welmenix.solnenia.ui.activity.BaseActivity;
import com.welmenix.solnenia.ui.view.test.ConTestItemView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyTestResultActivity extends BaseActivity {

    /**
     * Keys shared with the TestActivity launches below.
     */
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_DATA = "data";

    ActivityMyTestResultBinding binding;
    TestPresenter presenter;

    private String testId = "";
    /**
     * Stays null when the extra is missing or cannot be read, and then no answer card is
     * requested.
     */
    private Exercise testInfo = null;

    public void showResult(AnswerCardResult result) {
        if (result == null || result.answerCard == null || result.answerCard.isEmpty()) {
            return;
        }

        ArrayList<AnswerCardEntity> arrayList = new ArrayList<>();

        for (int index = 0; index < result.answerCard.size(); index++) {
            AnswerCardEntity card = new AnswerCardEntity();
            card.answerCardData = result.answerCard.get(index);
            // An item counts as done for any non-null, non-zero status.
            card.isDone = !(result.answerCard.get(index).status == null || result.answerCard.get(index).status == 0);
            card.isIndex = false;
            arrayList.add(card);
        }

        this.showAnswerCards(arrayList);
    }

    /**
     * True only between onResume and onPause.
     */
    boolean resumed = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTurnEvent(Range range) {
        if(isFinishing()){
            return;
        }
        // Events are ignored while there is no test info or the activity is not in the foreground.
        if(testInfo == null || !resumed){
            return;
        }
        Intent intent = new Intent(this, TestActivity.class);
        intent.putExtra(EXTRA_DATA, testInfo);
        intent.putExtra(EXTRA_ID, testId);
        // The Range's begin and end travel as "trun_id" and "trun_type", next to mode 2.
        intent.putExtra("trun_id", range.begin);
        intent.putExtra("trun_type", range.end);
        intent.putExtra("mode", 2);
        startActivity(intent);
    }
    public void showAnswerCards(ArrayList<AnswerCardEntity> list) {
        if (list == null || list.isEmpty()) {
            binding.txtSurePro.setText("0%");
            binding.txtRightNum.setText("0");
            binding.txtTotalNum.setText("/" + "0");
            binding.proStudyProgress.setProgress(0);
            binding.conBtn.setVisibility(View.GONE);
            return;
        }

        binding.conBtn.setVisibility(View.VISIBLE);

        AnswerCardGrouper answerCardGrouper = new AnswerCardGrouper();
        ArrayList<AnswerCardGrouper.TypeGroup> groups = answerCardGrouper.groupByType(list);

        int tRightNum = 0;
        for (int idx = 0; idx < groups.size(); idx++) {
            AnswerCardGrouper.TypeGroup group = groups.get(idx);
            // Empty groups add no row and no count.
            if (group == null || group.items.size() <= 0) {
                continue;
            }

            for (int j = 0; j < group.items.size(); j++) {
                AnswerCardItem2 data = group.items.get(j).answerCardData;
                // Only status 1 counts as correct, which is narrower than isDone.
                if (data != null && data.status != null && data.status == 1) {
                    tRightNum++;
                }
            }

            ConTestItemView conTestItemView = new ConTestItemView(this);
            // Each non-empty group becomes one full-width row, tagged with its type.
            binding.conAnswerCardItem.addView(conTestItemView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            conTestItemView.setDataList(group.items);
            conTestItemView.setTag(group.type);
            conTestItemView.setTypeName(group.typeName);
        }

        // testInfo is non-null here because the answer card is only requested when it was read.
        // Integer division truncates, so 7 correct out of 9 gives 700 / 9 = 77%.
        int per = (tRightNum * 100) / testInfo.courseNumber;
        binding.txtSurePro.setText(per + "%");
        binding.txtRightNum.setText("" + tRightNum);
        binding.txtTotalNum.setText("/" + testInfo.courseNumber);
        binding.proStudyProgress.setProgress(per);
        // The error-analysis button is hidden once the correct count reaches courseNumber.
        if(tRightNum >= testInfo.courseNumber) {
            binding.btnErrorAnalysis.setVisibility(View.GONE);
        }else{
            binding.btnErrorAnalysis.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMyTestResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Pairs with the unregister in onDestroy, so Range events reach this activity for its
        // whole lifetime.
        EventBus.getDefault().register(this);

        presenter = new TestPresenter(context);

        Intent intent = getIntent();
        // "id" is the same key as EXTRA_ID.
        if (intent.hasExtra("id")) {
            try {
                // A failed read falls back to an empty id, not null.
                this.testId = intent.getStringExtra("id");
            } catch (Exception e) {
                this.testId = "";
            }
        }
        if (intent.hasExtra(EXTRA_DATA)) {
            try {
                testInfo = (Exercise) intent.getSerializableExtra(EXTRA_DATA);
            } catch (Exception e) {
                testInfo = null;
            }
        }
        if (testInfo != null) {
            binding.txtTitle.setText(testInfo.title);
            TestPaperRequest request = new TestPaperRequest();
            request.id = testInfo.id;
            presenter.getAnswerCard(request, new HandleErrorObserver<ApiResponse<AnswerCardResult>>() {
                @Override
                public void onSuccess(ApiResponse<AnswerCardResult> response) {
                    showResult(response.getData());
                }
            });
        }

        bindClickListeners(binding.btnTestBack, binding.btnErrorAnalysis, binding.btnAllAnalysis);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

  @Override
    public void onViewClicked(View view) {
        // The intent is built before the switch but is only started by the two analysis buttons:
        // mode 3 for error analysis and mode 2 for the full analysis.
        Intent intent = new Intent(this, TestActivity.class);

        switch (view.getId()) {
            default:
                break;
            case R.id.btn_test_back:
                finish();
                break;
            case R.id.btn_error_analysis:
                intent.putExtra(EXTRA_DATA, testInfo);
                intent.putExtra(EXTRA_ID, testId);
                intent.putExtra("mode", 3);
                startActivity(intent);
                break;
            case R.id.btn_all_analysis:
                intent.putExtra(EXTRA_DATA, testInfo);
                intent.putExtra(EXTRA_ID, testId);
                intent.putExtra("mode", 2);
                startActivity(intent);
                break;
        }
    }
}
