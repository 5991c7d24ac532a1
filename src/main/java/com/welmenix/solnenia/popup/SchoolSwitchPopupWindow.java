/*
 * Shows a full-screen school picker: a list driven by a caller-supplied adapter over a mask, with
 * the current school shown at the top. Tapping the root, the mask or the current-school label
 * closes it. show places the window using the anchor's screen position, then refreshes the
 * current-school label from the logged-in user's session data.
 */
package com.welmenix.solnenia.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.solnenia.databinding.PopupWindowSwichSchoolBinding;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.model.UserInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class SchoolSwitchPopupWindow implements PopupDisplay {

    protected Context context;
    /**
     * View binding for the inflated layout. Its root is the popup content, and its fields give the
     * list, the mask and the current-school label.
     */
    PopupWindowSwichSchoolBinding binding;

    protected BaseQuickAdapter adapter;

    private PopupWindow popupWindow;

    public SchoolSwitchPopupWindow(Context context, BaseQuickAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
        binding = PopupWindowSwichSchoolBinding.inflate(LayoutInflater.from(context));

        // Covers the whole screen in both directions, so taps that miss the list land on views
        // inside this popup's own layout.
        popupWindow = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(binding.getRoot());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(dw);
        binding.rvSchool.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.rvSchool.setHasFixedSize(true);

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        binding.rvSchool.setAdapter(adapter);
        // Tapping the current-school label only closes the window; it does not change the
        // selection.
        binding.txtCurSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        binding.conMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }


    @Override
    public void show(View anchor) {
        int offsetX = 0;
        int offsetY = 0;

        // The offsets are the negated anchor position: x is minus its left edge, and y is minus
        // (its top minus its height). For an anchor at (40, 300) that is 100 tall, the window is
        // placed at (-40, -200).
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        offsetX = location[0];
        offsetY = location[1] - anchor.getHeight();

        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, -offsetX, -offsetY);
        // Runs after the window is shown, so the label updates while visible. With no user, or an
        // empty school name, the label keeps whatever text it already had.
        UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getSchool())) {
                binding.txtCurSchool.setText(userInfo.getSchool());
            }
        }
    }

    @Override
    public void dismiss() {
        if (popupWindow == null) {
            return;
        }
        popupWindow.dismiss();
    }
}
