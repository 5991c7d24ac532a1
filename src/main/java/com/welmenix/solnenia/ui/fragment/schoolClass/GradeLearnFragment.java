/*
 * Shows a paged, pull-to-refresh list of live lessons for one class and opens the lesson that is
 * tapped. initView runs from onViewCreated: it reads the ClassInfo and overtime flag from
 * arguments built by createArguments, creates the presenter and adapter, and wires refresh,
 * load-more and item clicks. reloadData and loadNextPage both call requestLessons with the shared
 * page. onLessonsLoaded replaces or appends the items depending on replaceOnLoad, which a reload
 * sets and a successful non-null response clears.
 */
package com.welmenix.solnenia.ui.fragment.schoolClass;

import android.graphics.Color;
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
import com.welmenix.solnenia.databinding.FragmentGradeLearnBinding;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.request.ClassPageRequest;
import com.welmenix.solnenia.model.response.ClassInfo;
import com.welmenix.solnenia.model.response.LessonPageResult;
import com.welmenix.solnenia.model.response.LiveCourse;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.SchoolClassPresenter;
import com.welmenix.solnenia.tool.OpenLessonTool;
import com.welmenix.solnenia.ui.adapter.schoolClass.GradeLearnAdapter;
import com.welmenix.solnenia.ui.fragment.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnenia.commonutil.DensityUtil;

import java.util.ArrayList;

public class GradeLearnFragment extends BaseFragment {

    FragmentGradeLearnBinding binding;
    /**
     * Created on the first item click and reused for later ones.
     */
    private OpenLessonTool lessonTool;
    private boolean viewReady = false;
    protected ClassInfo classData = null;
    protected boolean overtime = false;
    SchoolClassPresenter presenter;
    private GradeLearnAdapter adapter;
    /**
     * True from a reload until a non-null response arrives. Meanwhile loadNextPage keeps page at
     * 1, and the response replaces the list.
     */
    private boolean replaceOnLoad = false;
    protected int page = 1;


    private void initView() {
        viewReady = true;
        presenter = new SchoolClassPresenter(context);
        readArguments();


        binding.swipeLayout.setOnRefreshListener(() -> onPullRefresh());
        binding.swipeLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW);

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new GradeLearnAdapter(new ArrayList<>());

        View emptyView = LayoutInflater.from(context).inflate(R.layout.view_empty, (ViewGroup) binding.recyclerView.getParent(), false);
        adapter.setEmptyView(emptyView);
        adapter.openLoadAnimation();
        adapter.isFirstOnly(false);
        adapter.setOnLoadMoreListener(() -> {
            loadMore();
        }, binding.recyclerView);
        // The lambda's adapter parameter shadows the field, so onItemClicked reads the item from
        // the field instead.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClicked(adapter, view, position);
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Sides and bottom get 10dp, and only adapter position 0 gets a 20dp top. The
                // first item sits 20dp below the top, and the rest are spaced 10dp by the bottom
                // inset.
                int offset = DensityUtil.dp2px(context, 10);
                int topOffset = DensityUtil.dp2px(context, 20);
                if (parent.getChildAdapterPosition(view) != 0)
                    topOffset = 0;
                outRect.set(offset, topOffset, offset, offset);
            }
        });
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        LiveCourse data = this.adapter.getItem(position);

        if(lessonTool == null)
            lessonTool = new OpenLessonTool(context);

        // Opens the lesson named by the item's liveId through the shared tool.
        lessonTool.setLessonId(data.liveId).openLesson();
    }

    private void loadMore() {
        // Defers the request until after the adapter's load-more callback returns.
        binding.recyclerView.post(() -> loadNextPage());
    }

    private void loadNextPage() {
        if(binding.swipeLayout.isRefreshing())
            binding.swipeLayout.setRefreshing(false);

        // page is lowered again if this request fails, so the next attempt asks for the same page;
        // after a failed reload, that is page 1.
        if(!replaceOnLoad)
            page++;
        requestLessons();
    }

    private void onPullRefresh() {
        reloadData();
    }

    private void reloadData() {
        //没登录就不获取数据了
        if (!UserSessionManager.getInstance().isLoggedIn()) {
            return;
        }

        if(binding.swipeLayout.isRefreshing())
            binding.swipeLayout.setRefreshing(false);

        // Set before requestLessons reads page, so this request is for page 1 and its items
        // replace the list.
        replaceOnLoad = true;
        page = 1;
        requestLessons();
    }

    /**
     * Expects a bundle from createArguments, which readArguments reads in initView.
     */
    public static GradeLearnFragment newInstance(Bundle bundle) {
        GradeLearnFragment fragment = new GradeLearnFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static Bundle createArguments(ClassInfo classData, boolean overtime) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", classData);
        bundle.putBoolean("overtime", overtime);
        return bundle;
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        try {
            // A value that is not a ClassInfo makes the cast throw, which leaves classData null.
            classData = (ClassInfo) bundle.getSerializable("data");
        } catch (Exception exception) {
            classData = null;
        }

        overtime = bundle.getBoolean("overtime", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGradeLearnBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The hint is true unless a host has cleared it. Pages hidden in a pager skip this reload
        // and get one once setUserVisibleHint marks them visible.
        if (getUserVisibleHint()) {
            reloadData();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //没初始化就不刷新数据
        if (!viewReady)
            return;

        if (isVisibleToUser) {
            reloadData();
        }
    }

    protected void requestLessons() {
        ClassPageRequest request = new ClassPageRequest();
        request.page = page;
        // classData is dereferenced here, so the arguments must carry a ClassInfo under "data"
        // before any load runs.
        request.classId = classData.class_id;
        presenter.getGradeLearn(request, new HandleErrorObserver<ApiResponse<LessonPageResult>>() {
            @Override
            public void showError(int errorCode, String msg) {
                super.showError(errorCode, msg);
                binding.swipeLayout.setRefreshing(false);
                // Lowered only for a later page that nothing has moved since. For example, page 3
                // failing with page still 3 gives page 2, while a reload that has reset page to 1
                // is left alone.
                if (request.page > 1 && page == request.page)
                    page--;
                if(adapter != null)
                    adapter.loadMoreFail();
            }

            @Override
            public void onSuccess(ApiResponse<LessonPageResult> result) {
                onLessonsLoaded(result.getData());
            }
        });
    }

    public void onLessonsLoaded(LessonPageResult result) {
        // The spinner is stopped before the isAdded check, so it clears even when the result is
        // dropped.
        binding.swipeLayout.setRefreshing(false);
        if (!isAdded())
            return;
        // A null result or null data list keeps the current items and goes to loadMoreFail.
        if(result == null) {
            // Undoes the raise made by loadNextPage, for example page 2 back to 1. During a reload
            // page is already 1, and replaceOnLoad stays set for the retry.
            if(!replaceOnLoad && page > 1)
                page--;
            adapter.loadMoreFail();
            return;
        }

        ArrayList<LiveCourse> lists = result.data;
        if(lists == null) {
            if(!replaceOnLoad && page > 1)
                page--;
            adapter.loadMoreFail();
            return;
        }

        // The first successful response after a reload swaps in the list and clears replaceOnLoad,
        // so later pages append.
        if (!replaceOnLoad) {
            adapter.addData(lists);
        } else {
            replaceOnLoad = false;
            adapter.setNewData(lists);
        }

        // 12 is taken as the page size. Fewer items, including zero, go to loadMoreEnd, and a full
        // page goes to loadMoreComplete.
        if (lists.size() < 12) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }
}
