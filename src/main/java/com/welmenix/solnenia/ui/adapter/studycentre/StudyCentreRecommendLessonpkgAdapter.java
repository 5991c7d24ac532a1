/*
 * Binds each course-package item to a card showing its photo, title, discounted price,
 * struck-through original price and lesson count, with both prices formatted by
 * NumberUtil.formatPrice.
 */
package com.welmenix.solnenia.ui.adapter.studycentre;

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

/**
 * 首页,
 * 学习中心首页
 * 课程包列表
 */
public class StudyCentreRecommendLessonpkgAdapter extends BaseQuickAdapter<PackageList.PackageItem, BaseViewHolder> {

    public StudyCentreRecommendLessonpkgAdapter(@Nullable ArrayList<PackageList.PackageItem> data) {
        super(R.layout.item_study_centre_recommend_lessonpkg, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PackageList.PackageItem item) {
        TextView tvOriginalPrice = helper.getView(R.id.txt_original_price);
        // setFlags replaces every paint flag with the strike-through flag alone, so anti-aliasing
        // has to be switched back on in the next step; both steps run on every bind, which also
        // covers recycled views.
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvOriginalPrice.getPaint().setAntiAlias(true);

        ImageLoader.load(mContext, item.photo, (RoundedImageView) helper.getView(R.id.riv_lesson_photo));
        // The price and original price both go through formatPrice, so the two amounts render in
        // the same format.
        helper.setText(R.id.txt_lesson_title, item.title)
                .setText(R.id.txt_off_price, NumberUtil.formatPrice(item.price))//价格
                .setText(R.id.txt_original_price, NumberUtil.formatPrice(item.market_price))//原价
                .setText(R.id.txt_lessonpkg_lesson_count, "共" + item.lesson_count + "门课程");//课程包的课程数量
    }
}
