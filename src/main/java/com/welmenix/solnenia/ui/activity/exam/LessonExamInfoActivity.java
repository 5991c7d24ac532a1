package com.welmenix.solnenia.ui.activity.exam;

import android.content.Context;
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
        presenter.getErrorCount(request, new HandleErrorObserver<ApiResponse<ExerciseStats>>() {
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

    private static void openExamList(Context context, String lessonId, int type, String typeName) {
        Intent intent = new Intent(context, LessonExamListNewActivity.class);
        intent.putExtra(LessonExamListNewActivity.EXTRA_ID, lessonId);
        intent.putExtra(LessonExamListNewActivity.EXTRA_TYPE, type);
        intent.putExtra(LessonExamListNewActivity.EXTRA_TITLE, typeName);
        context.startActivity(intent);
    }

    /**
     * Opens the screen of the hub's entry that was tapped (the three exam lists, the wrong-question
     * book, the collected questions, the records); this screen and the lesson's exam tab share it.
     */
    public static void openEntry(Context context, ActivityLessonExamInfoBinding binding, View view, String lessonId) {
        if (view == binding.btnChapterTest) {
            openExamList(context, lessonId, TYPE_CHAPTER, "章节测试");
        } else if (view == binding.btnRandomTest) {
            openExamList(context, lessonId, TYPE_RANDOM, "随机测试");
        } else if (view == binding.btnSimulation) {
            openExamList(context, lessonId, TYPE_SIMULATION, "模拟考试");
        } else if (view == binding.btnWrongQuestion) {
            Intent intent = new Intent(context, LessonQuesErrorsListActivity.class);
            intent.putExtra(LessonQuesErrorsListActivity.EXTRA_ID, lessonId);
            context.startActivity(intent);
        } else if (view == binding.btnQuestionPoolCollect) {
            context.startActivity(new Intent(context, LessonExamCollectListActivity.class));
        } else if (view == binding.btnQuestionPoolRecord) {
            Intent intent = new Intent(context, LessonExamRecordActivity.class);
            intent.putExtra(LessonExamRecordActivity.EXTRA_ID, lessonId);
            context.startActivity(intent);
        }
    }

    @Override
    public void onViewClicked(View view) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        if (view == binding.btnBack) {
            finish();
        } else {
            openEntry(this, binding, view, lessonId);
        }
    }
}
