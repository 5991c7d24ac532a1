/*
 * Renders the usable coupons of a CouponListResult as list rows. The coupon's type_id picks the
 * headline amount and the spending condition. Coupons with can_use 0 are greyed out, and a check
 * mark appears on the row whose position equals selectedPosition. The owner changes
 * selectedPosition directly and must refresh the affected rows itself, because the field is read
 * only when a row binds.
 */
package com.welmenix.solnenia.ui.adapter.coupon;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.response.CouponListResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnenia.commonutil.DateUtil;
import com.solnenia.commonutil.DensityUtil;
import com.solnenia.commonutil.HtmlUtil;
import com.solnenia.commonutil.NumberUtil;

import java.util.List;

/**
 * 可用代金券列表
 */
public class AvailableCouponAdapter extends BaseQuickAdapter<CouponListResult.UsableCoupon, BaseViewHolder> {

    /**
     * -1 means no coupon is selected. Any value that matches no position hides every check mark.
     */
    public int selectedPosition = -1;

    public AvailableCouponAdapter(@Nullable List<CouponListResult.UsableCoupon> data) {
        super(R.layout.item_available_coupon, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CouponListResult.UsableCoupon item) {
        helper.setText(R.id.txt_coupon_title, item.title)
                .setText(R.id.txt_coupon_date, "有效期至 " + DateUtil.format(item.end_time * 1000L, "yyyy-MM-dd"));
        // The amount is wrapped in a font tag sized at 24dp converted to pixels for this device.
        // HtmlUtil.fromHtml turns that markup into styled text.
        int textSize = DensityUtil.dpToPx(mContext, 24);
        // Type 1 shows value in yuan and type 2 shows discount, both with no spending threshold.
        // Type 3 shows reduction, with a minimum spend built from condition: condition 100 gives a
        // text requiring a spend of 100.
        if (item.type_id == 1) {
            helper.setText(R.id.txt_coupon_value, HtmlUtil.fromHtml("<font size='" + textSize + "'>" + NumberUtil.format(item.value) + "</font>元"));
            helper.setText(R.id.txt_coupon_restrict, "无门槛");
        } else if (item.type_id == 2) {
            helper.setText(R.id.txt_coupon_value, HtmlUtil.fromHtml("<font size='" + textSize + "'>" + NumberUtil.format(item.discount) + "</font>折"));
            helper.setText(R.id.txt_coupon_restrict, "无门槛");
        } else if (item.type_id == 3) {
            helper.setText(R.id.txt_coupon_value, HtmlUtil.fromHtml("<font size='" + textSize + "'>" + NumberUtil.format(item.reduction) + "</font>元"));
            helper.setText(R.id.txt_coupon_restrict, "满" + NumberUtil.format(item.condition) + "可用");
        } else {
            helper.setText(R.id.txt_coupon_value, "");
            helper.setText(R.id.txt_coupon_restrict, "");
        }

        // can_use 0 shows cant_use_reason after a fixed prefix and uses grey and red colours. Any
        // other value shows allowed_use_info in normal colours. Both branches set every colour
        // because rows are recycled.
        if (item.can_use == 0) {
            helper.setText(R.id.txt_coupon_use_restrict, "不可用原因:" + item.cant_use_reason);
            helper.setTextColor(R.id.txt_coupon_title, mContext.getResources().getColor(R.color.color999999))
                    .setTextColor(R.id.txt_coupon_date, mContext.getResources().getColor(R.color.colorcccccc))
                    .setTextColor(R.id.txt_coupon_value, mContext.getResources().getColor(R.color.color999999))
                    .setTextColor(R.id.txt_coupon_restrict, mContext.getResources().getColor(R.color.colorcccccc))
                    .setTextColor(R.id.txt_coupon_use_restrict, mContext.getResources().getColor(R.color.colorff6666));
        } else {
            helper.setText(R.id.txt_coupon_use_restrict, item.allowed_use_info);
            helper.setTextColor(R.id.txt_coupon_title, mContext.getResources().getColor(R.color.color333333))
                    .setTextColor(R.id.txt_coupon_date, mContext.getResources().getColor(R.color.color999999))
                    .setTextColor(R.id.txt_coupon_value, mContext.getResources().getColor(R.color.appbasecolor))
                    .setTextColor(R.id.txt_coupon_restrict, mContext.getResources().getColor(R.color.color999999))
                    .setTextColor(R.id.txt_coupon_use_restrict, mContext.getResources().getColor(R.color.colora2a2a2));
        }

        // Visibility is set in both branches so a recycled row does not carry over the mark.
        if (helper.getAdapterPosition() == selectedPosition) {
            helper.setVisible(R.id.img_coupon_selected, true);
        } else {
            helper.setVisible(R.id.img_coupon_selected, false);
        }
    }
}
