/*
 * Lets the user pick a start and end day on a calendar view and returns them as Date extras.
 * initView reads any preset dates, the mode and a tag from the intent, limits the selectable range
 * to the year before or after today, and restores the preset range only when both ends are given.
 * Range taps update startDate and endDate through the listener, and updateDateText shows them. The
 * confirm button sends them back as midnight Dates along with the tag, and the reset button clears
 * them.
 */
package com.welmenix.solnenia.ui.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivityDateRangePickerBinding;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.haibin.calendarview.CalendarView;

import java.util.Calendar;
import java.util.Date;

public class DateRangePickerActivity extends BaseToolBarActivity {
    /**
     * 开始日期，类型：Date
     */
    public static final String START_DATE_KEY = "start_date";
    /**
     * 结束时间，类型：Date
     */
    public static final String END_DATE_KEY = "end_date";
    /**
     * Optional caller value, sent back unchanged in the result when it is non-empty.
     */
    public static final String TAG_KEY = "tag";
    public static final String MODE_KEY = "mode";
    public static final int MODE_PAST_YEAR = 1;
    public static final int MODE_FUTURE_YEAR = 2;
    /**
     * Days use the calendar library's type with 1-based months, while java.util.Calendar months
     * are 0-based, hence the plus and minus one at every conversion.
     */
    private com.haibin.calendarview.Calendar startDate;
    private com.haibin.calendarview.Calendar endDate;
    private String tag;

    ActivityDateRangePickerBinding binding;

    /**
     * 1:过去一年
     * 2:未来一年
     */
    private int mode;

    /**
     * Moves a day by a signed number of milliseconds. The set() call keeps the current time of
     * day, and only year, month and day are read back, so the result is a whole day. Month 12 in
     * the library type becomes Calendar.MONTH 11 here and 12 again on the way out.
     */
    private com.haibin.calendarview.Calendar offsetDate(com.haibin.calendarview.Calendar start, long offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(start.getYear(), start.getMonth() - 1, start.getDay());

        long value = calendar.getTimeInMillis() + offset;
        calendar.setTimeInMillis(value);
        com.haibin.calendarview.Calendar calendarDay = new com.haibin.calendarview.Calendar();
        calendarDay.setYear(calendar.get(Calendar.YEAR));
        calendarDay.setMonth(calendar.get(Calendar.MONTH) + 1);
        calendarDay.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        return calendarDay;
    }

    /**
     * Turns a picked day into a Date at local midnight, and returns null for an unpicked day, so
     * the result extras can hold null.
     */
    private Date toDate(com.haibin.calendarview.Calendar day) {
        if (day == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, day.getYear());
        calendar.set(Calendar.MONTH, day.getMonth() - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day.getDay());

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTime();
    }

