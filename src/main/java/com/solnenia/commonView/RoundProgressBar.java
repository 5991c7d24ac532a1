/*
 * Draws a ring sized to the smaller side of the padded area and centred in it. It redraws whenever
 * the progress or the circle colour changes, and the setter keeps progress within 0..100.
 */
package com.solnenia.commonView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A progress ring: a full circle in the circle colour, with an arc in the progress colour that
 * runs clockwise from the top for progress out of 100.
 */
public class RoundProgressBar extends View {

    private static final int MAX = 100;
    private static final int PROGRESS_COLOR = 0xFF2E8CF0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float ringWidth;
    private int circleColor = 0xFFE0E0E0;
    private int progress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringWidth);
        // Round caps give the progress arc rounded ends.
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Values outside 0..100 are clamped.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public void setCircleColor(int color) {
        circleColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // Nothing is drawn when the content area is no wider than the stroke.
        if (size <= ringWidth) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // The stroke straddles the path, so taking half the ring width off keeps it inside: a size
        // of 100 with a 4 px ring gives radius 48 and an outer edge at 50.
        float radius = (size - ringWidth) / 2f;
        paint.setColor(circleColor);
        canvas.drawCircle(cx, cy, radius, paint);
        if (progress > 0) {
            oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
            paint.setColor(PROGRESS_COLOR);
            // The arc starts at -90 degrees (the top) and sweeps clockwise; progress 25 gives 360
            // * 25 / 100 = 90 degrees, ending at the right.
            canvas.drawArc(oval, -90, 360f * progress / MAX, false, paint);
        }
    }
}
