/*
 * Fills each coupon row with its title, usage note and expiry date, then picks the face value text
 * and the threshold text by the coupon's type_id. The number in the face value is wrapped in a
 * font tag and rendered through HtmlUtil, with a unit character after it.
 */
package com.welmenix.solnenia.ui.adapter.me;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.response.CouponList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnenia.commonutil.DateUtil;
import com.solnenia.commonutil.DensityUtil;
import com.solnenia.commonutil.HtmlUtil;
import com.solnenia.commonutil.NumberUtil;

import java.util.List;

public class MyCouponAdapter extends BaseQuickAdapter<CouponList.UserCoupon, BaseViewHolder> {

    public MyCouponAdapter(@Nullable List<CouponList.UserCoupon> data) {
        super(R.layout.item_my_coupon_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, CouponList.UserCoupon item) {
        // end_time is scaled by 1000L to milliseconds before formatting, so it is treated as
        // seconds; the long literal keeps a value such as 1,700,000,000 from overflowing int once
        // multiplied.
        baseViewHolder.setText(R.id.txt_coupon_title, item.title)
                .setText(R.id.txt_coupon_use_restrict, item.allowed_use_info)
                .setText(R.id.txt_coupon_date, "有效期至 " + DateUtil.format(item.end_time * 1000L, "yyyy-MM-dd"));
        // The 24sp size is converted to pixels and placed in the font tag's size attribute; the
        // unit after the closing tag carries no size of its own.
        int dataFontSize = DensityUtil.spToPx(mContext, 24.0F);
        // Type 1 shows value with 元 and type 2 shows discount with 折, both marked 无门槛; type 3
        // shows reduction with 元 and a 满…可用 minimum built from condition.
        if (item.type_id == 1) {
            String couponValue = "<font size='"+dataFontSize+"'>"+NumberUtil.format(item.value)+"</font>元";
            baseViewHolder.setText(R.id.txt_coupon_value, HtmlUtil.fromHtml(couponValue))
                    .setText(R.id.txt_coupon_restrict,"无门槛");
        } else if (item.type_id == 2) {
            String couponValue = "<font size='"+dataFontSize+"'>"+NumberUtil.format(item.discount)+"</font>折";
            baseViewHolder.setText(R.id.txt_coupon_value, HtmlUtil.fromHtml(couponValue))
                    .setText(R.id.txt_coupon_restrict,"无门槛");
        } else if (item.type_id == 3) {
            String couponValue = "<font size='"+dataFontSize+"'>"+NumberUtil.format(item.reduction)+"</font>元";
            baseViewHolder.setText(R.id.txt_coupon_value, HtmlUtil.fromHtml(couponValue))
                    .setText(R.id.txt_coupon_restrict,"满"+NumberUtil.format(item.condition)+"可用");
        }else{
            baseViewHolder.setText(R.id.txt_coupon_value, "")
                    .setText(R.id.txt_coupon_restrict,"");
        }

    }
}
