// Stands in for CalendarView 3.x CalendarView (com.haibin.calendarview).
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A week bar over one month at a time; months change by swiping. Days are drawn by the MonthView
 * class named in the layout attribute month_view (a full class name with a (Context) constructor),
 * or by a plain default one. Layout attributes read by name: month_view, select_mode
 * (default_mode, single_mode or range_mode), scheme_text, calendar_height, day_text_size,
 * lunar_text_size and the colours current_month_text_color, current_day_text_color,
 * current_day_lunar_text_color, scheme_text_color, scheme_theme_color, selected_theme_color,
 * selected_text_color, selected_lunar_text_color, week_text_color, week_background.
 */
public class CalendarView extends FrameLayout {
    private static final int SELECT_MODE_DEFAULT = 0;
    private static final int SELECT_MODE_SINGLE = 1;
    private static final int SELECT_MODE_RANGE = 2;

    int mItemHeight;
    float mDayTextSize;
    float mLunarTextSize;
    int mCurMonthTextColor = 0xFF111111;
    int mCurDayTextColor = Color.RED;
    int mCurDayLunarTextColor = Color.RED;
    int mSchemeTextColor = 0xFFFFFFFF;
    int mSchemeThemeColor = 0x50CFCFCF;
    int mSelectedThemeColor = 0x50CFCFCF;
    int mSelectedTextColor = 0xFF111111;
    int mSelectedLunarTextColor = 0xFF111111;
    private String mSchemeText = "记";
    private String mMonthViewClass;
    private int mSelectMode = SELECT_MODE_DEFAULT;

    private final int mCurYear;
    private final int mCurMonth;
    private final int mCurDay;
    /**
     * Here the selectable range starts as 1971-01-01 to 2055-12-31, and only setRange changes it.
     * The library also reads the layout attributes min_year and max_year, which this stub never
     * looks up.
     */
    private int mMinYear = 1971;
    private int mMinMonth = 1;
    private int mMinKey = 19710101;
    private int mMaxKey = 20551231;
    private int mMonthCount = (2055 - 1971 + 1) * 12;

    private Map<String, Calendar> mSchemeDates;
    private Calendar mSelected;
    private Calendar mRangeStart;
    private Calendar mRangeEnd;
    private OnMonthChangeListener mMonthChangeListener;
    private OnCalendarRangeSelectListener mRangeSelectListener;

    private final ViewPager mPager;
    private final MonthAdapter mAdapter = new MonthAdapter();
    private final List<MonthView> mMonthViews = new ArrayList<>();
    private boolean mSilentPageChange;

    public CalendarView(@NonNull Context context) {
        this(context, null);
    }

    public CalendarView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        java.util.Calendar now = java.util.Calendar.getInstance();
        mCurYear = now.get(java.util.Calendar.YEAR);
        mCurMonth = now.get(java.util.Calendar.MONTH) + 1;
        mCurDay = now.get(java.util.Calendar.DAY_OF_MONTH);

        mItemHeight = (int) (56 * density);
        mDayTextSize = 16 * density;
        mLunarTextSize = 10 * density;
        int weekTextColor = 0xFF333333;
        int weekBackground = Color.WHITE;
        TypedArray a;
        // Only the attributes named in the class comment are looked up. Others that the library
        // accepts, such as week_start_with and month_view_show_mode, have no effect in this stub.
        if ((a = attribute(context, attrs, "month_view")) != null) {
            mMonthViewClass = a.getString(0);
            a.recycle();
        }
        if ((a = attribute(context, attrs, "select_mode")) != null) {
            String mode = a.getString(0);
            mSelectMode = "range_mode".equals(mode) || "2".equals(mode) ? SELECT_MODE_RANGE
                    : "single_mode".equals(mode) || "1".equals(mode) ? SELECT_MODE_SINGLE : SELECT_MODE_DEFAULT;
            a.recycle();
        }
        if ((a = attribute(context, attrs, "scheme_text")) != null) {
            if (!TextUtils.isEmpty(a.getString(0))) {
                mSchemeText = a.getString(0);
            }
            a.recycle();
        }
        mItemHeight = dimension(context, attrs, "calendar_height", mItemHeight);
        mDayTextSize = dimension(context, attrs, "day_text_size", (int) mDayTextSize);
        mLunarTextSize = dimension(context, attrs, "lunar_text_size", (int) mLunarTextSize);
        mCurMonthTextColor = color(context, attrs, "current_month_text_color", mCurMonthTextColor);
        mCurDayTextColor = color(context, attrs, "current_day_text_color", mCurDayTextColor);
        mCurDayLunarTextColor = color(context, attrs, "current_day_lunar_text_color", mCurDayLunarTextColor);
        mSchemeTextColor = color(context, attrs, "scheme_text_color", mSchemeTextColor);
        mSchemeThemeColor = color(context, attrs, "scheme_theme_color", mSchemeThemeColor);
        mSelectedThemeColor = color(context, attrs, "selected_theme_color", mSelectedThemeColor);
        mSelectedTextColor = color(context, attrs, "selected_text_color", mSelectedTextColor);
        mSelectedLunarTextColor = color(context, attrs, "selected_lunar_text_color", mSelectedLunarTextColor);
        weekTextColor = color(context, attrs, "week_text_color", weekTextColor);
        weekBackground = color(context, attrs, "week_background", weekBackground);

