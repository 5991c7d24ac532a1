/*
 * Lists exam summaries with wrong answers for one lesson id in a pull-to-refresh list that loads
 * page by page. refreshData restarts at page 1 and sets refreshing, and loadNextPage moves pageNo
 * on. Both go through requestErrors, whose success path is showErrors and whose failure path rolls
 * pageNo back. The refreshing flag decides whether a result replaces the list or is added to it,
 * and is cleared once a refresh result arrives. A refresh runs on every onResume, but only while a
 * user is logged in.
 */
package com.welmenix.solnenia.ui.activity.exam;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.data.request.LessonQuesErrorsListRequest;
import com.welmenix.solnenia.model.response.ExamSummary;
import com.welmenix.solnenia.databinding.ActivityLessonQuesErrorsListBinding;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.ExamPresenter;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.welmenix.solnenia.ui.adapter.exam.LessonQuesErrorsListAdapter;
import com.solnenia.commonutil.DensityUtil;

import java.util.ArrayList;

public class LessonQuesErrorsListActivity extends BaseToolBarActivity {

    public static final String EXTRA_ID = "id";

    private String lessonId;

    ActivityLessonQuesErrorsListBinding binding;

    private LessonQuesErrorsListAdapter adapter;
    /**
     * Stays true after a failed refresh, so the next load-more asks for page 1 again instead of
     * advancing.
     */
    private boolean refreshing = false;
    /**
     * The page number last requested; it starts at 1 and is reset to 1 by each refresh.
     */
    private int pageNo = 1;

    ExamPresenter presenter;

    private void initView() {

        setToolbarTitle("错题重做");

        Intent intent = getIntent();
        lessonId = intent.getStringExtra(EXTRA_ID);

        presenter = new ExamPresenter(this);

        adapter = new LessonQuesErrorsListAdapter(new ArrayList<>());

        binding.swipeLayout.setOnRefreshListener(() -> onRefresh());
        binding.swipeLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW);

        binding.recylerview.setHasFixedSize(true);
        binding.recylerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // The empty view is shown while the adapter holds no items.
        adapter.setEmptyView(R.layout.view_empty, (ViewGroup) binding.recylerview.getParent());
        adapter.openLoadAnimation();
        adapter.isFirstOnly(false);
        adapter.setOnLoadMoreListener(() -> onLoadMore(), binding.recylerview);
        binding.recylerview.setAdapter(adapter);

        binding.recylerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every item except the first gets a 10 dp top margin, which leaves a gap between
                // cards and none above the list.
                int margin = DensityUtil.dp2px(context, 10.0F);
                if (parent.getChildAdapterPosition(view) > 0)
                    outRect.top = margin;
            }
        });
    }

    private void requestErrors() {

        LessonQuesErrorsListRequest request = new LessonQuesErrorsListRequest();
        request.page = pageNo;
        request.lessonId = lessonId;
        presenter.getQuestionErrors(request, new HandleErrorObserver<ApiResponse<ArrayList<ExamSummary>>>() {
            @Override
            public void onSuccess(ApiResponse<ArrayList<ExamSummary>> data) {
                showErrors(data.getData());
            }

            @Override
            public void showError(int errorCode, String errorMessage) {
                super.showError(errorCode, errorMessage);

                // A failed load-more hands its page back: with pageNo 3 it drops to 2, so the next
                // load-more asks for 3 again.
                if (!refreshing && pageNo > 1)
                    --pageNo;

                if (binding.swipeLayout != null)
                    binding.swipeLayout.setRefreshing(false);

                if (adapter != null)
                    adapter.loadMoreFail();
            }
        });

    }

    private void onRefresh() {

        refreshData();
    }

    private void onLoadMore() {

        // The load is posted so it runs after the current layout pass and not inside the adapter's
        // load-more callback.
        binding.recylerview.post(() -> {
            loadNextPage();
        });
    }

    private void loadNextPage() {

        if (binding.swipeLayout.isRefreshing())
            binding.swipeLayout.setRefreshing(false);

        // After a failed refresh, page 1 is asked for again.
        if (!refreshing)
            ++pageNo;
        requestErrors();
    }

    private void refreshData() {

        if (binding.swipeLayout.isRefreshing())
            binding.swipeLayout.setRefreshing(false);

        // When nobody is logged in nothing is requested and the list keeps its current items.
        if (UserSessionManager.getInstance().isLoggedIn()) {

            refreshing = true;
            pageNo = 1;
            requestErrors();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityLessonQuesErrorsListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
    }

    @Override
    public void onResume() {
        super.onResume();

        refreshData();
    }

    public void showErrors(ArrayList<ExamSummary> data) {

        if (binding.swipeLayout != null)
            binding.swipeLayout.setRefreshing(false);

        if (data == null) {
            // A null result is handled like a failed request: the page number is rolled back and
            // load-more is marked failed.
            if (!refreshing && pageNo > 1)
                --pageNo;
            adapter.loadMoreFail();
            return;
        }

        if (!refreshing) {
            //加载更多
            adapter.addData(data);
        } else {
            refreshing = false;
            adapter.setNewData(data);
        }

        // A page with fewer than 12 items ends loading; 7 items stop further load-more, while
        // exactly 12 allow another request.
        if (data.size() < 12)
            adapter.loadMoreEnd();
        else
            adapter.loadMoreComplete();
    }

}
