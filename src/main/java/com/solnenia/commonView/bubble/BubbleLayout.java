package com.solnenia.commonView.bubble;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * A container drawn as a speech bubble: a rounded box with an arrow on its top edge. The arrow
 * sits at the middle of the edge, moved right by the arrow position (left when negative). The
 * bubble colour is android:fillColor from the layout, dark grey by default. Room for the arrow is
 * added to the top padding.
 */
public class BubbleLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF box = new RectF();
    private final float arrowWidth;
    private final float arrowHeight;
    private final float radius;
    private BubbleArrow arrowDirection = BubbleArrow.TOP_CENTER;
    private int arrowPosition;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        arrowWidth = 12 * dp;
        arrowHeight = 6 * dp;
        radius = 4 * dp;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.fillColor});
        paint.setColor(a.getColor(0, 0xE6333333));
        a.recycle();
        setWillNotDraw(false);
        setPadding(getPaddingLeft(), getPaddingTop() + (int) arrowHeight, getPaddingRight(), getPaddingBottom());
    }

    public BubbleLayout setArrowPosition(int offset) {
        arrowPosition = offset;
        invalidate();
        return this;
    }

    public BubbleLayout setArrowDirection(BubbleArrow direction) {
        arrowDirection = direction;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        path.reset();
        if (arrowDirection == BubbleArrow.TOP_CENTER) {
            box.set(0, arrowHeight, w, h);
            float min = radius + arrowWidth / 2f;
            float cx = Math.max(min, Math.min(w - min, w / 2f + arrowPosition));
            path.moveTo(cx - arrowWidth / 2f, arrowHeight + 1);
            path.lineTo(cx, 0);
            path.lineTo(cx + arrowWidth / 2f, arrowHeight + 1);
            path.close();
        }
        path.addRoundRect(box, radius, radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
}
