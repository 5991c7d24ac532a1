/*
 * Shows the user's collected courses (type 1) in a two-column paged grid with pull-to-refresh and
 * load-more. onViewCreated sets up the grid, then setupRecyclerView creates the presenter and
 * adapter, and page 1 is requested. onRefresh and visibility changes restart from page 1 with
 * isReloading set, while onLoadMoreRequested posts a step to the next page. All requests go
 * through initData, whose callback sends the list to showCollects or rolls page back on error. The
 * page and isReloading fields together decide whether a result replaces or extends the list.
 */
package com.welmenix.solnenia.ui.fragment.me;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.FragmentMyCollectLessonBinding;
import com.welmenix.solnenia.request.TypedPageRequest;
import com.welmenix.solnenia.model.response.CourseResponse;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.MePresenter;
import com.welmenix.solnenia.ui.adapter.me.MyCollectLessonAdapter;
import com.welmenix.solnenia.ui.fragment.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnenia.commonutil.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏界面->课程
 * A simple {@link Fragment} subclass.
 */
public class MyCollectLessonFragment extends BaseFragment  implements
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener{


    FragmentMyCollectLessonBinding binding;

    MePresenter presenter;

    private MyCollectLessonAdapter adapter;
    /**
     * Page for the next request. It is 1 after a refresh, and load-more raises it before sending,
     * so a failed load-more rolls it back.
     */
    private int page=1;
    /**
     * Set by a refresh and cleared only when a non-null list arrives. While it is true, results
     * replace the adapter data and load-more keeps page unchanged.
     */
    private boolean isReloading = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyCollectLessonBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onRefresh() {
        if (binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        isReloading = true;
        page=1;//刷新则请求第一页数据
        initData();
    }


    /**
     * Guards setUserVisibleHint, which may run before the binding and presenter have been created.
     */
    private boolean isViewCreated = false;
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        binding.swipeRefreshLayout.setOnRefreshListener(this);// 设置刷新监听
        binding.swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW);//设置刷新动画颜色
        //设置RecyclerView
        binding.recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setAutoMeasureEnabled(true);
        binding.recyclerView.setLayoutManager(layoutManager);

        setupRecyclerView();

        initData();
    }

    /**
     * 创建RecyclerView列表
     */
    private void setupRecyclerView() {
        List<CourseResponse> list = new ArrayList<>();
        // The presenter is created here, so setupRecyclerView must run before the initData call in
        // onViewCreated.
        presenter = new MePresenter(context);
        adapter = new MyCollectLessonAdapter(list);
        // The empty layout goes into the RecyclerView's parent and shows whenever the adapter has
        // no items.
        adapter.setEmptyView(R.layout.view_empty, (ViewGroup) binding.recyclerView.getParent());
        adapter.openLoadAnimation();
        adapter.isFirstOnly(false);
        adapter.setOnLoadMoreListener(this, binding.recyclerView);

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int padding = DensityUtil.dpToPx(getContext(), 5.0F);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                int paddingLeft = padding * 2;
                int paddingRight = padding * 2;
                // Even adapter positions sit in the left column, odd positions in the right. With
                // 5dp padding, each cell gets 10dp on its outer side and 5dp toward the other
                // column, giving a 10dp middle gap and 10dp above every row.
                if (childAdapterPosition % 2 == 0) {
                    paddingRight = padding;
                } else {
                    paddingLeft = padding;
                }
                outRect.set(paddingLeft, padding * 2, paddingRight, 0);
            }
        });
    }

    private void initData(){
        TypedPageRequest request = new TypedPageRequest();
        // The typeId value selects which kind of collection the server returns.
        request.typeId = "1";//课程类型，1:课程, 3:波波球
        request.page = page + "";
        presenter.getWrongCollectList(request, new HandleErrorObserver<ApiResponse<List<CourseResponse>>>() {
            @Override
            public void showError(int errorCode, String message) {
                super.showError(errorCode, message);
                binding.swipeRefreshLayout.setRefreshing(false);
                // The page > 1 check keeps page at 1 or more: if page 1 itself fails, it stays 1
                // rather than dropping to 0.
                if (!isReloading && page > 1) {
                    page--;
                }
                if (adapter != null) {
                    adapter.loadMoreFail();//显示加载更多失败按钮
                }
            }
            @Override
            public void onSuccess(ApiResponse<List<CourseResponse>> response) {
                showCollects(response.getData());
            }
        });
    }

    public static MyCollectLessonFragment newInstance() {
        return new MyCollectLessonFragment();
    }

    @Override
    public void onLoadMoreRequested() {
        // The work is posted to the view's message queue and runs after the load-more callback has
        // returned.
        binding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
                // Advanced before the request is sent; after a failed reload, page 1 is asked for
                // again.
                if (!isReloading) {
                    page++;//加载下一页
                }
                initData();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Until the view exists, onViewCreated handles the first load. Later, every time the
        // fragment becomes visible, the list reloads from page 1.
        if (!isViewCreated) {
            return;
        }
        if (isVisibleToUser) {
            onRefresh();//只有当是当前可视 才请求初始化数据
        }
    }

    /**
     * Handles each successful response. A null list rolls back the same way as an error, paged
     * results are appended, and a refresh result replaces the list and clears isReloading.
     */
    public void showCollects(List<CourseResponse> courseList) {
        binding.swipeRefreshLayout.setRefreshing(false);
        // If the fragment was detached during the request, the adapter is not updated.
        if (!isAdded()) {
            return;
        }

        if (courseList == null) {
            if (!isReloading && page > 1) {
                page--;
            }
            adapter.loadMoreFail();
            return;
        }
        if (!isReloading) {
            adapter.addData(courseList);//分页加载
        } else {
            isReloading = false;
            adapter.setNewData(courseList);
        }

        // A page with fewer than 12 items ends load-more: 5 items stops it, while 12 leaves it
        // open, so a last page holding exactly 12 is followed by one more request.
        if (courseList.size() < 12) {//因为每页返回12条数据
            adapter.loadMoreEnd();//已加载全部数据
        } else {
            adapter.loadMoreComplete();//继续加载
        }
    }
}
