// Stands in for Android-PickerView 4.1.x TimePickerView with its BasePickerView and WheelTime parts (com.bigkoo.pickerview.view).
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

/**
 * A date picker shown at the bottom of its decor view: one wheel for each of year, month, day,
 * hour, minute and second that the type turns on, kept inside the range (days follow the month's
 * length). returnData() gives the shown date to the OnTimeSelectListener.
 */
public class TimePickerView {
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};

    private final PickerOptions mPickerOptions;
    private final ViewGroup decorView;
    private final FrameLayout rootView;
    private final WheelView[] wheels = new WheelView[6];
    /** Year, month (1-12), day, hour, minute and second now chosen. */
    private final int[] values = new int[6];
    private final int[] start;
    private final int[] end;
    private View clickView;

    public TimePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        Context context = pickerOptions.context;
        decorView = pickerOptions.decorView != null ? pickerOptions.decorView
                : (ViewGroup) ((Activity) context).getWindow().getDecorView();

        rootView = new FrameLayout(context);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.setBackgroundColor(pickerOptions.outSideColor != -1 ? pickerOptions.outSideColor : 0x60000000);
        rootView.setClickable(true);
        FrameLayout contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        View content = LayoutInflater.from(context).inflate(pickerOptions.layoutRes, contentContainer);
        if (pickerOptions.customListener != null) {
            pickerOptions.customListener.customLayout(content);
        }
        setOutSideCancelable(pickerOptions.cancelable);
        setKeyBackCancelable(true);

        start = parts(pickerOptions.startDate, new int[]{1900, 1, 1, 0, 0, 0});
        end = parts(pickerOptions.endDate, new int[]{2100, 12, 31, 23, 59, 59});
        for (int i = 0; i < 6; i++) {
            int id = context.getResources().getIdentifier(WHEEL_IDS[i], "id", context.getPackageName());
            View view = id == 0 ? null : contentContainer.findViewById(id);
            if (!(view instanceof WheelView)) {
                continue;
            }
            final int unit = i;
            wheels[i] = (WheelView) view;
            wheels[i].setVisibility(pickerOptions.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setLabel(pickerOptions.labels[i]);
            wheels[i].setTextSize(pickerOptions.textSizeContent);
            wheels[i].setDividerColor(pickerOptions.dividerColor);
            wheels[i].setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    values[unit] = wheels[unit].getCurrentValue();
                    refreshWheels();
                    if (mPickerOptions.timeSelectChangeListener != null) {
                        mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(getDate());
                    }
                }
            });
        }

        // With both ends set, a date outside them opens on the start; with one end, on that end.
        if (pickerOptions.startDate != null && pickerOptions.endDate != null) {
            if (pickerOptions.date == null || pickerOptions.date.before(pickerOptions.startDate)
                    || pickerOptions.date.after(pickerOptions.endDate)) {
                pickerOptions.date = pickerOptions.startDate;
            }
        } else if (pickerOptions.startDate != null) {
            pickerOptions.date = pickerOptions.startDate;
        } else if (pickerOptions.endDate != null) {
            pickerOptions.date = pickerOptions.endDate;
        }
        setTime();
    }

    private static int[] parts(Calendar calendar, int[] defaults) {
        if (calendar == null) {
            return defaults;
        }
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND)};
    }

    private void setTime() {
        Calendar date = mPickerOptions.date != null ? mPickerOptions.date : Calendar.getInstance();
        int[] chosen = parts(date, null);
        System.arraycopy(chosen, 0, values, 0, 6);
        refreshWheels();
    }

    /**
     * Keeps each value inside what the range allows given the values before it (a month of the
     * first year starts at the start month, a day of the last month ends at the end day) and sets
     * each wheel to its allowed numbers and value.
     */
    private void refreshWheels() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            // the range limits the date only; hours, minutes and seconds run over the whole day
            boolean limited = i < 3;
            int min = atStart && limited ? start[i] : (i == 1 || i == 2 ? 1 : 0);
            int max = atEnd && limited ? end[i] : maxOf(i);
            if (!atEnd && i == 2) {
                max = monthDays(values[0], values[1]);
            } else if (atEnd && i == 2) {
                max = Math.min(end[2], monthDays(values[0], values[1]));
            }
            values[i] = Math.max(min, Math.min(max, values[i]));
            if (wheels[i] != null) {
                wheels[i].setRange(min, max);
                wheels[i].setCurrentItem(values[i] - min);
            }
            atStart = atStart && values[i] == start[i];
            atEnd = atEnd && values[i] == end[i];
        }
    }

    private static int maxOf(int unit) {
        return unit == 0 ? 2100 : unit == 1 ? 12 : unit == 2 ? 31 : unit == 3 ? 23 : 59;
    }

    private static int monthDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private Date getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        return calendar.getTime();
    }

    /** Opens on this date (the wheels move to it; no listener is called). */
    public void setDate(Calendar date) {
        mPickerOptions.date = date;
        setTime();
    }

    /** Shows the picker; v is handed to onTimeSelect with the date. */
    public void show(View v) {
        this.clickView = v;
        if (isShowing()) {
            return;
        }
        decorView.addView(rootView);
        rootView.requestFocus();
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void dismiss() {
        if (isShowing()) {
            decorView.removeView(rootView);
        }
    }

    /** Gives the date now shown to the OnTimeSelectListener. */
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getDate(), clickView);
        }
    }

    /** Whether the back key closes the picker. */
    public void setKeyBackCancelable(boolean isCancelable) {
        rootView.setFocusable(isCancelable);
        rootView.setFocusableInTouchMode(isCancelable);
        rootView.setOnKeyListener(!isCancelable ? null : new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && isShowing()) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    private void setOutSideCancelable(boolean isCancelable) {
        rootView.setOnTouchListener(!isCancelable ? null : new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    dismiss();
                }
                return false;
            }
        });
    }
}
