/*
 * The exam name from the intent goes above a list, and the list's ExamRankAdapter is filled from
 * the exam_rank answer. The request is added with addRequest so onDestroy disposes it, and the
 * callback still checks isActivityGone because an answer can land while the screen closes.
 */
package com.welmenix.solnenia.ui.activity.exam;

import android.content.Intent;
import android.os.Bundle;

import com.welmenix.solnenia.databinding.ActivityExamRankBinding;
import com.welmenix.solnenia.model.response.RankingResult;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.ExamPresenter;
import com.welmenix.solnenia.request.ExamSubmitRequest;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.welmenix.solnenia.ui.adapter.exam.ExamRankAdapter;

/**
 * The ranking of one exam (exam_rank). Extras: "exam_id", "exam_name".
 */
public class ExamRankActivity extends BaseToolBarActivity {

    ActivityExamRankBinding binding;
    private ExamRankAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExamRankBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbarTitle("考试排名");

        Intent intent = getIntent();
        String examName = intent.getStringExtra("exam_name");
        // A missing name shows as empty text rather than "null".
        binding.txtExamName.setText(examName == null ? "" : examName);

        adapter = new ExamRankAdapter(this);
        binding.listRank.setAdapter(adapter);

        ExamSubmitRequest request = new ExamSubmitRequest();
        // Without an "exam_id" extra, -1 is sent.
        request.examId = intent.getIntExtra("exam_id", -1);
        addRequest(request);
        new ExamPresenter(this).getExamRank(request, new HandleErrorObserver<ApiResponse<RankingResult>>() {
            @Override
            public void onSuccess(ApiResponse<RankingResult> response) {
                // Null data leaves the list empty.
                if (isActivityGone() || response.getData() == null) {
                    return;
                }
                adapter.setRankData(response.getData());
                // After the adapter has the ranking, notifyDataSetChanged redraws the list with
                // it.
                adapter.notifyDataSetChanged();
            }
        });
    }
}
