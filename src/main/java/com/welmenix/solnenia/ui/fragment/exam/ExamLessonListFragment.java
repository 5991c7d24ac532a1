/*
 * Lists the signed-in user's exam lessons in a vertical list with an empty-state view. The request
 * goes through LessonPresenter.getLessonList and runs only while UserSessionManager holds user
 * info; the result replaces the adapter's rows. A load starts on resume of a visible page, on a
 * visibility change after the view exists, and on each CategoriesChangedEvent delivered over
 * EventBus. The EventBus subscription lasts as long as the view: it is registered in onViewCreated
 * after initViews and dropped in onDestroyView.
 */
package com.welmenix.solnenia.ui.fragment.exam;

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
import com.welmenix.solnenia.databinding.FragmentExamLessonListBinding;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.data.event.CategoriesChangedEvent;
import com.welmenix.solnenia.model.response.CourseSummary;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.LessonPresenter;
import com.welmenix.solnenia.ui.adapter.exam.ExamLessonListAdapter;
import com.welmenix.solnenia.ui.fragment.BaseFragment;
import com.solnenia.commonutil.DensityUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamLessonListFragment extends BaseFragment {
    FragmentExamLessonListBinding binding;
    private LessonPresenter presenter;
    private ExamLessonListAdapter adapter;

    private void initViews() {
        adapter = new ExamLessonListAdapter(new ArrayList<>());
        presenter = new LessonPresenter(getContext());

        // Inflated with attachToRoot false, so the list's parent only supplies layout params and
        // the view is not added to it here.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.view_empty,
                (ViewGroup) binding.lessonRecyclerView.getParent(), false);
        adapter.setEmptyView(emptyView);

        binding.lessonRecyclerView.setHasFixedSize(true);
        binding.lessonRecyclerView.setLayoutManager(new LinearLayoutManager(context,
                RecyclerView.VERTICAL, false));
        binding.lessonRecyclerView.setAdapter(adapter);
        binding.lessonRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every row gets a 20 dp right margin and no left or bottom margin. The top gap is
                // 16 dp for row 0 and 10 dp for every later row, so the first row sits 16 dp below
                // the top of the list and each later row sits 10 dp below the one before.
                int position = parent.getChildAdapterPosition(view);
                int smallSpace = DensityUtil.dp2px(context, 10);
                int mediumSpace = DensityUtil.dp2px(context, 16);
                int largeSpace = DensityUtil.dp2px(context, 20);

                if (position == 0) {
                    outRect.set(0, mediumSpace, largeSpace, 0);
                } else {
                    outRect.set(0, smallSpace, largeSpace, 0);
                }
            }
        });
    }

    public static ExamLessonListFragment newInstance() {
        return new ExamLessonListFragment();
    }

    private boolean viewCreated = false;

    private void loadLessons() {
        // With no user info, no request is sent and the list keeps its current rows.
        if (UserSessionManager.getInstance().getUserInfo() != null) {
            presenter.getLessonList(new HandleErrorObserver<ApiResponse<ArrayList<CourseSummary>>>() {
                @Override
                public void onSuccess(ApiResponse<ArrayList<CourseSummary>> response) {
                    ArrayList<CourseSummary> lessons = response.getData();
                    // A null payload keeps the current rows.
                    if (lessons == null) {
                        return;
                    }

                    adapter.setNewData(lessons);
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentExamLessonListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Paired with the register call in onViewCreated, so a rebuilt view registers again
        // without EventBus seeing a duplicate subscriber.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getUserVisibleHint()) {
            loadLessons();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewCreated = true;
        initViews();
        // Registered once presenter and adapter exist, as the subscriber reloads the list.
        EventBus.getDefault().register(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The hint can arrive before the view exists, and loadLessons needs the presenter that
        // initViews creates.
        if (!viewCreated) {
            return;
        }

        if (isVisibleToUser) {
            loadLessons();
        }
    }

    /**
     * Delivered on the main thread, so the reload and the adapter update start on the UI thread.
     * loadLessons repeats the session check, so a signed-out user triggers no request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChanged(CategoriesChangedEvent event) {
        if (UserSessionManager.getInstance().getUserInfo() != null) {
            loadLessons();
        }
    }
}
