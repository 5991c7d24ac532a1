/*
 * Binds CourseListItem entries into item_total_lesson rows through BaseQuickAdapter's convert.
 * Each row gets the cover and title, a price line, a free-trial badge, a live or video category
 * icon, and the teachers' photos, which are handed to TotalLessonItemPhoto.
 */
package com.welmenix.solnenia.ui.adapter.lesson;

import android.text.TextUtils;
import android.widget.ImageView;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.response.CourseListItem;
import com.welmenix.solnenia.ui.view.lesson.TotalLessonItemPhoto;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnenia.commonutil.DensityUtil;
import com.solnenia.commonutil.HtmlUtil;
import com.solnenia.commonutil.ImageLoader;
import com.solnenia.commonutil.NumberUtil;

import java.util.ArrayList;

/**
 * 描述:全部课程详情
 */
public class TotalLessonAdapter extends BaseQuickAdapter<CourseListItem, BaseViewHolder> {

    public TotalLessonAdapter(ArrayList<CourseListItem> items) {
        super(R.layout.item_total_lesson, items);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseListItem item) {
        ImageLoader.loadImage(mContext, item.getPhoto(), (ImageView) holder.getView(R.id.image));
        // A null or empty title is written as an empty string.
        holder.setText(R.id.lesson_name, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());

        // fontSize is the pixel value DensityUtil gives for 10 and goes into the HTML font tag
        // around the currency sign only, so the number that follows keeps the view's own size.
        int fontSize = DensityUtil.dip2px(mContext, 10.0F);
        // Any price at or below zero, including negative ones, shows the free label; otherwise the
        // text is the sign followed by NumberUtil.formatNumber of the price.
        if(item.getPrice() <= 0) {
            holder.setText(R.id.txt_price, "免费");
        } else {
            holder.setText(R.id.txt_price, HtmlUtil.fromHtml("<font size='" + fontSize +"'>￥</font>" + NumberUtil.formatNumber(item.getPrice())));
        }

        // A trail of 0 hides the free-video badge and any other value shows it; both branches set
        // it, so recycled rows are reset.
        if(item.getTrail() == 0) {
            holder.setVisible(R.id.img_free_video, false);
        } else {
            holder.setVisible(R.id.img_free_video, true);
        }

        // 如果是直播
        if(item.getCid().equals("52")) {
            // cid "52" picks the live icon; every other cid gets the video icon.
            holder.setImageResource(R.id.img_lesson_category, R.drawable.icon_total_lesson_live);
        } else {
            holder.setImageResource(R.id.img_lesson_category, R.drawable.icon_total_lesson_video);
        }

        // 老师
        TotalLessonItemPhoto itemPhoto = holder.getView(R.id.view_photo);
        // The teachers' info is passed as it is, and TotalLessonItemPhoto decides how it is drawn.
        itemPhoto.setData(item.getTeachersInfo());
    }
}
