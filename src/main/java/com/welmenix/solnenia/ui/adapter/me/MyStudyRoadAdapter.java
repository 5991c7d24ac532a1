/*
 * Lists study-road entries, each row showing a title and a duration built from the entry's
 * seconds.
 */
package com.welmenix.solnenia.ui.adapter.me;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.response.CountdownList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnenia.commonutil.DurationFormatter;

import java.util.List;

public class MyStudyRoadAdapter extends BaseQuickAdapter<CountdownList.CountdownItem, BaseViewHolder> {
    public MyStudyRoadAdapter(@Nullable List<CountdownList.CountdownItem> data) {
        super(R.layout.item_my_study_road, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, CountdownList.CountdownItem item) {
        // seconds is scaled to milliseconds and split by DurationFormatter with S, M and H as unit
        // labels; only the first two array entries are joined after 时长:, so any further entries
        // are not shown.
        String[] duration = DurationFormatter.splitDuration(item.seconds * 1000L, 0, "S", "M", "H");
        baseViewHolder.setText(R.id.txt_title, item.title)
                .setText(R.id.txt_time, "时长:" + duration[0] + duration[1]);

    }
}
