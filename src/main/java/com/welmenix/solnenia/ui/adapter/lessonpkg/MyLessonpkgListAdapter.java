/*
 * Binds a purchased package order to a row with its photo, title, lesson count and a validity line
 * whose wording depends on the adapter-wide status set through setStatus.
 */
package com.welmenix.solnenia.ui.adapter.lessonpkg;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.response.OrderList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnenia.commonView.roundimageview.RoundedImageView;
import com.solnenia.commonutil.ImageLoader;

import java.util.ArrayList;

public class MyLessonpkgListAdapter extends BaseQuickAdapter<OrderList.OrderItem, BaseViewHolder> {
    /**
     * Status 3 always shows the remaining days and 1 always shows expired; any other value,
     * including the default 2, decides per item from day.
     */
    private int status = 2;

    public MyLessonpkgListAdapter(@Nullable ArrayList<OrderList.OrderItem> data) {
        super(R.layout.item_my_lessonpkg_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderList.OrderItem item) {
        ImageLoader.load(mContext, item.photo, (RoundedImageView) helper.getView(R.id.riv_photo));

        helper.setText(R.id.txt_lessonpkg_name, item.title)
                .setText(R.id.txt_lessonpkg_count, "共" + item.lessonCount + "门课程");
        if (status == 3) {
            helper.setText(R.id.txt_lessonpkg_date, "有效期还剩" + item.day + "天");
        } else if (status == 1) {
            helper.setText(R.id.txt_lessonpkg_date, "已过期");
        } else {
            // In the default mode, day 5 shows 有效期还剩5天, while day 0 or below shows 已过期.
            if (item.day > 0) {
                helper.setText(R.id.txt_lessonpkg_date, "有效期还剩" + item.day + "天");
            } else {
                helper.setText(R.id.txt_lessonpkg_date, "已过期");
            }
        }


    }

    /**
     * convert reads the value at bind time, so rows already on screen keep their text until they
     * are bound again.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
