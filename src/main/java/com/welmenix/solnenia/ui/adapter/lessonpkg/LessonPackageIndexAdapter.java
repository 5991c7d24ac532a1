/*
 * Binds each package in a list to a row showing its photo, title, current price, struck-through
 * original price and lesson count, with both prices formatted by NumberUtil.formatPrice.
 */
package com.welmenix.solnenia.ui.adapter.lessonpkg;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.response.PackageList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnenia.commonView.roundimageview.RoundedImageView;
import com.solnenia.commonutil.ImageLoader;
import com.solnenia.commonutil.NumberUtil;

import java.util.ArrayList;

public class LessonPackageIndexAdapter extends BaseQuickAdapter<PackageList.PackageItem, BaseViewHolder> {

    public LessonPackageIndexAdapter(@Nullable ArrayList<PackageList.PackageItem> data) {
        super(R.layout.item_lesson_package_index, data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PackageList.PackageItem item) {
        TextView txtOriginalPrice = helper.getView(R.id.txt_original_price);
        // The styling is reapplied on every bind because holders are reused, and setFlags replaces
        // the whole flag set, which clears anti-aliasing.
        txtOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Anti-aliasing is therefore switched back on right after the strike-through flag is set.
        txtOriginalPrice.getPaint().setAntiAlias(true);
        ImageLoader.load(mContext, item.photo, (RoundedImageView) helper.getView(R.id.riv_lesson_photo));

        helper.setText(R.id.txt_lesson_title, item.title)
                .setText(R.id.txt_off_price, NumberUtil.formatPrice(item.price))
                .setText(R.id.txt_original_price, NumberUtil.formatPrice(item.market_price))
                .setText(R.id.txt_lessonpkg_lesson_count, "共" + item.lesson_count + "门课程")
        ;
    }
}
