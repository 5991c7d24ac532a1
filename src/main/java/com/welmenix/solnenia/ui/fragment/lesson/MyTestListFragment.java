/*
 * Lists a lesson's after-class exercises in an expandable list, one group per chapter. The lesson
 * id is read from the arguments when the view is created and handed to the adapter. It is also
 * sent in each exercise request, and a request is made every time the fragment resumes. A
 * successful answer replaces the adapter's chapters and then opens every group. An answer that
 * arrives after the view or activity is gone, or that has no data or no list, leaves the current
 * rows as they are.
 */
package com.welmenix.solnenia.ui.fragment.lesson;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmenix.solnenia.databinding.FragmentMyTestListNewBinding;
import com.welmenix.solnenia.model.response.ChapterStats;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.TestPresenter;
import com.welmenix.solnenia.request.LessonKeyRequest;
import com.welmenix.solnenia.ui.adapter.test.MyTestListExpandableListAdapter;
import com.welmenix.solnenia.ui.fragment.BaseFragment;

/**
 * The after-class exercises of a lesson, by chapter (center_exerciseList); a tap on an exercise
 * opens TestActivity. Reloaded on resume, so a finished exercise shows its new state.
 */
public class MyTestListFragment extends BaseFragment {
    FragmentMyTestListNewBinding binding;
    private TestPresenter presenter;
    private MyTestListExpandableListAdapter adapter;
    private String lessonId;

    public static MyTestListFragment newInstance(String lessonId) {
        MyTestListFragment fragment = new MyTestListFragment();
        Bundle bundle = new Bundle();
        // The same literal key is read back in onViewCreated, so both places must change together.
        bundle.putString("lessonId", lessonId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentMyTestListNewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The lesson id is null when no arguments were set; it is then sent as null in the
        // request.
        lessonId = getArguments() == null ? null : getArguments().getString("lessonId");
        presenter = new TestPresenter(context);
        adapter = new MyTestListExpandableListAdapter(context);
        // The adapter keeps the lesson id so the rows it builds can pass it on when an exercise is
        // opened.
        adapter.setTestId(lessonId);
        binding.expandableListView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on resume, not once at creation, means returning from an exercise shows its
        // updated state.
        loadExercises();
    }

    private void loadExercises() {
        LessonKeyRequest request = new LessonKeyRequest();
        request.lid = lessonId;
        addRequest(request);
        presenter.getExerciseCenterList(request, new HandleErrorObserver<ApiResponse<ChapterStats>>() {
            @Override
            public void onSuccess(ApiResponse<ChapterStats> response) {
                ChapterStats stats = response.getData();
                // A missing list is skipped, not cleared, so a partial answer never empties
                // chapters already shown.
                if (isActivityInvalid() || binding == null || stats == null || stats.list == null) {
                    return;
                }
                adapter.setGroups(stats.list);
                // The list must see the new groups before expandGroup runs, because the loop's
                // bounds come from the adapter's group count.
                adapter.notifyDataSetChanged();
                // Every chapter opens expanded.
                for (int i = 0; i < adapter.getGroupCount(); i++) {
                    binding.expandableListView.expandGroup(i);
                }
            }
        });
    }
}
