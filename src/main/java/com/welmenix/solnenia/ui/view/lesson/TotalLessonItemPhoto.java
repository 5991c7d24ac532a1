/*
 * A horizontal row of up to three small round teacher avatars that overlap. The layout runs right
 * to left, so the first teacher sits at the right end and each later avatar overlaps the one
 * before it by 6dp.
 */
package com.welmenix.solnenia.ui.view.lesson;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.response.CourseListItem;
import com.solnenia.commonView.roundimageview.RoundedImageView;
import com.solnenia.commonutil.DensityUtil;
import com.solnenia.commonutil.ImageLoader;

import java.util.ArrayList;

public class TotalLessonItemPhoto extends LinearLayout {
    public TotalLessonItemPhoto(Context context) {
        this(context, null);
    }

    public TotalLessonItemPhoto(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TotalLessonItemPhoto(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // With right-to-left direction, the first child is placed at the right end and later
        // children extend toward the left.
        setLayoutDirection(LAYOUT_DIRECTION_RTL);
    }

    public void setData(ArrayList<CourseListItem.TeacherInfo> teacherInfos) {
        // A null list keeps the previous avatars. An empty list clears the row.
        if (teacherInfos == null) return;
        removeAllViews();
        // 当前设计中，小头像的尺寸 16dp
        int size = DensityUtil.dp2px(getContext(), 16.0f);
        int interval = DensityUtil.dp2px(getContext(), 6.0f);
        float strokeWidth = DensityUtil.dp2px(getContext(), 0.5f);
        // Only the first three teachers are shown, however many are passed.
        for (int i = 0; i < teacherInfos.size() && i < 3; i++) {
            CourseListItem.TeacherInfo info = teacherInfos.get(i);
            RoundedImageView imageView = new RoundedImageView(getContext());
            LayoutParams params = new LayoutParams(size, size);
            // A negative right margin pulls each later avatar 6dp into its neighbour, so three
            // 16dp avatars take 16 + 10 + 10 = 36dp.
            params.rightMargin = i == 0 ? 0 : -interval;
            addView(imageView, params);
            imageView.setOval(true);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBorderWidth(strokeWidth);
            imageView.setBorderColor(getContext().getResources().getColor(R.color.colore0e0e0));
            ImageLoader.load(getContext(), info.photoUrl, imageView);
        }
    }
}
