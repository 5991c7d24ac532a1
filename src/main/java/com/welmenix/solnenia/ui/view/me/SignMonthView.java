package com.welmenix.solnenia.ui.view.me;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.haibin.calendarview.MonthView;
import com.haibin.calendarview.b_2;
import com.solnenia.commonutil.DensityUtil;

/**
 * Month view for sign-ins: a circle behind each day, and the day number in one of two paints
 * chosen by hasScheme.
 */
public class SignMonthView extends MonthView {
    private int circleRadius;

    public SignMonthView(Context context) {
        super(context);
        setLayerType(View.LAYER_TYPE_SOFTWARE, j);
    }

    @Override
    protected void h() {
        // Half the shorter of p and q, minus 4dp. With p = 120 and q = 100 this gives 50px minus
        // 4dp.
        circleRadius = Math.min(p, q) / 2 - DensityUtil.dp2px(getContext(), 4);
    }

    @Override
    protected void w(Canvas canvas, b_2 calendar, int x, int y) {
        canvas.drawCircle(x + q / 2, y + p / 2, circleRadius, h);
    }

    /**
     * The paint depends only on hasScheme; isSelected plays no part here.
     */
    @Override
    protected void y(Canvas canvas, b_2 calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final int top = y;
        final int cx = x + q / 2;
        if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.j()), cx, top + r, j);
        } else {
            canvas.drawText(String.valueOf(calendar.j()), cx, top + r, b);
        }
    }

    @Override
    protected boolean x(Canvas canvas, b_2 calendar, int x, int y, boolean hasScheme) {
        return true;
    }
}
