/*
 * Renders one live lesson as a card with its cover, title, live badge or schedule, study progress
 * and remaining validity, and opens that lesson when tapped. setData stores the lesson and fills
 * the views. The click listener, installed at construction, reads the same stored lesson, so a tap
 * before any setData call, or after setData(null), does nothing. The OpenLessonTool is built on
 * the first accepted tap and reused after that.
 */
package com.welmenix.solnenia.ui.view.studycentre;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.welmenix.solnenia.databinding.ItemStudyCentreLiveFirstBinding;
import com.welmenix.solnenia.model.response.CourseSectionList;
import com.welmenix.solnenia.tool.OpenLessonTool;
import com.solnenia.commonutil.ClickUtil;
import com.solnenia.commonutil.DateUtil;
import com.solnenia.commonutil.ImageLoader;

public class StudyCentreLiveFirstItem extends RelativeLayout {

    ItemStudyCentreLiveFirstBinding binding;

    /**
     * Lesson from the latest setData call, shared with the click listener; null means nothing is
     * bound.
     */
    private CourseSectionList.LiveLesson data;

    private OpenLessonTool lessonTool;

    public StudyCentreLiveFirstItem(Context context) {
        this(context, null);
    }

    public StudyCentreLiveFirstItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StudyCentreLiveFirstItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        // Passing this with attachToParent true makes the inflated layout a child of this card, so
        // the binding's views live inside it.
        binding = ItemStudyCentreLiveFirstBinding.inflate(LayoutInflater.from(getContext()), this, true);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) {
                    return;
                }

                // A tap for which ClickUtil.isFastClick() returns true is dropped before any
                // lesson is opened.
                if (ClickUtil.isFastClick()) {
                    return;
                }

                String liveIdStr = data.liveId;

                if (lessonTool == null) {
                    lessonTool = new OpenLessonTool(getContext());
                }

                // The id is set again on every tap before openLesson, so the reused tool always
                // opens the currently bound lesson.
                lessonTool.setLessonId(liveIdStr)
                        .openLesson();
            }
        });

    }


    /**
     * 设置组件数据
     */
    public void setData(final CourseSectionList.LiveLesson data) {
        this.data = data;

        if (this.data == null) {
            return;
        }
        ImageLoader.loadImage(getContext(), this.data.photo, binding.imgLesson);
        binding.txtName.setText(this.data.title);

        // Status "1" shows the live badge and hides both time labels. Any other status hides the
        // badge and then shows exactly one of the schedule label or the ended label.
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

            // liveTime is in seconds, hence the 1000L factor for milliseconds; zero or a negative
            // value falls to the ended label.
            if (this.data.liveTime > 0) {
                binding.txtLiveTime.setVisibility(VISIBLE);
                binding.txtLiveTime.setText("直播时间:" + DateUtil.formatDate(
                        this.data.liveTime * 1000L, "yyyy-M-d HH:mm"));
            } else {
                binding.txtLiveEnd.setVisibility(VISIBLE);
                binding.txtLiveTime.setText("");
            }
        }

        binding.txtStudyPro.setText("课时进度:" + this.data.current);
        // The max is fixed at 100, so progress is read as a percent; ProgressBar clamps values
        // outside 0 to 100.
        binding.proStudy.setMax(100);
        binding.proStudy.setProgress(this.data.progress);


        // 计算有效期
        if (TextUtils.isEmpty(this.data.expireTime)) {
            binding.txtExpiryDate.setText("");
            binding.txtExpiryDate.setVisibility(GONE);

        } else if ("9999999999".equals(this.data.expireTime)) {
            binding.txtExpiryDate.setText("永久");
            binding.txtExpiryDate.setVisibility(VISIBLE);

        } else {

            try {
                // expireTime is taken as seconds. Example: an expiry 36 hours ahead gives lastMS
                // 129600000, lastDays 1.5, and ceil gives 2, so the label reads 有效期还剩2天. An expiry
                // 12 hours past gives -0.5, which ceil turns into 0.
                long expiryDateMils = Long.parseLong(this.data.expireTime);
                long lastMS = expiryDateMils * 1000L - System.currentTimeMillis();
                float lastDays = lastMS * 1.0f / 1000 / 60 / 60 / 24;

                long remainDay = (long) Math.ceil(lastDays);
                binding.txtExpiryDate.setText("有效期还剩" + remainDay + "天");
                binding.txtExpiryDate.setVisibility(VISIBLE);

            } catch (Exception e) {
                // A non-numeric expireTime makes parseLong throw, and the label is hidden instead
                // of showing a number.
                binding.txtExpiryDate.setText("");
                binding.txtExpiryDate.setVisibility(GONE);
            }
        }
    }
}
