/*
 * Binds a lesson row of a package not yet bought: photo, title, a comma-joined list of teacher
 * titles, a ￥-prefixed formatted price, and a live or video label chosen by whether cid equals
 * "52".
 */
package com.welmenix.solnenia.ui.adapter.lessonpkg;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.response.PackageDetail;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnenia.commonView.roundimageview.RoundedImageView;
import com.solnenia.commonutil.ImageLoader;
import com.solnenia.commonutil.NumberUtil;

import java.util.ArrayList;

public class LessonpkgNotBuyListAdapter extends BaseLessonpkgListAdapter {

    public LessonpkgNotBuyListAdapter() {
        super(R.layout.item_lessonpkg_not_buy_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PackageDetail.LiveLesson item) {
        ImageLoader.load(mContext, item.photo, (RoundedImageView) helper.getView(R.id.riv_lesson_photo));

        String lessonsDetail = "";
        ArrayList<PackageDetail.LessonTeacher>teacherList =  item.teachers;
        if (teacherList != null) {
            // A comma is added only once the text is non-empty, so ["A", "B"] gives "A,B" and a
            // leading empty title, as in ["", "B"], gives "B".
            for (PackageDetail.LessonTeacher teacher : teacherList) {
                if (TextUtils.isEmpty(lessonsDetail)) {
                    lessonsDetail = teacher.title;
                } else {
                    lessonsDetail = lessonsDetail + "," + teacher.title;
                }
            }
            // If every title is null or empty, lessonsDetail can hold null at this point, and this
            // resets it to "" before it reaches setText.
            if (TextUtils.isEmpty(lessonsDetail)) {
                lessonsDetail = "";
            }
        }else{
            lessonsDetail = "";
        }

        helper.setText(R.id.txt_lesson_name, item.title)
                .setText(R.id.txt_teacher_name, lessonsDetail)
                .setText(R.id.txt_lesson_price, "￥" + NumberUtil.formatPrice(item.price));
        if (item.cid.equals("52")) {
            helper.setText(R.id.txt_lesson_cls, "直播")
                    .setBackgroundRes(R.id.txt_lesson_cls, R.drawable.bg_lesson_live_index_r2)
            ;
        } else {
            helper.setText(R.id.txt_lesson_cls, "视频")
                    .setBackgroundRes(R.id.txt_lesson_cls, R.drawable.bg_lesson_video_index_r2);
        }
    }
}
