/*
 * Lets the user pick a start and an end day on a year/month/day wheel embedded in the screen, then
 * hands the pair back both as the activity result and as a Record posted on the default EventBus.
 * Intent extras seed the dates (cut to local midnight), the mode and a tag. Tapping the start or
 * end label chooses which date the wheel edits, and every wheel move is written straight into that
 * date and its label. Each target change dismisses the picker and builds a new one whose bounds
 * come from today and the other date, so todayMillis must be set before the first setTarget.
 */
package com.welmenix.solnenia.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivityTimerPickerBinding;
import com.welmenix.solnenia.data.event.Record;
import com.welmenix.solnenia.ui.activity.BaseActivity;
import com.solnenia.commonView.LinkTextView;
import com.solnenia.commonutil.DateUtil;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class TimerPickerActivity extends BaseActivity {
    ActivityTimerPickerBinding binding;
    /**
     * Read with getIntExtra; when absent the screen runs in MODE_RANGE.
     */
    public static final String EXTRA_MODE = "mode";
    public static final String EXTRA_TAG = "tag";
    /**
     * MODE_SINGLE routes through showStartPicker, where today is the default latest day;
     * MODE_RANGE routes through showEndPicker, where today is the default earliest day.
     */
    public static final int MODE_SINGLE = 1;
    public static final int MODE_RANGE = 2;
    private int mode;
    /**
     * Echoed back, and used as the Record name, only when non-empty.
     */
    private String tag;

    /**
     * Both carry java.util.Date values in and out; either may come back null if it was never
     * picked or was cleared.
     */
    public static final String EXTRA_START_DATE = "start_date";
    public static final String EXTRA_END_DATE = "end_date";

    private TimePickerView picker;

    private Date startDate;
    private Date endDate;
    /**
     * Local midnight of the day the screen opened; the default bound in both show methods.
     */
    private long todayMillis;

    private final int TARGET_NONE = 0;
    private final int TARGET_START = 1;
    private final int TARGET_END = 2;
    /**
     * Which date the wheel writes into; with TARGET_NONE the picker stays hidden and both labels
     * inactive.
     */
    private int target = TARGET_NONE;

    /**
     * Mutates the given calendar in place to local midnight and returns the same instance.
     */
    private Calendar clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar;
    }

    /**
     * Uses the default time zone, so a Date at 18:30 becomes 00:00 of that same local day.
     */
    private Date truncateToDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar = clearTime(calendar);
        return calendar.getTime();
    }

    /**
     * Builds a picker bounded by start and end; both the confirm callback and the live-change
     * callback route the value by target, and with TARGET_NONE it is dropped.
     */
    private TimePickerView createPicker(Calendar start, Calendar end) {
        TimePickerView pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (target == TARGET_START) {
                    setStartDate(date);
                } else if (target == TARGET_END) {
                    setEndDate(date);
                }
            }
        }).setLayoutRes(R.layout.custom_timer_picker_wheel_view, new CustomListener() {
            @Override
            public void customLayout(View v) {
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                if (target == TARGET_START) {
                    setStartDate(date);
                } else if (target == TARGET_END) {
                    setEndDate(date);
                }
            }
        }).setType(new boolean[]{
                true, true, true, false, false, false
        }).setLabel("年", "月", "日", "", "", "")
                .setDividerColor(0xFF444444).setContentTextSize(23).setTitleColor(0xFF333333)
                .setRangDate(start, end).setDecorView(binding.pickerContainer).setOutSideColor(0)
                .setOutSideCancelable(false).build();

        // With back also blocked, within this class only refreshPicker dismisses the picker.
        pickerView.setKeyBackCancelable(false);
        return pickerView;
    }

    private void initView() {
        Intent data = getIntent();
        // A non-Date or unusable extra lands in the catch and leaves the date null, which shows
        // the placeholder label.
        if (data.hasExtra(EXTRA_START_DATE)) {
            try {
                startDate = (Date) data.getSerializableExtra(EXTRA_START_DATE);
                startDate = truncateToDay(startDate);
            } catch (Exception e) {
                startDate = null;
            }
        }
        if (data.hasExtra(EXTRA_END_DATE)) {
            try {
                endDate = (Date) data.getSerializableExtra(EXTRA_END_DATE);
                endDate = truncateToDay(endDate);
            } catch (Exception e) {
                endDate = null;
            }
        }

        // Any value other than MODE_SINGLE or MODE_RANGE makes refreshPicker show nothing.
        mode = data.getIntExtra(EXTRA_MODE, MODE_RANGE);
        tag = data.getStringExtra(EXTRA_TAG);

        // Must come before setTarget, whose picker bounds default to todayMillis.
        captureToday();

        // target starts at TARGET_NONE, so this always triggers refreshPicker and opens the picker
        // on the start date.
        setTarget(TARGET_START);
        // The fields already hold the extras, so these calls only fill in the two labels.
        setStartDate(startDate);
        setEndDate(endDate);

        bindClickListeners(binding.btnCancel, binding.btnSubmit, binding.txtStartTime, binding.txtEndTime, binding.btnClearTimer);
    }

    // Selectable range ends at today, or at the end date while the start date is being picked.
    private void showStartPicker() {
        // Here startCal is the lower bound, defaultStartCal the upper bound, and endCal the day
        // the wheel opens on.
        Calendar startCal = null;
        Calendar endCal = null;
        Calendar defaultStartCal = Calendar.getInstance();
        defaultStartCal.setTimeInMillis(todayMillis);

        LinkTextView secondActive = null;

        // Both labels are cleared first, so TARGET_NONE returns below with neither highlighted.
        binding.txtEndTime.setActive(false);
        binding.txtStartTime.setActive(false);
        if (target == TARGET_START) {
            binding.txtStartTime.setActive(true);
            secondActive = binding.txtStartTime;

            // Example: editing the start with an end two days ago caps the start at that day, and
            // the wheel opens on the current start if there is one.
            if (endDate != null) {
                defaultStartCal.setTime(endDate);
            }

            if (startDate != null) {
                endCal = Calendar.getInstance();
                endCal.setTime(startDate);
            }

        } else if (target == TARGET_END) {
            binding.txtEndTime.setActive(true);
            secondActive = binding.txtEndTime;

            if (startDate != null) {
                startCal = Calendar.getInstance();
                startCal.setTime(startDate);
            }

            if (endDate != null) {
                endCal = Calendar.getInstance();
                endCal.setTime(endDate);
            }
        } else {
            return;
        }

        picker = createPicker(startCal, defaultStartCal);
        if (endCal != null) {
            // Positions the wheel on the date being edited, when one is set.
            picker.setDate(endCal);
        }
        picker.show(secondActive);
    }

    // Selectable range starts at today, or at the start date while the end date is being picked.
    private void showEndPicker() {
        Calendar startCal = null;
        Calendar endCal = null;
        // Here defaultEndCal is the lower bound, endCal the upper bound, and startCal the day the
        // wheel opens on.
        Calendar defaultEndCal = Calendar.getInstance();
        defaultEndCal.setTimeInMillis(todayMillis);

        binding.txtEndTime.setActive(false);
        binding.txtStartTime.setActive(false);

        LinkTextView secondActive = null;

        if (target == TARGET_START) {
            binding.txtStartTime.setActive(true);
            secondActive = binding.txtStartTime;

            if (endDate != null) {
                endCal = Calendar.getInstance();
                endCal.setTime(endDate);
            }

            if (startDate != null) {
                startCal = Calendar.getInstance();
                startCal.setTime(startDate);
            }
        } else if (target == TARGET_END) {
            binding.txtEndTime.setActive(true);
            secondActive = binding.txtEndTime;

            // Example: editing the end after a start five days ahead makes that day the earliest
            // end, with no upper bound.
            if (startDate != null) {
                defaultEndCal.setTime(startDate);
            }
            if (endDate != null) {
                startCal = Calendar.getInstance();
                startCal.setTime(endDate);
            }
        } else {
            return;
        }
        picker = createPicker(defaultEndCal, endCal);
        if (startCal != null) {
            picker.setDate(startCal);
        }
        picker.show(secondActive);
    }

    private void captureToday() {
        Calendar calendar = Calendar.getInstance();
        calendar = clearTime(calendar);
        todayMillis = calendar.getTimeInMillis();
    }

    /**
     * Runs on every wheel move as well as on confirm, so endDate tracks the wheel live; null
     * restores the placeholder text.
     */
    private void setEndDate(Date date) {
        this.endDate = date;
        if (date == null) {
            binding.txtEndTime.setText("结束时间");
        } else {
            String text = DateUtil.format(date, "yyyy年MM月dd日");
            binding.txtEndTime.setText(text);
        }
    }

    /**
     * Rebuilds only on a real change, so tapping the label already being edited does nothing.
     */
    private void setTarget(int newTarget) {
        if (target != newTarget) {
            target = newTarget;
            refreshPicker();
        }
    }

    /**
     * Sends the same dates twice: as a Record on the default EventBus, with start as createdTime
     * and end as updatedTime, and as the activity result; either date may be null.
     */
    private void submitResult() {
        Record record = new Record();
        Intent data = new Intent();

        if (!TextUtils.isEmpty(tag)) {
            data.putExtra(EXTRA_TAG, tag);
            record.name = tag;
        }

        record.createdTime = startDate;
        record.updatedTime = endDate;
        data.putExtra(EXTRA_START_DATE, startDate);
        data.putExtra(EXTRA_END_DATE, endDate);

        EventBus.getDefault().post(record);
        setResult(RESULT_OK, data);
    }

    private void setStartDate(Date date) {
        this.startDate = date;
        if (date == null) {
            binding.txtStartTime.setText("开始时间");
        } else {
            String text = DateUtil.format(date, "yyyy年MM月dd日");
            binding.txtStartTime.setText(text);
        }
    }

    /**
     * Dismisses the open picker, then builds one for the current target and mode.
     */
    private void refreshPicker() {
        if (picker != null && picker.isShowing()) {
            picker.dismiss();
        }

        if (mode == MODE_RANGE) {
            showEndPicker();
        } else if (mode == MODE_SINGLE) {
            showStartPicker();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTimerPickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // No result is set, so the caller receives the default cancelled result.
                finish();
                break;
            case R.id.btn_submit:
                // returnData pushes the wheel's current value through onTimeSelect into the edited
                // date before submitResult reads the fields.
                if (picker != null) {
                    picker.returnData();
                }
                submitResult();
                finish();
                break;
            case R.id.txt_start_time:
                if (picker != null) {
                    // Saves the date being edited before the target switches and the picker is
                    // rebuilt.
                    picker.returnData();
                }
                setTarget(TARGET_START);
                break;
            case R.id.txt_end_time:
                if (picker != null) {
                    picker.returnData();
                }
                setTarget(TARGET_END);
                break;
            case R.id.btn_clear_timer:
                // Clearing both dates and moving to TARGET_NONE hides the picker; tapping a label
                // later rebuilds it.
                setStartDate(null);
                setEndDate(null);
                setTarget(TARGET_NONE);
                break;
            default:
                break;
        }
    }
}
