package com.welmenix.solnenia.presenter;

import android.content.Context;

import com.welmenix.solnenia.request.ExamStartRequest;
import com.welmenix.solnenia.request.LidRequest;
import com.welmenix.solnenia.request.PracticeStartRequest;
import com.welmenix.solnenia.request.ReviewStartRequest;
import com.welmenix.solnenia.request.SubmitAnswerRequest;
import com.welmenix.solnenia.model.request.TestPaperRequest;
import com.welmenix.solnenia.model.request.TestResultRequest;
import com.welmenix.solnenia.model.response.AnswerCardResult;
import com.welmenix.solnenia.model.response.ChapterStats;
import com.welmenix.solnenia.model.response.Exercise;
import com.welmenix.solnenia.model.response.ExamPaper;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.net.base.HttpPresenter;

import java.util.List;

/**
 * Presenter for test calls. Each method passes request.build() and the caller's observer to
 * load().
 */
public class TestPresenter extends HttpPresenter {
    public TestPresenter(Context context) {
        super(context);
    }

    /**
     * TestPaperRequest and TestResultRequest come from the model.request package, unlike the other
     * request types, so their imports differ.
     */
    public void loadTestPaper(TestPaperRequest request, HandleErrorObserver<ApiResponse<AnswerCardResult>> callback) {
        load(api.loadTestPaper(request.build()), callback);
    }

    /**
     * loadTestTimer, loadTestAnswer and loadTestQuestions all deliver ExamPaper, so one observer
     * type fits all three. They differ only in request type and api method.
     */
    public void loadTestTimer(ExamStartRequest request, HandleErrorObserver<ApiResponse<ExamPaper>> callback) {
        load(api.loadTestTimer(request.build()), callback);
    }

    public void loadTestAnswer(PracticeStartRequest request, HandleErrorObserver<ApiResponse<ExamPaper>> callback) {
        load(api.loadTestAnswer(request.build()), callback);
    }

    /**
     * submitTest takes a raw ApiResponse observer, so no typed data comes back.
     */
    public void submitTest(SubmitAnswerRequest request, HandleErrorObserver<ApiResponse> callback) {
        load(api.submitTest(request.build()), callback);
    }

    public void loadTestResult(TestResultRequest request, HandleErrorObserver<ApiResponse<ChapterStats>> callback) {
        load(api.loadTestResult(request.build()), callback);
    }

    /**
     * This is the only list result here declared as List rather than ArrayList.
     */
    public void loadTestRecords(LidRequest request, HandleErrorObserver<ApiResponse<List<Exercise>>> callback) {
        load(api.loadTestRecords(request.build()), callback);
    }

    public void loadTestQuestions(ReviewStartRequest request, HandleErrorObserver<ApiResponse<ExamPaper>> callback) {
        load(api.loadTestQuestions(request.build()), callback);
    }
}
