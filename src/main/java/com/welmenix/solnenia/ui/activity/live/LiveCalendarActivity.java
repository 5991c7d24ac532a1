/*
 * Shows a month calendar that marks the days holding live sessions, with a list of the sessions in
 * the day or span the user picks. loadMonth runs at start and on each month change. It asks the
 * presenter for per-day counts and adds marked days to the shared schemes map, which the calendar
 * view reads again after update(). loadLives turns a start and an end day into Unix seconds
 * covering those whole days, then fills the adapter with the sessions of every day returned.
 * onCreate loads the current month and today's list; range taps then call loadLives again.
 */
package com.welmenix.solnenia.ui.activity.live;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.solnenia.databinding.ActivityLiveCalendarBinding;
import com.welmenix.solnenia.model.response.DateCounts;
import com.welmenix.solnenia.model.response.LiveCourse;
import com.welmenix.solnenia.model.response.LiveDaySchedule;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.LivePresenter;
import com.welmenix.solnenia.request.DateRangeRequest;
import com.welmenix.solnenia.request.DateRequest;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.welmenix.solnenia.ui.adapter.live.LiveCalendarAdapter;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 直播日历：按月标出有直播的日子（livebymonth），点选一天或一段日子列出其中的直播（livebytime）
 */
public class LiveCalendarActivity extends BaseToolBarActivity {
    private ActivityLiveCalendarBinding binding;
    private LivePresenter presenter;
    private LiveCalendarAdapter adapter;
    /**
     * Marked days keyed by Calendar.toString(). This same map instance is handed to setSchemeDate,
     * so entries added later appear after update(). Entries are only added, never removed, so
     * months loaded earlier stay marked.
     */
    private final Map<String, Calendar> schemes = new HashMap<>();
    /**
     * Start day of the range being picked; set on the first tap and read on the second.
     */
    private Calendar rangeStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLiveCalendarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbarTitle("直播日历");
        presenter = new LivePresenter(this);

        adapter = new LiveCalendarAdapter(new ArrayList<>());
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(adapter);

        // 月份靠左右滑动切换
        binding.btnLiveCalendarLeftArrow.setVisibility(View.GONE);
        binding.btnLiveCalendarRightArrow.setVisibility(View.GONE);

        CalendarView calendarView = binding.viewCalendar;
        calendarView.setSchemeDate(schemes);
        calendarView.setOnMonthChangeListener(this::loadMonth);
        calendarView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            @Override
            public void onCalendarSelectOutOfRange(Calendar calendar) {
            }

            @Override
            public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {
            }

            @Override
            public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
                // The first tap lists that day; the second lists the days from the first to it.
                if (!isEnd) {
                    rangeStart = calendar;
                    loadLives(calendar, calendar);
                } else {
                    // rangeStart holds the day from the earlier non-end tap. For a single-day
                    // pick, start and end are the same object.
                    loadLives(rangeStart, calendar);
                }
            }
        });

        // The month and day shown at start are loaded here by hand; after this, loads come only
        // from the two listeners.
        int year = calendarView.getCurYear();
        int month = calendarView.getCurMonth();
        loadMonth(year, month);
        Calendar today = new Calendar();
        today.setYear(year);
        today.setMonth(month);
        today.setDay(calendarView.getCurDay());
        loadLives(today, today);
    }

    /** 月份的直播日：date 为 yyyy-MM，返回的 dates 以 yyyy-MM-dd 为键、当天直播数为值 */
    private void loadMonth(int year, int month) {
        binding.txtMonth.setText(year + "年" + month + "月");
        DateRequest request = new DateRequest();
        // %04d and %02d pad with zeros, so year 987 and month 3 give "0987-03".
        request.date = String.format("%04d-%02d", year, month);
        presenter.getLiveByMonth(request, new HandleErrorObserver<ApiResponse<DateCounts>>() {
            @Override
            public void onSuccess(ApiResponse<DateCounts> response) {
                DateCounts counts = response.getData();
                if (counts == null || counts.dates == null) {
                    return;
                }
                for (Map.Entry<String, Integer> entry : counts.dates.entrySet()) {
                    // Dropping hyphens turns a yyyy-MM-dd key into 8 digits; for example
                    // "1111-02-03" becomes "11110203", which splits into year 1111, month 2 and
                    // day 3. Keys of any other length are skipped, as are days with a null or
                    // non-positive count.
                    String key = entry.getKey().replace("-", "");
                    if (key.length() != 8 || entry.getValue() == null || entry.getValue() <= 0) {
                        continue;
                    }
                    Calendar day = new Calendar();
                    day.setYear(Integer.parseInt(key.substring(0, 4)));
                    day.setMonth(Integer.parseInt(key.substring(4, 6)));
                    day.setDay(Integer.parseInt(key.substring(6, 8)));
                    // Keying by toString makes a day loaded twice overwrite its entry instead of
                    // adding a second one.
                    schemes.put(day.toString(), day);
                }
                // Redraws the calendar so the enlarged map shows.
                binding.viewCalendar.update();
            }
        });
    }

    /** 从 start 当天 0 点到 end 当天结束的直播 */
    private void loadLives(Calendar start, Calendar end) {
        java.util.Calendar from = java.util.Calendar.getInstance();
        // clear() zeroes the time fields, so the instant is local midnight. java.util.Calendar
        // months are 0-based, hence the -1 below.
        from.clear();
        from.set(start.getYear(), start.getMonth() - 1, start.getDay());
        java.util.Calendar to = java.util.Calendar.getInstance();
        to.clear();
        to.set(end.getYear(), end.getMonth() - 1, end.getDay());
        // Adding one day and then taking one second gives 23:59:59 local time on the end day, so
        // the whole end day is covered.
        to.add(java.util.Calendar.DAY_OF_MONTH, 1);
        to.add(java.util.Calendar.SECOND, -1);
        // The same object, or an equal toString, means a single day, shown as for example "3月5日";
        // anything else is shown as a span.
        binding.txtDay.setText(start == end || start.toString().equals(end.toString())
                ? start.getMonth() + "月" + start.getDay() + "日"
                : start.getMonth() + "月" + start.getDay() + "日 至 " + end.getMonth() + "月" + end.getDay() + "日");

        DateRangeRequest request = new DateRangeRequest();
        // Milliseconds divided by 1000 give whole seconds since the epoch, with the remainder
        // dropped.
        request.dateBegin = from.getTimeInMillis() / 1000;
        request.dateEnd = to.getTimeInMillis() / 1000;
        presenter.getLiveByTime(request, new HandleErrorObserver<ApiResponse<ArrayList<LiveDaySchedule>>>() {
            @Override
            public void onSuccess(ApiResponse<ArrayList<LiveDaySchedule>> response) {
                // Merges the per-day schedules into one flat list. Days with a null livelist add
                // nothing, and a null data field replaces the shown list with an empty one.
                ArrayList<LiveCourse> lives = new ArrayList<>();
                if (response.getData() != null) {
                    for (LiveDaySchedule day : response.getData()) {
                        if (day.livelist != null) {
                            lives.addAll(day.livelist);
                        }
                    }
                }
                adapter.setNewData(lives);
            }
        });
    }
}
