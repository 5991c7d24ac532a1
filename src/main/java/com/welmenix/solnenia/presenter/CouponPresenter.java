/*
 * Lists usable coupons, redeems a coupon code and lists the user's own coupons; each call builds
 * its request and passes it, with the caller's observer, to the inherited load.
 */
package com.welmenix.solnenia.presenter;

import android.content.Context;

import com.welmenix.solnenia.request.ConvertRequest;
import com.welmenix.solnenia.request.CouponListRequest;
import com.welmenix.solnenia.request.TimeoutRequest;
import com.welmenix.solnenia.model.response.CouponList;
import com.welmenix.solnenia.model.response.CouponListResult;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.net.base.HttpPresenter;

public class CouponPresenter extends HttpPresenter {
    public CouponPresenter(Context context) {
        super(context);
    }

    public void getAvailableCoupons(CouponListRequest request, HandleErrorObserver<ApiResponse<CouponListResult>> observer) {
        load(apiService.getAvailableCoupons(request.build()), observer);
    }

    /**
     * The reply is a raw ApiResponse with no typed data, so the caller learns the outcome only
     * from the observer's callbacks.
     */
    public void redeemCouponByCode(ConvertRequest request, HandleErrorObserver<ApiResponse> observer) {
        load(apiService.redeemCouponByCode(request.build()), observer);
    }

    /**
     * Takes a TimeoutRequest and replies with CouponList, a different type from the
     * CouponListResult of getAvailableCoupons.
     */
    public void getMyCoupons(TimeoutRequest request, HandleErrorObserver<ApiResponse<CouponList>> observer) {
        load(apiService.getMyCoupons(request.build()), observer);
    }
}
