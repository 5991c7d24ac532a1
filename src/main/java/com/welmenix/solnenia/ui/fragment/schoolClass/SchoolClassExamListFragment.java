/*
 * Shows a class's exam records in a list. createAdapter builds an empty adapter, copies the
 * inherited overtime flag into it once and gives it a listener that calls refreshData.
 * onUserInfoReady asks the inherited presenter for the exams of classData's class id and replaces
 * the adapter's rows with the result.
 */
package com.welmenix.solnenia.ui.fragment.schoolClass;

import android.os.Bundle;

import com.welmenix.solnenia.model.UserInfo;
import com.welmenix.solnenia.request.ClassIdRequest;
import com.welmenix.solnenia.model.response.ExamRecord2;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.ui.adapter.schoolClass.SchoolClassExamListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class SchoolClassExamListFragment extends BaseSchoolClassFragment {
    SchoolClassExamListAdapter adapter;

    /**
     * Runs when the adapter's listener fires, so the adapter can ask this fragment to fetch the
     * list again through the inherited refreshData.
     */
    private void reload() {
        refreshData();
    }

    public static SchoolClassExamListFragment newInstance(Bundle bundle) {
        SchoolClassExamListFragment fragment = new SchoolClassExamListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        adapter = new SchoolClassExamListAdapter(new ArrayList<>());
        // Read only here, when the adapter is built, so the adapter sees overtime's value at that
        // moment.
        adapter.classEnded = overtime;
        adapter.setListener(() -> reload());
        return adapter;
    }

    @Override
    protected void onUserInfoReady(UserInfo userInfo) {
        ClassIdRequest request = new ClassIdRequest();
        request.classId = classData.class_id;
        presenter.getClassExamList(request, new HandleErrorObserver<ApiResponse<ArrayList<ExamRecord2>>>() {
            @Override
            public void onSuccess(ApiResponse<ArrayList<ExamRecord2>> response) {
                ArrayList<ExamRecord2> list = response.getData();
                // A null adapter means createAdapter has not run yet. A null list leaves the
                // current rows in place rather than clearing them.
                if (adapter != null && list != null) {
                    adapter.setNewData(list);
                }
            }
        });
    }
}
