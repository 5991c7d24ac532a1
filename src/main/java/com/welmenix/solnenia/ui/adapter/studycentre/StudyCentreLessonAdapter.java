/*
 * Binds each LiveCourse to a lesson card row showing the cover, title, most recent video, a
 * study-progress bar and an expiry label, and opens the lesson when the row is tapped. The expiry
 * label has three outcomes: it is hidden, it shows a permanent label for one literal value, or it
 * shows the whole days left, computed from expireTime in seconds. A single OpenLessonTool is
 * created on the first tap and then reused for every later tap from any row.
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
import com.solnenia.commonutil.ImageLoader;

import java.util.List;

public class StudyCentreLessonAdapter extends BaseQuickAdapter<LiveCourse, BaseViewHolder> {
    public StudyCentreLessonAdapter(List<LiveCourse> data) {
        super(R.layout.item_study_centre_lesson, data);
    }

    /**
     * Created lazily on the first tap so it can use mContext, then shared by all rows; each tap
     * sets its own lesson id before opening.
     */
    private OpenLessonTool lessonTool;

    @Override
    protected void convert(BaseViewHolder helper, final LiveCourse item) {

        ImageLoader.load(mContext, item.photo, (ImageView) helper.getView(R.id.img_lesson));

        helper.setText(R.id.txt_name, item.title);
        if (TextUtils.isEmpty(item.videoTitle)){
            helper.setText(R.id.txt_cur_study,"");
        }else {
            helper.setText(R.id.txt_cur_study,"最近学习:"+item.videoTitle);
        }

        // The progress maximum is fixed at 100, so studyRate is read as a percentage, which
        // matches the "%" in the label.
        helper.setText(R.id.txt_study_pro,"学习进度:"+item.studyRate+"%").setProgress(R.id.pro_study,item.studyRate,100);
        if (TextUtils.isEmpty(item.expireTime)){
            helper.setText(R.id.txt_expiry_date,"");
            helper.setVisible(R.id.txt_expiry_date,false);
        }else {
            if ("9999999999".equals(item.expireTime)){
                helper.setText(R.id.txt_expiry_date,"永久");
                helper.setVisible(R.id.txt_expiry_date,true);
            }else{
                try {
                    // expireTime is taken as seconds and scaled to milliseconds; the gap from now
                    // is turned into days and rounded up, so 36 hours left shows 2 days and 12
                    // hours past expiry shows 0.
                    Long time = (long)Math.ceil((Long.parseLong(item.expireTime)*1000 - System.currentTimeMillis()) / 1000d / 60 / 60 / 24);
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
                // Taps that ClickUtil reports as too fast are ignored, so one burst of taps opens
                // the lesson only once.
                if (com.solnenia.commonutil.ClickUtil.isFastClick())
                    return;

                if(lessonTool==null)
                    lessonTool=new OpenLessonTool(mContext);

                lessonTool.setLessonId(item.liveId).openLesson();
            }
        });

    }
}
