/*
 * Shows a class's homework reports in a list. createAdapter builds an empty adapter and keeps a
 * reference to it. onUserInfoReady sends the inherited classData's class id through the inherited
 * presenter, and a successful response replaces the adapter's rows. Requests only start once
 * onUserInfoReady is called, so the list stays empty until then.
 */
package com.welmenix.solnenia.ui.fragment.schoolClass;

import android.os.Bundle;

import com.welmenix.solnenia.model.UserInfo;
import com.welmenix.solnenia.request.ClassRequest;
import com.welmenix.solnenia.model.response.HomeworkReport;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.ui.adapter.schoolClass.SchoolClassHomeworkListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * @描述: 班级作业列表页面
 */
public class SchoolClassHomeworkListFragment extends BaseSchoolClassFragment {
    /**
     * Set in createAdapter and read by the response callback, which is why that callback checks it
     * for null.
     */
    private SchoolClassHomeworkListAdapter adapter;

    public static SchoolClassHomeworkListFragment newInstance(Bundle bundle) {
        SchoolClassHomeworkListFragment fragment = new SchoolClassHomeworkListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        adapter = new SchoolClassHomeworkListAdapter(new ArrayList<>());
        return adapter;
    }

    @Override
    protected void onUserInfoReady(UserInfo userInfo) {
        ClassRequest request = new ClassRequest();
        request.classId = classData.class_id;
        presenter.getHomeworkList(request, new HandleErrorObserver<ApiResponse<ArrayList<HomeworkReport>>>() {
            @Override
            public void onSuccess(ApiResponse<ArrayList<HomeworkReport>> response) {
                ArrayList<HomeworkReport> list = response.getData();
                // Skips the update when the adapter does not exist yet or the response has no
                // list. A null list therefore keeps the rows already shown instead of emptying
                // them.
                if (adapter != null && list != null) {
                    adapter.setNewData(list);
                }
            }
        });
    }
}
