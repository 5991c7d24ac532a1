/*
 * Lists organization notices inside BaseMessageFragment's paging and display, supplying the
 * adapter and the request. createAdapter builds a SchoolMessageAdapter whose click handler opens
 * SchoolMessageDetailActivity for the tapped item. requestData fetches the inherited page through
 * getMessages and hands the body to showResult.
 */
package com.welmenix.solnenia.ui.fragment.me;

import android.content.Intent;
import android.view.View;

import com.welmenix.solnenia.request.MessageListParams;
import com.welmenix.solnenia.model.response.CommentPage;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.ui.activity.me.SchoolMessageDetailActivity;
import com.welmenix.solnenia.ui.adapter.me.SchoolMessageAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 机构通知
 */
public class OrganizationFragment extends BaseMessageFragment {

    /**
     * 打开详情界面
     */
    private void onItemClick(BaseQuickAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        // The item is read from the adapter captured when it was created; a position with no item
        // does nothing.
        CommentPage.CommentItem item = (CommentPage.CommentItem) adapter.getItem(position);
        if (item == null) {
            return;
        }
        Intent intent = new Intent(context, SchoolMessageDetailActivity.class);
        // The whole item is passed under the "data" key for the detail screen to read.
        intent.putExtra("data", item);
        context.startActivity(intent);
    }

    public static OrganizationFragment newInstance() {
        return new OrganizationFragment();
    }


    @Override
    protected BaseQuickAdapter<CommentPage.CommentItem, BaseViewHolder> createAdapter() {
        List<CommentPage.CommentItem> list = new ArrayList<>();
        BaseQuickAdapter adapter = new SchoolMessageAdapter(list);
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter, adapter1, view, position));
        return adapter;
    }

    @Override
    protected void requestData() {
        MessageListParams request = new MessageListParams();
        // page is inherited from BaseMessageFragment, which decides which page is requested.
        request.page = page;
        presenter.getMessages(request, new HandleErrorObserver<ApiResponse<CommentPage>>() {
            @Override
            public void onSuccess(ApiResponse<CommentPage> response) {
                showResult(response.getData());
            }
        });
    }
}
