/*
 * Lists the schools a user can switch to, highlighting the school stored on the current user
 * session. The session user is fetched again on each bind, so a rebind reflects the session's
 * latest school.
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

public class SwitchSchoolAdapter extends BaseQuickAdapter<SchoolInfo, BaseViewHolder> {

    public SwitchSchoolAdapter(@Nullable ArrayList<SchoolInfo> data) {
        super(R.layout.item_switch_school, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SchoolInfo schoolInfo) {
        baseViewHolder.setText(R.id.txt_name, schoolInfo.schoolName);
        UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
        // A null user or an empty school id leaves every row plain; otherwise only the row whose
        // schoolId equals the user's gets the base text colour and the grey background.
        if (userInfo!=null&&!TextUtils.isEmpty(userInfo.getSchoolId())&&userInfo.getSchoolId().equals(schoolInfo.schoolId)) {
            baseViewHolder.setTextColor(R.id.txt_name,mContext.getResources().getColor(R.color.appbasecolor));
            baseViewHolder.setBackgroundColor(R.id.txt_name,mContext.getResources().getColor(R.color.colorf5f5f5));
        } else {
            baseViewHolder.setTextColor(R.id.txt_name,mContext.getResources().getColor(R.color.color333333));
            baseViewHolder.setBackgroundColor(R.id.txt_name,mContext.getResources().getColor(R.color.white));
        }

    }
}
