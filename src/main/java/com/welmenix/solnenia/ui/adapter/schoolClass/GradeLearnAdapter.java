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
import com.solnenia.commonutil.glide.ImageOptions;

import java.util.List;

/**
 * Each row fills either the live section or the video section, chosen by categoryId.
 */
public class GradeLearnAdapter extends BaseQuickAdapter<LiveCourse, BaseViewHolder> {

    public GradeLearnAdapter(@Nullable List<LiveCourse> data) {
        super(R.layout.item_grade_learn, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LiveCourse item) {
        ImageLoader.loadUrl(x, item.photo, holder.i(R.id.img_lesson));
        // 显示有效期
        if (TextUtils.isEmpty(item.expireTime)) {
            holder.M(R.id.txt_expiry_date, "");
            holder.Q(R.id.txt_expiry_date, false);
        } else {
            // An expireTime of exactly "9999999999" is shown as 永久 (permanent) instead of a day
            // countdown.
            if ("9999999999".equals(item.expireTime)) {
                holder.M(R.id.txt_expiry_date, "永久");
                holder.Q(R.id.txt_expiry_date, true);
            } else {
                try {
                    // expireTime is in seconds, so it is scaled to milliseconds before subtracting
                    // the current time. Remaining days round up: 1.2 days left shows 2. An expiry
                    // 0.5 days in the past gives ceil(-0.5), which is 0, so 0 or a negative number
                    // means the course has expired.
                    long expireDay = (long) Math.ceil((Long.parseLong(item.expireTime) * 1000 - System.currentTimeMillis()) / 1000.0 / 60 / 60 / 24);
                    holder.M(R.id.txt_expiry_date, "有效期还剩" + expireDay + "天");
                    holder.Q(R.id.txt_expiry_date, true);
                } catch (Exception ignored) {
                    holder.M(R.id.txt_expiry_date, "");
                    holder.Q(R.id.txt_expiry_date, false);
                }
            }
        }

        // categoryId and liveStatus must be non-null. "52" selects the live section and any other
        // value selects the video section.
        if (item.categoryId.equals("52")) {
            // 直播
            holder.s(R.id.con_live, true).s(R.id.con_video, false);
            holder.M(R.id.txt_live_name, item.title)
                    .M(R.id.txt_lesson_category, "直播")
                    .p(R.id.txt_lesson_category, R.drawable.bg_lesson_live_index_r2_left_half);

            ImageView imgLivingIcon = holder.i(R.id.img_live_icon);
            if (imgLivingIcon != null) {
                ImageLoader.loadResource(x, R.drawable.icon_living, ImageOptions.defaultOptions().q(com.bumptech.glide.load.o.j_2.c), imgLivingIcon);
            }

            if (item.liveStatus.equals("1")) {
                holder.M(R.id.txt_live_time, "正在直播");
                holder.Q(R.id.img_live_icon ,true);
                holder.N(R.id.txt_live_time, x.getResources().getColor(R.color.appbasecolor));
            } else {
                // When the course is not live now, a non-empty liveTime means it is scheduled. An
                // empty liveTime means it has ended, and the text is shown grey.
                if (!TextUtils.isEmpty(item.liveTime)) {
                    holder.N(R.id.txt_live_time, x.getResources().getColor(R.color.appbasecolor));
                    holder.M(R.id.txt_live_time, "直播时间:" + item.liveTime);
                } else {
                    holder.N(R.id.txt_live_time, x.getResources().getColor(R.color.colora2a2a2));
                    holder.M(R.id.txt_live_time, "课程已结束");
                }
                holder.Q(R.id.img_live_icon ,false);
            }
            // studyRate is a percentage measured against a maximum of 100.
            holder.M(R.id.txt_live_study_pro, "课时进度:" + item.studyRate + "%").G(R.id.pro_live_study, item.studyRate, 100);
        } else {
            // 视频
            holder.s(R.id.con_live, false).s(R.id.con_video, true);
            holder.M(R.id.txt_video_name, item.title)
                    .M(R.id.txt_lesson_category, "视频")
                    .p(R.id.txt_lesson_category, R.drawable.bg_lesson_video_index_r2_left_half);
            if (TextUtils.isEmpty(item.videoTitle)) {
                holder.M(R.id.txt_video_cur_study, "");
            } else {
                holder.M(R.id.txt_video_cur_study, "最近学习:" + item.videoTitle);
            }
            holder.M(R.id.txt_video_study_pro, "学习进度:" + item.studyRate + "%").G(R.id.pro_video_study, item.studyRate, 100);
        }
    }
}
