/*
 * Binds each LiveCourse row of a learning list: a cover image, an expiry label, and one of two
 * sections chosen by category, live or video, each with its title, type tag and study progress.
 * convert runs for every bound row and sets both text and visibility in every branch, so a
 * recycled holder never keeps the previous course's values.
 */
package com.welmenix.solnenia.ui.adapter.schoolClass;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.response.LiveCourse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnenia.commonutil.ImageLoader;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solnenia.commonutil.image.ImageOptions;

import java.util.List;

public class GradeLearnAdapter extends BaseQuickAdapter<LiveCourse, BaseViewHolder> {

    public GradeLearnAdapter(@Nullable List<LiveCourse> data) {
        super(R.layout.item_grade_learn, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LiveCourse item) {
        ImageLoader.loadUrl(mContext, item.photo, holder.getView(R.id.img_lesson));
        // 显示有效期
        if (TextUtils.isEmpty(item.expireTime)) {
            holder.setText(R.id.txt_expiry_date, "");
            holder.setVisible(R.id.txt_expiry_date, false);
        } else {
            if ("9999999999".equals(item.expireTime)) {
                holder.setText(R.id.txt_expiry_date, "永久");
                holder.setVisible(R.id.txt_expiry_date, true);
            } else {
                try {
                    // Seconds are scaled to milliseconds, the time left is converted to days and
                    // rounded up, so a course ending 36 hours from now gives 1.5 and shows 2 days;
                    // a non-numeric string makes parseLong throw, and the label is blanked and
                    // hidden.
                    long expireDay = (long) Math.ceil((Long.parseLong(item.expireTime) * 1000 - System.currentTimeMillis()) / 1000.0 / 60 / 60 / 24);
                    holder.setText(R.id.txt_expiry_date, "有效期还剩" + expireDay + "天");
                    holder.setVisible(R.id.txt_expiry_date, true);
                } catch (Exception ignored) {
                    holder.setText(R.id.txt_expiry_date, "");
                    holder.setVisible(R.id.txt_expiry_date, false);
                }
            }
        }

        // A categoryId of 52 selects the live section and anything else the video section; the two
        // containers are toggled opposite ways so only one of them shows.
        if (item.categoryId.equals("52")) {
            // 直播
            holder.setGone(R.id.con_live, true).setGone(R.id.con_video, false);
            holder.setText(R.id.txt_live_name, item.title)
                    .setText(R.id.txt_lesson_category, "直播")
                    .setBackgroundRes(R.id.txt_lesson_category, R.drawable.bg_lesson_live_index_r2_left_half);

            // getView yields null when the layout has no such id, hence the guard before loading
            // the live indicator drawable.
            ImageView imgLivingIcon = holder.getView(R.id.img_live_icon);
            if (imgLivingIcon != null) {
                ImageLoader.loadResource(mContext, R.drawable.icon_living, ImageOptions.create().diskCacheStrategy(DiskCacheStrategy.DATA), imgLivingIcon);
            }

            // A liveStatus of 1 shows the in-progress text with the icon; otherwise a non-empty
            // liveTime shows the scheduled time, an empty one shows the ended text in grey, and
            // the icon is hidden.
            if (item.liveStatus.equals("1")) {
                holder.setText(R.id.txt_live_time, "正在直播");
                holder.setVisible(R.id.img_live_icon ,true);
                holder.setTextColor(R.id.txt_live_time, mContext.getResources().getColor(R.color.appbasecolor));
            } else {
                if (!TextUtils.isEmpty(item.liveTime)) {
                    holder.setTextColor(R.id.txt_live_time, mContext.getResources().getColor(R.color.appbasecolor));
                    holder.setText(R.id.txt_live_time, "直播时间:" + item.liveTime);
                } else {
                    holder.setTextColor(R.id.txt_live_time, mContext.getResources().getColor(R.color.colora2a2a2));
                    holder.setText(R.id.txt_live_time, "课程已结束");
                }
                holder.setVisible(R.id.img_live_icon ,false);
            }
            holder.setText(R.id.txt_live_study_pro, "课时进度:" + item.studyRate + "%").setProgress(R.id.pro_live_study, item.studyRate, 100);
        } else {
            // 视频
            holder.setGone(R.id.con_live, false).setGone(R.id.con_video, true);
            holder.setText(R.id.txt_video_name, item.title)
                    .setText(R.id.txt_lesson_category, "视频")
                    .setBackgroundRes(R.id.txt_lesson_category, R.drawable.bg_lesson_video_index_r2_left_half);
            if (TextUtils.isEmpty(item.videoTitle)) {
                holder.setText(R.id.txt_video_cur_study, "");
            } else {
                holder.setText(R.id.txt_video_cur_study, "最近学习:" + item.videoTitle);
            }
            holder.setText(R.id.txt_video_study_pro, "学习进度:" + item.studyRate + "%").setProgress(R.id.pro_video_study, item.studyRate, 100);
        }
    }
}
