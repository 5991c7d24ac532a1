// Stands in for CalendarView 3.x MonthView with its BaseMonthView/BaseView parts (com.haibin.calendarview).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One month as a grid of 7 columns and 6 rows, weeks starting on Sunday; only the month's own days
 * are drawn. Each day is drawn by the subclass: onDrawSelected for a selected day, onDrawScheme for
 * a marked day, then onDrawText. A tap on a day goes to the CalendarView.
 */
public abstract class MonthView extends View implements View.OnClickListener {
    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mSelectedLunarTextPaint = new Paint();
    protected Paint mSchemePaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mCurDayLunarTextPaint = new Paint();
    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;

    private CalendarView mOwner;
    private final List<Calendar> mItems = new ArrayList<>();
    private float mX;
    private float mY;

    public MonthView(Context context) {
        super(context);
        for (Paint paint : new Paint[]{mCurMonthTextPaint, mSelectedLunarTextPaint, mSchemeTextPaint,
                mSelectTextPaint, mCurDayTextPaint, mCurDayLunarTextPaint}) {
            paint.setAntiAlias(true);
            paint.setTextAlign(Paint.Align.CENTER);
        }
        for (Paint paint : new Paint[]{mSchemePaint, mSelectedPaint}) {
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(2);
        }
        setOnClickListener(this);
    }

    /** Called by the CalendarView after construction: the month shown and the colours and sizes. */
    void setup(CalendarView owner, int year, int month) {
        mOwner = owner;
        mItemHeight = owner.mItemHeight;
        mCurMonthTextPaint.setColor(owner.mCurMonthTextColor);
        mSelectedLunarTextPaint.setColor(owner.mSelectedLunarTextColor);
        mSchemePaint.setColor(owner.mSchemeThemeColor);
        mSelectedPaint.setColor(owner.mSelectedThemeColor);
        mSchemeTextPaint.setColor(owner.mSchemeTextColor);
        mSelectTextPaint.setColor(owner.mSelectedTextColor);
        mCurDayTextPaint.setColor(owner.mCurDayTextColor);
        mCurDayLunarTextPaint.setColor(owner.mCurDayLunarTextColor);
        for (Paint paint : new Paint[]{mCurMonthTextPaint, mSchemeTextPaint, mSelectTextPaint, mCurDayTextPaint}) {
            paint.setTextSize(owner.mDayTextSize);
        }
        // The lunar paints get a size here, but this stub's Calendar carries no lunar text. The
        // library's Calendar does, through getLunar(), for a month view to draw.
        mSelectedLunarTextPaint.setTextSize(owner.mLunarTextSize);
        mCurDayLunarTextPaint.setTextSize(owner.mLunarTextSize);
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;

        mItems.clear();
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, 1);
        // Weeks always begin on Sunday here. The library lets the week_start_with attribute move
        // the start to Monday or Saturday.
        date.add(java.util.Calendar.DAY_OF_MONTH, -(date.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        for (int i = 0; i < 42; i++) {
            Calendar day = new Calendar();
            day.setYear(date.get(java.util.Calendar.YEAR));
            day.setMonth(date.get(java.util.Calendar.MONTH) + 1);
            day.setDay(date.get(java.util.Calendar.DAY_OF_MONTH));
            day.setCurrentMonth(day.getYear() == year && day.getMonth() == month);
            day.setCurrentDay(day.getYear() == owner.getCurYear() && day.getMonth() == owner.getCurMonth()
                    && day.getDay() == owner.getCurDay());
            mItems.add(day);
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        requestLayout();
        invalidate();
    }

    boolean isInRange(Calendar calendar) {
        return mOwner != null && mOwner.isInRange(calendar);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 6 * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mOwner == null) {
            return;
        }
        mItemWidth = getWidth() / 7;
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            // Days of the neighbouring months are always skipped here. The library by default
            // (month_view_show_mode mode_all) draws them too.
            if (!calendar.isCurrentMonth()) {
                continue;
            }
            mOwner.applyScheme(calendar);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean isSelected = mOwner.isSelected(calendar);
            boolean hasScheme = calendar.hasScheme();
            if (hasScheme) {
                boolean drawScheme = !isSelected || onDrawSelected(canvas, calendar, x, y, true);
                if (drawScheme) {
                    mSchemePaint.setColor(calendar.getSchemeColor() != 0
                            ? calendar.getSchemeColor() : mOwner.mSchemeThemeColor);
                    onDrawScheme(canvas, calendar, x, y);
                }
            } else if (isSelected) {
                onDrawSelected(canvas, calendar, x, y, false);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mX = event.getX();
            mY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onClick(View v) {
        if (mOwner == null || mItemWidth <= 0 || mItemHeight <= 0) {
            return;
        }
        int column = (int) (mX / mItemWidth);
        int row = (int) (mY / mItemHeight);
        if (column < 0 || column > 6 || row < 0 || row > 5) {
            return;
        }
        Calendar calendar = mItems.get(row * 7 + column);
        if (calendar.isCurrentMonth()) {
            mOwner.onDayClick(calendar);
        }
    }

    /** Called before each drawing pass, once mItemWidth and mItemHeight are known. */
    protected void onPreviewHook() {
    }

    /**
     * Draws the selected background of a day; for a marked day, returning true also draws the
     * scheme.
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                       boolean isSelected);
}
