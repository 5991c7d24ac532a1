/*
 * Renders a user's past coupons with the same value and threshold layout as the usable list, plus
 * a badge image. The badge depends only on the two status values given to the constructor, not on
 * each coupon, so every row in one adapter shows the same badge. Used wins over expired, and when
 * neither applies the badge is hidden.
 */
package com.welmenix.solnenia.ui.adapter.coupon;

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

/**
 * 历史代金券列表
 */
public class CouponHistoryAdapter extends BaseQuickAdapter<CouponList.UserCoupon, BaseViewHolder> {
    //代金券过期状态，2:已过期
    private int expireStatus;
    //代金券使用状态，2:已使用
    private int useStatus;

    /**
     * Both statuses are fixed for the adapter's lifetime, so a list with another status needs a
     * new adapter.
     */
    public CouponHistoryAdapter(@Nullable List<CouponList.UserCoupon> data, int expireStatus, int useStatus) {
        super(R.layout.item_coupon_history_list, data);
        this.expireStatus = expireStatus;
        this.useStatus = useStatus;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CouponList.UserCoupon item) {
        helper.setText(R.id.txt_coupon_title, item.title)
                .setText(R.id.txt_coupon_use_restrict, item.allowed_use_info)
                .setText(R.id.txt_coupon_date, "有效期至 " + DateUtil.format(item.end_time * 1000L, "yyyy-MM-dd"));
        int textSize = DensityUtil.dpToPx(mContext, 24);
        // type_id 1 and 2 show value or discount with no threshold. Type 3 shows reduction with a
        // minimum spend from condition. Any other type clears both texts.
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

        // Made visible first so a recycled row that the last branch hid shows again when a badge
        // is due.
        helper.setVisible(R.id.img_history_index, true);
        // When useStatus and expireStatus are both 2, the used badge wins because it is checked
        // first.
        if (useStatus == 2) {
            helper.setImageResource(R.id.img_history_index, R.drawable.icon_coupon_history_used);
        } else if (expireStatus == 2) {
            helper.setImageResource(R.id.img_history_index, R.drawable.icon_coupon_history_overdue);
        } else {
            helper.setVisible(R.id.img_history_index, false);
        }
    }
}
