/*
 * Daily sign-in screen: a calendar marks the signed days of each month, a counter shows the
 * sign-day number, and a button signs in for today. Each month's history is requested when
 * onMonthChange first meets that month, and its days are added as calendar schemes. loadedMonths
 * stops repeat requests. The today-signed flag in each response sets both the button image and the
 * signed field that onViewClicked checks before calling signIn.
 */
package com.welmenix.solnenia.ui.activity.me;

import android.os.Bundle;
import android.view.View;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivitySignBinding;
import com.welmenix.solnenia.request.MonthRequest;
import com.welmenix.solnenia.model.response.SignInInfo;
import com.welmenix.solnenia.model.response.StatusResponse;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.StudyCentrePresenter;
import com.welmenix.solnenia.ui.activity.BaseActivity;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.solnenia.commonutil.DateUtil;
import com.solnenia.commonutil.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class SignActivity extends BaseActivity implements CalendarView.OnMonthChangeListener {

    ActivitySignBinding binding;
    StudyCentrePresenter studyCentrePresenter;

    /**
     * Starts true, so the sign button does nothing until a history response reports that today is
     * not yet signed.
     */
    private boolean signed = true;
    private Map<String, Calendar> schemes = new HashMap<>();
    /**
     * Holds monthKey keys for months whose history came back with data. A failed or empty response
     * leaves the month unmarked, so it is requested again the next time it is shown.
     */
    private Map<String, Boolean> loadedMonths = new HashMap<>();

    /**
     * Joins year and month with an underscore and no zero padding, so month 3 ends in "_3"; it is
     * used only as a map key.
     */
    private String monthKey(int year, int month) {
        return year + "_" + month;
    }




    private void initView() {
        binding.calendarView.setOnMonthChangeListener(this);
        int year  = binding.calendarView.getCurYear();
        int month = binding.calendarView.getCurMonth();
        //设置日期界限
        binding.calendarView.setRange(1971, 1, 1, year, month, -1);
        studyCentrePresenter = new StudyCentrePresenter(this);
        // This is the same map that addScheme fills later; update() is called after each fill to
        // redraw the marks.
        binding.calendarView.setSchemeDate(schemes);
        // Loads the first month directly, through the same path that later month changes take.
        onMonthChange(year, month);

        bindClickListeners(binding.signButton, binding.backButton);
    }

    private void loadSignMonth(int year, int month) {
        // Turns the year and month into epoch milliseconds. A non-positive result is treated as a
        // parse failure and no request is sent. The request carries seconds, hence the division by
        // 1000.
        long millis = DateUtil.parse(year + "-" + month, "yyyy-MM");
        if (millis <= 0) {
            return;
        }
        MonthRequest req = new MonthRequest();
        req.month = millis / 1000;

        studyCentrePresenter.getSignHistory(req, new HandleErrorObserver<ApiResponse<SignInInfo>>() {
            @Override
            public void onSuccess(ApiResponse<SignInInfo> result) {
                SignInInfo response = result.getData();
                if (response == null) {
                    return;
                }
                loadedMonths.put(monthKey(year, month), true);
                // Every month's response updates the today-signed state, not only the response for
                // the current month.
                setSignedState(response.todayHasSigned == 1);
                binding.signDayText.setText(response.signDayNo + "天");
                if (response.signDays != null) {
                    for (int i = 0; i < response.signDays.size(); i++) {
                        Integer day = response.signDays.get(i);
                        // Null day entries are skipped; every other day becomes a scheme for this
                        // year and month.
                        if (day == null) {
                            continue;
                        }
                        addScheme(year, month, day);
                    }
                    binding.calendarView.update();
                }
            }
        });
    }

    private void addScheme(int year, int month, int day) {
        Calendar sc = new Calendar();
        sc.setYear(year);
        sc.setMonth(month);
        sc.setDay(day);
        // Entries are keyed by Calendar.toString, so adding the same day twice replaces the
        // earlier entry.
        schemes.put(sc.toString(), sc);
    }

    private void setSignedState(boolean signed) {
        this.signed = signed;
        if (signed) {
            binding.signButton.setImageResource(R.drawable.btn_sign_activity_signed);
        } else {
            binding.signButton.setImageResource(R.drawable.btn_sign_activity_sign);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivitySignBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.btn_sign) {
            if (signed) {
                // 当天已经签到
                return;
            }
            studyCentrePresenter.signIn(new HandleErrorObserver<ApiResponse<StatusResponse>>() {
                @Override
                public void onSuccess(ApiResponse<StatusResponse> result) {
                    StatusResponse response = result.getData();
                    if (response == null) {
                        return;
                    }
                    if (response.status == 1) {
                        setSignedState(true);
                        ToastUtil.show(SignActivity.this, "签到成功")  ;
                        // Calls loadSignMonth directly, bypassing loadedMonths, so the current
                        // month is fetched again and its marks and day count refresh.
                        loadSignMonth(binding.calendarView.getCurYear(), binding.calendarView.getCurMonth());
                    }
                }
            });
        }
    }

    @Override
    public void onMonthChange(int year, int month) {
        // Drops month changes that arrive while the activity is closing or already destroyed.
        if (isFinishing()|| isDestroyed()) {
            return;
        }
        binding.monthText.setText(year + "年" + month + "月");
        if (loadedMonths.containsKey(monthKey(year, month))) {
            return; //已经请求些就不再请求
        }
        loadSignMonth(year, month);

    }
}
