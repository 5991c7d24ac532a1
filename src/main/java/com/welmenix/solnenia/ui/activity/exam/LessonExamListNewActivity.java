/*
 * Each time the screen resumes, loads two things for one course and exam type, both keyed by
 * lesson id and type. The exam list comes through getLessonExamList and the error counts come
 * through getErrorCount. The two requests are independent, and each fills its own view when it
 * returns. The adapter can also request the exam list again through its refresh listener.
 */
package com.welmenix.solnenia.ui.activity.exam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivityLessonExamListNewBinding;
import com.welmenix.solnenia.model.response.ExamRecord;
import com.welmenix.solnenia.model.response.ExerciseStats;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.ExamPresenter;
import com.welmenix.solnenia.request.CourseTypeIdRequest;
import com.welmenix.solnenia.request.LidTypeIdRequest;
import com.welmenix.solnenia.ui.activity.BaseActivity;
import com.welmenix.solnenia.ui.adapter.exam.LessonExamListNewAdapter;

import java.util.ArrayList;

/**
 * The exams of one type of a course (lesson_exam_list_new), with the error count of that type on
 * top. Each row enters its exam or opens its rank or records; the list reloads on resume, so a
 * finished exam shows its new state. Extras: "id" the lesson id, "type", "title".
 */
public class LessonExamListNewActivity extends BaseActivity {
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_TITLE = "title";

    ActivityLessonExamListNewBinding binding;
    private ExamPresenter presenter;
    private LessonExamListNewAdapter adapter;
    private String lessonId;
    /**
     * Sent as typeId in both requests. Defaults to chapter tests when the extra is missing.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLessonExamListNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        lessonId = intent.getStringExtra(EXTRA_ID);
        type = intent.getIntExtra(EXTRA_TYPE, LessonExamInfoActivity.TYPE_CHAPTER);
        String title = intent.getStringExtra(EXTRA_TITLE);
        binding.txtTitle.setText(title == null ? "" : title);

        presenter = new ExamPresenter(this);
        adapter = new LessonExamListNewAdapter(new ArrayList<>());
        // Lets the adapter reload the list itself without going through onResume.
        adapter.setRefreshListener(this::loadExams);
        binding.listLessonExam.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Shown whenever the adapter has no rows, including after a null response below.
        adapter.setEmptyView(R.layout.view_empty, (ViewGroup) binding.listLessonExam.getParent());
        binding.listLessonExam.setAdapter(adapter);

        bindClickListeners(binding.btnBack);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on first open, because onResume follows onCreate.
        loadExams();
        loadErrorCount();
    }

    private void loadExams() {
        LidTypeIdRequest request = new LidTypeIdRequest();
        request.lid = lessonId;
        request.typeId = type;
        addRequest(request);
        presenter.getLessonExamList(request, new HandleErrorObserver<ApiResponse<ArrayList<ExamRecord>>>() {
            @Override
            public void onSuccess(ApiResponse<ArrayList<ExamRecord>> response) {
                // The reply can arrive after the screen is closed, and the binding must not be
                // touched then.
                if (isActivityGone()) {
                    return;
                }
                // A null list is replaced by an empty one, so old rows are cleared and the empty
                // view shows.
                adapter.setNewData(response.getData() == null ? new ArrayList<>() : response.getData());
            }
        });
    }

    private void loadErrorCount() {
        CourseTypeIdRequest request = new CourseTypeIdRequest();
        request.lid = lessonId;
        // Counts are for this exam type only, while the course hub requests them with typeId 0.
        request.typeId = type;
        addRequest(request);
        presenter.getErrorCount(request, new HandleErrorObserver<ApiResponse<ExerciseStats>>() {
            @Override
            public void onSuccess(ApiResponse<ExerciseStats> response) {
                ExerciseStats stats = response.getData();
                // A null stats object leaves the previously shown counts in place.
                if (isActivityGone() || stats == null) {
                    return;
                }
                binding.viewErrorCount.setCounts(stats.questionCount, stats.errorCount, stats.rate);
            }
        });
    }

    @Override
    public void onViewClicked(View view) {
        // The back button is the only view bound in onCreate.
        if (view == binding.btnBack) {
            finish();
        }
    }
}
