/*
 * Draws a timeline beside the rows of a RecyclerView and heads each section with its title, using
 * a SectionProvider to tell which adapter positions open a section. getItemOffsets reserves the
 * room for this: 25dp on the left for the line, 39dp above a section start for its title and 10dp
 * above other rows. onDraw then paints into that room using the same dp values, so the offsets and
 * the drawing must change together. When the provider reports empty, all offsets are zero and
 * nothing is drawn.
 */
package com.welmenix.solnenia.ui.adapter.live;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.solnenia.R;
import com.solnenia.commonutil.DensityUtil;

/**
 * Draws a vertical timeline with a dot beside each item and a title above each section start.
 */

public class LiveItemDecoration extends RecyclerView.ItemDecoration {
    private SectionProvider sections;
    private Context context;

    /**
     * Positions come from getChildAdapterPosition, so implementations may receive
     * RecyclerView.NO_POSITION (-1) for a row that is being removed.
     */
    public interface SectionProvider{
        boolean isSectionStart(int pos);
        String getSectionTitle(int pos);
        boolean isEmpty();
    }

    public LiveItemDecoration( Context context, SectionProvider sections) {
        this.context = context;
        this.sections = sections;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (!sections.isEmpty()) {
            int pos = parent.getChildAdapterPosition(view);
            boolean isSectionStart =  sections.isSectionStart(pos);
            if (isSectionStart) {
                // The 39dp leaves room for the title, whose baseline onDraw puts 14dp above the
                // row's top.
                outRect.top =  DensityUtil.dp2px(context, 39);
            } else {
                outRect.top = DensityUtil.dp2px(context, 10);
            }
            int FIRST_LEFT_MARGIN = DensityUtil.dp2px(context, 25);
            int RIGHT_MARGIN = DensityUtil.dp2px(context, 10);
            outRect.left = FIRST_LEFT_MARGIN;
            outRect.right = RIGHT_MARGIN;

        } else {
            outRect.right = 0;
            outRect.left = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (sections.isEmpty()) return;

        int childCount = parent.getChildCount();

        int mainColor = context.getColor(R.color.appbasecolor);
        int textColor = context.getColor(R.color.color333333);

        Paint textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setFakeBoldText(false);
        textPaint.setUnderlineText(false);
        textPaint.setTextSize(DensityUtil.sp2px(context, 12));
        textPaint.setAntiAlias(true);

        Paint themePaint = new Paint();
        themePaint.setColor(mainColor);
        themePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        themePaint.setAntiAlias(true);

        int lineWidth = DensityUtil.dp2px(context, 1);
        int dotRadius = DensityUtil.dp2px(context, 3);
        int dotGap = DensityUtil.dp2px(context, 18);
        int lineSpaceX = DensityUtil.dp2px(context, 12);
        int titleSpaceX = DensityUtil.dp2px(context, 10);
        int titleSpaceY = DensityUtil.dp2px(context, 14);

        themePaint.setStrokeWidth(lineWidth);
        for (int i = 0; i < childCount; i++) {

            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            int childHeight =  child.getHeight();
            int childTop = child.getTop();
            // dotGap plus dotRadius is 21dp, so the dot centre at centerPointY + 21dp lands on the
            // row's vertical centre; for a 100dp row, centerPointY is 29dp and the dot centre is
            // at 50dp.
            int centerPointY = (childHeight / 2) - DensityUtil.dp2px(context, 21);

            if (sections.isSectionStart(position)) {
                int minLineHeight = DensityUtil.dp2px(context, 39);
                c.drawLine(lineSpaceX, childTop, lineSpaceX,  childTop + centerPointY, themePaint);
                c.drawCircle(lineSpaceX,  childTop + centerPointY + dotRadius + dotGap, dotRadius, themePaint);
                // The lower segment starts 42dp past centerPointY, leaving an 18dp gap on each
                // side of the 6dp-wide dot, and runs to the row's bottom.
                c.drawLine(lineSpaceX, childTop + centerPointY + dotGap + dotRadius + dotRadius + dotGap, lineSpaceX,  childTop + childHeight, themePaint);
                String title = sections.getSectionTitle(position);
                // The title is drawn at x 10dp, inside this row's 39dp top offset.
                c.drawText(title, titleSpaceX, childTop - titleSpaceY, textPaint);

            } else {
                int minLineHeight = DensityUtil.dp2px(context, 10);
                // Starting 10dp above the row's top spans the 10dp offset, so the line joins the
                // previous row's segment; a section start begins at its own top instead, leaving a
                // break where its title sits.
                c.drawLine(lineSpaceX, childTop - minLineHeight, lineSpaceX, childTop + centerPointY, themePaint);
                c.drawCircle(lineSpaceX,  childTop + centerPointY + dotRadius + dotGap, dotRadius, themePaint);
                c.drawLine(lineSpaceX, childTop + centerPointY + dotGap + dotRadius + dotRadius + dotGap, lineSpaceX,  childTop + childHeight, themePaint);
            }
        }
    }

}
