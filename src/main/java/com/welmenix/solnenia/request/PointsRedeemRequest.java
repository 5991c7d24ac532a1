/*
 * Sends a comma-joined lid list, a points count as jifen, an optional coupon code and a constant
 * from of 1.
 */
package com.welmenix.solnenia.request;

import android.text.TextUtils;

import com.welmenix.solnenia.net.base.ParamsBuilder;

import java.util.ArrayList;

public class PointsRedeemRequest extends ParamsBuilder {

    public long points;

    public String couponCode;

    public ArrayList<String> lids = new ArrayList<>();

    @Override
    protected void addParams() {
        String ids = "";
        // Lids join like ["4","9"] to "4,9"; an empty list sends lid as "".
        for (String item : lids) {
            if (TextUtils.isEmpty(ids)) {
                ids = item;
            } else {
                ids = ids + "," + item;
            }
        }
        params.put("lid", ids);//用逗号分隔
        params.put("jifen", points);//积分
        // coupon_code is left out when couponCode is null or empty.
        if (!TextUtils.isEmpty(couponCode)) {
            params.put("coupon_code", couponCode);
        }
        params.put("from", 1);
    }

}
