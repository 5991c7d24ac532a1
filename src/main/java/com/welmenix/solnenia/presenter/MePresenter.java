/*
 * Gives the account screens one method per server call, covering phone binding, schools, credits,
 * lessons, feedback and messages. Each method calls build() on its request object, passes the
 * result to the apiService method of the same name, and hands the returned call together with the
 * caller's observer to the inherited load. The class declares no fields, so it carries nothing
 * from one call to the next. It imposes no order on the calls, and each result reaches the caller
 * only through that call's observer.
 */
package com.welmenix.solnenia.presenter;

import android.content.Context;

import com.welmenix.solnenia.request.DatedTypeRequest;
import com.welmenix.solnenia.request.EmptyRequest;
import com.welmenix.solnenia.request.JifenListRequest;
import com.welmenix.solnenia.request.LessonListRequest;
import com.welmenix.solnenia.request.LiveListRequest;
import com.welmenix.solnenia.request.MessageListParams;
import com.welmenix.solnenia.request.PhoneCodeRequest;
import com.welmenix.solnenia.request.PhoneCodeRequest2;
import com.welmenix.solnenia.request.SchoolRequest;
import com.welmenix.solnenia.request.SubmitProblemRequest;
import com.welmenix.solnenia.request.SwitchSchoolRequest;
import com.welmenix.solnenia.request.TypedPageRequest;
import com.welmenix.solnenia.model.response.CommentPage;
import com.welmenix.solnenia.model.response.CountdownList;
import com.welmenix.solnenia.model.response.CourseResponse;
import com.welmenix.solnenia.model.response.LiveCourse;
import com.welmenix.solnenia.model.response.PhoneStatus;
import com.welmenix.solnenia.model.response.PhoneVerification;
import com.welmenix.solnenia.model.response.PointsHistory;
import com.welmenix.solnenia.model.response.SchoolInfo;
import com.welmenix.solnenia.model.response.SubjectInfo;
import com.welmenix.solnenia.model.response.SubjectSelection;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.net.base.HttpPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * apiService and load both come from HttpPresenter, so every method here depends on the parent
 * having set up apiService before any call is made.
 */
public class MePresenter extends HttpPresenter {
    /**
     * The context goes straight to HttpPresenter, and this class keeps no copy of it.
     */
    public MePresenter(Context context) {
        super(context);
    }

    /**
     * The check's answer arrives as a PhoneStatus. Nothing here goes on to call updateBindPhone,
     * so acting on the answer is left to the caller.
     */
    public void canUpdateBindPhone(PhoneCodeRequest request, HandleErrorObserver<ApiResponse<PhoneStatus>> callback) {
        load(apiService.canUpdateBindPhone(request.build()), callback);
    }

    /**
     * The reply is a SubjectSelection rather than school data, and this presenter records nothing
     * from it.
     */
    public void changeSchool(SwitchSchoolRequest request, HandleErrorObserver<ApiResponse<SubjectSelection>> callback) {
        load(apiService.changeSchool(request.build()), callback);
    }

    /**
     * The observer must be typed to List of CourseResponse to match what apiService returns.
     */
    public void getWrongCollectList(TypedPageRequest request, HandleErrorObserver<ApiResponse<List<CourseResponse>>> callback) {
        load(apiService.getWrongCollectList(request.build()), callback);
    }

    /**
     * The points history is handed over whole in the observer, with no filtering here.
     */
    public void getCredits(JifenListRequest request, HandleErrorObserver<ApiResponse<PointsHistory>> callback) {
        load(apiService.getCredits(request.build()), callback);
    }

    /**
     * This method and getMyStudyingLessons both deliver List of LiveCourse, so one observer type
     * fits both. They differ only in request type and path.
     */
    public void getMyLineLessons(LiveListRequest request, HandleErrorObserver<ApiResponse<List<LiveCourse>>> callback) {
        load(apiService.getMyLineLessons(request.build()), callback);
    }

    /**
     * Even an EmptyRequest is sent through its own build(), not ParamsBuilder.buildDefault(). The
     * reply is typed as ArrayList, so a List-typed observer will not compile here.
     */
    public void getMySchools(EmptyRequest request, HandleErrorObserver<ApiResponse<ArrayList<SchoolInfo>>> callback) {
        load(apiService.getMySchools(request.build()), callback);
    }

    public void getMyStudyingLessons(LessonListRequest request, HandleErrorObserver<ApiResponse<List<LiveCourse>>> callback) {
        load(apiService.getMyStudyingLessons(request.build()), callback);
    }

    /**
     * The reply carries only an Integer, not the submitted feedback.
     */
    public void addOpinion(SubmitProblemRequest request, HandleErrorObserver<ApiResponse<Integer>> callback) {
        load(apiService.addOpinion(request.build()), callback);
    }

    /**
     * The DatedTypeRequest's parameters decide which study information comes back as a
     * CountdownList.
     */
    public void getStudyInfo(DatedTypeRequest request, HandleErrorObserver<ApiResponse<CountdownList>> callback) {
        load(apiService.getStudyInfo(request.build()), callback);
    }

    /**
     * getMessages and getSystemNotices share both request and response types. Only the path
     * differs (messages or xitong), so swapping one for the other still compiles.
     */
    public void getMessages(MessageListParams request, HandleErrorObserver<ApiResponse<CommentPage>> callback) {
        load(apiService.getMessages(request.build()), callback);
    }

    public void getSystemNotices(MessageListParams request, HandleErrorObserver<ApiResponse<CommentPage>> callback) {
        load(apiService.getSystemNotices(request.build()), callback);
    }

    /**
     * Joining replies with SubjectInfo, a different type from the SubjectSelection that
     * changeSchool returns, so their observers are not interchangeable.
     */
    public void joinSchools(SchoolRequest request, HandleErrorObserver<ApiResponse<SubjectInfo>> callback) {
        load(apiService.joinSchools(request.build()), callback);
    }

    /**
     * PhoneCodeRequest2 is a separate type from the PhoneCodeRequest used by canUpdateBindPhone.
     * Passing one where the other is expected will not compile.
     */
    public void updateBindPhone(PhoneCodeRequest2 request, HandleErrorObserver<ApiResponse<PhoneVerification>> callback) {
        load(apiService.updateBindPhone(request.build()), callback);
    }
}
