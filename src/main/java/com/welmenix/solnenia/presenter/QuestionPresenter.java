/*
 * Sends the question-and-answer calls: listing, detail, submitting a question, and
 * checkQaMinutely. Each one calls build() on its request and passes the result, with the caller's
 * observer, to the inherited load. Two of the calls return typed data, and two return only an
 * outcome.
 */
package com.welmenix.solnenia.presenter;

import android.content.Context;

import com.welmenix.solnenia.request.PostFeedbackRequest;
import com.welmenix.solnenia.request.QuestionDetailRequest;
import com.welmenix.solnenia.request.ReplyPageRequest;
import com.welmenix.solnenia.request.SubmitVideoProblemRequest;
import com.welmenix.solnenia.model.response.QuestionDetailResponse;
import com.welmenix.solnenia.model.response.UpdateRecordList;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.net.base.HttpPresenter;

public class QuestionPresenter extends HttpPresenter {
    public QuestionPresenter(Context context) {
        super(context);
    }

    /**
     * checkQaMinutely and putQuestion both use a raw ApiResponse, so no typed data comes back to
     * the caller.
     */
    public void checkQaMinutely(PostFeedbackRequest request, HandleErrorObserver<ApiResponse> callback) {
        load(apiService.checkQaMinutely(request.build()), callback);
    }

    /**
     * The index arrives as an UpdateRecordList, and the ReplyPageRequest's parameters select which
     * page comes back.
     */
    public void getQaIndex(ReplyPageRequest request, HandleErrorObserver<ApiResponse<UpdateRecordList>> callback) {
        load(apiService.getQaIndex(request.build()), callback);
    }

    /**
     * A single question's detail is delivered as a QuestionDetailResponse.
     */
    public void getQaInfo(QuestionDetailRequest request, HandleErrorObserver<ApiResponse<QuestionDetailResponse>> callback) {
        load(apiService.getQaInfo(request.build()), callback);
    }

    public void putQuestion(SubmitVideoProblemRequest request, HandleErrorObserver<ApiResponse> callback) {
        load(apiService.putQuestion(request.build()), callback);
    }
}
