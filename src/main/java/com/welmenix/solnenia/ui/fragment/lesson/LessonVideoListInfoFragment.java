package com.welmenix.solnenia.ui.fragment.lesson;

import android.os.Bundle;

import com.welmenix.solnenia.ui.adapter.lesson.BaseLessonVideoListAdapter;
import com.welmenix.solnenia.ui.adapter.lesson.LessonVideoListInfoAdapter;

/**
 * The chapter list of a bought video lesson; the video named by setVideoId is selected and played
 * when the chapters arrive.
 */
public class LessonVideoListInfoFragment extends BaseLessonVideoListFragment {
    private static final String ARG_LESSON_ID = "lessonId";
    private static final String ARG_VIDEO_ID = "videoId";

    public static LessonVideoListInfoFragment newInstance(String lessonId) {
        LessonVideoListInfoFragment fragment = new LessonVideoListInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_LESSON_ID, lessonId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Names the video to select and play once the list has loaded; it is kept in the arguments so
     * a recreated fragment still finds it.
     */
    public LessonVideoListInfoFragment setVideoId(String videoId) {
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
            targetVideoId = getArguments().getString(ARG_VIDEO_ID);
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
        return new LessonVideoListInfoAdapter(getContext());
    }
}
