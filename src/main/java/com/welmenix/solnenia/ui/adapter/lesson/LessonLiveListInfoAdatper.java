/*
 * Draws the rows of a live-lesson list and turns a tap into a ReplyDraft posted on the default
 * EventBus. getView picks the status icon, progress ring and lesson icon from the item's live
 * status string, then colours title and time by whether the row is selected. A tap selects the row
 * through setSelectedPosition and sends the tapped lesson's ids, with every replayable lesson as
 * the playlist.
 */
package com.welmenix.solnenia.ui.adapter.lesson;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.constant.ContentState;
import com.welmenix.solnenia.data.event.ReplyDraft;
import com.welmenix.solnenia.model.response.VideoItem;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solnenia.commonView.RoundProgressBar;
import com.solnenia.commonutil.ClickUtil;
import com.solnenia.commonutil.ImageLoader;
import com.solnenia.commonutil.NumberUtil;
import com.solnenia.commonutil.ToastUtil;
import com.solnenia.commonutil.image.ImageOptions;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class LessonLiveListInfoAdatper extends BaseLessonLiveListAdapter {


    public LessonLiveListInfoAdatper(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        InfoViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.view_lesson_live_list_info, null);
            holder = new InfoViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (InfoViewHolder) view.getTag();
        }

        final VideoItem video = getItem(i);
        // An empty title shows as blank, and an empty live time shows the ended-lesson text.
        holder.titleText.setText(TextUtils.isEmpty(video.getTitle()) ? "" : video.getTitle());
        holder.timeText.setText(TextUtils.isEmpty(video.getLiveTime()) ? "课时已结束" : video.getLiveTime());
        // Status "0" hides the lesson icon and progress, "1" shows the living icon, "2" shows
        // study progress and a playing or normal icon, and any other value gets the no-video icon.
        // getLiveStatus must be non-null here, since equals is called on it.
        if (video.getLiveStatus().equals("0")) {
            holder.lessonStatusIcon.setVisibility(View.INVISIBLE);
            holder.statusIcon.setImageResource(R.drawable.icon_live_status_no_live);
            holder.progressLayout.setVisibility(View.INVISIBLE);
            holder.progressText.setText("");
            holder.titleText.setTextColor(context.getResources().getColor(R.color.color333333));
            holder.timeText.setTextColor(context.getResources().getColor(R.color.color999999));
        } else if (video.getLiveStatus().equals("1")) {
            holder.progressLayout.setVisibility(View.INVISIBLE);
            holder.progressText.setText("");
            holder.lessonStatusIcon.setVisibility(View.VISIBLE);
            holder.statusIcon.setImageResource(R.drawable.icon_live_status_living);
            // Status "1" loads the living icon, cached as data.
            ImageLoader.loadWithOptions(view.getContext(), R.drawable.icon_lesson_living, ImageOptions.create().diskCacheStrategy(DiskCacheStrategy.DATA), holder.lessonStatusIcon);
        } else if (video.getLiveStatus().equals("2")) {
            holder.progressLayout.setVisibility(View.VISIBLE);
            // The ring takes the study rate truncated to int, so 42.7 gives 42, while the label
            // shows NumberUtil's formatting of the rate followed by %.
            holder.progressBar.setProgress((int) video.getStudyRate());
            holder.progressText.setText(NumberUtil.format(video.getStudyRate()) + "%");
            holder.lessonStatusIcon.setVisibility(View.VISIBLE);
            holder.statusIcon.setImageResource(R.drawable.icon_live_status_lived);
            if (i == selectedPosition) {
                ImageLoader.load(view.getContext(), R.drawable.icon_lesson_playing, holder.lessonStatusIcon);
            } else {
                ImageLoader.load(view.getContext(), R.drawable.icon_lesson_normal, holder.lessonStatusIcon);
            }
        } else {
            holder.progressLayout.setVisibility(View.INVISIBLE);
            holder.progressText.setText("");
            holder.statusIcon.setImageResource(R.drawable.icon_live_status_no_video);
            holder.lessonStatusIcon.setVisibility(View.INVISIBLE);
            holder.titleText.setTextColor(context.getResources().getColor(R.color.color333333));
            holder.timeText.setTextColor(context.getResources().getColor(R.color.color999999));
        }

        // Runs after every status branch, so these are the colours finally shown. The selected row
        // gets the app base colour on both texts.
        if (i == selectedPosition) {
            holder.titleText.setTextColor(context.getResources().getColor(R.color.appbasecolor));
            holder.timeText.setTextColor(context.getResources().getColor(R.color.appbasecolor));
        } else {
            holder.titleText.setTextColor(context.getResources().getColor(R.color.color333333));
            holder.timeText.setTextColor(context.getResources().getColor(R.color.color999999));
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickUtil reports as fast within 1500 ms are ignored.
                if (ClickUtil.isFastClickWithin(1500L)) {
                    return;
                }
                // The playlist keeps only items with a polyv id and status "2". For example, items
                // with statuses 2, 0, 2 without an id, and 2 give items 0 and 3. Nulls are skipped
                // before equals is called.
                ArrayList<VideoItem> attachments = new ArrayList();
                for (int idx = 0; idx < getCount(); idx += 1) {
                    VideoItem videoItem = getItem(idx);
                    if (videoItem.getVideoPolyvId() == null) {
                        continue;
                    }
                    if (videoItem.getLiveStatus() == null) {
                        continue;
                    }
                    if (!videoItem.getLiveStatus().equals("2")) {
                        continue;
                    }
                    attachments.add(videoItem);
                }

                // Notifies only if the selection changes, so the tapped row turns highlighted even
                // when a toast follows.
                setSelectedPosition(i);
                ReplyDraft draft = new ReplyDraft();
                // Toasts for not started ("0") or no replay ("3") only inform the user; the draft
                // is still posted below.
                if (video.getLiveStatus().equals("0")) {
                    ToastUtil.show(context, "暂未开始");
                } else if (video.getLiveStatus().equals("3")) {
                    ToastUtil.show(context, "暂无回放");
                }

                // Only status "2" opens as video content. Every other status, including "0" and
                // "3", is sent as live.
                if (video.getLiveStatus().equals("2")) {
                    draft.contentState = ContentState.STATUS_VIDEO;
                } else {
                    draft.contentState = ContentState.STATUS_LIVE;
                }
                draft.lessons = attachments;
                draft.videoPolyvId = video.getVideoPolyvId();
                draft.vid = video.getVid();
                EventBus.getDefault().post(draft);
            }
        });
        return view;
    }

    /**
     * Static, so holders keep no reference to the adapter. One is built per inflated row and
     * reused from the view tag.
     */
    static class InfoViewHolder {
        TextView titleText;
        ImageView statusIcon;
        TextView timeText;
        ImageView lessonStatusIcon;
        TextView progressText;
        RelativeLayout progressLayout;
        RoundProgressBar progressBar;

        InfoViewHolder(View view) {
            titleText = view.findViewById(R.id.txt_lesson_name);
            statusIcon = view.findViewById(R.id.icon_live_status);
            timeText = view.findViewById(R.id.txt_time);
            lessonStatusIcon = view.findViewById(R.id.lesson_status);
            progressText = view.findViewById(R.id.txt_study_pro);
            progressLayout = view.findViewById(R.id.rl_pro);
            progressBar = view.findViewById(R.id.pro_study);
        }
    }
}
