/*
 * Shows the user's collected items of type 3 in a two-column paged grid with pull-to-refresh and
 * load-more. onViewCreated builds the grid, presenter and adapter, then loads page 1. A swipe, or
 * the fragment becoming visible again, calls onRefresh, which resets page and marks a reload.
 * Reaching the end of the list posts loadNextPage. Each path ends in initData, whose callback
 * passes the list to showCollects or rolls page back on error; the shared page and isReloading
 * fields decide whether a result replaces or extends the list.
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
import com.welmenix.solnenia.databinding.FragmentMyCollectBoBinding;
import com.welmenix.solnenia.request.TypedPageRequest;
import com.welmenix.solnenia.model.response.CourseResponse;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.MePresenter;
import com.welmenix.solnenia.ui.adapter.me.MyCollectBoAdapter;
import com.welmenix.solnenia.ui.fragment.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnenia.commonutil.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 波波球收藏
 * A simple {@link Fragment} subclass.
 */
public class MyCollectBoFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    FragmentMyCollectBoBinding binding;

    MePresenter presenter;

    private MyCollectBoAdapter adapter;
    /**
     * Next page to request. Refresh resets it to 1, and load-more advances it before sending; a
     * failed page load steps it back so a retry requests the same page.
     */
    private int page=1;
    /**
     * True from a refresh until a non-null list arrives. While it is set, the next result replaces
     * the list instead of being appended, and load-more does not advance page.
     */
    private boolean isReloading = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyCollectBoBinding.inflate(getLayoutInflater(), container, false);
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
     * setUserVisibleHint can be called before onViewCreated; this flag keeps that call away from
     * the binding and presenter until they exist.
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

        // Created before initData at the end of this method, because every load goes through the
        // presenter.
        presenter = new MePresenter(context);
        setupRecyclerView();

        initData();
    }

    /**
     * 创建RecyclerView列表
     */
    private void setupRecyclerView() {
        List<CourseResponse> list = new ArrayList<>();
        adapter = new MyCollectBoAdapter(list);
        // The empty layout is attached to the RecyclerView's parent and shows while the adapter
        // holds no items.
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
                // Even positions are the left column and odd positions the right. With padding =
                // 5dp, the left cell gets 10dp outside and 5dp inside, and the right cell the
                // mirror. So both outer edges and the 5+5dp gap between columns come to 10dp, and
                // each row gets 10dp above it.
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
        request.typeId = "3";//课程类型，1:课程, 3:波波球
        request.page = page + "";
        presenter.getWrongCollectList(request, new HandleErrorObserver<ApiResponse<List<CourseResponse>>>() {
            @Override
            public void showError(int errorCode, String message) {
                super.showError(errorCode, message);
                binding.swipeRefreshLayout.setRefreshing(false);
                // Load-more advanced page before sending, so stepping back makes the next
                // load-more request the same page. A failed refresh leaves isReloading set.
                if (!isReloading) {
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
    public void showCollects(List<CourseResponse> courseList) {
        binding.swipeRefreshLayout.setRefreshing(false);
        // The fragment may have been detached while the request ran; in that case the adapter is
        // left untouched.
        if (!isAdded()) {
            return;
        }

        // A null list is treated as a failed load, with the same page rollback as an error.
        if (courseList == null) {
            if (!isReloading) {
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


        // A short page means nothing remains: 7 items ends load-more, while exactly 12 keeps it
        // open, so a final full page costs one more request.
        if (courseList.size() < 12) {//因为每页返回12条数据
            adapter.loadMoreEnd();//已加载全部数据
        } else {
            adapter.loadMoreComplete();//继续加载
        }
    }

    private void loadNextPage(){
        if (binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        // While a reload is still pending, page stays at 1, so this load retries the first page
        // instead of skipping ahead.
        if (!isReloading) {
            page++;//加载下一页
        }
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Posting defers the load to the view's message queue, so it runs after this callback
        // returns.
        binding.recyclerView.post(this::loadNextPage);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists, onViewCreated makes the first load; after that, each time the
        // fragment becomes visible the list is reloaded from page 1.
        if (!isViewCreated) return;
        if (isVisibleToUser) {
            onRefresh();
        }
    }

    public static MyCollectBoFragment newInstance() {
        return new MyCollectBoFragment();
    }
}
