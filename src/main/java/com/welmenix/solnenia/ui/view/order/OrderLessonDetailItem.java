/*
 * A horizontal row that shows one lesson's image, title, teacher, price and an optional action
 * button. It is filled through chained setters that each return the same view. Tapping the row
 * opens the lesson whose id was last given to setLessonId, through an OpenLessonTool created on
 * the first tap and reused afterwards. The button starts hidden and appears only after
 * setButtonVisible(true).
 */
package com.welmenix.solnenia.ui.view.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.welmenix.solnenia.databinding.ItemOrderLessonDetailBinding;
import com.welmenix.solnenia.tool.OpenLessonTool;
import com.solnenia.commonutil.ImageLoader;
import com.solnenia.commonutil.NumberUtil;

public class OrderLessonDetailItem extends LinearLayout {
    ItemOrderLessonDetailBinding binding;
    private OpenLessonTool lessonTool;

    /**
     * Starts as an empty string rather than null, so a tap before setLessonId passes an empty id
     * to the tool.
     */
    private String lessonId = "";

    public OrderLessonDetailItem(Context context) {
        this(context, null);
    }

    public OrderLessonDetailItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderLessonDetailItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        binding = ItemOrderLessonDetailBinding.inflate(LayoutInflater.from(getContext()), this, true);
        setOrientation(HORIZONTAL);
        binding.btnOpera.setVisibility(GONE);
        // The whole row is clickable; the optional button gets its own listener through
        // setButtonClickListener.
        setOnClickListener(v -> openLesson(v));
    }

    private void openLesson(View v) {
        // Created lazily on the first tap and kept, so later taps reuse one tool.
        if (lessonTool == null) {
            lessonTool = new OpenLessonTool(getContext());
        }
        lessonTool.setLessonId(lessonId).openLesson();
    }



    public OrderLessonDetailItem setImage(String imageUrl) {
        ImageLoader.load(getContext(), imageUrl, binding.imgLesson);
        return this;
    }

    public OrderLessonDetailItem setLessonId(String lessonId) {
        this.lessonId = lessonId;
        return this;
    }

    /**
     * The listener goes on the button only; the row's own click still opens the lesson.
     */
    public OrderLessonDetailItem setButtonClickListener(View.OnClickListener listener) {
        binding.btnOpera.setOnClickListener(listener);
        return this;
    }

    public OrderLessonDetailItem setButtonText(String text) {
        binding.btnOpera.setText(text);
        return this;
    }

    /**
     * GONE, not INVISIBLE, so a hidden button takes no space in the row.
     */
    public OrderLessonDetailItem setButtonVisible(boolean visible) {
        if (visible) {
            binding.btnOpera.setVisibility(VISIBLE);
        } else {
            binding.btnOpera.setVisibility(GONE);
        }
        return this;
    }

    public OrderLessonDetailItem setPrice(float price) {
        // Prefixes the yuan sign to the number as formatted by NumberUtil.
        binding.txtLessonPrice.setText("¥" + NumberUtil.format(price));
        return this;
    }

    public OrderLessonDetailItem setTeacher(String teacher) {
        // Prefixes the "Lecturer:" label to the given name.
        binding.txtTeacherName.setText("讲师:" + teacher);
        return this;
    }

    public OrderLessonDetailItem setTitle(String title) {
        binding.txtLessonName.setText(title);
        return this;
    }
}
