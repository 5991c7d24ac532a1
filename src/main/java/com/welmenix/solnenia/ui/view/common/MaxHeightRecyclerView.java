/*
 * Replaces the height limit the parent offers with at most half the display's height in pixels
 * whenever the parent gives no limit or a larger one, then lets RecyclerView measure its rows
 * within that limit.
 */
package com.welmenix.solnenia.ui.view.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that grows with its rows up to half the screen's height and scrolls beyond that (the
 * bottom popups' lists).
 */
public class MaxHeightRecyclerView extends RecyclerView {
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Example: on a 1920-pixel-high display the cap is 960; an UNSPECIFIED spec or an offered
        // 1200 in any mode becomes AT_MOST 960, while an offered 500 keeps its own mode and size.
        int maxHeight = getResources().getDisplayMetrics().heightPixels / 2;
        int size = MeasureSpec.getSize(heightSpec);
        if (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED || size > maxHeight) {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
