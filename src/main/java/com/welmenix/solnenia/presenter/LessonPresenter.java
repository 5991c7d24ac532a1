/*
 * Sends course and lesson calls to apiService, covering details, chapters, search, types, lists,
 * teacher data, e-books, live items, status checks and view reports. Almost every method builds
 * its parameters from a request object and hands the Observable, with the caller's observer, to
 * the inherited load. The exceptions are getAllCourseTypes and getLessonList, which send only
 * ParamsBuilder defaults, getCircleData, which builds its own TypeOneRequest, and getTrailImage,
 * which passes raw strings. No state is kept and no events are posted.
 */
package com.welmenix.solnenia.presenter;

import android.content.Context;

import com.welmenix.solnenia.model.TreeNode;
import com.welmenix.solnenia.request.CourseRequest;
import com.welmenix.solnenia.request.CourseTypeRequest;
import com.welmenix.solnenia.request.LessonEBookRequest;
import com.welmenix.solnenia.request.LessonIdRequest;
import com.welmenix.solnenia.request.LessonLiveRequest;
import com.welmenix.solnenia.request.LessonPageRequest;
import com.welmenix.solnenia.request.LessonRequest;
import com.welmenix.solnenia.request.LessonIdOnlyRequest;
import com.welmenix.solnenia.request.TypeLimitRequest;
import com.welmenix.solnenia.request.LidCountRequest;
import com.welmenix.solnenia.request.ListQueryRequest;
import com.welmenix.solnenia.request.SearchRequest;
import com.welmenix.solnenia.request.TidRequest;
import com.welmenix.solnenia.request.TypeOneRequest;
import com.welmenix.solnenia.request.VideoRequest;
import com.welmenix.solnenia.model.response.CourseDetail;
import com.welmenix.solnenia.model.response.CourseFile;
import com.welmenix.solnenia.model.response.CourseListItem;
import com.welmenix.solnenia.model.response.CountResponse;
import com.welmenix.solnenia.model.response.CourseSummary;
import com.welmenix.solnenia.model.response.ImageInfo;
import com.welmenix.solnenia.model.response.LessonPaging;
import com.welmenix.solnenia.model.response.LessonProgress;
import com.welmenix.solnenia.model.response.LessonsWrapper;
import com.welmenix.solnenia.model.response.LiveBuyStatus;
import com.welmenix.solnenia.model.response.StatisticsInfo;
import com.welmenix.solnenia.model.response.StatusCheck;
import com.welmenix.solnenia.model.response.StatusQuery;
import com.welmenix.solnenia.model.response.TeacherProfile;
import com.welmenix.solnenia.model.response.VideoChapter;
import com.welmenix.solnenia.model.response.VideoItem;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.net.base.HttpPresenter;
import com.welmenix.solnenia.net.base.ParamsBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields; apiService and load come from HttpPresenter.
 */
public class LessonPresenter extends HttpPresenter {

    public LessonPresenter(Context context) {
        super(context);
    }

    /**
     * Replies with one CourseDetail; the chapter list comes separately from getVChapters.
     */
    public void getLessonDetail(CourseRequest request, HandleErrorObserver<ApiResponse<CourseDetail>> observer) {
        load(apiService.getLessonDetail(request.build()), observer);
    }

    /**
     * Chapters arrive as an ArrayList of VideoChapter; the VideoItem list comes from
     * getLiveDetailList instead.
     */
    public void getVChapters(LessonIdRequest request, HandleErrorObserver<ApiResponse<ArrayList<VideoChapter>>> observer) {
        load(apiService.getVChapters(request.build()), observer);
    }

    /**
     * Search results come back as a StatisticsInfo, not as a list type like the one getCourseList
     * returns.
     */
    public void searchCourseList(SearchRequest request, HandleErrorObserver<ApiResponse<StatisticsInfo>> observer) {
        load(apiService.searchCourseList(request.build()), observer);
    }

