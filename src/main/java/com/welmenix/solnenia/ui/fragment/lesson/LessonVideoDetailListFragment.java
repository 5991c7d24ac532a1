package com.welmenix.solnenia.ui.fragment.lesson;

import android.os.Bundle;

import com.welmenix.solnenia.ui.adapter.lesson.BaseLessonVideoListAdapter;
import com.welmenix.solnenia.ui.adapter.lesson.LessonVideoDetailListAdapter;

/**
 * The chapter list of an unbought video lesson. Only trial items play; the others ask to buy.
 */
public class LessonVideoDetailListFragment extends BaseLessonVideoListFragment {
    private static final String ARG_LESSON_ID = "lessonId";

    public static LessonVideoDetailListFragment newInstance(String lessonId) {
        LessonVideoDetailListFragment fragment = new LessonVideoDetailListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_LESSON_ID, lessonId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            lessonId = getArguments().getString(ARG_LESSON_ID);
        }
    }

    /**
     * The rows draw their own expand icon, so the list's group indicator is turned off.
     */
    @Override
    protected void setupRecycler() {
        binding.videoListView.setGroupIndicator(null);
    }

    @Override
    protected BaseLessonVideoListAdapter createAdapter() {
        return new LessonVideoDetailListAdapter(getContext());
    }
}
