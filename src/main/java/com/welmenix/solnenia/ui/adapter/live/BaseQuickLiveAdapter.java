/*
 * Binds a live course to a row with its cover, title, teacher, a status line coloured by
 * liveStatus and the live time, and makes the whole row open the lesson when tapped. Taps go
 * through openLesson, which drops rapid repeat clicks and hands the course's liveId to one
 * OpenLessonTool kept for the adapter's lifetime.
 */
package com.welmenix.solnenia.ui.adapter.live;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.response.LiveCourse;
import com.welmenix.solnenia.tool.OpenLessonTool;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnenia.commonutil.ClickUtil;
import com.solnenia.commonutil.ImageLoader;
import com.solnenia.commonutil.image.ImageOptions;

import java.util.ArrayList;

public class BaseQuickLiveAdapter extends BaseQuickAdapter<LiveCourse, BaseViewHolder> {
    /**
     * Created lazily on the first accepted tap and reused for every later tap.
     */
    private OpenLessonTool openLessonTool;

    public BaseQuickLiveAdapter(ArrayList<LiveCourse> data) {
        super(R.layout.item_live_video, data);
    }

    private void openLesson(LiveCourse item, View v) {
        // ClickUtil.isFastClick rejects taps that follow too closely, so a double tap does not
        // open the lesson twice.
        if (ClickUtil.isFastClick()) {
            return;
        }
        String lessonId = item.liveId;
        if (openLessonTool == null) {
            openLessonTool = new OpenLessonTool(mContext);
        }
        openLessonTool.setLessonId(lessonId).openLesson();
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveCourse item) {
        ImageLoader.load(mContext, item.photo,  helper.getView(R.id.img_lesson));

        helper.setText(R.id.txt_name, item.title);

        helper.setText(R.id.txt_people, "讲师:" + item.teacher);
        ImageView imgLiveIcon = helper.getView(R.id.img_live_icon);
        // getView gives null when the row layout lacks this id, and the icon load is then skipped;
        // DiskCacheStrategy.DATA has Glide cache the drawable's source data.
        if(imgLiveIcon != null){
            ImageLoader.loadResource(mContext, R.drawable.icon_living,
                    ImageOptions.create().diskCacheStrategy(DiskCacheStrategy.DATA),imgLiveIcon);
        }

        //显示时间
        if (item.liveStatus.equals("0")) {//未直播
            // Status "0" and every value other than "1" use the grey colour and hide the icon;
            // only "1" shows the icon with the app colour.
            helper.setText(R.id.txt_time, "暂未开始");
            helper.setTextColor(R.id.txt_time, mContext.getResources().getColor(R.color.coloracacac));
            helper.setVisible(R.id.img_live_icon, false);
        } else if (item.liveStatus.equals("1")) {//正在直播
            helper.setText(R.id.txt_time, "正在直播");
            helper.setTextColor(R.id.txt_time, mContext.getResources().getColor(R.color.appbasecolor));
            helper.setVisible(R.id.img_live_icon, true);
        } else {//已经结束
            helper.setText(R.id.txt_time, "已结束");
            helper.setTextColor(R.id.txt_time, mContext.getResources().getColor(R.color.coloracacac));
            helper.setVisible(R.id.img_live_icon, false);
        }
        if(!TextUtils.isEmpty(item.liveTime)){
            helper.setText(R.id.txt_live_time,"直播时间:"+ item.liveTime);
        }else{
            helper.setText(R.id.txt_live_time,"");
        }

        // The listener is replaced on every bind, so a recycled row captures its current item and
        // opens that lesson.
        helper.getConvertView().setOnClickListener(v -> {
            openLesson(item, v);
        });
    }
}
