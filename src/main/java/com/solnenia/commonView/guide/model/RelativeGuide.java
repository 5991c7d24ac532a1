package com.solnenia.commonView.guide.model;

import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A hint layout shown beside a highlight, padding pixels away from it. The gravity says where:
 * ABOVE, BELOW (start edges aligned) or BELOW_END (end edges aligned); any other value is taken
 * as BELOW. The layout is kept inside the overlay.
 */
public class RelativeGuide {

    public static final int ABOVE = 3;
    public static final int BELOW = 4;
    public static final int BELOW_END = 5;

    private final int layout;
    private final int gravity;
    private final int padding;

    public RelativeGuide(int layout, int gravity, int padding) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
    }

    public View inflate(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    /**
     * Lays out the measured hint view next to the highlight's rectangle.
     */
    public void layout(View view, RectF highlight, int parentWidth, int parentHeight) {
        int w = view.getMeasuredWidth();
        int h = view.getMeasuredHeight();
        float left = gravity == BELOW_END ? highlight.right - w : highlight.left;
        float top = gravity == ABOVE ? highlight.top - padding - h : highlight.bottom + padding;
        int x = (int) Math.max(0, Math.min(parentWidth - w, left));
        int y = (int) Math.max(0, Math.min(parentHeight - h, top));
        view.layout(x, y, x + w, y + h);
    }
}
