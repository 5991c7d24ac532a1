package com.welmenix.solnenia.ui.fragment.lesson;

import android.os.Bundle;

import com.welmenix.solnenia.ui.adapter.lesson.BaseLessonLiveListAdapter;
import com.welmenix.solnenia.ui.adapter.lesson.LessonLiveDetailListAdapter;

/**
 * The session list of an unbought live lesson; a tap asks to buy.
 */
public class LessonLiveDetailListFragment extends BaseLessonLiveListFragment {
    private static final String ARG_LESSON_ID = "lessonId";

    public static LessonLiveDetailListFragment newInstance(String lessonId) {
        LessonLiveDetailListFragment fragment = new LessonLiveDetailListFragment();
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
     * Rows are separated by their own backgrounds, so the list draws no divider.
     */
    @Override
    protected void setupRecycler() {
        binding.liveListView.setDivider(null);
    }

    @Override
    protected BaseLessonLiveListAdapter createAdapter() {
        return new LessonLiveDetailListAdapter(getContext());
    }
}
