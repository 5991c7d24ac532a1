package com.welmenix.solnenia.ui.activity.exam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welmenix.solnenia.databinding.ActivityLessonExamInfoBinding;
import com.welmenix.solnenia.model.response.ExerciseStats;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.ExamPresenter;
import com.welmenix.solnenia.request.CourseTypeIdRequest;
import com.welmenix.solnenia.ui.activity.BaseActivity;
import com.solnenia.commonutil.ClickUtil;

/**
 * The question bank of one exam course: chapter test, random test and simulation open the exam
 * list of that type; the wrong-question book, the collected questions and the records open their
 * screens; the error count (error_count) is shown on top and refreshed on resume. Extras: "id" the
 * lesson id, "title".
 */
public class LessonExamInfoActivity extends BaseActivity {
    /**
     * Exam types of the course's exam list (type_id).
     */
    public static final int TYPE_CHAPTER = 1;
    public static final int TYPE_RANDOM = 2;
    public static final int TYPE_SIMULATION = 3;

    ActivityLessonExamInfoBinding binding;
    private ExamPresenter presenter;
    private String lessonId;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLessonExamInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        lessonId = intent.getStringExtra("id");
        title = intent.getStringExtra("title");
        binding.txtTitle.setText(title == null ? "" : title);
        presenter = new ExamPresenter(this);

        bindClickListeners(binding.btnBack, binding.btnChapterTest, binding.btnRandomTest, binding.btnSimulation,
                binding.btnWrongQuestion, binding.btnQuestionPoolCollect, binding.btnQuestionPoolRecord);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadErrorCount();
    }

    private void loadErrorCount() {
        CourseTypeIdRequest request = new CourseTypeIdRequest();
        request.lid = lessonId;
        request.typeId = 0;
        addRequest(request);
        presenter.fetchExerciseStats(request, new HandleErrorObserver<ApiResponse<ExerciseStats>>() {
            @Override
            public void onSuccess(ApiResponse<ExerciseStats> response) {
                ExerciseStats stats = response.getData();
                if (isActivityGone() || stats == null) {
                    return;
                }
                binding.viewErrorCount.setCounts(stats.questionCount, stats.errorCount, stats.rate);
            }
        });
    }

    private void openExamList(int type, String typeName) {
        Intent intent = new Intent(this, LessonExamListNewActivity.class);
        intent.putExtra(LessonExamListNewActivity.EXTRA_ID, lessonId);
        intent.putExtra(LessonExamListNewActivity.EXTRA_TYPE, type);
        intent.putExtra(LessonExamListNewActivity.EXTRA_TITLE, typeName);
        startActivity(intent);
    }

    @Override
    public void onViewClicked(View view) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        if (view == binding.btnBack) {
            finish();
        } else if (view == binding.btnChapterTest) {
            openExamList(TYPE_CHAPTER, "章节测试");
        } else if (view == binding.btnRandomTest) {
            openExamList(TYPE_RANDOM, "随机测试");
        } else if (view == binding.btnSimulation) {
            openExamList(TYPE_SIMULATION, "模拟考试");
        } else if (view == binding.btnWrongQuestion) {
            Intent intent = new Intent(this, LessonQuesErrorsListActivity.class);
            intent.putExtra(LessonQuesErrorsListActivity.EXTRA_ID, lessonId);
            startActivity(intent);
        } else if (view == binding.btnQuestionPoolCollect) {
            startActivity(new Intent(this, LessonExamCollectListActivity.class));
        } else if (view == binding.btnQuestionPoolRecord) {
            Intent intent = new Intent(this, LessonExamRecordActivity.class);
            intent.putExtra(LessonExamRecordActivity.EXTRA_ID, lessonId);
            startActivity(intent);
        }
    }
}
