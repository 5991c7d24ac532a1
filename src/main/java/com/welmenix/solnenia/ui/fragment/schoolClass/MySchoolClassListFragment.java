/*
 * Shows a paged, pull-to-refresh list of classes, split by the overtime flag given to newInstance
 * and loaded through SchoolClassPresenter; it reloads only while a user is logged in. initView
 * runs from onViewCreated: it reads the flag back from the arguments, passes it to the adapter,
 * and wires refresh and load-more. onResume and setUserVisibleHint call reloadData. Reload and
 * load-more both end in requestClasses, whose data goes to onClassesLoaded, and they share page
 * and replaceOnLoad: a reload resets page to 1 and marks the next successful response to replace
 * the items.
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
import com.welmenix.solnenia.databinding.FragmentMySchoolClassListBinding;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.request.OvertimePageRequest;
import com.welmenix.solnenia.model.response.ClassInfo;
import com.welmenix.solnenia.model.response.CollectionResult;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.SchoolClassPresenter;
import com.welmenix.solnenia.ui.adapter.schoolClass.MySchoolClassAdapter;
import com.welmenix.solnenia.ui.fragment.BaseFragment;
import com.solnenia.commonutil.DensityUtil;

import java.util.ArrayList;

public class MySchoolClassListFragment extends BaseFragment {

    FragmentMySchoolClassListBinding binding;

    /**
     * Set by newInstance and kept in arguments, so it is read back after the system recreates
     * the fragment.
     */
    private boolean overtime;
    /**
     * Cleared only by a non-null response. While it is set, loadNextPage leaves page at 1 and the
     * response replaces the items.
     */
    private boolean replaceOnLoad = false;
    /**
     * Set in initView. Until then setUserVisibleHint ignores visibility changes, since reloadData
     * uses binding.
     */
    private boolean viewReady = false;
    private MySchoolClassAdapter adapter;
    private SchoolClassPresenter presenter;

    protected int page = 1;


    public static MySchoolClassListFragment newInstance(boolean overtime) {
        MySchoolClassListFragment fragment = new MySchoolClassListFragment();
        fragment.overtime = overtime;
        Bundle args = new Bundle();
        args.putBoolean("overtime", overtime);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * reload data from network
     */
    private void reloadData() {
        //没登录就不获取数据了
        if (!UserSessionManager.getInstance().isLoggedIn()) {
            return;
        }

        if (binding.swipeLayout.isRefreshing())
            binding.swipeLayout.setRefreshing(false);

        // Set before requestClasses reads page, so the request asks for page 1.
        replaceOnLoad = true;
        page = 1;
        requestClasses();
    }

    private void initView() {
        if (getArguments() != null)
            overtime = getArguments().getBoolean("overtime", overtime);
        viewReady = true;
        presenter = new SchoolClassPresenter(context);

        binding.swipeLayout.setOnRefreshListener(() -> onPullRefresh());
        binding.swipeLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW);

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new MySchoolClassAdapter(new ArrayList<>());
        // The adapter gets the same flag that the requests send as isOvertime.
        adapter.isOvertime = overtime;
        adapter.setEmptyView(R.layout.view_empty, (ViewGroup) binding.recyclerView.getParent());
        adapter.openLoadAnimation();
        adapter.isFirstOnly(false);
        // loadNextPage posts its work, so the request starts after the adapter's load-more
        // callback returns.
        adapter.setOnLoadMoreListener(() -> loadNextPage(), binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Items get 20dp on the left and right and 10dp at the bottom, and only adapter
                // position 0 gets a 16dp top. The first item sits 16dp down, and the others are
                // spaced 10dp apart.
                int offsetBottom = DensityUtil.dp2px(context, 10);
                int offsetTop = DensityUtil.dp2px(context, 16);
                int offset20 = DensityUtil.dp2px(context, 20);
                if (parent.getChildAdapterPosition(view) != 0)
                    offsetTop = 0;
                outRect.set(offset20, offsetTop, offset20, offsetBottom);
            }
        });
    }

    private void onPullRefresh() {
        reloadData();
    }

    private void loadNextPage() {
        binding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (binding.swipeLayout.isRefreshing())
                    binding.swipeLayout.setRefreshing(false);
                // page is lowered again if the request fails, so the next load asks for the same
                // page; after a failed reload, that is page 1.
                if (!replaceOnLoad)
                    page++;
                requestClasses();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMySchoolClassListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The hint is true unless a host has cleared it, so pages hidden in a pager wait for
        // setUserVisibleHint to reload.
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

    protected void requestClasses() {

        OvertimePageRequest request = new OvertimePageRequest();
        request.page = page;
        request.isOvertime = overtime;
        presenter.getAccountClassList2(request, new HandleErrorObserver<ApiResponse<CollectionResult>>() {
            @Override
            public void showError(int errorCode, String msg) {
                super.showError(errorCode, msg);
                binding.swipeLayout.setRefreshing(false);
                // Lowered only if this was a later page and page has not moved since. For example,
                // page 2 failing with page still 2 gives page 1, while a reload that has already
                // reset page is left alone.
                if (request.page > 1 && page == request.page)
                    page--;
                if (adapter != null) {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(ApiResponse<CollectionResult> result) {
                onClassesLoaded(result.getData());
            }
        });
    }

    public void onClassesLoaded(CollectionResult result) {
        // The spinner is stopped before the isAdded check, so it clears even when the result is
        // dropped.
        binding.swipeLayout.setRefreshing(false);
        if (!isAdded())
            return;

        // A null result or null list keeps the current items and goes to loadMoreFail.
        if (result == null) {
            // Undoes the raise made by loadNextPage, for example page 3 back to 2. During a reload
            // page is already 1 and replaceOnLoad stays set.
            if (!replaceOnLoad && page > 1)
                page--;
            adapter.loadMoreFail();
            return;
        }

        ArrayList<ClassInfo> lists = result.list;
        if (lists == null) {
            if (!replaceOnLoad && page > 1)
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

        // 12 is treated as the page size. A shorter page, including an empty one, goes to
        // loadMoreEnd, and a full one goes to loadMoreComplete.
        if (lists.size() < 12) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }
}
