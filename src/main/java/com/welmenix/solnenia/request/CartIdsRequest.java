/*
 * Builds the request parameters for a list of cart ids, sending them all as one cart_id value.
 */
package com.welmenix.solnenia.request;

import android.text.TextUtils;

import com.welmenix.solnenia.net.base.ParamsBuilder;

import java.util.ArrayList;

public class CartIdsRequest extends ParamsBuilder {

    public ArrayList<String> cartIds = new ArrayList<>();

    @Override
    protected void addParams() {
        // join the ids into a comma-separated list
        String ids = "";
        // For ["3","7"] this yields "3,7"; an empty list sends "".
        for (String item : cartIds) {
            if (TextUtils.isEmpty(ids)) {
                ids = item;
            } else {
                ids = ids + "," + item;
            }
        }
        params.put("cart_id", ids);
    }

}
