/*
 * Gives class-detail fragments a shared setup. It reads a ClassInfo and an overtime flag from the
 * arguments, installs the adapter a subclass returns from createAdapter in a vertical list, and
 * calls onUserInfoReady when data should be refreshed. onViewCreated creates the presenter before
 * initView, so the presenter already exists when createAdapter runs. onResume and
 * setUserVisibleHint both go through refreshData once the view is ready.
 */
package com.welmenix.solnenia.ui.fragment.schoolClass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.FragmentBaseSchoolClassInfoBinding;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.model.UserInfo;
import com.welmenix.solnenia.model.response.ClassInfo;
import com.welmenix.solnenia.presenter.SchoolClassPresenter;
import com.welmenix.solnenia.ui.fragment.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class BaseSchoolClassFragment extends BaseFragment {

    FragmentBaseSchoolClassInfoBinding binding;
    protected SchoolClassPresenter presenter;
    private boolean viewReady = false;

    /**
     * Null when the arguments have no ClassInfo under "data" or the cast fails. In that case
     * refreshData never calls onUserInfoReady.
     */
    protected ClassInfo classData = null;
    protected boolean overtime = false;

    private void initView() {
        viewReady = true;
        readArguments();

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // createAdapter returns null here, so a subclass must override it or adapter.setEmptyView
        // below throws.
        BaseQuickAdapter adapter = createAdapter();

        View emptyView = LayoutInflater.from(context).inflate(R.layout.view_empty, (ViewGroup) binding.recyclerView.getParent(), false);
        adapter.setEmptyView(emptyView);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Uses the same keys that readArguments reads back, "data" and "overtime".
     */
    public static Bundle createArguments(ClassInfo classData, boolean overtime) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", classData);
        bundle.putBoolean("overtime", overtime);
        return bundle;
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        try {
            // A stored value of another type makes the cast throw, which is caught and leaves
            // classData null.
            classData = (ClassInfo) bundle.getSerializable("data");
        } catch (Exception exception) {
            classData = null;
        }

        overtime = bundle.getBoolean("overtime", false);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBaseSchoolClassInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Visible pages refresh each time they resume. Pages hidden in a pager wait for
        // setUserVisibleHint instead.
        if (getUserVisibleHint()) {
            refreshData();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new SchoolClassPresenter(context);
        initView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Refreshes only once initView has run, so a visibility change before the view exists does
        // nothing.
        if (isVisibleToUser)
            if(viewReady)
                refreshData();
    }

    /**
     * 子类重写
     */
    protected BaseQuickAdapter createAdapter() {
        return null;
    }

    protected void refreshData() {
        //没登录就不获取数据了
        if (!UserSessionManager.getInstance().isLoggedIn()) {
            return;
        }

        UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
        // onUserInfoReady runs only when both the logged-in user's info and the class data are
        // present. If either is missing, the refresh is skipped without any message.
        if (userInfo != null && classData != null) {
            //刷新数据
            onUserInfoReady(userInfo);
        }
    }

    /**
     * 子类重写
     */
    protected void onUserInfoReady(UserInfo userInfo) {

    }
}
