/*
 * Binds a lesson row of a package the user has bought, choosing between a live layout and a video
 * layout by whether cid equals "52". The live layout shows lesson progress plus either a live-now
 * badge or the scheduled or ended state. The video layout shows study progress and the most
 * recently studied video.
 */
package com.welmenix.solnenia.ui.adapter.lessonpkg;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.response.PackageDetail;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnenia.commonView.roundimageview.RoundedImageView;
import com.solnenia.commonutil.ImageLoader;

public class LessonpkgBuyListAdapter extends BaseLessonpkgListAdapter {

    public LessonpkgBuyListAdapter() {
        super(R.layout.item_lessonpkg_buy_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PackageDetail.LiveLesson item) {
        ImageLoader.load(mContext, item.photo, (RoundedImageView) helper.getView(R.id.riv_lesson_photo));


        helper.setText(R.id.txt_lesson_name, item.title);

        // The type label and its background follow the same cid test that picks the progress
        // section below.
        if (item.cid.equals("52")) {
            helper.setText(R.id.txt_lesson_cls, "直播")
                    .setBackgroundRes(R.id.txt_lesson_cls, R.drawable.bg_lesson_live_index_r2)
            ;
        } else {
            helper.setText(R.id.txt_lesson_cls, "视频")
                    .setBackgroundRes(R.id.txt_lesson_cls, R.drawable.bg_lesson_video_index_r2);
        }

        if (item.cid.equals("52")) {//直播
            // Both branches set the visibility of txt_cur_study and con_live_info because a
            // recycled row may still carry the other layout's state; study_rate is drawn against a
            // maximum of 100, so 40 fills 40% of the bar.
            helper.setVisible(R.id.txt_cur_study, false)
                    .setVisible(R.id.con_live_info, true)
                    .setText(R.id.txt_study_pro, "课时进度:" + item.study_rate + "%")
                    .setProgress(R.id.pro_study, item.study_rate, 100);
            if (item.is_living == 1) {
                helper.setText(R.id.txt_live_status, "正在直播")
                        .setVisible(R.id.img_live_icon, true);
            } else {
                helper.setText(R.id.txt_live_status, TextUtils.isEmpty(item.live_time)?"课程已结束":"直播时间:" + item.live_time)
                        .setVisible(R.id.img_live_icon, false);
            }
        } else {//视频
            helper.setVisible(R.id.txt_cur_study, true)
                    .setVisible(R.id.con_live_info, false)
                    .setText(R.id.txt_study_pro, "学习进度:" + item.study_rate + "%")
                    .setText(R.id.txt_cur_study,TextUtils.isEmpty(item.video_title) ? "":"最近学习:" + item.video_title)
                    .setProgress(R.id.pro_study, item.study_rate, 100);
        }
    }
}
