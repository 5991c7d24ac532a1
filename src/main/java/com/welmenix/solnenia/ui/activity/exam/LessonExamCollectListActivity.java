/*
 * Loads the collected questions one page at a time through ExamPresenter and shows them in a list
 * with a swipe refresher and a load-more footer. Every request goes through loadPage, whose
 * success path passes showPage the page number it asked for. pageNo records the last page that
 * arrived, so load-more always asks for the page after it. Tapping a row hands all loaded
 * questions, not only the current page, to the pager screen.
 */
package com.welmenix.solnenia.ui.activity.exam;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivityLessonExamCollectListBinding;
import com.welmenix.solnenia.model.response.Question;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.ExamPresenter;
import com.welmenix.solnenia.request.PageRequest;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.welmenix.solnenia.ui.adapter.exam.LessonExamCollectListAdapter;

import java.util.ArrayList;

/**
 * The collected questions (list_collect), 12 a page, with pull-to-refresh and load-more. A tap
 * opens the questions in LessonExamCollectActivity at the tapped one. Reloads on resume, so
 * questions removed from the collection there disappear.
 */
public class LessonExamCollectListActivity extends BaseToolBarActivity {

    ActivityLessonExamCollectListBinding binding;
    private ExamPresenter presenter;
    private LessonExamCollectListAdapter adapter;
    /**
     * Holds the last page shown. It keeps its old value when a load fails or returns no data, so
     * the next load-more retries the same page.
     */
    private int pageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLessonExamCollectListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbarTitle("我的收藏");

        presenter = new ExamPresenter(this);
        adapter = new LessonExamCollectListAdapter(new ArrayList<>());
        adapter.setOnSelectListener(this::openQuestions);
        binding.swipeLayout.setOnRefreshListener(() -> loadPage(1));
        binding.swipeLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW);
        binding.recylerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter.setEmptyView(R.layout.view_empty, (ViewGroup) binding.recylerview.getParent());
        // Posted to the list so the request starts after the current layout pass. It asks for
        // pageNo + 1.
        adapter.setOnLoadMoreListener(() -> binding.recylerview.post(() -> loadPage(pageNo + 1)), binding.recylerview);
        binding.recylerview.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also performs the first load, since onResume follows onCreate.
        loadPage(1);
    }

    private void loadPage(int page) {
        PageRequest request = new PageRequest();
        request.page = page;
        addRequest(request);
        presenter.getCollectedQuestions(request, new HandleErrorObserver<ApiResponse<ArrayList<Question>>>() {
            @Override
            public void onSuccess(ApiResponse<ArrayList<Question>> response) {
                showPage(page, response.getData());
            }

            @Override
            public void showError(int errorCode, String errorMsg) {
                // On failure both the refresh spinner and the load-more footer are reset,
                // otherwise they would keep spinning.
                super.showError(errorCode, errorMsg);
                binding.swipeLayout.setRefreshing(false);
                adapter.loadMoreFail();
            }
        });
    }

    public void showPage(int page, ArrayList<Question> data) {
        if (isActivityGone()) {
            return;
        }
        binding.swipeLayout.setRefreshing(false);
        // A null data list is handled like a failure, and pageNo is not advanced.
        if (data == null) {
            adapter.loadMoreFail();
            return;
        }
        pageNo = page;
        // Page 1 replaces the list (on refresh or resume), and any later page is appended.
        if (page == 1) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // A page shorter than the 12 asked for is the last one.
        if (data.size() < 12) {
            // For example, 12 rows keeps load-more on, while 7 rows ends it.
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    private void openQuestions(int id) {
        Intent intent = new Intent(this, LessonExamCollectActivity.class);
        // Copied into a new ArrayList because the pager screen reads the extra back as an
        // ArrayList. The id chooses which page the pager opens at.
        intent.putExtra(LessonExamCollectActivity.EXTRA_DATA, new ArrayList<>(adapter.getData()));
        intent.putExtra(LessonExamCollectActivity.EXTRA_ID, id);
        startActivity(intent);
    }
}
