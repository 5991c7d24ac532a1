/*
 * The exam name from the intent goes above a list, and ExamRecordAdapter is filled with the user's
 * attempts from exam_record. The request is added with addRequest so it is disposed with the
 * screen; the callback ignores answers that come once the screen is finishing or gone, or that
 * carry no data.
 */
package com.welmenix.solnenia.ui.activity.exam;

import android.content.Intent;
import android.os.Bundle;

import com.welmenix.solnenia.databinding.ActivityExamRecordBinding;
import com.welmenix.solnenia.model.response.ExamPassRecords;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.ExamPresenter;
import com.welmenix.solnenia.request.ExamQueryRequest;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.welmenix.solnenia.ui.adapter.exam.ExamRecordAdapter;

/**
 * The user's attempts at one exam (exam_record); each row opens its analysis. Extras: "exam_id",
 * "exam_name".
 */
public class ExamRecordActivity extends BaseToolBarActivity {

    ActivityExamRecordBinding binding;
    private ExamRecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExamRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbarTitle("考试记录");

        Intent intent = getIntent();
        String examName = intent.getStringExtra("exam_name");
        // Null becomes empty text, so the header never reads "null".
        binding.txtExamName.setText(examName == null ? "" : examName);

        adapter = new ExamRecordAdapter(this);
        binding.listRecord.setAdapter(adapter);

        ExamQueryRequest request = new ExamQueryRequest();
        // A missing "exam_id" extra sends -1.
        request.examId = intent.getIntExtra("exam_id", -1);
        addRequest(request);
        new ExamPresenter(this).getExamRecord(request, new HandleErrorObserver<ApiResponse<ExamPassRecords>>() {
            @Override
            public void onSuccess(ApiResponse<ExamPassRecords> response) {
                // With no data the list stays empty and nothing else happens.
                if (isActivityGone() || response.getData() == null) {
                    return;
                }
                adapter.setData(response.getData());
                // The list redraws only after notifyDataSetChanged.
                adapter.notifyDataSetChanged();
            }
        });
    }
}
