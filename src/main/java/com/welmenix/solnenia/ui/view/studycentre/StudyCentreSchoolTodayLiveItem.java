/*
 * Renders one school today-live entry as a compact vertical row with cover, title, a status line
 * and a live icon, and opens the live lesson on tap. setData stores the entry and sets the status
 * text and colour from liveStatus and liveTime. The click listener built at construction uses that
 * stored entry and an OpenLessonTool created on the first accepted tap.
 */
package com.welmenix.solnenia.ui.view.studycentre;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ItemStudyCentreSchoolTodayLiveBinding;
import com.welmenix.solnenia.model.response.CourseSectionList;
import com.welmenix.solnenia.tool.OpenLessonTool;
import com.solnenia.commonutil.ClickUtil;
import com.solnenia.commonutil.DateUtil;
import com.solnenia.commonutil.ImageLoader;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solnenia.commonutil.image.ImageOptions;

/**
 * 作用：学校今日直播列表条目
 */
public class StudyCentreSchoolTodayLiveItem extends LinearLayout {

    ItemStudyCentreSchoolTodayLiveBinding binding;

    /**
     * Entry from the latest setData call, read by the click listener; null disables taps.
     */
    private CourseSectionList.SchoolLive data;

    private OpenLessonTool lessonTool;

    public StudyCentreSchoolTodayLiveItem(Context context) {
        this(context, null);
    }

    public StudyCentreSchoolTodayLiveItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StudyCentreSchoolTodayLiveItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        binding = ItemStudyCentreSchoolTodayLiveBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // Vertical orientation makes the inflated children stack top to bottom.
        setOrientation(LinearLayout.VERTICAL);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) {
                    return;
                }

                if (ClickUtil.isFastClick()) {
                    // A tap for which ClickUtil.isFastClick() returns true is dropped.
                    return;
                }

                String liveIdStr = data.liveId;

                if (lessonTool == null) {
                    lessonTool = new OpenLessonTool(getContext());
                }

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

        // The icon is loaded with DiskCacheStrategy.DATA on every bind, including ones where it is
        // then hidden.
        ImageLoader.loadDrawable(getContext(), R.drawable.icon_living,
                ImageOptions.create().diskCacheStrategy(DiskCacheStrategy.DATA),
                binding.imgLiveIcon);

        // Status "1" gives the text 正在直播 and shows the icon; any other status hides it and shows
        // the schedule or the ended text.
        if (this.data.liveStatus.equals("1")) {
            binding.txtTime.setText("正在直播");
            binding.imgLiveIcon.setVisibility(VISIBLE);
            binding.txtTime.setTextColor(getContext().getResources().getColor(R.color.appbasecolor));

        } else {

            if (this.data.liveTime > 0) {
                binding.txtTime.setTextColor(getContext().getResources().getColor(R.color.appbasecolor));
                // liveTime is seconds, turned into milliseconds before formatting with pattern
                // yyyy-M-d HH:mm.
                binding.txtTime.setText("直播时间: " + DateUtil.formatDate(
                        this.data.liveTime * 1000L, "yyyy-M-d HH:mm"));
            } else {
                // Only the ended state uses the grey colour, so a recycled row switching states
                // gets its colour reset each time.
                binding.txtTime.setTextColor(getContext().getResources().getColor(R.color.colora2a2a2));
                binding.txtTime.setText("课程已结束");
            }


            binding.imgLiveIcon.setVisibility(GONE);
        }
    }
}
