/*
 * Renders each ClassInfo as a class card with name, start and end times, a colour theme cycled by
 * position and a status image, and opens SchoolClassActivity when the card is tapped. The public
 * isOvertime flag applies to every row at once: the owner sets it before the list binds, and both
 * the status image and the extra passed on tap read it.
 */
package com.welmenix.solnenia.ui.adapter.schoolClass;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.response.ClassInfo;
import com.welmenix.solnenia.ui.activity.schoolClass.SchoolClassActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class MySchoolClassAdapter extends BaseQuickAdapter<ClassInfo, BaseViewHolder> {

    /**
     * Read at bind time for the image and at click time for the extra, so changing it after
     * binding affects taps at once but the images only after a re-bind.
     */
    public boolean isOvertime = false;

    public MySchoolClassAdapter(ArrayList<ClassInfo> data) {
        super(R.layout.item_my_school_class_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final ClassInfo info) {
        holder.setText(R.id.txt_class_name, info.title)
                .setText(R.id.txt_class_start_time, "开班时间:" + info.start_time)
                .setText(R.id.txt_class_end_time, "结课时间:" + info.end_time)
                .setImageResource(R.id.img_class_status, isOvertime ? R.drawable.img_my_class_overtime : R.drawable.img_my_class_not_overtime);

        // Four themes repeat by layout position: position 5 gives 5 % 4 = 1, which selects the
        // green background, sign icon and button colour.
        switch (holder.getLayoutPosition() % 4) {
            case 0:
                holder.setImageResource(R.id.img_class_bg, R.drawable.bg_4c83ff_to_2afadf_gradient_r8_a315_rect)
                        .setImageResource(R.id.img_sign, R.drawable.icon_class_card_sign_blue)
                        .setTextColor(R.id.btn_entry_class, holder.getConvertView().getResources().getColor(R.color.color04a7ec));
                break;
            case 1:
                holder.setImageResource(R.id.img_class_bg, R.drawable.bg_32ccbc_to_2afadf_gradient_r8_a315_rect)
                        .setImageResource(R.id.img_sign, R.drawable.icon_class_card_sign_green)
                        .setTextColor(R.id.btn_entry_class, holder.getConvertView().getResources().getColor(R.color.color30d7c4));
                break;
            case 2:
                holder.setImageResource(R.id.img_class_bg, R.drawable.bg_ff4c71_to_ffd68f_gradient_r8_a315_rect)
                        .setImageResource(R.id.img_sign, R.drawable.icon_class_card_sign_red)
                        .setTextColor(R.id.btn_entry_class, holder.getConvertView().getResources().getColor(R.color.colorfe5d69));
                break;
            default:
                holder.setImageResource(R.id.img_class_bg, R.drawable.bg_fc9532_to_ffd68f_gradient_r8_a315_rect)
                        .setImageResource(R.id.img_sign, R.drawable.icon_class_card_sign_orange)
                        .setTextColor(R.id.btn_entry_class, holder.getConvertView().getResources().getColor(R.color.colorfc9532));
                break;
        }

        // A new listener replaces the old one on every bind, so a recycled card always opens the
        // class it currently shows.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the launch when the context is an Activity that is already finishing.
                if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) return;

                Intent i = new Intent();
                i.setClass(mContext, SchoolClassActivity.class);
                i.putExtra("data", info);
                i.putExtra("is_overtime", isOvertime);
                mContext.startActivity(i);
            }
        });
    }
}
