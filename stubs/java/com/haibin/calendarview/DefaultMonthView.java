// Stands in for CalendarView 3.x DefaultMonthView (com.haibin.calendarview): used when no month_view is given.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/** A selected day gets a filled box, a marked day a dot, days outside the range grey numbers. */
final class DefaultMonthView extends MonthView {
    private final Paint mOutOfRangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    DefaultMonthView(Context context) {
        super(context);
        mOutOfRangePaint.setTextAlign(Paint.Align.CENTER);
        mOutOfRangePaint.setColor(0xFFE1E1E1);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawRect(x + 1, y + 1, x + mItemWidth - 1, y + mItemHeight - 1, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        float radius = Math.min(mItemWidth, mItemHeight) / 14f;
        // A small dot near the foot of the cell. CalendarView's default view draws the scheme text
        // in a corner circle instead.
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - 3 * radius, radius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        Paint paint;
        if (!isInRange(calendar)) {
            mOutOfRangePaint.setTextSize(mCurMonthTextPaint.getTextSize());
            paint = mOutOfRangePaint;
        } else if (isSelected) {
            paint = mSelectTextPaint;
        } else if (calendar.isCurrentDay()) {
            paint = mCurDayTextPaint;
        } else {
            paint = mCurMonthTextPaint;
        }
        // Only the day number is drawn. CalendarView's default view also draws lunar text below
        // it.
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, paint);
    }
}
