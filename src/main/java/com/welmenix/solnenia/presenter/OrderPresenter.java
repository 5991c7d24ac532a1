/*
 * Wraps the order, cart, payment and evaluation calls behind one presenter. Each method calls
 * build() on its request, passes the result to the matching apiService method, and lets the
 * inherited load deliver the reply to the caller's observer. Some observers are typed to a
 * payload, while the cart and order changes report only an outcome. No fields are kept, so any id
 * or data one reply returns must be carried into the next request by the caller.
 */
package com.welmenix.solnenia.presenter;

import android.content.Context;

import com.welmenix.solnenia.request.CancelOrderRequest;
import com.welmenix.solnenia.request.CartIdsRequest;
import com.welmenix.solnenia.request.DeleteOrderRequest;
import com.welmenix.solnenia.request.EvaluationRequest;
import com.welmenix.solnenia.request.IdTypeRequest;
import com.welmenix.solnenia.request.LessonIdListRequest;
import com.welmenix.solnenia.request.LidOnlyRequest;
import com.welmenix.solnenia.request.OrderDetailRequest;
import com.welmenix.solnenia.request.OrderLessonRequest;
import com.welmenix.solnenia.request.OrderListRequest;
import com.welmenix.solnenia.request.PointsRedeemRequest;
import com.welmenix.solnenia.request.ShopCartListRequest;
import com.welmenix.solnenia.model.response.CourseBrief;
import com.welmenix.solnenia.model.response.CourseEvaluation;
import com.welmenix.solnenia.model.response.EvaluateStatus;
import com.welmenix.solnenia.model.response.OrderDetail;
import com.welmenix.solnenia.model.response.OrderInfo;
import com.welmenix.solnenia.model.response.PackageOrder;
import com.welmenix.solnenia.model.response.PaymentInfo;
import com.welmenix.solnenia.model.response.UserScore;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.net.base.HttpPresenter;

import java.util.ArrayList;

/**
 * All network access goes through the apiService and load inherited from HttpPresenter.
 */
public class OrderPresenter extends HttpPresenter {
    public OrderPresenter(Context context) {
        super(context);
    }

    /**
     * The full order arrives as an OrderDetail for the order the request names.
     */
    public void getOrderDetail(OrderDetailRequest request, HandleErrorObserver<ApiResponse<OrderDetail>> callback) {
        load(apiService.getOrderDetail(request.build()), callback);
    }

    /**
     * This method reads one lesson's evaluation. The separate evaluateLesson sends one and returns
     * only an EvaluateStatus.
     */
    public void getOneLessonEvaluation(OrderLessonRequest request, HandleErrorObserver<ApiResponse<CourseEvaluation>> callback) {
        load(apiService.getOneLessonEvaluation(request.build()), callback);
    }

    /**
     * The reply is typed as ArrayList of PackageOrder, so the observer must use that exact type.
     */
    public void getOrderList(OrderListRequest request, HandleErrorObserver<ApiResponse<ArrayList<PackageOrder>>> callback) {
        load(apiService.getOrderList(request.build()), callback);
    }

    /**
     * deleteOrder, addToCart, cancelOrder and deleteCartItem take a raw ApiResponse observer. The
     * observer gets no typed data field, only the call's outcome.
     */
    public void deleteOrder(DeleteOrderRequest request, HandleErrorObserver<ApiResponse> callback) {
        load(apiService.deleteOrder(request.build()), callback);
    }

    /**
     * Cart items come back as ArrayList of CourseBrief, not as full order records.
     */
    public void queryCart(ShopCartListRequest request, HandleErrorObserver<ApiResponse<ArrayList<CourseBrief>>> callback) {
        load(apiService.queryCart(request.build()), callback);
    }

    /**
     * Submitting takes a PointsRedeemRequest and replies with OrderInfo. The presenter keeps
     * nothing from that reply for later calls.
     */
    public void submitOrder(PointsRedeemRequest request, HandleErrorObserver<ApiResponse<OrderInfo>> callback) {
        load(apiService.submitOrder(request.build()), callback);
    }

    /**
     * The payment data comes back as a PaymentInfo, chosen by the id and type in the request.
     */
    public void getRsaSign(IdTypeRequest request, HandleErrorObserver<ApiResponse<PaymentInfo>> callback) {
        load(apiService.getRsaSign(request.build()), callback);
    }

    public void addToCart(LidOnlyRequest request, HandleErrorObserver<ApiResponse> callback) {
        load(apiService.addToCart(request.build()), callback);
    }

    public void cancelOrder(CancelOrderRequest request, HandleErrorObserver<ApiResponse> callback) {
        load(apiService.cancelOrder(request.build()), callback);
    }

    public void deleteCartItem(CartIdsRequest request, HandleErrorObserver<ApiResponse> callback) {
        load(apiService.deleteCartItem(request.build()), callback);
    }

    /**
     * Only an EvaluateStatus returns, so the caller must refetch with getOneLessonEvaluation to
     * see the stored evaluation.
     */
    public void evaluateLesson(EvaluationRequest request, HandleErrorObserver<ApiResponse<EvaluateStatus>> callback) {
        load(apiService.evaluateLesson(request.build()), callback);
    }

    /**
     * buyNow replies with UserScore, unlike submitOrder's OrderInfo, so the two purchase paths
     * need different observers.
     */
    public void buyNow(LessonIdListRequest request, HandleErrorObserver<ApiResponse<UserScore>> callback) {
        load(apiService.buyNow(request.build()), callback);
    }
}
