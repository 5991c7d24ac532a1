/*
 * Binds chapters and their videos for an expandable list on top of BaseLessonVideoListAdapter,
 * which holds the groups, children and the selectedGroup/selectedChild pair. Child rows show a
 * playing or normal icon by selection, the study progress as a ring and a percentage, the title
 * and an optional duration. Each tap that passes the fast-click guard gathers the videos with a
 * non-null videoPolyvId across all chapters, marks the tapped row with setSelection and posts a
 * ReplyDraft on the default EventBus. There is no purchase gating in this adapter.
 */
package com.welmenix.solnenia.ui.adapter.lesson;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.constant.ContentState;
import com.welmenix.solnenia.data.event.ReplyDraft;
import com.welmenix.solnenia.model.response.VideoItem;
import com.solnenia.commonView.RoundProgressBar;
import com.solnenia.commonutil.ClickUtil;
import com.solnenia.commonutil.ImageLoader;
import com.solnenia.commonutil.NumberUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 描述:课程视频列表
 */
public class LessonVideoListInfoAdapter extends BaseLessonVideoListAdapter {

    public LessonVideoListInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild,
                             View view, ViewGroup viewGroup) {

        InfoChildHolder holder;
        if (view != null) {
            holder = (InfoChildHolder) view.getTag();
        } else {

            view = LayoutInflater.from(context).inflate(R.layout.view_lesson_video_chapter_child, null);
            holder = new InfoChildHolder(view);
            view.setTag(holder);
        }

        // 获取当前子项内容
        final VideoItem item = getChild(groupPosition, childPosition);

        // Both the group and the child index must match, so only one row across all chapters is
        // styled as playing.
        if (selectedGroup == groupPosition && selectedChild == childPosition) {

            // 如果是当前选中项目则应用该样式
            ImageLoader.loadResource(view.getContext(), R.drawable.icon_lesson_playing, holder.statusIcon);

            // Icon and colours are reset in both branches because a recycled row may still show
            // another position's selected style.
            holder.titleText.setTextColor(context.getResources().getColor(R.color.appbasecolor));
            holder.timeText.setTextColor(context.getResources().getColor(R.color.appbasecolor));
        } else {

            // 普通项目样式
            ImageLoader.loadResource(view.getContext(), R.drawable.icon_lesson_normal, holder.statusIcon);

            holder.titleText.setTextColor(context.getResources().getColor(R.color.color333333));
            holder.timeText.setTextColor(context.getResources().getColor(R.color.color999999));
        }

        // 设置进度信息
        holder.progressBar.setProgress((int) item.getStudyRate());
        holder.progressText.setText(NumberUtil.formatNumber(item.getStudyRate()) + "%");
        holder.titleText.setText(item.getTitle());

        // An empty duration only clears the text; visibility is not touched, so the row keeps
        // whatever the layout sets.
        if (TextUtils.isEmpty(item.getVtime())) {
            holder.timeText.setText("");
        } else {
            holder.timeText.setText("课程时长:" + item.getVtime());
        }

        // 设置单条目点击效果
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 防止快速重复点击
                if (ClickUtil.isFastClick(1500L))
                    return;

                // The playlist is rebuilt on every tap from all chapters in order, skipping only
                // entries with a null videoPolyvId; showType is not consulted. If the tapped item
                // has a null id, it is absent from lessons but its null id is still sent.
                ArrayList<VideoItem> items = new ArrayList<>();
                for (int i = 0; i < getGroupCount(); i++) {

                    for (int j = 0; j < getChildrenCount(i); j++) {
                        VideoItem videoItem = getChild(i, j);
                        if (videoItem.getVideoPolyvId() != null) {
                            items.add(videoItem);
                        }
                    }
                }

                // 设置当前选中的是哪一个
                setSelection(groupPosition, childPosition);

                // 发送视频事件
                ReplyDraft draft = new ReplyDraft();
                // lessonName is left unset on this event.
                draft.contentState = ContentState.STATUS_VIDEO;
                // The list and the tapped item's ids travel together, so the receiver gets the
                // playlist and the starting entry in one event.
                draft.lessons = items;
                draft.videoPolyvId = item.getVideoPolyvId();
                draft.vid = item.getVid();
                EventBus.getDefault().post(draft);
            }
        });
        return view;
    }

    @Override
    public View getGroupView(int groupPosition, boolean b, View view, ViewGroup viewGroup) {

        InfoChapterHolder holder;
        if (view != null) {
            holder = (InfoChapterHolder) view.getTag();
        } else {

            view = LayoutInflater.from(context).inflate(R.layout.view_lesson_video_chapter, null);
            holder = new InfoChapterHolder(view);
            view.setTag(holder);
        }

        // 章节名称
        holder.chapterName.setText(getGroup(groupPosition).chapterName);
        // b is the expanded flag from the list; both branches set the icon because group views are
        // recycled.
        if (b) {
            // 展开时
            holder.expandIcon.setImageResource(R.drawable.icon_lesson_expandable_unfold_state);
        } else {

            // 关闭时
            holder.expandIcon.setImageResource(R.drawable.icon_lesson_expandable_close_state);
        }
        return view;
    }

    /**
     * Holds the chapter header views and is stored as the view tag, so findViewById runs only on
     * inflation.
     */
    static class InfoChapterHolder {
        TextView chapterName;
        ImageView expandIcon;

        InfoChapterHolder(View view) {
            chapterName = view.findViewById(R.id.txt_chapter_name);
            expandIcon = view.findViewById(R.id.img_expandable);
        }
    }

    /**
     * Holds the child row views, including the progress ring and its text, and is reused for every
     * later bind of the same view.
     */
    static class InfoChildHolder {
        TextView titleText;
        TextView timeText;
        ImageView statusIcon;
        TextView progressText;
        RoundProgressBar progressBar;

        InfoChildHolder(View view) {
            titleText = view.findViewById(R.id.txt_lesson_name);
            timeText = view.findViewById(R.id.txt_time);
            statusIcon = view.findViewById(R.id.lesson_status);
            progressText = view.findViewById(R.id.txt_study_pro);
            progressBar = view.findViewById(R.id.pro_study);
        }
    }
}
