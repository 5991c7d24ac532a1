/*
 * Builds a list of schools, with one plain TextView per row that the adapter creates and styles in
 * code. The school whose sid matches the session user's school id is highlighted. Tapping any
 * other row posts a SwichSchoolEvent with that row's sid on the default EventBus, so this adapter
 * never changes the school itself. New data only appears after the caller notifies the adapter,
 * because setDatas just swaps the list reference.
 */
package com.welmenix.solnenia.ui.adapter.me;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.UserInfo;
import com.welmenix.solnenia.entity.event.SwichSchoolEvent;
import com.welmenix.solnenia.entity.response.MySchoolsData;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.solnenia.commonutil.DensityUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 切换学校
 */

public class SwichSchoolAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<MySchoolsData> mySchoolsDatas = new ArrayList<>();

    public SwichSchoolAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(ArrayList<MySchoolsData> datas) {
        // Replaces the list reference without notifying observers; a null argument makes getCount
        // throw.
        this.mySchoolsDatas = datas;
    }

    @Override
    public int getCount() {
        return mySchoolsDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return mySchoolsDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Every view this adapter makes is a TextView, so the instanceof check below only filters
        // out foreign recycled views, which are returned unstyled.
        if (view == null) {
            view = new TextView(context);
        }
        if (view instanceof TextView) {
            MySchoolsData mySchoolsData = mySchoolsDatas.get(i);
            // Each row is 40 dp tall with a 33 dp left padding, converted to pixels for the
            // current screen.
            view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT
                    , DensityUtil.dip2px(context, 40)));
            TextView textView = (TextView) view;
            textView.setGravity(Gravity.CENTER_VERTICAL);
            view.setPadding(DensityUtil.dip2px(context, 33), 0, 0, 0);
            textView.setText(mySchoolsData.sname);
            textView.setIncludeFontPadding(false);
            textView.setTextSize(16);
            // The user is read again on every bind, so the highlight follows the session as the
            // list redraws.
            UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getSchoolId()) && userInfo.getSchoolId().equals(mySchoolsData.sid)) {
                textView.setTextColor(context.getResources().getColor(R.color.appbasecolor));
                view.setBackgroundColor(context.getResources().getColor(R.color.colorf5f5f5));
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.color333333));
                view.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            // The listener is replaced on each bind, so it always holds this row's school and the
            // user read above, not data from a recycled row.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the school that is already current does nothing and posts no event.
                    if (userInfo != null && !TextUtils.isEmpty(userInfo.getSchoolId()) && mySchoolsData.sid.equals(userInfo.getSchoolId())) {
                        return;
                    }
                    SwichSchoolEvent swichSchoolEvent = new SwichSchoolEvent();
                    swichSchoolEvent.sid = mySchoolsData.sid;
                    EventBus.getDefault().post(swichSchoolEvent);
                }
            });
        }
        return view;
    }
}
