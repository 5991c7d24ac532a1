/*
 * Binds each school of a bottom popup list to a row, showing its name and marking the row whose id
 * matches the school on the current user session. The session user is read again on every bind, so
 * rebinding after the session's school changes moves the mark to the new row.
 */
package com.welmenix.solnenia.ui.adapter.me;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.model.UserInfo;
import com.welmenix.solnenia.model.response.SchoolInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class BottomPopupWinSelectSchoolAdapter extends BaseQuickAdapter<SchoolInfo, BaseViewHolder> {

    public BottomPopupWinSelectSchoolAdapter(@Nullable ArrayList<SchoolInfo> data) {
        super(R.layout.item_bottom_popup_win_select_school, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SchoolInfo schoolInfo) {
        baseViewHolder.setText(R.id.txt_name, schoolInfo.schoolName);
        UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
        // A null user or an empty school id leaves every row grey with no check mark; otherwise
        // only the row whose schoolId equals the user's gets the base colour and the visible check
        // image.
        if (userInfo!=null&&!TextUtils.isEmpty(userInfo.getSchoolId())&&userInfo.getSchoolId().equals(schoolInfo.schoolId)) {
            baseViewHolder.setTextColor(R.id.txt_name,mContext.getResources().getColor(R.color.appbasecolor));
            baseViewHolder.setVisible(R.id.img_check,true);
        } else {
            baseViewHolder.setTextColor(R.id.txt_name,mContext.getResources().getColor(R.color.color999999));
            baseViewHolder.setVisible(R.id.img_check,false);
        }
    }
}
