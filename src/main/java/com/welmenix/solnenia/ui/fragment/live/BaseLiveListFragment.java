/*
 * Shows live courses as a flat list in a RecyclerView, fetched for a date range and grouped by day
 * on the server side. Subclasses supply whether a range and picker apply, the default range, a tab
 * tag and a picker mode. initView builds the adapter and decoration, sets the default range and
 * makes the first request. loadData sends the range through LivePresenter, and on success
 * setLiveGroups flattens the days into the adapter while keeping dateGroups for the section
 * headers. The range can change through the picker result or a matching EventBus Record, and the
 * list reloads on resume and whenever the tab becomes visible after the first load.
 */
package com.welmenix.solnenia.ui.fragment.live;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.data.event.Record;
import com.welmenix.solnenia.request.DateRangeRequest;
import com.welmenix.solnenia.model.response.LiveCourse;
import com.welmenix.solnenia.model.response.LiveDaySchedule;
import com.welmenix.solnenia.databinding.FragmentBaseLiveListBinding;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.LivePresenter;
import com.welmenix.solnenia.ui.activity.common.DateRangePickerActivity;
import com.welmenix.solnenia.ui.adapter.live.BaseQuickLiveAdapter;
import com.welmenix.solnenia.ui.adapter.live.LiveItemDecoration;
import com.welmenix.solnenia.ui.fragment.BaseFragment;
import com.solnenia.commonutil.DateUtil;
import com.solnenia.commonutil.DensityUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseLiveListFragment extends BaseFragment {

    FragmentBaseLiveListBinding binding;

    protected BaseQuickLiveAdapter adapter;

    /**
     * Set only after initView's first load, so setUserVisibleHint never calls loadData before
     * binding and presenter exist.
     */
    private boolean loaded = false;
    protected Date startDate;
    protected Date endDate;

    /**
     * Last server response, in the same order used to build the adapter's flat list; the section
     * decoration relies on that order to map a position back to its day.
     */
    protected ArrayList<LiveDaySchedule> dateGroups = new ArrayList<>();

    LivePresenter presenter;

    /**
     * Matched in onActivityResult to recognise the picker's reply; subclasses may change it.
     */
    protected int requestCode = 10000;

    /**
     * Shows placeholder text unless both bounds are set, then both dates as yyyy-MM-dd joined by a
     * separator.
     */
    private void updateDateText() {
        if (startDate == null || endDate == null) {
            binding.selectTimeText.setText("选择日期");
            return;
        }
        binding.selectTimeText.setText(DateUtil.formatDate(startDate, "yyyy-MM-dd") + " 至 " + DateUtil.formatDate(endDate, "yyyy-MM-dd"));
    }

    private void initView() {

        presenter = new LivePresenter(context);

        adapter = new BaseQuickLiveAdapter(new ArrayList<>());
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        View empty = LayoutInflater.from(context).inflate(R.layout.view_empty, (ViewGroup) binding.recyclerView.getParent(), false);
        adapter.setEmptyView(empty);
        binding.recyclerView.setAdapter(adapter);

        // Ranged tabs get day headers and the date selector; the other branch only adds item
        // margins and hides the selector.
        if (hasDateRange()) {

            binding.recyclerView.addItemDecoration(new LiveItemDecoration(context, new LiveItemDecoration.SectionProvider() {
                @Override
                public boolean isSectionStart(int position) {
                    int index = 0;
                    for (int i = 0; i < dateGroups.size(); i++) {
                        if (dateGroups.get(i).livelist == null || dateGroups.get(i).livelist.size() == 0) {
                            continue;
                        } else if (position == index) {
                            return true;
                        }
                        index += dateGroups.get(i).livelist.size();
                    }
                    return false;
                }

                @Override
                public String getSectionTitle(int position) {
                    int index = 0;
                    for (int i = 0; i < dateGroups.size(); i++) {
                        if (dateGroups.get(i).livelist == null) {
                            continue;
                        }
                        index += dateGroups.get(i).livelist.size();
                        if (index > position) {
                            return dateGroups.get(i).livedate;
                        }
                    }
                    return "";
                }

                @Override
                public boolean isEmpty() {
                    return adapter == null || adapter.getData().size() <= 0;
                }
            }));
            binding.selectTimeText.setVisibility(View.VISIBLE);
        } else {
            binding.selectTimeText.setVisibility(View.GONE);
            binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // 10dp on the sides and bottom, with a top margin only on the first item, so
                    // the gap between two items stays 10dp rather than 20dp.
                    int space = DensityUtil.dip2px(getContext(), 10.0F);
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = space;
                    } else {
                        outRect.top = 0;
                    }
                    outRect.left = space;
                    outRect.right = space;
                    outRect.bottom = space;
                }
            });
        }

        // The default range has to be set before the first request, and loaded is set afterwards
        // so later visibility changes trigger reloads.
        setDefaultDateRange();
        loadData();
        loaded = true;

        setClickListeners(binding.selectTimeText);
    }

    private void loadData() {

        // Bounds are sent as epoch seconds, e.g. 1,700,000,000,000 ms becomes 1,700,000,000.
        DateRangeRequest request = new DateRangeRequest();
        if (startDate != null && endDate != null) {
            request.dateBegin = startDate.getTime() / 1000;
            request.dateEnd = endDate.getTime() / 1000;
        } else {
            // When either bound is missing both are sent as null rather than sending half a range.
            request.dateEnd = null;
            request.dateBegin = null;
        }

        presenter.getLiveByTime(request, new HandleErrorObserver<ApiResponse<ArrayList<LiveDaySchedule>>>() {
            @Override
            public void onSuccess(ApiResponse<ArrayList<LiveDaySchedule>> liveScheduleResponse) {

                setLiveGroups(liveScheduleResponse.getData());
            }
        });
    }

    @Override
    public void onViewClick(View v) {
        // Tabs without a range ignore clicks, so no picker is opened.
        if (!hasDateRange()) {
            return;
        }
        Intent i = new Intent(getContext(), DateRangePickerActivity.class);
        // The picker gets now as its start when no start is set; endDate may still be null.
        if (startDate == null) {
            startDate = new Date();
        }
        i.putExtra("tag", getTabTag());
        i.putExtra("start_date", startDate);
        i.putExtra("end_date", endDate);
        i.putExtra("mode", getMode());
        startActivityForResult(i, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's own request code with RESULT_OK is handled, and data is read without a
        // null check. No request is made here; the visible reload in onResume then uses the new
        // range.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            startDate = (Date) data.getSerializableExtra("start_date");
            endDate = (Date) data.getSerializableExtra("end_date");
            // Start and end are kept as a pair: if either is missing both are cleared.
            if (startDate == null || endDate == null) {
                startDate = null;
                endDate = null;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBaseLiveListBinding.inflate(inflater, container, false);
        // Guarded because onCreateView runs again whenever the view is recreated, and the instance
        // must be registered only once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming reloads only the tab the user can see.
        if (getUserVisibleHint()) {
            loadData();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Mutates the given calendar to midnight in its own zone and returns the same object so calls
     * can be chained.
     */
    protected Calendar resetToDayStart(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * Midnight of the given date in the default time zone, e.g. 14:35 on a day becomes 00:00 of
     * that day.
     */
    protected Date startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        resetToDayStart(calendar);
        return calendar.getTime();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && loaded) {
            loadData();
        }
    }

    public void setLiveGroups(ArrayList<LiveDaySchedule> liveda) {

        // A null response becomes an empty list, so the adapter is cleared and shows its empty
        // view.
        if (liveda == null) {
            liveda = new ArrayList<>();
        }
        dateGroups = liveda;

        ArrayList<LiveCourse> lives = new ArrayList<>();
        // Days with a null list are skipped; the remaining courses keep day order, which the
        // section lookups depend on.
        for (int i = 0; i < liveda.size(); i++) {
            if (liveda.get(i).livelist == null) {
                continue;
            }
            lives.addAll(liveda.get(i).livelist);
        }
        adapter.setNewData(lives);
        updateDateText();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateRangeEvent(Record record) {
        if (record == null || TextUtils.isEmpty(record.name)) {
            return;
        }
        if (!record.name.equals(getTabTag())) {
            return;
        }
        startDate = record.createdTime;
        endDate = record.updatedTime;
        // Same pairing rule as the picker result, then an immediate reload.
        if (startDate == null || endDate == null) {
            startDate = null;
            endDate = null;
        }
        loadData();
    }

    /**
     * Decides at initView time between the header decoration with picker and the plain list; it is
     * read again on each click.
     */
    protected abstract boolean hasDateRange();

    protected abstract String getTabTag();

    protected abstract void setDefaultDateRange();

    protected abstract int getMode();
 
}
