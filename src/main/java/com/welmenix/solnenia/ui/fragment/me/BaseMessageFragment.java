/*
 * Shows a paged list of comment items with pull-to-refresh and load-more, where subclasses provide
 * the adapter and the actual request. page and reloading carry the paging state: a refresh sets
 * page 1 and marks a reload, load-more increments page unless a reload is pending, and a failure
 * takes the increment back. showResult and onLoadError are the protected entry points for a
 * finished request. A successful reload replaces the data, a normal page is appended, and a page
 * shorter than 12 items ends loading.
 */
package com.welmenix.solnenia.ui.fragment.me;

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
import com.welmenix.solnenia.model.response.CommentPage;
import com.welmenix.solnenia.databinding.FragmentBaseMessageBinding;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.presenter.MePresenter;
import com.welmenix.solnenia.ui.fragment.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnenia.commonutil.DensityUtil;

public abstract class BaseMessageFragment extends BaseFragment {

    FragmentBaseMessageBinding binding;
    protected MePresenter presenter;

    /**
     * One-based page of the last requested page.
     */
    protected int page = 1;
    /**
     * True from refreshData until a reload succeeds; while set, page stays at 1 and results
     * replace the list.
     */
    protected boolean reloading = false;

    private BaseQuickAdapter<CommentPage.CommentItem, BaseViewHolder> adapter;

    private void initView() {

        adapter = createAdapter();

        presenter = new MePresenter(context);

        // Pull-to-refresh goes through refreshData, which does nothing when the user isn't logged
        // in.
        binding.swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        binding.swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter.setEmptyView(R.layout.view_empty, (ViewGroup) binding.recyclerView.getParent());
        adapter.openLoadAnimation();
        adapter.isFirstOnly(false);
        adapter.setOnLoadMoreListener(this::onLoadMore, binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int hs = DensityUtil.dip2px(context, 10.0F);
                int bs = DensityUtil.dip2px(context, 20.0F);
                outRect.left = hs;
                // Items get 10dp side margins and a 20dp bottom gap; no top offset is set.
                outRect.bottom = bs;
                outRect.right = hs;
            }
        });
    }

    private void onRefresh() {
        refreshData();
    }

    private void onLoadMore() {
        // Posted to the RecyclerView so the next page is requested after the current layout pass
        // rather than inside the adapter's callback.
        binding.recyclerView.post(this::loadNextPage);
    }

    private void loadNextPage() {
        // Stops the refresh spinner so both indicators are never shown at once.
        if (binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        // After a failed reload, page 1 is asked for again.
        if (!reloading) {
            page++;
        }
        requestData();
    }

    protected abstract void requestData();

    /**
     * Also turns the load-more footer into its failed state; the adapter check covers a call
     * before initView.
     */
    protected void onLoadError() {
        binding.swipeRefreshLayout.setRefreshing(false);
        rollbackFailedRequest();
        if (adapter != null) {
            adapter.loadMoreFail();
        }
    }

    /**
     * Undoes loadNextPage's increment, e.g. page 3 becomes 4 on load-more and returns to 3 on
     * failure, so a retry asks for 4 again.
     */
    private void rollbackFailedRequest() {
        if (!reloading) {
            page--;
        }
    }

    protected void refreshData() {
        // Does nothing for a logged-out user, leaving page and reloading untouched.
        if (!UserSessionManager.getInstance().isLoggedIn()) {
            return;
        }
        if (binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        reloading = true;
        page = 1;
        requestData();
    }

    protected void showResult(CommentPage result) {

        // The spinner is stopped before the isAdded check, so it also stops for a detached
        // fragment.
        binding.swipeRefreshLayout.setRefreshing(false);

        if (!isAdded()) {
            return;
        }

        // A null result or null list counts as a failure: the page increment is undone and the
        // footer shows the failed state.
        if (result == null) {
            rollbackFailedRequest();
            adapter.loadMoreFail();
            return;
        }

        if (result.list == null) {
            rollbackFailedRequest();
            adapter.loadMoreFail();
            return;
        }
        if (!reloading) {
            adapter.addData(result.list);
        } else {
            reloading = false;
            adapter.setNewData(result.list);
        }

        // A full page of 12 or more keeps load-more open; e.g. 7 items call loadMoreEnd and no
        // further page is requested.
        if (result.list.size() < 12) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    protected abstract BaseQuickAdapter<CommentPage.CommentItem, BaseViewHolder> createAdapter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBaseMessageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads page 1 on every resume of the visible tab.
        if (getUserVisibleHint()) {
            refreshData();
        }
    }

    /**
     * Guards setUserVisibleHint, which can be called before the view and adapter exist.
     */
    private boolean viewCreated = false;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        initView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!viewCreated) {
            return;
        }
        if (isVisibleToUser) {
            refreshData();
        }
    }


}
