/*
 * Shows a full-screen popup holding the caller's school list and the signed-in user's current
 * school. The constructor inflates the layout, binds its views, then configures the window and the
 * list, so the window and list exist before any show. showAt opens the popup and then fills in the
 * current school from the user session. A tap on the mask, on the current-school text, or on the
 * root view (through DismissClickListener) closes it, and dismiss closes it on request.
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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.UserInfo;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class SwitchSchoolPopupWindow implements AnchoredPopup {
    /**
     * Used to inflate the layout and to build the list's layout manager.
     */
    protected Context context;

    /**
     * Created once in the constructor and reused for every show and dismiss.
     */
    PopupWindow popupWindow;

    /**
     * Supplied by the caller and shown in rvSchool; this class never changes its data.
     */
    protected BaseQuickAdapter listAdapter;

    @BindView(R.id.txt_cur_school)
    TextView txtCurSchool;

    @BindView(R.id.rv_school)
    RecyclerView rvSchool;
    @BindView(R.id.con_mask)
    RelativeLayout conMask;

    /**
     * Needs a non-null context and adapter, since both are used right away to inflate the layout
     * and to fill the list.
     */
    public SwitchSchoolPopupWindow(Context context, BaseQuickAdapter listAdapter) {
        this.context = context;
        this.listAdapter = listAdapter;

        // Inflated with no parent, so the root's own layout params are not applied; the
        // PopupWindow below sets the size instead.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_window_swich_school, null);
        ButterKnife.bind(this, view);

        // Sized MATCH_PARENT both ways, so the popup acts as a full-screen overlay rather than a
        // small dropdown.
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(view);
        // A background drawable together with outside-touchable and focusable lets taps outside
        // the content and the Back key close the popup; the transparent colour keeps the screen
        // underneath visible.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rvSchool.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        rvSchool.setHasFixedSize(true);
        // Clicks on the root view are handled through DismissClickListener, which receives this
        // popup.
        view.setOnClickListener(new DismissClickListener(this));
        // Setting the adapter last means the list already has its layout manager and fixed-size
        // hint when items first bind.
        rvSchool.setAdapter(listAdapter);
    }

    @Override
    public void dismiss() {
        // Guards against a null window; otherwise the call is passed straight to
        // PopupWindow.dismiss.
        if (popupWindow == null) {
            return;
        }
        popupWindow.dismiss();
    }

    @Override
    public void showAt(View view) {
        // Works out the anchor's top edge on screen. For example, an anchor at screen y 300 with
        // height 100 gives x 0 and y 200, so the popup is placed at offset (0, -200).
        int[] positions = new int[2];
        view.getLocationOnScreen(positions);
        int x = positions[0];
        int y = positions[1] - view.getHeight();
        // Offset by the anchor's screen position so the full-screen popup covers the window
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, -x, -y);
        // Runs after the popup is shown; if there is no user or the school is null or empty, the
        // text keeps whatever it showed last time.
        UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getSchool())) {
            txtCurSchool.setText(userInfo.getSchool());
        }
    }

    /**
     * Both bound ids close the popup; any other id falls through and does nothing. This calls the
     * window directly rather than going through dismiss.
     */
    @OnClick({R.id.con_mask, R.id.txt_cur_school})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.con_mask:
            case R.id.txt_cur_school:
                popupWindow.dismiss();
                break;
        }
    }
}
