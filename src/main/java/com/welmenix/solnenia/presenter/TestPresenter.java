/*
 * Drives the exercise and exam calls: listing exercises, loading paper content and analyses,
 * fetching the answer card, and submitting answers. Each method calls build() on its request and
 * passes the result, with the caller's observer, to the inherited load. Three of the calls share
 * the ExamPaper reply type, and the submit call returns no typed data. The class keeps no fields,
 * so anything a paper needs at submission must come in through the caller's SubmitAnswerRequest.
 */
package com.welmenix.solnenia.presenter;

import android.content.Context;

import com.welmenix.solnenia.request.ExamStartRequest;
import com.welmenix.solnenia.request.LidRequest;
import com.welmenix.solnenia.request.PracticeStartRequest;
import com.welmenix.solnenia.request.ReviewStartRequest;
import com.welmenix.solnenia.request.SubmitAnswerRequest;
import com.welmenix.solnenia.data.request.TestPaperRequest;
import com.welmenix.solnenia.request.LessonKeyRequest;
import com.welmenix.solnenia.model.response.AnswerCardResult;
import com.welmenix.solnenia.model.response.ChapterStats;
import com.welmenix.solnenia.model.response.Exercise;
import com.welmenix.solnenia.model.response.ExamPaper;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.net.base.HttpPresenter;

import java.util.List;

/**
 * apiService and load are inherited from HttpPresenter, so every method here is one call through
 * them.
 */
public class TestPresenter extends HttpPresenter {
    public TestPresenter(Context context) {
        super(context);
    }

    /**
     * TestPaperRequest comes from the data.request package, unlike the other request types, so its
     * import differs.
     */
    public void getAnswerCard(TestPaperRequest request, HandleErrorObserver<ApiResponse<AnswerCardResult>> callback) {
        load(apiService.getAnswerCard(request.build()), callback);
    }

    /**
     * getExerciseContent, getExerciseErrorAnalysis and getExerciseAnalysis all deliver ExamPaper,
     * so one observer type fits all three. They differ only in request type and path.
     */
    public void getExerciseContent(ExamStartRequest request, HandleErrorObserver<ApiResponse<ExamPaper>> callback) {
        load(apiService.getExerciseContent(request.build()), callback);
    }

    /**
     * This method takes PracticeStartRequest, while getExerciseContent takes ExamStartRequest. The
     * request type is what separates these two ExamPaper calls.
     */
    public void getExerciseErrorAnalysis(PracticeStartRequest request, HandleErrorObserver<ApiResponse<ExamPaper>> callback) {
        load(apiService.getExerciseErrorAnalysis(request.build()), callback);
    }

    /**
     * finishAnswering takes a raw ApiResponse observer, so no typed data comes back.
     */
    public void finishAnswering(SubmitAnswerRequest request, HandleErrorObserver<ApiResponse> callback) {
        load(apiService.finishAnswering(request.build()), callback);
    }

    /**
     * A LessonKeyRequest selects the lesson, and its per-chapter figures come back as
     * ChapterStats.
     */
    public void getExerciseCenterList(LessonKeyRequest request, HandleErrorObserver<ApiResponse<ChapterStats>> callback) {
        load(apiService.getExerciseCenterList(request.build()), callback);
    }

    /**
     * The reply is typed as List, not ArrayList, so an ArrayList-typed observer will not compile
     * here.
     */
    public void getExerciseList(LidRequest request, HandleErrorObserver<ApiResponse<List<Exercise>>> callback) {
        load(apiService.getExerciseList(request.build()), callback);
    }

    /**
     * A ReviewStartRequest selects the paper, which comes back as ExamPaper like the other two
     * paper calls.
     */
    public void getExerciseAnalysis(ReviewStartRequest request, HandleErrorObserver<ApiResponse<ExamPaper>> callback) {
        load(apiService.getExerciseAnalysis(request.build()), callback);
    }
}
