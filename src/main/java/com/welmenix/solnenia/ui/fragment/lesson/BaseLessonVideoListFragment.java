/*
 * Base for a lesson's chapter-and-video list shown in an expandable list: subclasses supply the
 * adapter and list setup, and set lessonId and targetVideoId. onViewCreated installs the adapter,
 * creates the presenter, runs setupRecycler and requests the chapters for lessonId.
 * onChaptersLoaded fills the groups, expands the first chapter and, if a target video was set,
 * selects it and posts a ReplyDraft listing the playable videos. Summary events from EventBus move
 * the selection to the matching video. The registration lasts from onCreateView to onDestroy.
 */
package com.welmenix.solnenia.ui.fragment.lesson;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.welmenix.solnenia.constant.ContentState;
import com.welmenix.solnenia.databinding.FragmentBaseLessonVideoListBinding;
import com.welmenix.solnenia.data.event.ReplyDraft;
import com.welmenix.solnenia.data.event.Summary;
import com.welmenix.solnenia.request.LessonIdRequest;
import com.welmenix.solnenia.model.response.VideoChapter;
import com.welmenix.solnenia.model.response.VideoItem;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.LessonPresenter;
import com.welmenix.solnenia.ui.adapter.lesson.BaseLessonVideoListAdapter;
import com.welmenix.solnenia.ui.fragment.BaseFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseLessonVideoListFragment extends BaseFragment {
    FragmentBaseLessonVideoListBinding binding;
    protected String lessonId;
    LessonPresenter presenter;
    /**
     * Protected so subclasses can reach the adapter they built in createAdapter.
     */
    protected BaseLessonVideoListAdapter adapter;
    /**
     * Vid to select after the next load; it is cleared after that load even when nothing matched.
     */
    protected String targetVideoId;

    private void loadData() {
        setupRecycler();

        requestChapters();
    }

    protected abstract void setupRecycler();

    private void requestChapters() {
        LessonIdRequest lessonVideoRequest = new LessonIdRequest();
        lessonVideoRequest.lid = lessonId;
        presenter.getVChapters(lessonVideoRequest,
                new HandleErrorObserver<ApiResponse<ArrayList<VideoChapter>>>() {
                    @Override
                    public void onSuccess(ApiResponse<ArrayList<VideoChapter>> response) {
                        ArrayList<VideoChapter> lessons = response.getData();

                        onChaptersLoaded(lessons);
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentBaseLessonVideoListBinding.inflate(inflater, container, false);

        // The registration outlives each view and ends only in onDestroy, so a second onCreateView
        // would register twice without this check. EventBus rejects a double registration with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = createAdapter();
        binding.videoListView.setAdapter(adapter);

        presenter = new LessonPresenter(context);
        loadData();
    }

    protected abstract BaseLessonVideoListAdapter createAdapter();

    public void onChaptersLoaded(ArrayList<VideoChapter> chapters) {
        if (chapters == null) {
            return;
        }
        // A result is dropped if it arrives once the activity is gone or finishing, or before the
        // list view exists.
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }
        if (binding.videoListView == null) {
            return;
        }

        adapter.setGroups(chapters);
        // Opens chapter 0 so its videos show at once; an empty chapter list skips this.
        if (adapter.getGroupCount() > 0) {
            binding.videoListView.expandGroup(0);
        }
        adapter.notifyDataSetChanged();

        if (!TextUtils.isEmpty(targetVideoId)) {
            ArrayList<VideoItem> videoLessons = new ArrayList<>();

            int groupIndex = -1;
            int childIndex = -1;
            VideoItem targetLesson = null;
            // Walks every chapter in order and keeps each video with a non-null getVideoPolyvId in
            // videoLessons. A match on vid records the chapter and video indices, and the last
            // match wins. The indices count all videos, including skipped ones, so they address
            // the adapter's children. Example: chapters [[v1, v2 with no video id], [v3 whose vid
            // is targetVideoId]] give videoLessons [v1, v3], groupIndex 1 and childIndex 0.
            for (int i = 0; i < chapters.size(); i++) {
                for (int j = 0; j < chapters.get(i).videos.size(); j++) {
                    VideoItem lesson = chapters.get(i).videos.get(j);
                    if (lesson.getVideoPolyvId() == null) {
                        continue;
                    }

                    videoLessons.add(lesson);
                    if (lesson.getVid().equals(targetVideoId)) {
                        groupIndex = i;
                        childIndex = j;
                        targetLesson = lesson;
                    }
                }
            }

            if (groupIndex >= 0 && childIndex >= 0 && targetLesson != null) {
                adapter.setSelection(groupIndex, childIndex);

                // Other EventBus subscribers receive the playable videos from all chapters,
                // together with the target's video id and vid.
                ReplyDraft replyDraft = new ReplyDraft();
                replyDraft.contentState = ContentState.STATUS_VIDEO;
                replyDraft.lessons = videoLessons;
                replyDraft.videoPolyvId = targetLesson.getVideoPolyvId();
                replyDraft.vid = targetLesson.getVid();
                EventBus.getDefault().post(replyDraft);
            }

            targetVideoId = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLessonSelected(Summary summary) {
        // Registration happens in onCreateView, before onViewCreated creates the adapter, so an
        // early event finds no adapter.
        if (adapter == null) {
            return;
        }

        // Selects the first video whose Polyv id equals summary.vid. If none matches, the filter
        // text is cleared to "".
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            for (int j = 0; j < adapter.getChildrenCount(i); j++) {
                // summary.vid is on the left, so a child whose video id is null simply fails the
                // comparison.
                if (summary.vid.equals(adapter.getChild(i, j).getVideoPolyvId())) {
                    adapter.setFilterText(summary.vid);
                    adapter.setSelection(i, j);
                    return;
                }
            }
        }

        adapter.setFilterText("");
    }
}
