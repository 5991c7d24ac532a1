/*
 * Passes exam and question calls to apiService. Each method builds its request's parameters and
 * hands the resulting Observable, with the caller's observer unchanged, to the inherited load.
 * Nothing is cached, no events are posted and no shared state is touched, so the calls are
 * independent of each other and may be made in any order.
 */
package com.welmenix.solnenia.presenter;

import android.content.Context;

import com.welmenix.solnenia.request.CourseTypeIdRequest;
import com.welmenix.solnenia.request.ExamDetailRequest;
import com.welmenix.solnenia.request.ExamIdOnlyRequest;
import com.welmenix.solnenia.request.ExamIdRequest;
import com.welmenix.solnenia.request.ExamQueryRequest;
import com.welmenix.solnenia.request.ExamRequest;
import com.welmenix.solnenia.request.ExamSubmitRequest;
import com.welmenix.solnenia.data.request.LessonQuesErrorsListRequest;
import com.welmenix.solnenia.request.LessonUidRequest;
import com.welmenix.solnenia.request.LidTypeIdRequest;
import com.welmenix.solnenia.request.PageRequest;
import com.welmenix.solnenia.request.QuestionStatusRequest;
import com.welmenix.solnenia.request.RidStatusRequest;
import com.welmenix.solnenia.request.SubmitAnswersRequest;
import com.welmenix.solnenia.request.SubmitExamAnswerRequest;
import com.welmenix.solnenia.model.response.ActionResult;
import com.welmenix.solnenia.model.response.ExamPassRecords;
import com.welmenix.solnenia.model.response.ExamPaper2;
import com.welmenix.solnenia.model.response.ExamRecord;
import com.welmenix.solnenia.model.response.ExamScore;
import com.welmenix.solnenia.model.response.ExamScore2;
import com.welmenix.solnenia.model.response.ExamSummary;
import com.welmenix.solnenia.model.response.ExerciseStats;
import com.welmenix.solnenia.model.response.OperationResult;
import com.welmenix.solnenia.model.response.Question;
import com.welmenix.solnenia.model.response.RankingResult;
import com.welmenix.solnenia.model.response.StatusResponse2;
import com.welmenix.solnenia.model.response.StudyStats;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.net.base.HttpPresenter;

import java.util.ArrayList;

/**
 * Holds no fields; apiService and load come from HttpPresenter.
 */
public class ExamPresenter extends HttpPresenter {

    public ExamPresenter(Context context) {
        super(context);
    }

    /**
     * Returns questions for one exam. getCollectedQuestions returns the same element type, but for
     * a paged request.
     */
    public void getQuesReform(ExamRequest request, HandleErrorObserver<ApiResponse<ArrayList<Question>>> observer) {
        load(apiService.getQuesReform(request.build()), observer);
    }

    /**
     * The request type comes from the data.request package, unlike the other requests here. The
     * reply is a list of ExamSummary.
     */
    public void getQuestionErrors(LessonQuesErrorsListRequest request, HandleErrorObserver<ApiResponse<ArrayList<ExamSummary>>> observer) {
        load(apiService.getQuestionErrors(request.build()), observer);
    }

    /**
     * Paging is controlled entirely by the fields set on the PageRequest before the call; nothing
     * here tracks which page was last loaded.
     */
    public void getCollectedQuestions(PageRequest request, HandleErrorObserver<ApiResponse<ArrayList<Question>>> observer) {
        load(apiService.getCollectedQuestions(request.build()), observer);
    }

    /**
     * Returns a list of ExamScore. getExamErrors returns a single ExamScore2 for a different
     * request.
     */
    public void getLessonRecord(LessonUidRequest request, HandleErrorObserver<ApiResponse<ArrayList<ExamScore>>> observer) {
        load(apiService.getLessonRecord(request.build()), observer);
    }

    /**
     * Returns an ArrayList of ExamRecord, while getExamRecord below returns a single
     * ExamPassRecords.
     */
    public void getLessonExamList(LidTypeIdRequest request, HandleErrorObserver<ApiResponse<ArrayList<ExamRecord>>> observer) {
        load(apiService.getLessonExamList(request.build()), observer);
    }

    public void getExamRecord(ExamQueryRequest request, HandleErrorObserver<ApiResponse<ExamPassRecords>> observer) {
        load(apiService.getExamRecord(request.build()), observer);
    }

    /**
     * Takes an ExamSubmitRequest rather than the SubmitAnswersRequest of submitExam, so the two
     * calls cannot share a request object.
     */
    public void getExamRank(ExamSubmitRequest request, HandleErrorObserver<ApiResponse<RankingResult>> observer) {
        load(apiService.getExamRank(request.build()), observer);
    }

    public void getExamKnow(ExamIdOnlyRequest request, HandleErrorObserver<ApiResponse<StudyStats>> observer) {
        load(apiService.getExamKnow(request.build()), observer);
    }

    /**
     * Replies with an ActionResult. submitQuestion takes a different request type and replies with
     * a Question instead.
     */
    public void submitExam(SubmitAnswersRequest request, HandleErrorObserver<ApiResponse<ActionResult>> observer) {
        load(apiService.submitExam(request.build()), observer);
    }

    public void submitQuestion(SubmitExamAnswerRequest request, HandleErrorObserver<ApiResponse<Question>> observer) {
        load(apiService.submitQuestion(request.build()), observer);
    }

    /**
     * Replies with a single ExamScore2 rather than a list.
     */
    public void getExamErrors(RidStatusRequest request, HandleErrorObserver<ApiResponse<ExamScore2>> observer) {
        load(apiService.getExamErrors(request.build()), observer);
    }

    /**
     * Replies with an OperationResult for the ExamDetailRequest fields.
     */
    public void getExamDemand(ExamDetailRequest request, HandleErrorObserver<ApiResponse<OperationResult>> observer) {
        load(apiService.getExamDemand(request.build()), observer);
    }


    /**
     * Replies with an ExamPaper2; getQuesReform is the call that returns the questions as an
     * ArrayList of Question.
     */
    public void getExamContent(ExamIdRequest request, HandleErrorObserver<ApiResponse<ExamPaper2>> observer) {
        load(apiService.getExamContent(request.build()), observer);
    }

    /**
     * Keyed by a CourseTypeIdRequest, not by an exam request like the calls above.
     */
    public void getErrorCount(CourseTypeIdRequest request, HandleErrorObserver<ApiResponse<ExerciseStats>> observer) {
        load(apiService.getErrorCount(request.build()), observer);
    }


    /**
     * The reply is a StatusResponse2. No local list or cache is updated here, so any change to
     * what the caller shows must come from its own observer.
     */
    public void doCollect(QuestionStatusRequest request, HandleErrorObserver<ApiResponse<StatusResponse2>> observer) {
        load(apiService.doCollect(request.build()), observer);
    }

}
