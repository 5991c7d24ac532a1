/*
 * Binds recommended lessons to their item layout: it loads the cover image into a rounded image
 * view and sets a type label and its background from the lesson's cid. The base adapter calls
 * convert once per visible item.
 */
package com.welmenix.solnenia.ui.adapter.studycentre;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.entity.response.LessonInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnenia.commonView.roundimageview.RoundedImageView;
import com.solnenia.commonutil.GlideUtil;

import java.util.List;

//推荐课程
public class StudyCentreRecommendLessonAdapter extends BaseQuickAdapter<LessonInfo, BaseViewHolder> {

    public StudyCentreRecommendLessonAdapter(@Nullable List<LessonInfo> data) {
        super(R.layout.item_study_centre_recommend_lesson, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LessonInfo item) {
        GlideUtil.displayImage(mContext, item.getPhoto(), (RoundedImageView) holder.getView(R.id.riv_lesson));
        // Only a cid equal to "52" gets the live label and background; every other value,
        // including empty, gets the video style. A null cid throws here.
        if (item.getCid().equals("52")) {
            holder.setText(R.id.txt_type, "直播")
                    .setBackgroundRes(R.id.txt_type, R.drawable.bg_lesson_live_index_r2);
        } else {
            holder.setText(R.id.txt_type, "视频")
                    .setBackgroundRes(R.id.txt_type, R.drawable.bg_lesson_video_index_r2);
        }
    }
}
