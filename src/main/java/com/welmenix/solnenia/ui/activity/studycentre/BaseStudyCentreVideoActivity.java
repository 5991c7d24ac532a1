/*
 * A paged, pull-to-refresh list of LiveCourse items that subclasses finish by overriding
 * createAdapter, to supply the row adapter, and loadData, to send the request for the current
 * page. Each request reports back through onDataLoaded or onLoadFailed. Two shared fields drive
 * paging: refresh sets page to 1 and reloading to true so the next result replaces the list, while
 * load-more raises page and the result is appended. A refresh runs on every resume, on a swipe and
 * on a RefreshEvent, but only for a logged-in user.
 */
package com.welmenix.solnenia.ui.activity.studycentre;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivityStudyCentreVideoBaseBinding;
import com.welmenix.solnenia.data.event.RefreshEvent;
import com.welmenix.solnenia.model.response.LiveCourse;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.presenter.MePresenter;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnenia.commonutil.DensityUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseStudyCentreVideoActivity extends BaseToolBarActivity {
    ActivityStudyCentreVideoBaseBinding binding;

    protected MePresenter presenter;
    private BaseQuickAdapter<LiveCourse, BaseViewHolder> adapter;
    /**
     * Stays true from refresh until a non-null result arrives; it picks setNewData over addData
     * and stops loadNextPage from advancing page.
     */
    private boolean reloading = false;
    protected  int page = 1;

    private void onRefresh() {
        refresh();
    }

    // 加载下一页
    private void onLoadMore () {
        // Defers the request until the adapter's load-more callback has returned.
        binding.recyclerView.post(() -> {
                loadNextPage();
        });
    }

    private void loadNextPage() {
        if(binding.refreshLayout.isRefreshing()){
            binding.refreshLayout.setRefreshing(false);
        }
        // After a failed reload, page 1 is asked for again.
        if(!reloading){
            page ++;
        }
        loadData();
    }

    /**
     * Rolls page back so the next load-more asks for the same page again, for example from 3 to 2;
     * page never drops below 1.
     */
    public void onLoadFailed () {
        binding.refreshLayout.setRefreshing(false);
        if(page > 1){
            page --;
        }
        if(adapter != null){
            adapter.loadMoreFail();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        refresh();
    }

    protected void refresh() {
        if(binding.refreshLayout.isRefreshing()){
            binding.refreshLayout.setRefreshing(false);
        }
        // With no logged-in user nothing is requested and the current list is left as it is.
        if(UserSessionManager.getInstance().isLoggedIn()){
            reloading = true;
            page = 1;
            loadData();
        }
    }

    /**
     * Empty hook: subclasses build the request from page and must end in onDataLoaded or
     * onLoadFailed.
     */
    protected void loadData(){

    }

    protected void initView () {
        presenter = new MePresenter(context);

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        adapter =  createAdapter();
        // The empty view is inflated into the RecyclerView's parent and shows when the adapter has
        // no data.
        adapter.setEmptyView(R.layout.view_empty, (ViewGroup) (binding.recyclerView.getParent()));
        adapter.openLoadAnimation();
        adapter.isFirstOnly(false);
        adapter.setOnLoadMoreListener(this::onLoadMore,binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every row gets 10dp on the left, right and bottom, and only the first row also
                // gets a 15dp top margin.
                int strict = DensityUtil.dpToPx(context,10.0F);
                int margin = DensityUtil.dpToPx(context,15.0F);

                int itemPosition = parent.getChildAdapterPosition(view);
                outRect.set(strict,itemPosition == 0? margin: 0, strict,strict);
            }
        });
    }

    /**
     * Must be overridden with a non-null adapter, because initView configures the returned object
     * straight away.
     */
    protected BaseQuickAdapter<LiveCourse,BaseViewHolder> createAdapter(){
        return  null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityStudyCentreVideoBaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    public void onDataLoaded(List<LiveCourse> list) {
        binding.refreshLayout.setRefreshing(false);

        // A null list is handled like a failed load: the page is rolled back and load-more shows
        // its failure state.
        if(list == null) {
            if(page > 1){
                page --;
            }
            adapter.loadMoreFail();
            return;
        }
        if(!reloading){
            adapter.addData(list);
        }else{
            reloading = false;
            adapter.setNewData(list);
        }

        // A short page ends paging: a page of 7 calls loadMoreEnd, while a full page of 12 leaves
        // load-more enabled.
        if(list.size() < 12) {
           adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }
}
