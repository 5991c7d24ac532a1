/*
 * Lists system notices inside BaseMessageFragment's paging and display. createAdapter supplies a
 * SystemMessageAdapter with no click handling, and requestData fetches the inherited page through
 * getSystemNotices and passes the body to showResult.
 */
package com.welmenix.solnenia.ui.fragment.me;

import com.welmenix.solnenia.request.MessageListParams;
import com.welmenix.solnenia.model.response.CommentPage;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.ui.adapter.me.SystemMessageAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统通知
 */
public class SystemNoticeFragment extends BaseMessageFragment {

    public static SystemNoticeFragment newInstance() {
        return new SystemNoticeFragment();
    }

    @Override
    protected BaseQuickAdapter<CommentPage.CommentItem, BaseViewHolder> createAdapter() {
        List<CommentPage.CommentItem> list = new ArrayList<>();
        return new SystemMessageAdapter(list);
    }

    @Override
    protected void requestData() {
        MessageListParams request = new MessageListParams();
        request.page = page;
        // Only the success case is overridden; failures are left to the observer's own handling.
        presenter.getSystemNotices(request, new HandleErrorObserver<ApiResponse<CommentPage>>() {
            @Override
            public void onSuccess(ApiResponse<CommentPage> response) {
                showResult(response.getData());
            }
        });
    }
}
