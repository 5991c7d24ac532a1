/*
 * Draws numStars stars in equal cells across the padded width and fills each one by clipping a
 * second, coloured copy of the same path. Touch positions become whole-star ratings through
 * setRating, which clamps and redraws. numStars and indicator are fixed once the layout attributes
 * are read.
 */
package com.solnenia.commonView.androidratingstar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five-pointed stars filled up to the rating; a fraction fills part of a star. Touching
 * or dragging over the stars sets the rating in whole stars (at least one), unless the view is
 * disabled or an indicator. The layout may give android:numStars (default 5), android:rating and
 * android:isIndicator.
 */
public class RatingStarView extends View {

    // Sorted ascending, as obtainStyledAttributes requires.
    private static final int[] ATTRS = {android.R.attr.numStars, android.R.attr.rating,
            android.R.attr.isIndicator};
    private static final int FILLED_COLOR = 0xFFFFB400;
    private static final int EMPTY_COLOR = 0xFFE0E0E0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final float dp;
    private final int numStars;
    private final boolean indicator;
    private float rating;

    public RatingStarView(Context context) {
        this(context, null);
    }

    public RatingStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        // There is at least one star, so the cell width in onDraw and onTouchEvent never divides
        // by zero.
        numStars = Math.max(1, a.getInt(0, 5));
        // The layout rating is stored as given; onDraw clamps each star's fill to 0..1, so
        // out-of-range values still draw.
        rating = a.getFloat(1, 0);
        indicator = a.getBoolean(2, false);
        a.recycle();
    }

    public float getRating() {
        return rating;
    }

    /**
     * Values outside 0..numStars are clamped.
     */
    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(numStars, rating));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float size = 24 * dp;
        // Asks for 24 dp per star plus padding; for example, five stars at 3 px per dp ask for 360
        // px before padding.
        setMeasuredDimension(resolveSize((int) (size * numStars + getPaddingLeft() + getPaddingRight()), widthMeasureSpec),
                resolveSize((int) (size + getPaddingTop() + getPaddingBottom()), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the touch for other views.
        if (indicator || !isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) numStars;
            if (cell > 0) {
                // The star under the finger becomes the rating: a 240 px row of five stars gives
                // 48 px cells, and x = 100 gives ceil(2.08) = 3. Touches left of the first star
                // give 1, and touches past the last star are clamped to numStars by setRating.
                setRating(Math.max(1, (float) Math.ceil((event.getX() - getPaddingLeft()) / cell)));
            }
            if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
                // Keeps a scrolling parent from taking over the gesture while the user drags
                // across the stars.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }
        // Cancel is consumed; other actions fall through unhandled.
        return action == MotionEvent.ACTION_CANCEL;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) numStars;
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(cell, height);
        if (size <= 0) {
            return;
        }
        float radius = size * 0.45f;
        float cy = getPaddingTop() + height / 2f;
        for (int i = 0; i < numStars; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2f;
            buildStar(cx, cy, radius);
            paint.setColor(EMPTY_COLOR);
            canvas.drawPath(star, paint);
            // A rating of 2.5 gives fills of 1, 1, 0.5, 0 and 0 for five stars.
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                canvas.save();
                // Clips to the left part of the star's square box, fill wide, so the coloured copy
                // covers only that share.
                canvas.clipRect(cx - radius, cy - radius, cx - radius + 2 * radius * fill, cy + radius);
                paint.setColor(FILLED_COLOR);
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }

    /**
     * Ten points 36 degrees apart, starting straight up, alternate between the outer radius and
     * the inner one.
     */
    private void buildStar(float cx, float cy, float radius) {
        star.reset();
        float inner = radius * 0.4f;
        for (int p = 0; p < 10; p++) {
            double angle = Math.PI / 5 * p - Math.PI / 2;
            float r = p % 2 == 0 ? radius : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (p == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