    /**
     * Sends only the ParamsBuilder defaults. getLessonList does the same.
     */
    public void getAllCourseTypes(HandleErrorObserver<ApiResponse<List<TreeNode>>> observer) {
        load(apiService.getAllCourseTypes(ParamsBuilder.buildDefault()), observer);
    }

    /**
     * The caller supplies nothing; a fresh TypeOneRequest with its own defaults is built on each
     * call.
     */
    public void getCircleData(HandleErrorObserver<ApiResponse<List<LessonProgress>>> observer) {
        load(apiService.getCircleData(new TypeOneRequest().build()), observer);
    }

    /**
     * The three strings go to apiService unchanged. No request builder or ParamsBuilder
     * defaults are applied.
     */
    public void getTrailImage(String q, String g, String s, HandleErrorObserver<ApiResponse<ImageInfo>> observer) {
        load(apiService.getTrailImage(q, g, s), observer);
    }

    /**
     * E-books come back as an ArrayList of CourseFile.
     */
    public void getEbooks(LessonEBookRequest request, HandleErrorObserver<ApiResponse<ArrayList<CourseFile>>> observer) {
        load(apiService.getEbooks(request.build()), observer);
    }

    /**
     * Replies with a CountResponse for the LidCountRequest fields.
     */
    public void getExamLesson(LidCountRequest request, HandleErrorObserver<ApiResponse<CountResponse>> observer) {
        load(apiService.getExamLesson(request.build()), observer);
    }

    public void getTeacherDetail(TidRequest request, HandleErrorObserver<ApiResponse<TeacherProfile>> observer) {
        load(apiService.getTeacherDetail(request.build()), observer);
    }

    /**
     * Replies with a LessonsWrapper; the contents depend on the TypeLimitRequest fields.
     */
    public void getRecommendLessons(TypeLimitRequest request, HandleErrorObserver<ApiResponse<LessonsWrapper>> observer) {
        load(apiService.getRecommendLessons(request.build()), observer);
    }

    public void getLessonList(HandleErrorObserver<ApiResponse<ArrayList<CourseSummary>>> observer) {
        load(apiService.getLessonList(ParamsBuilder.buildDefault()), observer);
    }

    /**
     * Unlike getLessonList, which sends only defaults, this call is shaped by the ListQueryRequest
     * and returns CourseListItem elements.
     */
    public void getCourseList(ListQueryRequest request, HandleErrorObserver<ApiResponse<List<CourseListItem>>> observer) {
        load(apiService.getCourseList(request.build()), observer);
    }

    /**
     * The result comes back in a LessonPaging; paging is set on the LessonPageRequest before the
     * call.
     */
    public void getMyLessons(LessonPageRequest request, HandleErrorObserver<ApiResponse<LessonPaging>> observer) {
        load(apiService.getMyLessons(request.build()), observer);
    }

    public void getLiveDetailList(LessonLiveRequest request, HandleErrorObserver<ApiResponse<ArrayList<VideoItem>>> observer) {
        load(apiService.getLiveDetailList(request.build()), observer);
    }

    /**
     * The lesson status query and the course status check (submitCollectSub) use different
     * request and response types.
     */
    public void checkLessonCollection(LessonIdOnlyRequest request, HandleErrorObserver<ApiResponse<StatusQuery>> observer) {
        load(apiService.checkLessonCollection(request.build()), observer);
    }

    public void submitCollectSub(CourseTypeRequest request, HandleErrorObserver<ApiResponse<StatusCheck>> observer) {
        load(apiService.submitCollectSub(request.build()), observer);
    }

    /**
     * Replies with a LiveBuyStatus for the LessonRequest fields.
     */
    public void checkBuyAndLive(LessonRequest request, HandleErrorObserver<ApiResponse<LiveBuyStatus>> observer) {
        load(apiService.checkBuyAndLive(request.build()), observer);
    }

    /**
     * The observer gets a raw ApiResponse with no typed data. Nothing is cached or deduplicated,
     * so every call sends a new report.
     */
    public void reportViewHistory(VideoRequest request, HandleErrorObserver<ApiResponse> observer) {
        load(apiService.reportViewHistory(request.build()), observer);
    }
}
