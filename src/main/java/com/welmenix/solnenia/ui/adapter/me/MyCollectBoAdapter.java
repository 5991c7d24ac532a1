/*
 * Renders each collected course as a row with cover image, title and lecturer line, and opens that
 * course when the row is tapped. Every row shares one OpenLessonTool that is built on the first
 * accepted tap and then handed the tapped course's id before each open.
 */
package com.welmenix.solnenia.ui.adapter.me;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.response.CourseItem;
import com.welmenix.solnenia.model.response.CourseResponse;
import com.welmenix.solnenia.tool.OpenLessonTool;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnenia.commonutil.ClickUtil;
import com.solnenia.commonutil.ImageLoader;

import java.util.List;

public class MyCollectBoAdapter extends BaseQuickAdapter<CourseResponse, BaseViewHolder> {

    /**
     * Built lazily with the adapter's context and kept for reuse by all later taps on any row.
     */
    private OpenLessonTool openLessonTool;

    public MyCollectBoAdapter(List<CourseResponse> data){
        super(R.layout.item_my_collect_live,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, final CourseResponse item) {
        CourseItem courseItem = item.getInfo();
        ImageView imgLesson = helper.getView(R.id.img_lesson);
        ImageLoader.display(mContext, courseItem.getPhoto(), imgLesson);
        // A null or empty title becomes an empty string, but the teacher value is concatenated
        // unchecked, so a null teacher prints as the text null after 讲师:.
        helper.setText(R.id.txt_lesson_name, TextUtils.isEmpty(courseItem.getTitle())?"":courseItem.getTitle());
        helper.setText(R.id.txt_lesson_teacher_name,"讲师:"+courseItem.getTeacher());
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickUtil flags as fast clicks are ignored and open nothing.
                if(ClickUtil.isFastClick()){
                    return;
                }
                // The id comes from the item captured when the row was bound, so a recycled row
                // opens the course it was last bound to.
                String businessId = item.getInfo().getId();
                if(openLessonTool==null){
                    openLessonTool = new OpenLessonTool(mContext);
                }
                openLessonTool.setLessonId(businessId).openLesson();
            }
        });
    }
}
