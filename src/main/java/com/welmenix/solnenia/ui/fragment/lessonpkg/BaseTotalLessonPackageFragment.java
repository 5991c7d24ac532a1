package com.welmenix.solnenia.ui.fragment.lessonpkg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welmenix.solnenia.data.event.CategoriesChangedEvent;
import com.welmenix.solnenia.data.event.CourseUpdatedEvent;
import com.welmenix.solnenia.data.event.LoginEvent;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.model.response.QuestionTypeList;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.LessonPkgPresenter;
import com.welmenix.solnenia.ui.fragment.BaseFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base for a tabbed package screen. Subclasses supply the content view and turn the loaded types
 * into tabs. Types are loaded when the view is created (for a logged-in user) and again when one
 * of the three bus events below arrives.
 */
public abstract class BaseTotalLessonPackageFragment extends BaseFragment {

    protected LessonPkgPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so events arrive only while a view
        // exists. Keep the pair symmetric: EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);
        return createContentView(inflater,container);
    }

    protected abstract View createContentView(LayoutInflater inflater,ViewGroup container);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The log-in events are posted before the main screen exists, so the first load is here.
        if (UserSessionManager.getInstance().isLoggedIn()) loadPackages();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void loadPackages() {
        // Created on the first event and reused for later reloads.
        if (presenter == null) presenter = new LessonPkgPresenter(context);
        presenter.getLessonPackageTypes(new HandleErrorObserver<ApiResponse<QuestionTypeList>>() {
            @Override
            public void onSuccess(ApiResponse<QuestionTypeList> apiResponse) {
                showPackageTypes(apiResponse.getData());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncEvent(CourseUpdatedEvent event) {
        loadPackages();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReloadEvent(LoginEvent event) {
        loadPackages();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(CategoriesChangedEvent event) {
        loadPackages();
    }

    /**
     * A null response, null type list or invalid activity leaves the current tabs as they are.
     */
    public void showPackageTypes(QuestionTypeList questionTypes) {
        if (questionTypes == null) return;
        if (questionTypes.types == null) return;
        if (isActivityInvalid()) return;
        // Leading "all" tab with id 0
        QuestionTypeList.QuestionType all = questionTypes.new QuestionType();
        all.parentId = 0;
        all.id = 0;
        all.title = "全部";

        // The "all" entry always comes first, followed by the server types in order; two server
        // types give three tabs.
        ArrayList<QuestionTypeList.QuestionType> types = new ArrayList<>();
        types.add(all);
        types.addAll(questionTypes.types);
        setupTabs(types);
    }

    protected abstract void setupTabs(ArrayList<QuestionTypeList.QuestionType> types);
}
