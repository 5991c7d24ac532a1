/*
 * Searches lessons by keyword and pages the results into a RecyclerView. search stores the keyword
 * and, once the view exists, loads page 1. Both pull-to-refresh and load-more go through loadPage.
 * Each answer is checked against the keyword that was current when its request was sent, so a late
 * answer to an older search cannot overwrite newer results. A first-page answer replaces the list
 * and the count line, a later page is appended, and the page size decides whether more pages are
 * offered.
 */
package com.welmenix.solnenia.ui.fragment.lesson;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.FragmentSearchResultBinding;
import com.welmenix.solnenia.model.response.CourseInfo;
import com.welmenix.solnenia.model.response.StatisticsInfo;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.LessonPresenter;
import com.welmenix.solnenia.request.SearchRequest;
import com.welmenix.solnenia.tool.OpenLessonTool;
import com.welmenix.solnenia.ui.adapter.lesson.SearchResultAdapter;
import com.welmenix.solnenia.ui.fragment.BaseFragment;
import com.solnenia.commonutil.ClickUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The lessons found for a keyword, 12 to a page with load-more and pull-to-refresh; the count line
 * shows the server's total, and a tap opens the lesson through OpenLessonTool.
 */
public class SearchResultFragment extends BaseFragment {
    /**
     * SearchRequest always asks for 12 lessons a page; a shorter page is the last one.
     */
    private static final int PAGE_SIZE = 12;

    FragmentSearchResultBinding binding;
    private SearchResultAdapter adapter;
    private LessonPresenter presenter;
    /**
     * Null until search is called; loadPage does nothing but stop the spinner while it is empty.
     */
    private String keyword;
    /**
     * The last page that loaded successfully; load-more asks for the one after it.
     */
    private int page = 1;

    /**
     * No arguments are needed: the keyword arrives later through search.
     */
    public static SearchResultFragment newInstance() {
        return new SearchResultFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentSearchResultBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new LessonPresenter(context);

        adapter = new SearchResultAdapter(new ArrayList<>());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The empty view is placed in the RecyclerView's parent and appears when a result list is
        // empty.
        adapter.setEmptyView(R.layout.view_empty, (ViewGroup) binding.recyclerView.getParent());
        adapter.setOnLoadMoreListener(() -> loadPage(page + 1), binding.recyclerView);
        adapter.setOnItemClickListener((quickAdapter, itemView, position) -> {
            if (ClickUtil.isFastClick()) {
                return;
            }
            CourseInfo item = adapter.getItem(position);
            if (item != null) {
                new OpenLessonTool(context).setLessonId(item.getId()).openLesson();
            }
        });
        binding.recyclerView.setAdapter(adapter);

        binding.swipeLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW);
        // A pull reloads page 1 for the current keyword, which also refreshes the count line.
        binding.swipeLayout.setOnRefreshListener(() -> loadPage(1));
        // The count line stays blank until a first page answers.
        binding.numberText.setText("");

        // A search started before the view existed runs now.
        if (!TextUtils.isEmpty(keyword)) {
            loadPage(1);
        }
    }

    /**
     * Starts a new search from the first page; the old results are replaced when it answers.
     */
    public void search(String keyword) {
        this.keyword = keyword;
        // Before onViewCreated has run, only the keyword is kept; onViewCreated then starts the
        // load itself.
        if (binding != null && presenter != null) {
            binding.swipeLayout.setRefreshing(true);
            loadPage(1);
        }
    }

    private void loadPage(final int pageNo) {
        if (TextUtils.isEmpty(keyword)) {
            binding.swipeLayout.setRefreshing(false);
            return;
        }
        SearchRequest request = new SearchRequest();
        // The keyword is captured per request. For example, if "a" is searched and then "b" before
        // "a" answers, the answer for "a" fails the equals check and is dropped.
        final String requestKeyword = keyword;
        request.keyword = keyword;
        request.page = pageNo;
        addRequest(request);
        presenter.searchCourseList(request, new HandleErrorObserver<ApiResponse<StatisticsInfo>>() {
            @Override
            public void onSuccess(ApiResponse<StatisticsInfo> response) {
                if (isActivityInvalid() || binding == null || !requestKeyword.equals(keyword)) {
                    return;
                }
                binding.swipeLayout.setRefreshing(false);
                StatisticsInfo info = response.getData();
                // Missing data counts as an empty page, which shows the empty view on page 1 or
                // ends load-more on a later page.
                List<CourseInfo> lessons = info == null || info.getDatainfo() == null
                        ? new ArrayList<>() : info.getDatainfo();
                // The page number is updated only on success, so a failed load-more retries the
                // same number.
                page = pageNo;
                if (pageNo == 1) {
                    binding.numberText.setText("共找到" + (info == null ? 0 : info.getSum()) + "门相关课程");
                    // The first page gets a copy, so later addData calls never change the list
                    // returned by the response.
                    adapter.setNewData(new ArrayList<>(lessons));
                } else {
                    adapter.addData(lessons);
                }
                // For example, a page of 12 lessons leaves load-more open, while 5 or 0 lessons
                // end it.
                if (lessons.size() < PAGE_SIZE) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
            }

            @Override
            public void showError(int errorCode, String errorMsg) {
                super.showError(errorCode, errorMsg);
                // Errors for a keyword that has since been replaced are ignored, as in onSuccess.
                if (binding == null || !requestKeyword.equals(keyword)) {
                    return;
                }
                binding.swipeLayout.setRefreshing(false);
                // A failed first page only stops the spinner; a failed later page marks the
                // load-more row as failed.
                if (pageNo > 1) {
                    adapter.loadMoreFail();
                }
            }
        });
    }
}
