/*
 * Sends lesson package calls to apiService for listing, detail, types, owned packages, existence
 * checks and orders. Each call goes through the inherited load with the caller's observer
 * unchanged. No state is kept and no events are posted, so the calls may be made in any order.
 */
package com.welmenix.solnenia.presenter;

import android.content.Context;

import com.welmenix.solnenia.request.ExpiredRequest;
import com.welmenix.solnenia.request.CreateOrderRequest;
import com.welmenix.solnenia.request.PackageRequest;
import com.welmenix.solnenia.request.PkgRequest;
import com.welmenix.solnenia.request.TypePageRequest;
import com.welmenix.solnenia.model.response.ExistCheck;
import com.welmenix.solnenia.model.response.OrderList;
import com.welmenix.solnenia.model.response.OrderPayInfo;
import com.welmenix.solnenia.model.response.PackageDetail;
import com.welmenix.solnenia.model.response.PackageList;
import com.welmenix.solnenia.model.response.QuestionTypeList;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.net.base.HttpPresenter;
import com.welmenix.solnenia.net.base.ParamsBuilder;

public class LessonPkgPresenter extends HttpPresenter {

    public LessonPkgPresenter(Context context) {
        super(context);
    }

    /**
     * Paging and filtering come only from the TypePageRequest fields; nothing here tracks the
     * current page.
     */
    public void getLessonPackageIndex(TypePageRequest request, HandleErrorObserver<ApiResponse<PackageList>> observer) {
        load(apiService.getLessonPackageIndex(request.build()), observer);
    }

    public void getLessonPackageInfo(PkgRequest request, HandleErrorObserver<ApiResponse<PackageDetail>> observer) {
        load(apiService.getLessonPackageInfo(request.build()), observer);
    }

    /**
     * Needs no request object; only the ParamsBuilder defaults are sent.
     */
    public void getLessonPackageTypes(HandleErrorObserver<ApiResponse<QuestionTypeList>> observer) {
        load(apiService.getLessonPackageTypes(ParamsBuilder.buildDefault()), observer);
    }

    /**
     * Replies with an OrderList, rather than the PackageList returned by getLessonPackageIndex.
     */
    public void getMyLessonPackages(ExpiredRequest request, HandleErrorObserver<ApiResponse<OrderList>> observer) {
        load(apiService.getMyLessonPackages(request.build()), observer);
    }

    /**
     * Replies with an ExistCheck. A caller may test this before makeLessonOrder, but nothing here
     * enforces that order.
     */
    public void checkLessonPackageExist(PackageRequest request, HandleErrorObserver<ApiResponse<ExistCheck>> observer) {
        load(apiService.checkLessonPackageExist(request.build()), observer);
    }

    /**
     * Makes the order of one package; the reply carries what the payment popup needs.
     */
    public void makeLessonOrder(CreateOrderRequest request, HandleErrorObserver<ApiResponse<OrderPayInfo>> observer) {
        load(apiService.makeLessonOrder(request.build()), observer);
    }
}
