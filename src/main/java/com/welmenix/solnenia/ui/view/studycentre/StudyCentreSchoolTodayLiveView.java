/*
 * Shows up to maxItemCount of today's live entries stacked in conLiveItemList. The first entry
 * gets a StudyCentreSchoolTodayLiveFirstItem and any later ones get plain
 * StudyCentreSchoolTodayLiveItem rows. setDatas rebuilds the rows from scratch on every call and
 * hides the whole view when there is nothing to show. clear takes the same path with null.
 */
package com.welmenix.solnenia.ui.view.studycentre;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.welmenix.solnenia.model.response.CourseSectionList;
import com.welmenix.solnenia.databinding.ViewStudyCentreSchoolTodayLiveBinding;

import java.util.ArrayList;

public class StudyCentreSchoolTodayLiveView extends LinearLayout {
    ViewStudyCentreSchoolTodayLiveBinding binding;
    /**
     * Caps the total number of rows, counting the first item. With the default of 2, at most one
     * plain row follows the first item.
     */
    int maxItemCount = 2;
    public StudyCentreSchoolTodayLiveView(Context context) {
        this(context, null);
    }

    public StudyCentreSchoolTodayLiveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StudyCentreSchoolTodayLiveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
    }

    private void initBinding() {
        binding = ViewStudyCentreSchoolTodayLiveBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void clear() {
        setDatas(null);
    }

    public void setDatas(ArrayList<CourseSectionList.SchoolLive> list) {
        // Old rows are removed before the empty check, so an empty or null list never leaves stale
        // rows behind a hidden view.
        binding.conLiveItemList.removeAllViews();
        if (list == null || list.size() == 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        if (list.size() >= 1){
            StudyCentreSchoolTodayLiveFirstItem firstItem = new StudyCentreSchoolTodayLiveFirstItem(getContext());
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            binding.conLiveItemList.addView(firstItem, new LayoutParams(-1, -2));
            firstItem.setData(list.get(0));
        }

        // The first item counts towards maxItemCount
        for (int i = 1; i < list.size() && i < maxItemCount; i ++) {
            // With five entries and maxItemCount 2, only index 1 gets a plain row, so two rows are
            // shown in total.
            StudyCentreSchoolTodayLiveItem item = new StudyCentreSchoolTodayLiveItem(getContext());
            binding.conLiveItemList.addView(item, new LayoutParams(-1, -2));
            item.setData(list.get(i));
        }
    }
}
