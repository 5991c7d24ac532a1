/*
 * Base for lists of a lesson's live sessions: subclasses supply the adapter and the list setup,
 * and set lessonId and targetId. onViewCreated installs the adapter, creates the presenter, runs
 * setupRecycler and requests the sessions for lessonId. onLessonsLoaded fills the adapter and, if
 * a target session was set, selects it and posts a ReplyDraft that lists the playable sessions.
 * Summary events from EventBus highlight the row whose getVideoPolyvId matches. The EventBus
 * registration runs from onCreateView until onDestroy.
 */
package com.welmenix.solnenia.ui.fragment.lesson;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.welmenix.solnenia.constant.ContentState;
import com.welmenix.solnenia.databinding.FragmentBaseLessonLiveListBinding;
import com.welmenix.solnenia.data.event.ReplyDraft;
import com.welmenix.solnenia.data.event.Summary;
import com.welmenix.solnenia.request.LessonLiveRequest;
import com.welmenix.solnenia.model.response.VideoItem;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.LessonPresenter;
import com.welmenix.solnenia.ui.adapter.lesson.BaseLessonLiveListAdapter;
import com.welmenix.solnenia.ui.fragment.BaseFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseLessonLiveListFragment extends BaseFragment {
    FragmentBaseLessonLiveListBinding binding;
    protected String lessonId;
    LessonPresenter presenter;
    private BaseLessonLiveListAdapter adapter;
    /**
     * Vid of the session to select after the next load; it is cleared after that load whether or
     * not it matched.
     */
    protected String targetId;

    private void loadData() {
        // setupRecycler runs before the request, so the subclass's list setup is in place when
        // results arrive.
        setupRecycler();

        requestLessons();
    }

    protected abstract void setupRecycler();

    private void requestLessons() {
        LessonLiveRequest lessonVideoRequest = new LessonLiveRequest();
        lessonVideoRequest.lid = lessonId;
        presenter.getLiveDetailList(lessonVideoRequest,
                new HandleErrorObserver<ApiResponse<ArrayList<VideoItem>>>() {
                    @Override
                    public void onSuccess(ApiResponse<ArrayList<VideoItem>> response) {
                        ArrayList<VideoItem> lessons = response.getData();

                        onLessonsLoaded(lessons);
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBaseLessonLiveListBinding.inflate(inflater, container, false);

        // onCreateView can run again for the same instance while the earlier registration is still
        // live, because unregistering happens only in onDestroy. EventBus throws when one
        // subscriber registers twice, so this check is needed.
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
        binding.liveListView.setAdapter(adapter);

        presenter = new LessonPresenter(context);
        loadData();
    }

    protected abstract BaseLessonLiveListAdapter createAdapter();

    public void onLessonsLoaded(ArrayList<VideoItem> lessons) {
        if (lessons == null) {
            return;
        }

        adapter.setItems(lessons);
        adapter.notifyDataSetChanged();

        if (!TextUtils.isEmpty(targetId)) {
            ArrayList<VideoItem> videoLessons = new ArrayList<>();

            int groupIndex = -1;
            VideoItem targetLesson = null;
            // A session counts as playable only if getVideoPolyvId is non-null and its live status
            // is "2"; playable sessions go into videoLessons in list order. The recorded index is
            // the position in the full lessons list, which matches the adapter's rows, and when
            // several sessions match, the last one wins. Example: for [A with no video id, B with
            // status "2" and vid equal to targetId], videoLessons is [B] and groupIndex is 1.
            for (int j = 0; j < lessons.size(); j++) {
                VideoItem lesson = lessons.get(j);
                if (lesson.getVideoPolyvId() == null) {
                    continue;
                }
                if (lesson.getLiveStatus() == null) {
                    continue;
                }
                if (!lesson.getLiveStatus().equals("2")) {
                    continue;
                }

                videoLessons.add(lesson);
                if (lesson.getVid().equals(targetId)) {
                    groupIndex = j;
                    targetLesson = lesson;
                }
            }

            if (groupIndex >= 0 && targetLesson != null) {
                adapter.setSelectedPosition(groupIndex);

                // Posted for other EventBus subscribers, marked STATUS_VIDEO, with the playable
                // sessions and the target's video id and vid.
                ReplyDraft replyDraft = new ReplyDraft();
                replyDraft.contentState = ContentState.STATUS_VIDEO;
                replyDraft.lessons = videoLessons;
                replyDraft.videoPolyvId = targetLesson.getVideoPolyvId();
                replyDraft.vid = targetLesson.getVid();
                EventBus.getDefault().post(replyDraft);
            }

            targetId = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLessonSelected(Summary summary) {
        // Summary events can arrive after onCreateView registers but before onViewCreated creates
        // the adapter.
        if (adapter == null) {
            return;
        }

        // Selects the first row whose Polyv id equals summary.vid and sets that as the filter
        // text. Rows with no Polyv id are skipped. With no match, the filter text is cleared to
        // "".
        for (int i = 0; i < adapter.getCount(); i++) {
            if (TextUtils.isEmpty(adapter.getItem(i).getVideoPolyvId())) {
                continue;
            }
            if (adapter.getItem(i).getVideoPolyvId().equals(summary.vid)) {
                adapter.setFilterText(summary.vid);
                adapter.setSelectedPosition(i);
                return;
            }
        }

        adapter.setFilterText("");
    }
}
