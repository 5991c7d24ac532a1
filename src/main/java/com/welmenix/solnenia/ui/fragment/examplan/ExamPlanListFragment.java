/*
 * Shows the lessons of one study plan as a list of cards and opens a lesson when its card is
 * tapped. newInstance stores the plan, loadPlan sends its id to ExamPlanPresenter.getKwLessons,
 * and the returned lessons replace the adapter's rows. Loads run on resume of a visible page and
 * whenever the page becomes visible after its view exists. onItemClick takes the lesson id of the
 * tapped row and opens it through a reused OpenLessonTool.
 */
package com.welmenix.solnenia.ui.fragment.examplan;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.FragmentExamPlanListBinding;
import com.welmenix.solnenia.request.PlanIdRequest;
import com.welmenix.solnenia.model.response.LessonListResult;
import com.welmenix.solnenia.model.response.StudyPlanResult;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.ExamPlanPresenter;
import com.welmenix.solnenia.tool.OpenLessonTool;
import com.welmenix.solnenia.ui.adapter.examplan.ExamPlanListAdapter;
import com.welmenix.solnenia.ui.fragment.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnenia.commonutil.ClickUtil;
import com.solnenia.commonutil.DensityUtil;

import java.util.ArrayList;

public class ExamPlanListFragment extends BaseFragment {
    FragmentExamPlanListBinding binding;
    private ExamPlanListAdapter adapter;
    ExamPlanPresenter presenter;
    /**
     * Held only in this field and not in the arguments Bundle; while it is null, loadPlan sends
     * nothing.
     */
    private StudyPlanResult.StudyPlan planItem;
    /**
     * Created on the first tap and reused for later taps.
     */
    private OpenLessonTool lessonTool;

    private void initViews() {
        presenter = new ExamPlanPresenter(context);

        adapter = new ExamPlanListAdapter(new ArrayList<>());
        adapter.setEmptyView(R.layout.view_empty, (ViewGroup) binding.planRecyclerView.getParent());

        binding.planRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));
        binding.planRecyclerView.setHasFixedSize(true);
        binding.planRecyclerView.setAdapter(adapter);
        binding.planRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                // Every card gets 10 dp on the left, right and bottom, and only row 0 also gets 10
                // dp on top. Only one side of each boundary is padded, so the space between cards
                // matches the outer edges at 10 dp. For example, row 0 has 10 dp top and 10 dp
                // bottom, and row 1 has 0 dp top.
                int space = DensityUtil.dp2px(context, 10);
                int pos = parent.getChildAdapterPosition(view);
                outRect.right = space;
                outRect.bottom = space;
                outRect.left = space;
                if (pos == 0) {
                    outRect.top = space;
                }
            }
        });

        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Taps that ClickUtil reports as too fast are dropped, so a quick double tap does not open
        // the lesson twice.
        if (ClickUtil.isFastClick()) {
            return;
        }
        // The parameter shadows the field, hence this.adapter. A position at or past the current
        // data size is ignored rather than passed to get.
        if (position >= this.adapter.getData().size()) {
            return;
        }

        if (lessonTool == null) {
            lessonTool = new OpenLessonTool(context);
        }
        // The tapped row's lessonId is set on the shared tool before openLesson, so each tap opens
        // its own lesson even though the tool is reused.
        lessonTool.setLessonId(this.adapter.getData().get(position).lessonId)
                .openLesson();
    }

    public static ExamPlanListFragment newInstance(StudyPlanResult.StudyPlan planItem) {
        ExamPlanListFragment fragment = new ExamPlanListFragment();
        fragment.planItem = planItem;
        return fragment;
    }

    private void loadPlan() {
        if (planItem == null) {
            return;
        }

        PlanIdRequest planIdRequest = new PlanIdRequest();
        planIdRequest.planId = planItem.id;
        presenter.getKwLessons(planIdRequest,
                new HandleErrorObserver<ApiResponse<LessonListResult>>() {
                    @Override
                    public void onSuccess(ApiResponse<LessonListResult> response) {
                        // A response is dropped if it arrives after the host activity is reported
                        // invalid or before the adapter exists.
                        if (isActivityInvalid()) {
                            return;
                        }
                        if (adapter == null) {
                            return;
                        }
                        LessonListResult result = response.getData();
                        // A null result or a null lesson list leaves the current rows shown.
                        if (result == null) {
                            return;
                        }
                        if (result.lessons == null) {
                            return;
                        }
                        adapter.setNewData(result.lessons);
                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentExamPlanListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getUserVisibleHint()) {
            loadPlan();
        }
    }

    private boolean viewCreated = false;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewCreated = true;
        initViews();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Guards against hint calls that arrive before onViewCreated has built the presenter and
        // adapter.
        if (!viewCreated) {
            return;
        }

        if (isVisibleToUser) {
            loadPlan();
        }
    }
}
