/*
 * Renders the first entry of the school's today-live list as a larger card with cover, title, and
 * either a live badge, a scheduled time or an ended label, and opens that live lesson on tap.
 * setData stores the school live entry and fills the views, and the click listener reads the same
 * field. The OpenLessonTool is created on the first accepted tap and kept for later ones.
 */
package com.welmenix.solnenia.ui.view.studycentre;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.welmenix.solnenia.databinding.ItemStudyCentreSchoolTodayLiveFirstBinding;
import com.welmenix.solnenia.model.response.CourseSectionList;
import com.welmenix.solnenia.tool.OpenLessonTool;
import com.solnenia.commonutil.ClickUtil;
import com.solnenia.commonutil.DateUtil;
import com.solnenia.commonutil.ImageLoader;

/**
 * 作用：学校今日直播列表的第一条
 */
public class StudyCentreSchoolTodayLiveFirstItem extends RelativeLayout {

    ItemStudyCentreSchoolTodayLiveFirstBinding binding;

    /**
     * Entry from the latest setData call; null makes taps do nothing.
     */
    private CourseSectionList.SchoolLive data;

    private OpenLessonTool lessonTool;

    public StudyCentreSchoolTodayLiveFirstItem(Context context) {
        this(context, null);
    }

    public StudyCentreSchoolTodayLiveFirstItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StudyCentreSchoolTodayLiveFirstItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        binding = ItemStudyCentreSchoolTodayLiveFirstBinding.inflate(LayoutInflater.from(getContext()), this, true);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) {
                    return;
                }

                // A tap for which ClickUtil.isFastClick() returns true is skipped.
                if (ClickUtil.isFastClick()) {
                    return;
                }

                String liveIdStr = data.liveId;

                if (lessonTool == null) {
                    lessonTool = new OpenLessonTool(getContext());
                }

                // The id is reassigned on each tap so the reused tool opens the currently bound
                // entry.
                lessonTool.setLessonId(liveIdStr)
                        .openLesson();
            }
        });

    }


    /**
     * 设置组件数据
     */
    public void setData(final CourseSectionList.SchoolLive data) {
        this.data = data;

        if (this.data == null) {
            return;
        }
        ImageLoader.loadImage(getContext(), this.data.photo, binding.imgLesson);
        binding.txtName.setText(this.data.title);

        // Status "1" shows both live views and hides the time labels. Otherwise all four views are
        // hidden first, and then exactly one time label is shown.
        if (this.data.liveStatus.equals("1")) {
            binding.txtLiving.setVisibility(VISIBLE);
            binding.imgLiving.setVisibility(VISIBLE);
            binding.txtLiveTime.setVisibility(GONE);
            binding.txtLiveEnd.setVisibility(GONE);

        } else {
            binding.txtLiving.setVisibility(GONE);
            binding.imgLiving.setVisibility(GONE);
            binding.txtLiveTime.setVisibility(GONE);
            binding.txtLiveEnd.setVisibility(GONE);

            // liveTime holds seconds and is scaled by 1000L for formatting; zero or below counts
            // as ended.
            if (this.data.liveTime > 0) {
                binding.txtLiveTime.setVisibility(VISIBLE);
                binding.txtLiveTime.setText("直播时间:" + DateUtil.formatDate(
                        this.data.liveTime * 1000L, "yyyy-M-d HH:mm"));
            } else {
                binding.txtLiveEnd.setVisibility(VISIBLE);
                // Clears any earlier schedule text; that view stays hidden in this state.
                binding.txtLiveTime.setText("");
            }
        }

    }
}
