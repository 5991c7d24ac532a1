/*
 * Fetches class, exam, homework and attendance-count data for the current account. getClassList
 * alone takes no request and sends ParamsBuilder.buildDefault(). Every other method sends its
 * request's build() result. All replies go through the inherited load to the caller's observer,
 * and the class stores none of them.
 */
package com.welmenix.solnenia.presenter;

import android.content.Context;

import com.welmenix.solnenia.request.ClassIdRequest;
import com.welmenix.solnenia.request.ClassPageRequest;
import com.welmenix.solnenia.request.ClassRequest;
import com.welmenix.solnenia.request.HomeworkRequest;
import com.welmenix.solnenia.request.OvertimePageRequest;
import com.welmenix.solnenia.request.OvertimeRequest;
import com.welmenix.solnenia.model.response.ClassInfo;
import com.welmenix.solnenia.model.response.CollectionResult;
import com.welmenix.solnenia.model.response.ExamRecord2;
import com.welmenix.solnenia.model.response.HomeworkReport;
import com.welmenix.solnenia.model.response.LessonPageResult;
import com.welmenix.solnenia.model.response.OvertimeCount;
import com.welmenix.solnenia.model.response.StudentSubmission;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.net.base.HttpPresenter;
import com.welmenix.solnenia.net.base.ParamsBuilder;

import java.util.ArrayList;

public class SchoolClassPresenter extends HttpPresenter {
    public SchoolClassPresenter(Context context) {
        super(context);
    }

    /**
     * With only the default parameters, the caller cannot narrow which classes come back.
     */
    public void getClassList(HandleErrorObserver<ApiResponse<ArrayList<ClassInfo>>> callback) {
        load(apiService.getClassList(ParamsBuilder.buildDefault()), callback);
    }

    /**
     * This list result and the one from getHomeworkList are typed ArrayList, so the observers
     * must match that exact type.
     */
    public void getClassExamList(ClassIdRequest request, HandleErrorObserver<ApiResponse<ArrayList<ExamRecord2>>> callback) {
        load(apiService.getClassExamList(request.build()), callback);
    }

    /**
     * This method takes the paged OvertimePageRequest and returns a CollectionResult. Its
     * counterpart getClassCount takes OvertimeRequest and returns only an OvertimeCount.
     */
    public void getAccountClassList2(OvertimePageRequest request, HandleErrorObserver<ApiResponse<CollectionResult>> callback) {
        load(apiService.getAccountClassList2(request.build()), callback);
    }

    /**
     * A ClassPageRequest selects the page, and the learning records come back as a
     * LessonPageResult.
     */
    public void getGradeLearn(ClassPageRequest request, HandleErrorObserver<ApiResponse<LessonPageResult>> callback) {
        load(apiService.getGradeLearn(request.build()), callback);
    }

    /**
     * A single homework's details come back as a StudentSubmission, not as a HomeworkReport from
     * the list call.
     */
    public void getHomeworkInfo(HomeworkRequest request, HandleErrorObserver<ApiResponse<StudentSubmission>> callback) {
        load(apiService.getHomeworkInfo(request.build()), callback);
    }

    public void getHomeworkList(ClassRequest request, HandleErrorObserver<ApiResponse<ArrayList<HomeworkReport>>> callback) {
        load(apiService.getHomeworkList(request.build()), callback);
    }

    /**
     * The count comes from a separate call, so it is not derived from any list fetched here.
     */
    public void getClassCount(OvertimeRequest request, HandleErrorObserver<ApiResponse<OvertimeCount>> callback) {
        load(apiService.getClassCount(request.build()), callback);
    }
}
