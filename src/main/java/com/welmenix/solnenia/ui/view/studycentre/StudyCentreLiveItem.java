/*
 * Renders one live lesson as a compact vertical row with cover, title, one status line, a live
 * icon, progress and remaining validity, and opens the lesson on tap. setData binds the lesson,
 * and the click listener set up at construction reads that same field. The status text and its
 * colour come from liveStatus and liveTime. Validity uses the same seconds-to-days rounding as the
 * larger first-row card.
 */
package com.welmenix.solnenia.ui.view.studycentre;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ItemStudyCentreLiveBinding;
import com.welmenix.solnenia.model.response.CourseSectionList;
import com.welmenix.solnenia.tool.OpenLessonTool;
import com.solnenia.commonutil.ClickUtil;
import com.solnenia.commonutil.DateUtil;
import com.solnenia.commonutil.ImageLoader;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solnenia.commonutil.image.ImageOptions;

public class StudyCentreLiveItem extends LinearLayout {

    ItemStudyCentreLiveBinding binding;

    /**
     * Lesson from the latest setData call; null disables the click handler.
     */
    private CourseSectionList.LiveLesson data;

    private OpenLessonTool lessonTool;

    public StudyCentreLiveItem(Context context) {
        this(context, null);
    }

    public StudyCentreLiveItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StudyCentreLiveItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        binding = ItemStudyCentreLiveBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // Set after inflation so the inflated children stack vertically instead of in
        // LinearLayout's default horizontal order.
        setOrientation(LinearLayout.VERTICAL);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) {
                    return;
                }

                // A tap for which ClickUtil.isFastClick() returns true is ignored.
                if (ClickUtil.isFastClick()) {
                    return;
                }

                String liveIdStr = data.liveId;

                if (lessonTool == null) {
                    lessonTool = new OpenLessonTool(getContext());
                }

                // The tool is created once per row and given the current liveId on each tap before
                // it opens.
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

        // The live icon is loaded with DiskCacheStrategy.DATA on every setData call, even when the
        // next branch hides it.
        ImageLoader.loadDrawable(getContext(), R.drawable.icon_living,
                ImageOptions.create().diskCacheStrategy(DiskCacheStrategy.DATA),
                binding.imgLiveIcon);

        // Status "1" gives the text 正在直播 with the icon shown. Any other status hides the icon and
        // shows either the schedule or 课程已结束.
        if (this.data.liveStatus.equals("1")) {
            binding.txtTime.setText("正在直播");
            binding.imgLiveIcon.setVisibility(VISIBLE);
            binding.txtTime.setTextColor(getContext().getResources().getColor(R.color.appbasecolor));

        } else {

            // liveTime is seconds since the epoch, multiplied by 1000L before formatting; values
            // of zero or below mean the lesson has ended.
            if (this.data.liveTime > 0) {
                binding.txtTime.setTextColor(getContext().getResources().getColor(R.color.appbasecolor));
                binding.txtTime.setText("直播时间:" + DateUtil.formatDate(
                        this.data.liveTime * 1000L, "yyyy-M-d HH:mm"));
            } else {
                // The ended state alone uses the grey colour; both other states use appbasecolor.
                binding.txtTime.setTextColor(getContext().getResources().getColor(R.color.colora2a2a2));
                binding.txtTime.setText("课程已结束");
            }


            binding.imgLiveIcon.setVisibility(GONE);
        }

        binding.txtStudyPro.setText("课时进度:" + this.data.current);
        // A max of 100 makes progress a percent value.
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
                // Example: an expiry 36 hours from now gives lastDays 1.5 and a label of 有效期还剩2天,
                // since ceil rounds any part day up.
                long expiryDateMils = Long.parseLong(this.data.expireTime);
                long lastMS = expiryDateMils * 1000L - System.currentTimeMillis();
                float lastDays = lastMS * 1.0f / 1000 / 60 / 60 / 24;

                long remainDay = (long) Math.ceil(lastDays);
                binding.txtExpiryDate.setText("有效期还剩" + remainDay + "天");
                binding.txtExpiryDate.setVisibility(VISIBLE);

            } catch (Exception e) {
                // Unparseable expireTime values hide the label rather than show a wrong count.
                binding.txtExpiryDate.setText("");
                binding.txtExpiryDate.setVisibility(GONE);
            }
        }
    }
}