    private void initView() {
        Intent intent = getIntent();
        // Each preset is read inside a try. A missing value, or an extra that is not a Date so the
        // cast throws, leaves that end null.
        if (intent.hasExtra(START_DATE_KEY)) {
            try {
                Date start = (Date) intent.getSerializableExtra(START_DATE_KEY);
                if (start != null) {
                    startDate = toCalendarDay(start);
                } else {
                    startDate = null;
                }
            } catch (Exception e) {
                startDate = null;
            }
        }
        if (intent.hasExtra(END_DATE_KEY)) {
            try {
                Date end = (Date) intent.getSerializableExtra(END_DATE_KEY);
                if (end != null) {
                    endDate = toCalendarDay(end);
                } else {
                    endDate = null;
                }
            } catch (Exception e) {
                endDate = null;
            }
        }

        // Mode defaults to the future year when the caller gives none.
        mode = intent.getIntExtra(MODE_KEY, MODE_FUTURE_YEAR);
        tag = intent.getStringExtra(TAG_KEY);

        binding.calendarView.setOnMonthChangeListener((year, month) -> onMonthChanged(year, month));

        binding.calendarView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            @Override
            public void onCalendarRangeSelect(com.haibin.calendarview.Calendar calendar, boolean isMultiSelect) {
                // The first tap of a range comes with isMultiSelect false and starts a new range,
                // clearing the old end. The second tap comes with true and sets the end.
                if (isMultiSelect) {
                    endDate = calendar;
                } else {
                    startDate = calendar;
                    endDate = null;
                }
                updateDateText();
            }

            @Override
            public void onCalendarSelectOutOfRange(com.haibin.calendarview.Calendar calendar) {

            }

            @Override
            public void onSelectOutOfRange(com.haibin.calendarview.Calendar calendar, boolean isMultiSelect) {

            }
        });

        com.haibin.calendarview.Calendar today = new com.haibin.calendarview.Calendar();
        today.setYear(binding.calendarView.getCurYear());
        today.setMonth(binding.calendarView.getCurMonth());
        today.setDay(binding.calendarView.getCurDay());
        if (mode == MODE_PAST_YEAR) {
            // 31536000000 ms is 365 × 86,400,000, that is 365 days. Past mode allows the range
            // from that far back up to today.
            com.haibin.calendarview.Calendar pastYear = offsetDate(today, -31536000000L);
            binding.calendarView.setRange(pastYear.getYear(), pastYear.getMonth(), pastYear.getDay(),
                    today.getYear(), today.getMonth(), today.getDay());
        } else if (mode == MODE_FUTURE_YEAR) {
            com.haibin.calendarview.Calendar futureYear = offsetDate(today, 31536000000L);
            binding.calendarView.setRange(today.getYear(), today.getMonth(), today.getDay(),
                    futureYear.getYear(), futureYear.getMonth(), futureYear.getDay());
        }

        // A half-given preset is dropped entirely, so the screen never starts with only one end
        // selected.
        if (startDate != null && endDate != null) {
            binding.calendarView.setSelectCalendarRange(startDate, endDate);
        } else {
            startDate = null;
            endDate = null;
            binding.calendarView.scrollToCurrent();
        }

        bindClickListeners(binding.btnRest, binding.btnSure);

        updateDateText();
    }

    private void onMonthChanged(int y, int m) {
        if (isActivityGone()) {
            return;
        }
        binding.txtMonth.setText(y + "年" + m + "月");
    }

    /**
     * The result is only set here; finish() follows in onViewClicked. Unpicked ends are returned
     * as null Dates.
     */
    private void returnResult() {
        Intent data = new Intent();
        if (!TextUtils.isEmpty(tag)) {
            data.putExtra(TAG_KEY, tag);
        }
        data.putExtra(START_DATE_KEY, toDate(startDate));
        data.putExtra(END_DATE_KEY, toDate(endDate));
        setResult(Activity.RESULT_OK, data);
    }

    private com.haibin.calendarview.Calendar toCalendarDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        com.haibin.calendarview.Calendar day = new com.haibin.calendarview.Calendar();
        day.setYear(calendar.get(Calendar.YEAR));
        day.setMonth(calendar.get(Calendar.MONTH) + 1);
        day.setDay(calendar.get(Calendar.DAY_OF_MONTH));

        return day;
    }

    /**
     * Unselected ends show a placeholder text instead of a date.
     */
    private void updateDateText() {
        if (startDate != null) {
            binding.txtStartDate.setText(startDate.getYear() + "年" + startDate.getMonth() + "月" +
                    startDate.getDay() + "日");
        } else {
            binding.txtStartDate.setText("未选中");
        }
        if (endDate != null) {
            binding.txtEndDate.setText(endDate.getYear() + "年" + endDate.getMonth() + "月" +
                    endDate.getDay() + "日");
        } else {
            binding.txtEndDate.setText("未选中");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityDateRangePickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbarTitle("选择日期");
        initView();
    }

    @Override
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_rest:{
                // The view's selection and the fields are both cleared, so the next tap starts a
                // new range.
                binding.calendarView.clearSelectRange();
                startDate = null;
                endDate = null;
                updateDateText();
            }
            break;
            case R.id.btn_sure:{
                returnResult();
                finish();
            }
            break;
        }
    }
}
