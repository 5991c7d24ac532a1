/*
 * Lists CourseSummary titles for a single choice. The selected row shows in the app colour with a
 * check mark, and the others show in grey. setSelectedPosition moves the selection and rebinds
 * only the old and new rows.
 */
package com.welmenix.solnenia.ui.adapter.exam;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.response.CourseSummary;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class BottomPopupWinSelectExamAdapter extends BaseQuickAdapter<CourseSummary, BaseViewHolder> {
    /**
     * Sentinel for no selected row, and also the starting value.
     */
    public static final int NO_POSITION = -1;
    private int selectedPosition = NO_POSITION;

    public BottomPopupWinSelectExamAdapter(@Nullable ArrayList<CourseSummary> data) {
        super(R.layout.item_bottom_popup_win_select_exam, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CourseSummary item) {
        helper.setText(R.id.txt_name, item.title);
        if (selectedPosition != NO_POSITION && helper.getAdapterPosition() == selectedPosition) {
            helper.setTextColor(R.id.txt_name, mContext.getResources().getColor(R.color.appbasecolor));
            helper.setVisible(R.id.img_check, true);
        } else {
            helper.setTextColor(R.id.txt_name, mContext.getResources().getColor(R.color.color999999));
            helper.setVisible(R.id.img_check, false);
        }

    }

    /**
     * Passing the current value returns without a refresh. Moving from 2 to 5 rebinds row 2 to
     * clear its mark and row 5 to show it. Passing NO_POSITION only rebinds the old row.
     */
    public void setSelectedPosition(int selectedPosition) {
        if (this.selectedPosition == selectedPosition)
            return;
        int before = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        if (before != NO_POSITION)
            notifyItemChanged(before);
        if (this.selectedPosition != NO_POSITION)

            notifyItemChanged(this.selectedPosition);

    }


}
