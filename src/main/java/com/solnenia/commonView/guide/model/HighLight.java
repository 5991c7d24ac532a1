package com.solnenia.commonView.guide.model;

import android.graphics.RectF;
import android.view.View;

/**
 * One view a guide page points at: the hole cut in the mask around it, in its shape, grown by
 * the padding, and the options that place the page's hint beside it.
 */
public class HighLight {

    public enum Shape {
        CIRCLE,
        ROUND_RECTANGLE
    }

    private final View view;
    private final Shape shape;
    private final int round;
    private final int padding;
    private final HighlightOptions options;

    HighLight(View view, Shape shape, int round, int padding, HighlightOptions options) {
        this.view = view;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
        this.options = options;
    }

    public Shape getShape() {
        return shape;
    }

    /**
     * The corner radius of a ROUND_RECTANGLE, in pixels.
     */
    public int getRound() {
        return round;
    }

    public HighlightOptions getOptions() {
        return options;
    }

    /**
     * The hole's bounds in the coordinates of the given view (the overlay): the highlighted view's
     * rectangle grown by the padding, or for a CIRCLE the square around the circle that covers
     * the view. Empty while the highlighted view is not laid out.
     */
    public RectF getRectF(View target) {
        RectF rect = new RectF();
        if (view.getWidth() == 0 && view.getHeight() == 0) {
            return rect;
        }
        int[] viewLocation = new int[2];
        int[] targetLocation = new int[2];
        view.getLocationInWindow(viewLocation);
        target.getLocationInWindow(targetLocation);
        float left = viewLocation[0] - targetLocation[0];
        float top = viewLocation[1] - targetLocation[1];
        rect.set(left, top, left + view.getWidth(), top + view.getHeight());
        if (shape == Shape.CIRCLE) {
            float radius = Math.max(view.getWidth(), view.getHeight()) / 2f + padding;
            rect.set(rect.centerX() - radius, rect.centerY() - radius, rect.centerX() + radius, rect.centerY() + radius);
        } else {
            rect.inset(-padding, -padding);
        }
        return rect;
    }
}
