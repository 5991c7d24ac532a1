/*
 * Shows the user's study time for one period (year, month or day) as a total and a list.
 * newInstance stores the period in both a field and the arguments, and onViewCreated reads it back
 * before building the adapter and label. onResume fetches data on every resume, so the screen
 * refreshes each time the user returns. showStudyRoad turns the total seconds into a number and
 * unit and replaces the list.
 */
package com.welmenix.solnenia.ui.fragment.me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.FragmentMyStudyRoadBinding;
import com.welmenix.solnenia.request.DatedTypeRequest;
import com.welmenix.solnenia.model.response.CountdownList;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.MePresenter;
import com.welmenix.solnenia.ui.adapter.me.MyStudyRoadAdapter;
import com.welmenix.solnenia.ui.adapter.me.MyStudyRoadDecoration;
import com.welmenix.solnenia.ui.fragment.BaseFragment;
import com.solnenia.commonutil.DurationFormatter;

import java.util.ArrayList;

/**
 * 我的学习之路
 * A simple {@link Fragment} subclass.
 */
public class MyStudyRoadFragment extends BaseFragment{
    /**
     * These values are sent as the request type and choose the total label; any other value gets
     * the day label.
     */
    public static final String TYPE_YEAR = "year";
    public static final String TYPE_MONTH = "month";
    public static final String TYPE_DAY = "day";

    FragmentMyStudyRoadBinding binding;
    MyStudyRoadAdapter adapter;

    /**
     * Set through newInstance and also kept in arguments, so a fragment recreated by the system
     * restores its own period.
     */
    private String period = TYPE_YEAR;

    private MePresenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMyStudyRoadBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadStudyRoad();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing key falls back to year, the same as the field's default.
        if (getArguments() != null) period = getArguments().getString("period", TYPE_YEAR);
        initView();
    }

    private void initView(){
        // Created here because onViewCreated runs before onResume, which calls loadStudyRoad.
        presenter = new MePresenter(context);
        adapter = new MyStudyRoadAdapter(new ArrayList<>());
        adapter.setEmptyView(R.layout.view_empty, (ViewGroup) binding.recyclerView.getParent());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        // The decoration gets a callback that reads the adapter's size whenever it is invoked,
        // rather than a value fixed now.
        binding.recyclerView.addItemDecoration(new MyStudyRoadDecoration(context, () -> isAdapterEmpty()));

        if (period.equals(TYPE_YEAR)) {
            binding.totalTimeInfo.setText("今年学习时长");
        } else if (period.equals(TYPE_MONTH)) {
            binding.totalTimeInfo.setText("本月学习时长");
        } else {
            binding.totalTimeInfo.setText("今日学习时长");
        }
    }

    private void loadStudyRoad(){
        DatedTypeRequest request = new DatedTypeRequest();
        request.type = period;//year:年  month:月   day:日
        // Only success is overridden; on error the observer's own handling runs and the previous
        // data stays on screen.
        presenter.getStudyInfo(request, new HandleErrorObserver<ApiResponse<CountdownList>>() {
            @Override
            public void onSuccess(ApiResponse<CountdownList> response) {
                showStudyRoad(response.getData());
            }
        });
    }

    public void showStudyRoad(CountdownList data){
        // A missing body or list resets the total to 0 hours and empties the list, so data from an
        // earlier load is not left showing.
        if (data == null || data.list == null) {
            binding.totalTime.setText("0");
            binding.unit.setText("小时");
            adapter.setNewData(new ArrayList<>());
            return;
        }

        int seconds = data.seconds;
        if (seconds <= 0) {
            binding.totalTime.setText("0");
            binding.unit.setText("小时");
        } else {
            // Multiplying by 1000L makes the millisecond value a long; as an int it would overflow
            // above 2147483 seconds. Element 0 of the result is the number and element 1 the unit.
            String[] format = DurationFormatter.format(seconds * 1000L, 1, "秒", "分钟", "小时");
            binding.totalTime.setText(format[0]);
            binding.unit.setText(format[1]);
        }

        adapter.setNewData(data.list);

    }

    private boolean isAdapterEmpty() {
        return adapter.getData().size() == 0;
    }

    /**
     * Pass TYPE_YEAR, TYPE_MONTH or TYPE_DAY; the value is sent to the server unchanged as the
     * request type.
     */
    public static MyStudyRoadFragment newInstance(String period) {
        MyStudyRoadFragment fragment = new MyStudyRoadFragment();
        fragment.period = period;
        Bundle args = new Bundle();
        args.putString("period", period);
        fragment.setArguments(args);
        return fragment;
    }
}
