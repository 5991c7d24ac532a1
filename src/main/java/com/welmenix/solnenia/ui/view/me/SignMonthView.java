/*
 * Draws a month grid in which days with a scheme get a filled circle centred in the cell, and
 * their number uses the scheme text paint. Other days use the current-month text paint. The circle
 * radius is worked out in onPreviewHook from the cell size, so onDrawScheme depends on that hook
 * having run. Selection adds no drawing of its own.
 */
package com.welmenix.solnenia.ui.view.me;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.haibin.calendarview.MonthView;
import com.haibin.calendarview.Calendar;
import com.solnenia.commonutil.DensityUtil;

public class SignMonthView extends MonthView {
    private int circleRadius;

    public SignMonthView(Context context) {
        super(context);
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSchemeTextPaint);
    }

    @Override
    protected void onPreviewHook() {
        // Half the shorter of the item height and width, minus 4dp. With 120 and 100 this gives 50px
        // minus 4dp.
        circleRadius = Math.min(mItemHeight, mItemWidth) / 2 - DensityUtil.dp2px(getContext(), 4);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // Centres the circle in the cell, e.g. a 100x120 cell at (0, 0) gives the centre (50, 60).
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, circleRadius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final int top = y;
        final int cx = x + mItemWidth / 2;
        // Both branches use the same position, with the baseline at the cell top plus
        // mTextBaseLine; only the paint differs.
        if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top + mTextBaseLine, mSchemeTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top + mTextBaseLine, mCurMonthTextPaint);
        }
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Draws no selection mark and returns true, which in this calendar library lets the scheme
        // circle still be drawn for a selected day.
        return true;
    }
}
