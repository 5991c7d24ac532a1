/*
 * Requests the score records for the lesson given in the intent from ExamPresenter once, while the
 * screen is created, and puts them in a list. There is no paging and no reload on resume, so the
 * rows stay as first loaded.
 */
package com.welmenix.solnenia.ui.activity.exam;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivityLessonExamRecordBinding;
import com.welmenix.solnenia.model.response.ExamScore;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.ExamPresenter;
import com.welmenix.solnenia.request.LessonUidRequest;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.welmenix.solnenia.ui.adapter.exam.LessonExamRecordAdapter;

import java.util.ArrayList;

/**
 * The exam records of one course (lesson_record); a row opens that attempt's analysis. Extra:
 * "id" the lesson id.
 */
public class LessonExamRecordActivity extends BaseToolBarActivity {
    public static final String EXTRA_ID = "id";

    ActivityLessonExamRecordBinding binding;
    private LessonExamRecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLessonExamRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbarTitle("考试记录");

        adapter = new LessonExamRecordAdapter(new ArrayList<>());
        binding.listLessonExamRecord.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The empty view covers both a lesson with no records and a null response.
        adapter.setEmptyView(R.layout.view_empty, (ViewGroup) binding.listLessonExamRecord.getParent());
        binding.listLessonExamRecord.setAdapter(adapter);

        LessonUidRequest request = new LessonUidRequest();
        // Null if the extra is missing, and sent as is.
        request.lessonId = getIntent().getStringExtra(EXTRA_ID);
        addRequest(request);
        // The presenter is used for this single call only, so no field keeps it.
        new ExamPresenter(this).getLessonRecord(request, new HandleErrorObserver<ApiResponse<ArrayList<ExamScore>>>() {
            @Override
            public void onSuccess(ApiResponse<ArrayList<ExamScore>> response) {
                // The reply may arrive after the screen is closed, in which case it is dropped.
                if (isActivityGone()) {
                    return;
                }
                // A null list becomes an empty one so the empty view is shown.
                adapter.setNewData(response.getData() == null ? new ArrayList<>() : response.getData());
            }
        });
    }
}