        if (mSelectMode == SELECT_MODE_DEFAULT) {
            mSelected = day(mCurYear, mCurMonth, mCurDay);
        }

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        LinearLayout weekBar = new LinearLayout(context);
        weekBar.setBackgroundColor(weekBackground);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView text = new TextView(context);
            text.setText(name);
            text.setGravity(Gravity.CENTER);
            text.setTextColor(weekTextColor);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            weekBar.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        content.addView(weekBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * density)));
        mPager = new ViewPager(context);
        content.addView(mPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 6 * mItemHeight));
        addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mPager.setAdapter(mAdapter);
        mPager.setCurrentItem(indexOf(mCurYear, mCurMonth), false);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onMonthShown(position);
            }
        });
    }

    /** The one attribute of this name as a TypedArray of length 1, or null when the layout has none. */
    private static TypedArray attribute(Context context, AttributeSet attrs, String name) {
        if (attrs == null) {
            return null;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i)) && attrs.getAttributeNameResource(i) != 0) {
                return context.obtainStyledAttributes(attrs, new int[]{attrs.getAttributeNameResource(i)});
            }
        }
        return null;
    }

    private static int color(Context context, AttributeSet attrs, String name, int defValue) {
        TypedArray a = attribute(context, attrs, name);
        if (a == null) {
            return defValue;
        }
        int value = a.getColor(0, defValue);
        a.recycle();
        return value;
    }

    private static int dimension(Context context, AttributeSet attrs, String name, int defValue) {
        TypedArray a = attribute(context, attrs, name);
        if (a == null) {
            return defValue;
        }
        int value = a.getDimensionPixelSize(0, defValue);
        a.recycle();
        return value;
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private static int monthDays(int year, int month) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, 1);
        return date.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private int indexOf(int year, int month) {
        int index = (year * 12 + month - 1) - (mMinYear * 12 + mMinMonth - 1);
        return Math.max(0, Math.min(mMonthCount - 1, index));
    }

    private void onMonthShown(int position) {
        int months = mMinYear * 12 + mMinMonth - 1 + position;
        int year = months / 12;
        int month = months % 12 + 1;
        if (mSelectMode == SELECT_MODE_DEFAULT) {
            // default mode selects today in the current month and the 1st in any other
            mSelected = year == mCurYear && month == mCurMonth ? day(year, month, mCurDay) : day(year, month, 1);
            update();
        }
        if (!mSilentPageChange && mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(year, month);
        }
    }

    private void showMonth(int year, int month, boolean silent) {
        mSilentPageChange = silent;
        mPager.setCurrentItem(indexOf(year, month), false);
        mSilentPageChange = false;
    }

    boolean isInRange(Calendar calendar) {
        return calendar.key() >= mMinKey && calendar.key() <= mMaxKey;
    }

    boolean isSelected(Calendar calendar) {
        if (mSelectMode == SELECT_MODE_RANGE) {
            if (mRangeStart == null) {
                return false;
            }
            if (mRangeEnd == null) {
                return calendar.key() == mRangeStart.key();
            }
            return calendar.key() >= mRangeStart.key() && calendar.key() <= mRangeEnd.key();
        }
        return mSelected != null && calendar.key() == mSelected.key();
    }

    /** Copies the mark of the scheme map's entry for this day, if any, onto the drawn day. */
    void applyScheme(Calendar calendar) {
        Calendar marked = mSchemeDates == null ? null : mSchemeDates.get(calendar.toString());
        if (marked == null) {
            calendar.setScheme("");
            calendar.setSchemeColor(0);
        } else {
            calendar.setScheme(TextUtils.isEmpty(marked.getScheme()) ? mSchemeText : marked.getScheme());
            calendar.setSchemeColor(marked.getSchemeColor());
        }
    }

    void onDayClick(Calendar calendar) {
        if (!isInRange(calendar)) {
            if (mSelectMode == SELECT_MODE_RANGE && mRangeSelectListener != null) {
                mRangeSelectListener.onCalendarSelectOutOfRange(calendar);
            }
            return;
        }
        if (mSelectMode != SELECT_MODE_RANGE) {
            mSelected = calendar;
            update();
            return;
        }
        if (mRangeStart == null || mRangeEnd != null || calendar.key() <= mRangeStart.key()) {
            mRangeStart = calendar;
            mRangeEnd = null;
        } else {
            mRangeEnd = calendar;
        }
        update();
        if (mRangeSelectListener != null) {
            mRangeSelectListener.onCalendarRangeSelect(calendar, mRangeEnd != null);
        }
    }

    public int getCurYear() {
        return mCurYear;
    }

    public int getCurMonth() {
        return mCurMonth;
    }

    public int getCurDay() {
        return mCurDay;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        mRangeSelectListener = listener;
    }

    /** Keeps the map itself (keys are Calendar.toString()); call update() after changing it. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        mSchemeDates = schemeDates;
        update();
    }

    /**
     * Limits the months shown and the days that can be chosen; a day of -1 means the first day of
     * the min month or the last day of the max month. Shows the selected day's month, or today's,
     * kept inside the range, without calling the month change listener.
     */
    public void setRange(int minYear, int minYearMonth, int minYearDay,
                         int maxYear, int maxYearMonth, int maxYearDay) {
        if (minYearDay == -1) {
            minYearDay = 1;
        }
        if (maxYearDay == -1) {
            maxYearDay = monthDays(maxYear, maxYearMonth);
        }
        int minKey = minYear * 10000 + minYearMonth * 100 + minYearDay;
        int maxKey = maxYear * 10000 + maxYearMonth * 100 + maxYearDay;
        if (minKey > maxKey) {
            return;
        }
        mMinYear = minYear;
        mMinMonth = minYearMonth;
        mMinKey = minKey;
        mMaxKey = maxKey;
        mMonthCount = (maxYear * 12 + maxYearMonth) - (minYear * 12 + minYearMonth) + 1;
        if (mSelected != null && !isInRange(mSelected)) {
            mSelected = day(minYear, minYearMonth, minYearDay);
        }
        Calendar shown = mSelected != null ? mSelected : day(mCurYear, mCurMonth, mCurDay);
        mSilentPageChange = true;
        mAdapter.notifyDataSetChanged();
        showMonth(shown.getYear(), shown.getMonth(), true);
        mSilentPageChange = false;
    }

    /**
     * In range mode, selects start to end (both inside the range, start not after end), reports
     * both ends to the range listener and shows the start's month.
     */
    public void setSelectCalendarRange(Calendar startCalendar, Calendar endCalendar) {
        if (mSelectMode != SELECT_MODE_RANGE || startCalendar == null || endCalendar == null) {
            return;
        }
        if (startCalendar.key() > endCalendar.key() || !isInRange(startCalendar) || !isInRange(endCalendar)) {
            return;
        }
        mRangeStart = startCalendar;
        mRangeEnd = endCalendar;
        if (mRangeSelectListener != null) {
            mRangeSelectListener.onCalendarRangeSelect(startCalendar, false);
            mRangeSelectListener.onCalendarRangeSelect(endCalendar, true);
        }
        showMonth(startCalendar.getYear(), startCalendar.getMonth(), false);
        update();
    }

    public void clearSelectRange() {
        mRangeStart = null;
        mRangeEnd = null;
        update();
    }

    /** Shows today's month (and selects today outside range mode) when today is inside the range. */
    public void scrollToCurrent() {
        Calendar today = day(mCurYear, mCurMonth, mCurDay);
        if (!isInRange(today)) {
            return;
        }
        if (mSelectMode != SELECT_MODE_RANGE) {
            mSelected = today;
        }
        showMonth(mCurYear, mCurMonth, false);
        update();
    }

    /** Redraws the months, e.g. after the scheme map changed. */
    public void update() {
        for (MonthView view : mMonthViews) {
            view.invalidate();
        }
    }

    private MonthView createMonthView() {
        if (!TextUtils.isEmpty(mMonthViewClass)) {
            String name = mMonthViewClass.startsWith(".") ? getContext().getPackageName() + mMonthViewClass
                    : mMonthViewClass;
            try {
                return (MonthView) Class.forName(name).getConstructor(Context.class).newInstance(getContext());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("month_view " + name + " cannot be created", e);
            }
        }
        return new DefaultMonthView(getContext());
    }

    private class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mMonthCount;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int months = mMinYear * 12 + mMinMonth - 1 + position;
            MonthView view = createMonthView();
            view.setup(CalendarView.this, months / 12, months % 12 + 1);
            container.addView(view);
            mMonthViews.add(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            mMonthViews.remove(object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarRangeSelectListener {
        /** A day outside the range set by setRange was tapped. */
        void onCalendarSelectOutOfRange(Calendar calendar);

        /** A min or max selection length was broken (no such limit is set here, so never called). */
        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        /** A range end was chosen: the start with isEnd false, then the end with isEnd true. */
        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }
}
