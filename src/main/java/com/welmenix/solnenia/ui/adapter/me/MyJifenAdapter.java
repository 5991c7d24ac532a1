/*
 * Shows one points-history record per row: its title, the signed point change and the time it
 * happened.
 */
package com.welmenix.solnenia.ui.adapter.me;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.response.PointsHistory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnenia.commonutil.DateUtil;

import java.util.List;

public class MyJifenAdapter extends BaseQuickAdapter<PointsHistory.PointsRecord, BaseViewHolder> {
    public MyJifenAdapter(@Nullable List<PointsHistory.PointsRecord> data) {
        super(R.layout.item_my_jifen, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, PointsHistory.PointsRecord item) {
        // Positive points get a leading plus while zero and negatives print as they are (5 gives
        // +5, -3 gives -3, 0 gives 0); timeline is in seconds and scaled by 1000L before
        // formatting to minutes.
        baseViewHolder.setText(R.id.txt_msg_title, item.title).setText(R.id.txt_msg_value, item.points > 0 ? "+" + item.points : item.points + "").setText(R.id.txt_msg_time, DateUtil.format(item.timeline * 1000L, "yyyy-MM-dd HH:mm"));
    }
}
