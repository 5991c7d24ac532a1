/*
 * Serves the study-centre home screen: live lessons, lesson types, banners, tips, lessons, sign-in
 * and sign-in history. Four methods take no request and send ParamsBuilder.buildDefault(). The
 * others send their request's build() result. Every call goes through the inherited load to the
 * caller's observer, and the class keeps no state between calls.
 */
package com.welmenix.solnenia.presenter;

import android.content.Context;

import com.welmenix.solnenia.request.CtypeRequest;
import com.welmenix.solnenia.request.MonthRequest;
import com.welmenix.solnenia.request.NeedRecommendRequest;
import com.welmenix.solnenia.request.PageRequest2;
import com.welmenix.solnenia.request.SortedTypeRequest;
import com.welmenix.solnenia.model.response.CourseSectionList;
import com.welmenix.solnenia.model.response.CourseTypes;
import com.welmenix.solnenia.model.response.HomeData;
import com.welmenix.solnenia.model.response.LessonPage;
import com.welmenix.solnenia.model.response.PageResult;
import com.welmenix.solnenia.model.response.RedDotStatus;
import com.welmenix.solnenia.model.response.SignInInfo;
import com.welmenix.solnenia.model.response.StatusResponse;
import com.welmenix.solnenia.model.response.VideoResource;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.net.base.HttpPresenter;
import com.welmenix.solnenia.net.base.ParamsBuilder;

import java.util.ArrayList;

public class StudyCentrePresenter extends HttpPresenter {
    public StudyCentrePresenter(Context context) {
        super(context);
    }

    /**
     * getSchoolLives, getTips, getSchoolBanners and signIn take no request. They
     * cannot send any field beyond the default parameters.
     */
    public void getSchoolLives(HandleErrorObserver<ApiResponse<CourseSectionList>> callback) {
        load(apiService.getSchoolLives(ParamsBuilder.buildDefault()), callback);
    }

    /**
     * The NeedRecommendRequest's parameters shape which lesson types come back in CourseTypes.
     */
    public void getHomeLessonTypes(NeedRecommendRequest request, HandleErrorObserver<ApiResponse<CourseTypes>> callback) {
        load(apiService.getHomeLessonTypes(request.build()), callback);
    }

    public void getTips(HandleErrorObserver<ApiResponse<RedDotStatus>> callback) {
        load(apiService.getTips(ParamsBuilder.buildDefault()), callback);
    }

    /**
     * The home index is paged by PageRequest2 and delivered as one HomeData.
     */
    public void getHomeIndex(PageRequest2 request, HandleErrorObserver<ApiResponse<HomeData>> callback) {
        load(apiService.getHomeIndex(request.build()), callback);
    }

    /**
     * Banners are typed as ArrayList of VideoResource, so the observer must use that exact type.
     */
    public void getSchoolBanners(HandleErrorObserver<ApiResponse<ArrayList<VideoResource>>> callback) {
        load(apiService.getSchoolBanners(ParamsBuilder.buildDefault()), callback);
    }

    /**
     * Lessons for the type the CtypeRequest selects arrive as a LessonPage.
     */
    public void getHomeLesson(CtypeRequest request, HandleErrorObserver<ApiResponse<LessonPage>> callback) {
        load(apiService.getHomeLesson(request.build()), callback);
    }

    /**
     * Signing in returns only a StatusResponse. The sign-in record is read separately through
     * getSignHistory.
     */
    public void signIn(HandleErrorObserver<ApiResponse<StatusResponse>> callback) {
        load(apiService.signIn(ParamsBuilder.buildDefault()), callback);
    }

    /**
     * The SortedTypeRequest's parameters decide the order and type of the lessons returned in a
     * PageResult.
     */
    public void getSchoolLessons(SortedTypeRequest request, HandleErrorObserver<ApiResponse<PageResult>> callback) {
        load(apiService.getSchoolLessons(request.build()), callback);
    }

    /**
     * The MonthRequest selects the month, and that month's sign-ins come back as a SignInInfo.
     */
    public void getSignHistory(MonthRequest request, HandleErrorObserver<ApiResponse<SignInInfo>> callback) {
        load(apiService.getSignHistory(request.build()), callback);
    }
}
