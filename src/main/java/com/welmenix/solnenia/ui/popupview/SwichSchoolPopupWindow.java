/*
 * Shows a full-screen popup that lists the user's schools in a ListView and, on showing, puts the
 * session user's current school name in a header TextView. Callers build it with a Context, pass
 * the list through setData (which returns the window so calls chain) and then call showWindow with
 * an anchor view. Tapping the inflated layout, the header or the mask closes the window, and so
 * does touching outside it.
 */
package com.welmenix.solnenia.ui.popupview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.UserInfo;
import com.welmenix.solnenia.entity.response.MySchoolsData;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.ui.adapter.me.SwichSchoolAdapter;

import java.util.ArrayList;

public class SwichSchoolPopupWindow extends PopupWindow {

    private View view;


    /**
     * Created in the constructor and attached to lvSchool; setData replaces its rows and tells the
     * list to refresh.
     */
    private SwichSchoolAdapter swichSchoolAdapter;

    @BindView(R.id.txt_cur_school)
    TextView txtCurSchool;
    @BindView(R.id.lv_school)
    ListView lvSchool;
    @BindView(R.id.con_mask)
    RelativeLayout conMask;


    public SwichSchoolPopupWindow(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.popup_window_swich_school, null);
        ButterKnife.bind(this, view);
        // Both width and height are MATCH_PARENT, set before the content view is attached.
        updateSize();
        setContentView(view);
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        // A background drawable is set together with outside-touchable so that touches outside the
        // window dismiss it; being transparent, it leaves the layout's own look unchanged.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        swichSchoolAdapter = new SwichSchoolAdapter(context);
        lvSchool.setAdapter(swichSchoolAdapter);
    }

    public SwichSchoolPopupWindow setData(ArrayList<MySchoolsData> datas){
        swichSchoolAdapter.setDatas(datas);
        swichSchoolAdapter.notifyDataSetChanged();
        return this;
    }

    public void showWindow(View view) {
        int[] locations = new int[2];
        view.getLocationOnScreen(locations);
        int height = view.getHeight();
        // Offsets come from the anchor's screen position: with the anchor at x 40, y 300 and
        // height 50, x is -40 and y is 50 - 300 = -250.
        this.showAtLocation(view, Gravity.NO_GRAVITY, -locations[0], -(locations[1] - height));

        // The header text is set only when a session user exists and has a non-empty school;
        // otherwise the layout's own text stays.
        UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
        if(userInfo!=null&&!TextUtils.isEmpty(userInfo.getSchool())){
            txtCurSchool.setText(userInfo.getSchool());
        }


    }



    private void updateSize() {
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

    }


    /**
     * Both the header and the mask dismiss the window; clicks reach here through the listeners the
     * binding class installs.
     */
    @OnClick({R.id.txt_cur_school, R.id.con_mask})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_cur_school:
                dismiss();
                break;
            case R.id.con_mask:
                dismiss();
                break;
        }
    }
}
