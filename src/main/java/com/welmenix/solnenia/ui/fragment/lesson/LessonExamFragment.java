/*
 * Shows a bought lesson's question bank on the exam-info layout. The lesson id comes from the
 * arguments, and the title may be pushed in before or after the view exists. Each time the tab
 * resumes, it asks ExamPresenter for the lesson's error statistics and fills the error-count view
 * with the answer. A tap on any of the six entry buttons is passed, along with the binding and the
 * lesson id, to LessonExamInfoActivity.openEntry, so the fragment and the activity open the same
 * screens.
 */
package com.welmenix.solnenia.ui.fragment.lesson;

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
import com.welmenix.solnenia.ui.activity.exam.LessonExamInfoActivity;
import com.welmenix.solnenia.ui.fragment.BaseFragment;
import com.solnenia.commonutil.ClickUtil;

/**
 * The question-bank tab of a bought lesson: the same page as LessonExamInfoActivity inside the
 * lesson screen, without its back button. The title is the lesson's, set once the detail arrives.
 */
public class LessonExamFragment extends BaseFragment {
    /**
     * The key that newInstance writes and onViewCreated reads back; the two must match.
     */
    private static final String ARG_LESSON_ID = "lessonId";

    ActivityLessonExamInfoBinding binding;
    private ExamPresenter presenter;
    private String lessonId;
    /**
     * Starts empty, so the title view never receives null if no title has been set.
     */
    private String lessonTitle = "";

    public static LessonExamFragment newInstance(String lessonId) {
        LessonExamFragment fragment = new LessonExamFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_LESSON_ID, lessonId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The binding is null until onCreateView runs. An early title is only stored here and is
     * applied in onViewCreated; a later title updates the view at once.
     */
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
        // The lesson id is null when the fragment was created without arguments.
        lessonId = getArguments() == null ? null : getArguments().getString(ARG_LESSON_ID);
        presenter = new ExamPresenter(context);
        // This tab sits inside the lesson screen, so the layout's back button is hidden.
        binding.btnBack.setVisibility(View.GONE);
        // Applies any title that setLessonTitle stored before the view existed.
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
        // Type id 0 is sent in every error-count request this fragment makes.
        request.typeId = 0;
        addRequest(request);
        presenter.getErrorCount(request, new HandleErrorObserver<ApiResponse<ExerciseStats>>() {
            @Override
            public void onSuccess(ApiResponse<ExerciseStats> response) {
                ExerciseStats stats = response.getData();
                // The answer can arrive after the view or activity is gone, or with no data. In
                // those cases it is dropped rather than touching a null binding.
                if (isActivityInvalid() || binding == null || stats == null) {
                    return;
                }
                binding.viewErrorCount.setCounts(stats.questionCount, stats.errorCount, stats.rate);
            }
        });
    }

    @Override
    public void onViewClick(View view) {
        // A second tap that comes too soon after the last one is ignored, so the screen is not
        // opened twice.
        if (ClickUtil.isFastClick()) {
            return;
        }
        LessonExamInfoActivity.openEntry(context, binding, view, lessonId);
    }
}
