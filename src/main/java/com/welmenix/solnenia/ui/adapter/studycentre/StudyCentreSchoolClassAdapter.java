/*
 * Binds each ClassInfo to a class card showing its name and start time, colours the card by list
 * position in a repeating cycle of four themes, and opens SchoolClassActivity with that ClassInfo
 * when the card is tapped. The colour comes from the row's layout position rather than from the
 * data, so the same class can change colour when rows shift.
 */
package com.welmenix.solnenia.ui.adapter.studycentre;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.response.ClassInfo;
import com.welmenix.solnenia.ui.activity.schoolClass.SchoolClassActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * 学习中心-班级服务列表适配器
 */

public class StudyCentreSchoolClassAdapter extends BaseQuickAdapter<ClassInfo, BaseViewHolder> {

    public StudyCentreSchoolClassAdapter(ArrayList<ClassInfo> data) {
        super(R.layout.item_study_centre_school_class, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ClassInfo classInfo) {
        helper.setText(R.id.txt_class_name, classInfo.title)
                .setText(R.id.txt_class_time, "开班时间:" + classInfo.start_time);

        //根据模4后剩余的值判断背景图片
        int index = helper.getLayoutPosition() % 4;
        if (index == 0) {
            helper.setImageResource(R.id.img_class_bg,R.drawable.bg_class_card_blue)
                    .setImageResource(R.id.img_sign,R.drawable.icon_class_card_sign_blue)
                    .setTextColor(R.id.btn_entry_class,helper.getConvertView().getResources()
                            .getColor(R.color.color04a7ec));
        } else if (index == 1) {
            helper.setImageResource(R.id.img_class_bg,R.drawable.bg_class_card_green)
                    .setImageResource(R.id.img_sign,R.drawable.icon_class_card_sign_green)
                    .setTextColor(R.id.btn_entry_class,helper.getConvertView().getResources()
                            .getColor(R.color.color30d7c4));
        } else if (index == 2) {
            helper.setImageResource(R.id.img_class_bg,R.drawable.bg_class_card_red)
                    .setImageResource(R.id.img_sign,R.drawable.icon_class_card_sign_red)
                    .setTextColor(R.id.btn_entry_class,helper.getConvertView().getResources()
                            .getColor(R.color.colorfe5d69));
        } else {
            helper.setImageResource(R.id.img_class_bg,R.drawable.bg_class_card_orange)
                    .setImageResource(R.id.img_sign,R.drawable.icon_class_card_sign_orange)
                    .setTextColor(R.id.btn_entry_class,helper.getConvertView().getResources()
                            .getColor(R.color.colorfc9532));
        }

        // The listener is set again on every bind, replacing the one from the view's earlier row,
        // so a recycled card always opens its current ClassInfo.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting an activity from a finishing Activity is skipped, while a context that
                // is not an Activity goes straight through.
                if (mContext instanceof Activity &&
                        ((Activity) mContext).isFinishing()) {

                    return;
                }
                Intent intent = new Intent();
                intent.setClass(mContext, SchoolClassActivity.class);
                // The whole ClassInfo is sent as the "data" extra, so it must be a type putExtra
                // accepts, such as Parcelable or Serializable.
                intent.putExtra("data",classInfo);
                mContext.startActivity(intent);
            }
        });
    }
}
