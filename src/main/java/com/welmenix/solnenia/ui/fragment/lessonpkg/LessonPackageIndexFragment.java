/*
 * Shows the lesson packages of one category as a paged list with pull-to-refresh and load-more.
 * refresh resets to page 1 and bumps a sequence number, requestPackages sends the current page,
 * and its callbacks drop any reply whose captured sequence is out of date. showPackages replaces
 * the list after a refresh or appends after a load-more, and it steps the page counter back when a
 * page fails. A refresh runs on resume for the visible tab and whenever the tab becomes visible
 * after its view exists. Tapping a package opens it after fast-click and login checks.
 */
package com.welmenix.solnenia.ui.fragment.lessonpkg;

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
import com.welmenix.solnenia.request.TypePageRequest;
import com.welmenix.solnenia.model.response.PackageList;
import com.welmenix.solnenia.databinding.FragmentLessonPackageIndexBinding;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.LessonPkgPresenter;
import com.welmenix.solnenia.tool.OpenLessonPackageTool;
import com.welmenix.solnenia.ui.adapter.lessonpkg.LessonPackageIndexAdapter;
import com.welmenix.solnenia.ui.fragment.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnenia.commonutil.ClickUtil;
import com.solnenia.commonutil.DensityUtil;

import java.util.ArrayList;

public class LessonPackageIndexFragment extends BaseFragment {

    FragmentLessonPackageIndexBinding binding;
    /**
     * Also stored in the arguments, which onCreateView reads back, so the id survives the system
     * recreating the fragment with this field reset to 0.
     */
    private int categoryId = 0;

    public static LessonPackageIndexFragment newInstance(int categoryId) {
        LessonPackageIndexFragment inctance = new LessonPackageIndexFragment();
        inctance.categoryId = categoryId;
        Bundle args = new Bundle();
        args.putInt("categoryId", categoryId);
        inctance.setArguments(args);
        return inctance;
    }

    private LessonPackageIndexAdapter adapter;
    /**
     * Page of the latest request; starts at 1, is advanced by loadMore and is stepped back when a
     * load-more fails.
     */
    protected int page = 1;
    /**
     * True from a refresh until its packages are shown; it makes showPackages replace rather than
     * append and stops loadMore from advancing the page.
     */
    private boolean reload = false;
    /**
     * Bumped by each refresh; a load-more reply that arrives after a refresh carries the older
     * value and is ignored instead of being appended to the new list.
     */
    private int requestSeq = 0;
    LessonPkgPresenter presenter;
    private OpenLessonPackageTool lessonPackageTool;
    /**
     * True only between initView and onDestroyView, because setUserVisibleHint can be called when
     * there is no binding or presenter.
     */
    private boolean viewReady = false;

    private void refresh() {
        if(!UserSessionManager.getInstance().isLoggedIn()) return;
        if (binding.swipeRefreshLayout.isRefreshing()) binding.swipeRefreshLayout.setRefreshing(false);
        reload = true;
        page = 1;
        // Invalidates every request already in flight before the new page-1 request captures the
        // new value.
        requestSeq++;
        requestPackages();
    }

    private void initView() {
        viewReady = true;
        // requestPackages depends on this presenter, so no request can be made before initView has
        // run.
        presenter = new LessonPkgPresenter(context);

        binding.swipeRefreshLayout.setOnRefreshListener(() -> onRefresh());
        binding.swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW);

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new LessonPackageIndexAdapter(new ArrayList<>());
        adapter.openLoadAnimation();
        adapter.isFirstOnly(false);
        adapter.setEmptyView(R.layout.view_empty, (ViewGroup) binding.recyclerView.getParent());
        // The adapter calls loadMore when the list is scrolled to its end.
        adapter.setOnLoadMoreListener(this::loadMore, binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Gives 20dp on each side and 10dp below every item, and 10dp above the first item
                // only, so items sit 10dp apart rather than 20dp.
                int gap = DensityUtil.dip2px(getContext(), 10);
                int left = DensityUtil.dip2px(getContext(), 20);
                int position = parent.getChildAdapterPosition(view);
                outRect.bottom = gap;
                outRect.right = left;
                outRect.left = left;
                if (position == 0) {
                    outRect.top = gap;
                } else {
                    outRect.top = 0;
                }
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) ->
                onItemClick(adapter, view, position));
    }

    private void onRefresh() {
        refresh();
    }

    private void loadMore() {
        binding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (binding.swipeRefreshLayout.isRefreshing()) binding.swipeRefreshLayout.setRefreshing(false);
                // The page counter is advanced before the request is sent; after a failed reload,
                // page 1 is asked for again.
                if (!reload) page++;
                requestPackages();
            }
        });
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtil.isFastClick()) return;
        if (!this.checkLogin()) return;
        // Positions beyond the loaded packages are ignored.
        if(position>=this.adapter.getData().size()) return;
        if (lessonPackageTool == null) lessonPackageTool = new OpenLessonPackageTool(context);
        lessonPackageTool.setPackageId(this.adapter.getData().get(position).id).requestPackage();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) categoryId = getArguments().getInt("categoryId", categoryId);
        binding = FragmentLessonPackageIndexBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewReady = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the tab that the pager marks as visible refreshes on resume, so hidden tabs do not
        // all load at once.
        if(getUserVisibleHint()) {
            refresh();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    protected void requestPackages() {
        TypePageRequest pageRequest = new TypePageRequest();
        pageRequest.page = page;
        pageRequest.appRecommend = 0;
        // Category 0 is the leading "all" tab added by BaseTotalLessonPackageFragment.
        pageRequest.typeId = categoryId;
        final int seq = requestSeq;
        presenter.getLessonPackageIndex(pageRequest, new HandleErrorObserver<ApiResponse<PackageList>>() {
            @Override
            public void showError(int errCode, String msg) {
                super.showError(errCode, msg);
                // The spinner is stopped even for a stale reply; the page rollback below applies
                // only to the current sequence.
                binding.swipeRefreshLayout.setRefreshing(false);
                if (seq != requestSeq) return;
                // Example: a load-more that moved the page from 2 to 3 and then failed sets it
                // back to 2, so the next load-more asks for page 3 again; a failed page 1 leaves
                // the page at 1.
                if (pageRequest.page > 1) page = pageRequest.page - 1;
                if (adapter != null) adapter.loadMoreFail();
            }

            @Override
            public void onSuccess(ApiResponse<PackageList> apiResponse) {
                if (seq != requestSeq) return;
                showPackages(apiResponse.getData());
            }
        });
    }

    public void showPackages(PackageList packageList) {
        binding.swipeRefreshLayout.setRefreshing(false);
        if (!isAdded()) return;
        if (packageList == null) {
            // Same rollback as in showError; during a reload the page stays at 1 and reload stays
            // true, so the next load-more asks for page 1 again.
            if (!reload && page > 1) page--;
            adapter.loadMoreFail();
            return;
        }
        ArrayList<PackageList.PackageItem> packages = packageList.packages;
        if (packages == null) {
            if (!reload && page > 1) page--;
            adapter.loadMoreFail();
            return;
        }
        if (!reload) {
            adapter.addData(packages);
        } else {
            reload = false;
            adapter.setNewData(packages);
        }
        // Fewer items than a full page means there is nothing more to load
        if (packages.size() < 12)
            adapter.loadMoreEnd();
        else
            adapter.loadMoreComplete();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes that arrive before the view exists or after it is destroyed are
        // skipped; onResume covers the first load.
        if(!viewReady) return;
        if (isVisibleToUser) {
            refresh();
        }
    }
}
