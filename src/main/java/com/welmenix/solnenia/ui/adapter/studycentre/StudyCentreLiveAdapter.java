/*
 * Binds each LiveCourse to a live-class card with a cover, a title, a status line whose text,
 * colour and icon follow liveStatus and liveTime, a progress line, an expiry label and a tap that
 * opens the lesson. The status is checked in order: liveStatus "1" means live now; otherwise a
 * non-empty liveTime shows the scheduled time; otherwise the course is shown as ended. Expiry
 * follows the same rules as the lesson list: hidden when empty, permanent for one literal value,
 * and otherwise whole days left, rounded up. One OpenLessonTool is built on the first tap and
 * shared by all rows.
 */
package com.welmenix.solnenia.ui.adapter.studycentre;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.response.LiveCourse;
import com.welmenix.solnenia.tool.OpenLessonTool;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnenia.commonutil.ClickUtil;
import com.solnenia.commonutil.ImageLoader;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solnenia.commonutil.image.ImageOptions;

import java.util.List;

public class StudyCentreLiveAdapter extends BaseQuickAdapter<LiveCourse, BaseViewHolder> {
    public StudyCentreLiveAdapter(List<LiveCourse> data) {
        super(R.layout.item_study_centre_live, data);
    }

    /**
     * Built lazily on the first tap and reused by every row, with the lesson id set again on each
     * tap.
     */
    private OpenLessonTool lessonTool;

    @Override
    protected void convert(BaseViewHolder helper, final LiveCourse itemData) {
        ImageLoader.load(mContext, itemData.photo, (ImageView) helper.getView(R.id.img_lesson));

        helper.setText(R.id.txt_name, itemData.title);

        // The icon drawable is loaded only when the layout has this view, with Glide caching the
        // source data on disk; whether the icon is visible is decided below by liveStatus.
        ImageView imgLiving = helper.getView(R.id.img_live_icon);
        if (imgLiving != null) {
            ImageLoader.loadResource(mContext, R.drawable.icon_living, ImageOptions.create().diskCacheStrategy(
                    DiskCacheStrategy.DATA), imgLiving);

        }

        // liveStatus must be non-null here, because equals is called on it, and only the exact
        // string "1" counts as live.
        if (itemData.liveStatus.equals("1")) {
            helper.setText(R.id.txt_time, "正在直播");
            helper.setVisible(R.id.img_live_icon, true);
            helper.setTextColor(R.id.txt_time,mContext.getResources().getColor(R.color.appbasecolor));


        }else {
            // When not live, a scheduled time keeps the base colour, while an empty liveTime
            // switches the text to grey and marks the course as ended.
            if (!TextUtils.isEmpty(itemData.liveTime)) {
                helper.setTextColor(R.id.txt_time,mContext.getResources().getColor(R.color.appbasecolor));
                helper.setText(R.id.txt_time, "直播时间:" + itemData.liveTime);
            } else {
                helper.setTextColor(R.id.txt_time,mContext.getResources().getColor(R.color.colora2a2a2));
                helper.setText(R.id.txt_time, "课程已结束");
            }
            // The icon is hidden in both non-live cases, so a recycled row that was live earlier
            // does not keep showing it.
            helper.setVisible(R.id.img_live_icon, false);
        }
        // The label shows current while the bar uses studyRate out of 100, so the text and the bar
        // come from different fields.
        helper.setText(R.id.txt_study_pro,"课时进度:"+itemData.current).setProgress(R.id.pro_study,itemData.studyRate,100);
        if (TextUtils.isEmpty(itemData.expireTime)){
            helper.setText(R.id.txt_expiry_date,"");
            helper.setVisible(R.id.txt_expiry_date,false);
        }else {
            if ("9999999999".equals(itemData.expireTime)){
                helper.setText(R.id.txt_expiry_date,"永久");
                helper.setVisible(R.id.txt_expiry_date,true);
            }else{
                try {
                    // Seconds are scaled to milliseconds, and the gap from now is converted to
                    // days and rounded up; for example, 25 hours left shows 2 days.
                    Long time = (long)Math.ceil((Long.parseLong(itemData.expireTime)*1000 - System.currentTimeMillis()) / 1000d / 60 / 60 / 24);
                    helper.setText(R.id.txt_expiry_date,"有效期还剩" + time+"天");
                    helper.setVisible(R.id.txt_expiry_date, true);
                }catch (Exception e){
                    helper.setText(R.id.txt_expiry_date,"");
                    helper.setVisible(R.id.txt_expiry_date,false);
                }
            }
        }

        helper.setOnClickListener(R.id.content_view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isFastClick())
                    return;

                String liveId= itemData.liveId;
                if(lessonTool==null)
                    lessonTool=new OpenLessonTool(mContext);

                lessonTool.setLessonId(liveId).openLesson();
            }
        });

    }
}
