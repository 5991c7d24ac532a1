package com.welmenix.solnenia.ui.view.live;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.haibin.calendarview.MonthView;
import com.haibin.calendarview.Calendar;
import com.solnenia.commonutil.DensityUtil;

/**
 * Month view that draws each day as a rounded box holding the day number and, when the day has a
 * scheme, a second line below it.
 */
public class LiveCalendarMonthView extends MonthView {
    private int cornerRadius;

    public LiveCalendarMonthView(Context context) {
        super(context);
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSchemeTextPaint);
    }

    @Override
    protected void onPreviewHook() {
        // Set here rather than in the constructor. The 4dp corner radius comes to 12px at density
        // 3.
        cornerRadius = DensityUtil.dp2px(getContext(), 4);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }

    /**
     * Fills the cell from (x, y) to (x + mItemWidth, y + mItemHeight) with rounded corners and returns false.
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawRoundRect(x, y, x + mItemWidth, y + mItemHeight, cornerRadius, cornerRadius, mSelectedPaint);
        return false;
    }

    /**
     * Both lines are centred at x + mItemWidth / 2. The day line sits mItemHeight / 6 above y and
     * the scheme line mItemHeight / 6 below, each shifted by mTextBaseLine, so with mItemHeight = 120 they are 40px apart.
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final int cx = x + mItemWidth / 2;
        final int top = y - mItemHeight / 6;
        final String day = String.valueOf(calendar.getDay());
        canvas.drawText(day, cx, top + mTextBaseLine, isSelected ? mSelectTextPaint
                : mCurDayTextPaint);
        if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getScheme()), cx, y + mItemHeight / 6 + mTextBaseLine, isSelected ? mSelectedLunarTextPaint
                    : mCurDayLunarTextPaint);
        }
    }
}
