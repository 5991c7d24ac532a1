package com.welmenix.solnenia.ui.fragment.lesson;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmenix.solnenia.databinding.ActivityLessonExamInfoBinding;
import com.welmenix.solnenia.model.response.ExerciseStats;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.ExamPresenter;
import com.welmenix.solnenia.request.CourseTypeIdRequest;
import com.welmenix.solnenia.ui.activity.exam.LessonExamCollectListActivity;
import com.welmenix.solnenia.ui.activity.exam.LessonExamInfoActivity;
import com.welmenix.solnenia.ui.activity.exam.LessonExamListNewActivity;
import com.welmenix.solnenia.ui.activity.exam.LessonExamRecordActivity;
import com.welmenix.solnenia.ui.activity.exam.LessonQuesErrorsListActivity;
import com.welmenix.solnenia.ui.fragment.BaseFragment;
import com.solnenia.commonutil.ClickUtil;

/**
 * The question-bank tab of a bought lesson: the same page as LessonExamInfoActivity inside the
 * lesson screen, without its back button. The title is the lesson's, set once the detail arrives.
 */
public class LessonExamFragment extends BaseFragment {
    private static final String ARG_LESSON_ID = "lessonId";

    ActivityLessonExamInfoBinding binding;
    private ExamPresenter presenter;
    private String lessonId;
    private String lessonTitle = "";

    public static LessonExamFragment newInstance(String lessonId) {
        LessonExamFragment fragment = new LessonExamFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_LESSON_ID, lessonId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setLessonTitle(String title) {
        lessonTitle = title == null ? "" : title;
        if (binding != null) {
            binding.txtTitle.setText(lessonTitle);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = ActivityLessonExamInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lessonId = getArguments() == null ? null : getArguments().getString(ARG_LESSON_ID);
        presenter = new ExamPresenter(context);
        binding.btnBack.setVisibility(View.GONE);
        binding.txtTitle.setText(lessonTitle);
        setClickListeners(binding.btnChapterTest, binding.btnRandomTest, binding.btnSimulation,
                binding.btnWrongQuestion, binding.btnQuestionPoolCollect, binding.btnQuestionPoolRecord);
    }

    /**
     * The error count is refreshed whenever the tab comes back, as answers may have changed it.
     */
    @Override
    public void onResume() {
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
                if (isActivityInvalid() || binding == null || stats == null) {
                    return;
                }
                binding.viewErrorCount.setCounts(stats.questionCount, stats.errorCount, stats.rate);
            }
        });
    }

    private void openExamList(int type, String typeName) {
        Intent intent = new Intent(context, LessonExamListNewActivity.class);
        intent.putExtra(LessonExamListNewActivity.EXTRA_ID, lessonId);
        intent.putExtra(LessonExamListNewActivity.EXTRA_TYPE, type);
        intent.putExtra(LessonExamListNewActivity.EXTRA_TITLE, typeName);
        startActivity(intent);
    }

    @Override
    public void onViewClick(View view) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        if (view == binding.btnChapterTest) {
            openExamList(LessonExamInfoActivity.TYPE_CHAPTER, "章节测试");
        } else if (view == binding.btnRandomTest) {
            openExamList(LessonExamInfoActivity.TYPE_RANDOM, "随机测试");
        } else if (view == binding.btnSimulation) {
            openExamList(LessonExamInfoActivity.TYPE_SIMULATION, "模拟考试");
        } else if (view == binding.btnWrongQuestion) {
            Intent intent = new Intent(context, LessonQuesErrorsListActivity.class);
            intent.putExtra(LessonQuesErrorsListActivity.EXTRA_ID, lessonId);
            startActivity(intent);
        } else if (view == binding.btnQuestionPoolCollect) {
            startActivity(new Intent(context, LessonExamCollectListActivity.class));
        } else if (view == binding.btnQuestionPoolRecord) {
            Intent intent = new Intent(context, LessonExamRecordActivity.class);
            intent.putExtra(LessonExamRecordActivity.EXTRA_ID, lessonId);
            startActivity(intent);
        }
    }
}
