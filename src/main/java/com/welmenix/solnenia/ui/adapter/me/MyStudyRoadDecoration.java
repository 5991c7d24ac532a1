/*
 * Draws a vertical timeline down the left edge of a list: a dot centred on each visible row,
 * linked by line segments above and below it. getItemOffsets reserves a left gutter and vertical
 * gaps for this drawing, and onDraw paints into that space. Both consult the Emptiable callback
 * first, so nothing is reserved or drawn while the list reports no content.
 */
package com.welmenix.solnenia.ui.adapter.me;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.solnenia.R;
import com.solnenia.commonutil.DensityUtil;

public class MyStudyRoadDecoration extends RecyclerView.ItemDecoration {
    private Context context;
    /**
     * Supplied by the owner of the list and asked once at the start of every offset and draw pass.
     */
    private Emptiable emptyChecker;

    public MyStudyRoadDecoration(Context context, Emptiable emptyChecker) {
        this.context = context;
        this.emptyChecker = emptyChecker;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // When empty, all offsets are zeroed so no gutter or gap is reserved for any child.
        if (emptyChecker.isEmpty()) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // The 21dp left gutter holds the dot, whose 9dp width starts at x 0, plus spacing; the
        // 10dp above and below each row is the gap the connecting lines run through.
        outRect.left = DensityUtil.dpToPx(context, 21);
        outRect.bottom = outRect.top = DensityUtil.dpToPx(context, 10);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (emptyChecker.isEmpty()) {
            return;
        }
        int childCount = parent.getChildCount();
        Paint linePaint = new Paint();
        linePaint.setColor(context.getColor(R.color.colorefefef));
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeCap(Paint.Cap.BUTT);

        Paint dotPaint = new Paint();
        dotPaint.setColor(context.getColor(R.color.appbasecolor));
        dotPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        dotPaint.setAntiAlias(true);
        int strokeWidth = DensityUtil.dpToPx(context, 1);
        int dotRadius = DensityUtil.dpToPx(context, 4.5f);
        // cx equals dotRadius, so the dot's left edge sits on the RecyclerView's left edge.
        int cx = DensityUtil.dpToPx(context, 4.5f);
        linePaint.setStrokeWidth(strokeWidth);


        int topLineLength = DensityUtil.dpToPx(context, 10);
        int bottomLineLength = DensityUtil.dpToPx(context, 10);

        float startX;
        float endY;
        float startY;
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int cy = child.getTop() + child.getHeight() / 2;
            // Every visible child except the first gets an upper segment from 10dp above its top
            // down to the dot's top edge; the first visible child has none, even when scrolled-off
            // rows lie above it.
            if (i != 0) {
                //画线
                startX = cx;
                endY = cy - dotRadius;
                startY = child.getTop() - topLineLength;
                c.drawLine(startX, startY, cx, endY, linePaint);
            }

            //画线
            startX = cx;
            // For a row with top 100px, height 80px, a 9px radius and a 20px gap, cy is 140 and
            // this lower segment runs from y 149 to 200, meeting the next row's upper segment in
            // the shared gap.
            endY = child.getTop() + child.getHeight() + bottomLineLength;
            startY = cy + dotRadius;
            c.drawLine(startX, startY, cx, endY, linePaint);
            c.drawCircle(cx, cy, dotRadius, dotPaint);
        }

    }

    /**
     * Tells the decoration whether the list has no content right now.
     */
    public interface Emptiable {
        boolean isEmpty();
    }

}
