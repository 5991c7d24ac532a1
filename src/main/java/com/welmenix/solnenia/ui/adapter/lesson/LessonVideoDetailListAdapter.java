/*
 * Shows lesson videos grouped by chapter in an expandable list built on
 * BaseLessonVideoListAdapter, which supplies the groups, the children and the
 * selectedGroup/selectedChild pair. Each child row shows a playing or normal icon depending on
 * selection, a free badge when showType is 0, and an optional duration. Tapping a showType 0 row
 * records it through setSelection and posts a ReplyDraft carrying the playable list and the tapped
 * video. Tapping any other row opens one shared purchase dialog whose confirm button posts
 * LessonPurchaseEvent. Group rows show the chapter name and an unfold or close icon matching the
 * expanded flag.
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
import com.welmenix.solnenia.data.event.LessonPurchaseEvent;
import com.welmenix.solnenia.data.event.ReplyDraft;
import com.welmenix.solnenia.model.response.VideoItem;
import com.welmenix.solnenia.ui.dialog.SolneNiaCustomDialog;
import com.solnenia.commonutil.ClickUtil;
import com.solnenia.commonutil.ImageLoader;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 描述:课程视频详情
 */
public class LessonVideoDetailListAdapter extends BaseLessonVideoListAdapter {

    // 弹出对话框
    private SolneNiaCustomDialog dialog;

    /**
     * The dialog is built once per adapter and reused by every locked row, so its texts and
     * listeners are fixed here; both buttons dismiss it, and only the confirm button also posts an
     * event.
     */
    public LessonVideoDetailListAdapter(Context context) {
        super(context);

        /**
         *  初始化弹出对话框
         */
        dialog = new SolneNiaCustomDialog(this.context);
        dialog.setMessageText("购买后即可观看")
                .setSureText("立即购买")
                .setCancelText("取消")
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                })
                .setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The event is empty, so subscribers on the default EventBus get no lesson
                        // data from the dialog itself.
                        EventBus.getDefault().post(new LessonPurchaseEvent());
                        dialog.dismiss();
                    }
                }).apply();
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild,
                             View view, ViewGroup viewGroup) {

        DetailChildHolder holder;
        if (view != null) {
            holder = (DetailChildHolder) view.getTag();
        } else {

            view = LayoutInflater.from(context).inflate(R.layout.view_lesson_video_detail_chapter_child, null);
            holder = new DetailChildHolder(view);
            view.setTag(holder);
        }

        // 获取当前子项内容
        final VideoItem item = getChild(groupPosition, childPosition);

        // Selection is compared on both group and child index, so the same child index in another
        // chapter stays in the normal style.
        if (selectedGroup == groupPosition && selectedChild == childPosition) {

            // 如果是当前选中项目则应用该样式
            ImageLoader.loadResource(view.getContext(), R.drawable.icon_lesson_playing, holder.statusIcon);

            // Both branches set the icon and both text colours because a recycled row may still
            // carry the selected style of another position.
            holder.titleText.setTextColor(context.getResources().getColor(R.color.appbasecolor));
            holder.timeText.setTextColor(context.getResources().getColor(R.color.appbasecolor));
        } else {

            // 普通项目样式
            ImageLoader.loadResource(view.getContext(), R.drawable.icon_lesson_normal, holder.statusIcon);

            holder.titleText.setTextColor(context.getResources().getColor(R.color.color333333));
            holder.timeText.setTextColor(context.getResources().getColor(R.color.color999999));
        }

        // INVISIBLE keeps the badge's layout space on rows that are not free, unlike GONE.
        holder.freeIcon.setVisibility(item.getShowType() == 0 ? View.VISIBLE : View.INVISIBLE);
        holder.titleText.setText(item.getTitle());

        // An empty or null vtime hides the duration line; the else branch must restore VISIBLE
        // because a recycled row may have been hidden before.
        if (TextUtils.isEmpty(item.getVtime())) {
            holder.timeText.setText("");
            holder.timeText.setVisibility(View.GONE);
        } else {
            holder.timeText.setVisibility(View.VISIBLE);
            holder.timeText.setText("课程时长:" + item.getVtime());
        }

        // 设置单条目点击效果
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 防止快速重复点击
                if (ClickUtil.isFastClick(1500L))
                    return;

                // Only showType 0 rows play; any other value falls through to the purchase dialog.
                if(item.getShowType() == 0) {
                    ArrayList<VideoItem> items = new ArrayList<>();
                    // The playlist is rebuilt on each tap by walking every chapter in order and
                    // keeping only items with a non-null videoPolyvId and showType 0. For example,
                    // chapter one [A free, B locked] and chapter two [C free with no id] yield
                    // [A].
                    for (int i = 0; i < getGroupCount(); i++) {

                        for (int j = 0; j < getChildrenCount(i); j++) {
                            VideoItem videoItem = getChild(i, j);
                            if (videoItem.getVideoPolyvId() != null && videoItem.getShowType() == 0) {
                                items.add(videoItem);
                            }
                        }
                    }

                    // 设置当前选中的是哪一个
                    setSelection(groupPosition, childPosition);

                    // 发送视频事件
                    ReplyDraft draft = new ReplyDraft();
                    // The draft carries the whole filtered list plus the tapped item's ids and
                    // title, so the receiver gets both the playlist and which entry was chosen.
                    draft.contentState = ContentState.STATUS_VIDEO;
                    draft.lessons = items;
                    draft.videoPolyvId = item.getVideoPolyvId();
                    draft.vid = item.getVid();
                    draft.lessonName = item.getTitle();
                    EventBus.getDefault().post(draft);
                } else {
                    // 弹出对话框
                    if(dialog != null)
                        dialog.show();
                }
            }
        });
        return view;
    }

    @Override
    public View getGroupView(int groupPosition, boolean b, View view, ViewGroup viewGroup) {

        DetailChapterHolder holder;
        if (view != null) {
            holder = (DetailChapterHolder) view.getTag();
        } else {

            view = LayoutInflater.from(context).inflate(R.layout.view_lesson_video_chapter, null);
            holder = new DetailChapterHolder(view);
            view.setTag(holder);
        }

        // 章节名称
        holder.chapterName.setText(getGroup(groupPosition).chapterName);
        // b is the expanded flag passed in by the list; the icon is set in both branches because
        // group views are recycled.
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
     * Holds the chapter header views and is stored as the view tag, so lookups happen only when a
     * view is inflated.
     */
    static class DetailChapterHolder {
        TextView chapterName;
        ImageView expandIcon;

        DetailChapterHolder(View view) {
            chapterName = view.findViewById(R.id.txt_chapter_name);
            expandIcon = view.findViewById(R.id.img_expandable);
        }
    }

    /**
     * Holds the four child row views, looked up once per inflated view and reused on every later
     * bind.
     */
    static class DetailChildHolder {
        TextView titleText;
        TextView timeText;
        ImageView statusIcon;
        ImageView freeIcon;

        DetailChildHolder(View view) {
            titleText = view.findViewById(R.id.txt_lesson_name);
            timeText = view.findViewById(R.id.txt_time);
            statusIcon = view.findViewById(R.id.lesson_status);
            freeIcon = view.findViewById(R.id.img_free_video);
        }
    }
}
