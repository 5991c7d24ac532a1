/*
 * Shows a paged, pull-to-refresh list of question records for one category, loaded through
 * QuestionPresenter, and reloads only while a user is logged in. initView is called from
 * onViewCreated; it builds the presenter and adapter and wires refresh and load-more, and onResume
 * and setUserVisibleHint call reloadData. Reloads and load-more both go through requestQuestions,
 * whose data reaches onQuestionsLoaded. page and replaceOnLoad are shared across these methods: a
 * reload resets page to 1 and sets replaceOnLoad, so the first successful response replaces the
 * list and later pages are appended.
 */
package com.welmenix.solnenia.ui.fragment.question;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.FragmentMyQuestionIndexBinding;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.request.ReplyPageRequest;
import com.welmenix.solnenia.model.response.UpdateRecordList;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.QuestionPresenter;
import com.welmenix.solnenia.ui.adapter.question.QuestionIndexAdapter;
import com.welmenix.solnenia.ui.fragment.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class MyQuestionIndexFragment extends BaseFragment {

    FragmentMyQuestionIndexBinding binding;
    private QuestionIndexAdapter adapter;
    /**
     * Cleared only by a successful non-null response. Until then each load request asks for page 1
     * and replaces the list.
     */
    private boolean replaceOnLoad = false;
    QuestionPresenter presenter;
    /**
     * Used both as the adapter's status type and as the request's replyType.
     */
    private int category;

    protected int page = 1;
    private boolean viewReady = false;
    private void initView() {
        if (getArguments() != null)
            category = getArguments().getInt("category", category);
        viewReady = true;
        presenter = new QuestionPresenter(context);

        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
            }
        });
        binding.swipeLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW);

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new QuestionIndexAdapter(new ArrayList<>());
        // category is the one newInstance set, read back from the arguments after a recreation.
        adapter.setStatusType(category);
        adapter.setEmptyView(R.layout.view_empty, (ViewGroup) binding.recyclerView.getParent());
        adapter.openLoadAnimation();
        adapter.isFirstOnly(false);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page request is posted so that it runs after the adapter's load-more
                // callback returns.
                binding.recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        if(binding.swipeLayout.isRefreshing())
                            binding.swipeLayout.setRefreshing(false);

                        // page is lowered again if this request fails, so a retry asks for the
                        // same page; after a failed reload, that is page 1.
                        if(!replaceOnLoad)
                            page++;
                        requestQuestions();
                    }
                });
            }
        }, binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * category is kept in arguments too, so it survives the system recreating the fragment.
     */
    public static MyQuestionIndexFragment newInstance(int category) {
        MyQuestionIndexFragment fragment = new MyQuestionIndexFragment();
        fragment.category = category;
        Bundle args = new Bundle();
        args.putInt("category", category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyQuestionIndexBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The hint is true unless a host has cleared it. Pages hidden in a pager therefore skip
        // this reload and get one when setUserVisibleHint marks them visible.
        if (getUserVisibleHint()) {
            reloadData();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    protected void requestQuestions() {
        ReplyPageRequest request = new ReplyPageRequest();
        request.page = page;
        request.replyType = category;
        presenter.getQaIndex(request, new HandleErrorObserver<ApiResponse<UpdateRecordList>>() {
            @Override
            public void showError(int errorCode, String msg) {
                super.showError(errorCode, msg);
                if(adapter != null)
                    adapter.loadMoreFail();
                // request.page is the page this request asked for, and page is lowered only if
                // nothing has moved it since. For example, page 4 failing while page is still 4
                // leaves page at 3, while a reload that has reset page to 1 is kept.
                if (request.page > 1 && page == request.page)
                    page--;

                binding.swipeLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(ApiResponse<UpdateRecordList> result) {
                onQuestionsLoaded(result.getData());
            }
        });
    }

    public void onQuestionsLoaded(UpdateRecordList result) {
        // The spinner is stopped even when the fragment is no longer added and the data is then
        // dropped.
        binding.swipeLayout.setRefreshing(false);
        if (!isAdded())
            return;

        // A null body and a null records list are handled alike: the items stay as they are and
        // loadMoreFail is called.
        if(result == null) {
            // Undoes the raise made by the load-more runnable, for example page 2 back to 1.
            // During a reload page stays 1 and replaceOnLoad stays true.
            if(!replaceOnLoad && page > 1)
                page--;
            adapter.loadMoreFail();
            return;
        }

        ArrayList<UpdateRecordList.UpdateRecord> lists = result.records;
        if(lists == null) {
            if(!replaceOnLoad && page > 1)
                page--;
            adapter.loadMoreFail();
            return;
        }

        // Load-more results are appended. For a reload, the list is swapped in and replaceOnLoad
        // is cleared, so later pages append.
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

    /**
     * reload data from network
     */
    protected void reloadData() {
        //没登录就不获取数据了
        if (!UserSessionManager.getInstance().isLoggedIn()) {
            return;
        }
        // Hides the pull-to-refresh spinner as the request starts. onQuestionsLoaded and showError
        // hide it again when the answer comes.
        if (binding.swipeLayout.isRefreshing())
            binding.swipeLayout.setRefreshing(false);

        // Set before requestQuestions reads page, so this request asks for page 1 and its response
        // replaces the items.
        replaceOnLoad = true;
        page = 1;
        requestQuestions();
    }
}
