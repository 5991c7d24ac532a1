/*
 * Shows a paged, pull-to-refresh list of orders filtered by orderType, fetched through
 * OrderPresenter, and reloads only while a user is logged in. initView runs from onViewCreated and
 * builds the presenter and adapter. onResume and setUserVisibleHint start a full reload, and the
 * adapter's load-more callback asks for the next page. Both paths go through requestOrders, whose
 * result reaches onOrdersLoaded, and they share page and replaceOnLoad: a reload sets
 * replaceOnLoad so the next response replaces the list, and only a successful non-null response
 * clears it.
 */
package com.welmenix.solnenia.ui.fragment.order;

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
import com.welmenix.solnenia.databinding.FragmentMyOrderAllBinding;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.request.OrderListRequest;
import com.welmenix.solnenia.model.response.PackageOrder;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.OrderPresenter;
import com.welmenix.solnenia.ui.adapter.order.MyOrderAllAdapter;
import com.welmenix.solnenia.ui.fragment.BaseFragment;
import com.solnenia.commonutil.DensityUtil;

import java.util.ArrayList;

public class MyOrderAllFragment extends BaseFragment {

    public static final int STATUS_ALL = 0;
    public static final int STATUS_PENDING_PAYMENT = 1;
    public static final int STATUS_PAID = 2;
    public static final int STATUS_COMPLETED = 3;
    public static final int STATUS_CANCELLED = 4;

    FragmentMyOrderAllBinding binding;
    public OrderPresenter presenter;

    private MyOrderAllAdapter adapter;
    /**
     * True from a reload until a non-null response arrives. While it is true, responses replace
     * the items instead of being appended, and loadNextPage does not raise page, so page stays 1.
     */
    private boolean replaceOnLoad = false;
    private int orderType;
    /**
     * Set in initView. setUserVisibleHint checks it so that a visibility change before the view
     * exists never reaches reloadData, which uses binding and presenter.
     */
    private boolean viewReady = false;
    protected int page = 1;

    /**
     * orderType is kept in arguments too, so a fragment recreated by the system reads it back.
     */
    public static MyOrderAllFragment newInstance(int orderType) {
        MyOrderAllFragment fragment = new MyOrderAllFragment();
        fragment.orderType = orderType;
        Bundle args = new Bundle();
        args.putInt("orderType", orderType);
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

        // Both fields are set before requestOrders reads page, so this request asks for page 1 and
        // its response replaces the list.
        replaceOnLoad = true;
        page = 1;
        requestOrders();
    }

    private void initView() {
        if (getArguments() != null)
            orderType = getArguments().getInt("orderType", orderType);
        viewReady = true;
        presenter = new OrderPresenter(context);

        binding.swipeLayout.setOnRefreshListener(this::onPullRefresh);
        binding.swipeLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW);

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new MyOrderAllAdapter(new ArrayList<>());
        adapter.setEmptyView(R.layout.view_empty, (ViewGroup) binding.recyclerView.getParent());
        adapter.openLoadAnimation();
        adapter.isFirstOnly(false);
        // Fired by the adapter when the list scrolls near its end. loadMore posts the page request
        // to the RecyclerView instead of running it inside this callback.
        adapter.setOnLoadMoreListener(() -> {
            loadMore();
        }, binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every item gets 10dp on the left, right and bottom, and only adapter position 0
                // gets a 10dp top. The first item therefore sits 10dp below the top, and each
                // later item is spaced 10dp by the bottom inset of the one above it.
                int offset = DensityUtil.dp2px(context, 10);
                int topOffset = 0;
                if (parent.getChildAdapterPosition(view) == 0)
                    topOffset = offset;
                outRect.set(offset, topOffset, offset, offset);
            }
        });
    }

    private void onPullRefresh() {
        reloadData();
    }

    private void loadMore() {
        binding.recyclerView.post(this::loadNextPage);
    }

    private void loadNextPage() {
        if (binding.swipeLayout.isRefreshing())
            binding.swipeLayout.setRefreshing(false);

        // page is raised before the request and lowered again if that request fails, so a retry
        // asks for the same page; after a failed reload, that is page 1.
        if (!replaceOnLoad)
            page++;
        requestOrders();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyOrderAllBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // getUserVisibleHint is true unless a host has set it false. Pages hidden in a pager skip
        // the reload here and get it from setUserVisibleHint once they are marked visible.
        if (getUserVisibleHint()) {
            reloadData();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    protected void requestOrders() {
        OrderListRequest request = new OrderListRequest();
        request.page = page;
        request.typeId = orderType;
        // Captured so the callback knows which page this request asked for, even if page moves on
        // before the answer comes.
        final int requestedPage = page;

        presenter.getOrderList(request, new HandleErrorObserver<ApiResponse<ArrayList<PackageOrder>>>() {
            @Override
            public void showError(int errorCode, String msg) {
                super.showError(errorCode, msg);
                // Lowers page only for a later page that no newer reload or load-more has moved
                // since. For example, page 3 failing while page is still 3 leaves page at 2, but
                // if a reload has reset page to 1, page is left alone.
                if (requestedPage > 1 && page == requestedPage)
                    page--;
                if (adapter != null)
                    adapter.loadMoreFail();
            }

            @Override
            public void onSuccess(ApiResponse<ArrayList<PackageOrder>> result) {
                onOrdersLoaded(result.getData());
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if(!viewReady)
            return;

        if (isVisibleToUser) {
            reloadData();
        }
    }

    public void onOrdersLoaded(ArrayList<PackageOrder> lists) {
        binding.swipeLayout.setRefreshing(false);
        if (!isAdded())
            return;

        // A null body leaves the items unchanged and goes to loadMoreFail, the same call made in
        // showError.
        if (lists == null) {
            // Undoes the raise made by loadNextPage; for example, a null page 3 sets page back to
            // 2. During a reload page is already 1 and replaceOnLoad stays true, so the next
            // attempt asks for page 1 again.
            if (!replaceOnLoad && page > 1)
                page--;
            adapter.loadMoreFail();
            return;
        }
        if (!replaceOnLoad) {
            adapter.addData(lists);
        } else {
            replaceOnLoad = false;
            adapter.setNewData(lists);
        }

        // 12 is taken as the page size. Fewer items, including zero, go to loadMoreEnd, and 12 or
        // more go to loadMoreComplete.
        if (lists.size() < 12) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }
}
