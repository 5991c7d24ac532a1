package com.welmenix.solnenia.ui.view.live;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.haibin.calendarview.MonthView;
import com.haibin.calendarview.b_2;
import com.solnenia.commonutil.DensityUtil;

/**
 * Month view that draws each day as a rounded box holding the day number and, when the day has a
 * scheme, a second line below it.
 */
public class LiveCalendarMonthView extends MonthView {
    private int cornerRadius;

    public LiveCalendarMonthView(Context context) {
        super(context);
        setLayerType(View.LAYER_TYPE_SOFTWARE, j);
    }

    @Override
    protected void h() {
        // Set here rather than in the constructor. The 4dp corner radius comes to 12px at density
        // 3.
        cornerRadius = DensityUtil.dp2px(getContext(), 4);
    }

    @Override
    protected void w(Canvas canvas, b_2 calendar, int x, int y) {
    }

    /**
     * Fills the cell from (x, y) to (x + q, y + p) with rounded corners and returns false.
     */
    @Override
    protected boolean x(Canvas canvas, b_2 calendar, int x, int y, boolean hasScheme) {
        canvas.drawRoundRect(x, y, x + q, y + p, cornerRadius, cornerRadius, i);
        return false;
    }

    /**
     * Both lines are centred at x + q / 2. The day line sits p / 6 above y and the scheme line p /
     * 6 below, each shifted by r, so with p = 120 they are 40px apart.
     */
    @Override
    protected void y(Canvas canvas, b_2 calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final int cx = x + q / 2;
        final int top = y - p / 6;
        final String day = String.valueOf(calendar.j());
        canvas.drawText(day, cx, top + r, isSelected ? k
                : l);
        if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.q()), cx, y + p / 6 + r, isSelected ? e
                    : m);
        }
    }
}
