package com.welmenix.solnenia.ui.fragment.lesson;

import android.os.Bundle;

import com.welmenix.solnenia.ui.adapter.lesson.BaseLessonLiveListAdapter;
import com.welmenix.solnenia.ui.adapter.lesson.LessonLiveListInfoAdatper;

/**
 * The session list of a bought live lesson; ended sessions replay, and the one named by
 * setVideoId is selected and played when the list arrives.
 */
public class LessonLiveListInfoFragment extends BaseLessonLiveListFragment {
    private static final String ARG_LESSON_ID = "lessonId";
    private static final String ARG_VIDEO_ID = "videoId";

    public static LessonLiveListInfoFragment newInstance(String lessonId) {
        LessonLiveListInfoFragment fragment = new LessonLiveListInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_LESSON_ID, lessonId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Names the video to select and play once the list has loaded; it is kept in the arguments so
     * a recreated fragment still finds it.
     */
    public LessonLiveListInfoFragment setVideoId(String videoId) {
        if (getArguments() != null) {
            getArguments().putString(ARG_VIDEO_ID, videoId);
        }
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            lessonId = getArguments().getString(ARG_LESSON_ID);
            targetId = getArguments().getString(ARG_VIDEO_ID);
        }
    }

    /**
     * Rows are separated by their own backgrounds, so the list draws no divider.
     */
    @Override
    protected void setupRecycler() {
        binding.liveListView.setDivider(null);
    }

    @Override
    protected BaseLessonLiveListAdapter createAdapter() {
        return new LessonLiveListInfoAdatper(getContext());
    }
}
