/*
 * Binds a live course to a calendar row with its cover, title, start time and a progress bar. A
 * tap on the row opens the lesson through a lazily created, shared OpenLessonTool, and rapid
 * repeat taps are ignored.
 */
package com.welmenix.solnenia.ui.adapter.live;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.response.LiveCourse;
import com.welmenix.solnenia.tool.OpenLessonTool;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnenia.commonutil.ClickUtil;
import com.solnenia.commonutil.DateUtil;
import com.solnenia.commonutil.ImageLoader;

import java.util.ArrayList;

public class LiveCalendarAdapter extends BaseQuickAdapter<LiveCourse, BaseViewHolder> {
    private OpenLessonTool openLessonTool;
    public LiveCalendarAdapter(ArrayList<LiveCourse> data) {
        super(R.layout.item_live_calendar, data);
    }

    private void openLesson(LiveCourse item, View v) {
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
    protected void convert(@NonNull BaseViewHolder helper, LiveCourse item) {
        ImageLoader.load(mContext, item.photo, helper.getView(R.id.img_lesson));

        // liveTime only decides whether a time is shown; the printed value comes from timeStart,
        // which is in seconds.
        if (!TextUtils.isEmpty(item.liveTime)) {
            // The 1000L factor forces long arithmetic: if timeStart is an int, 3,000,000 seconds
            // times an int 1000 would overflow past 2,147,483,647.
            helper.setText(R.id.txt_live_time, "直播时间:" + DateUtil.format(item.timeStart * 1000L,"yyyy-MM-dd HH:mm"));
        } else {
            helper.setText(R.id.txt_live_time, "");
        }

        // progress is a percentage drawn against a maximum of 100.
        helper.setText(R.id.txt_name, item.title)
                .setText(R.id.txt_live_study_pro, "课时进度:" + item.progress + "%")
                .setProgress(R.id.pro_live_study, item.progress, 100)
        ;

        helper.getConvertView().setOnClickListener(v -> {
            openLesson(item, v);
        });
    }
}
