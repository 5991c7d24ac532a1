/*
 * Fetches the Kw index, score and lesson data. Each call hands its Observable and the caller's
 * observer to the inherited load, and no state is kept between calls.
 */
package com.welmenix.solnenia.presenter;

import android.content.Context;

import com.welmenix.solnenia.request.PlanIdRequest;
import com.welmenix.solnenia.model.response.LessonListResult;
import com.welmenix.solnenia.model.response.RecordListResult;
import com.welmenix.solnenia.model.response.StudyPlanResult;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.net.base.HttpPresenter;
import com.welmenix.solnenia.net.base.ParamsBuilder;

public class ExamPlanPresenter extends HttpPresenter {

    public ExamPlanPresenter(Context context) {
        super(context);
    }

    /**
     * Sends only the ParamsBuilder defaults, as getKwIndex does.
     */
    public void getKwScore(HandleErrorObserver<ApiResponse<RecordListResult>> observer) {
        load(apiService.getKwScore(ParamsBuilder.buildDefault()), observer);
    }

    /**
     * Sends only the ParamsBuilder defaults and replies with a StudyPlanResult.
     */
    public void getKwIndex(HandleErrorObserver<ApiResponse<StudyPlanResult>> observer) {
        load(apiService.getKwIndex(ParamsBuilder.buildDefault()), observer);
    }

    /**
     * The only call in this class with caller-set parameters, which come from the PlanIdRequest.
     */
    public void getKwLessons(PlanIdRequest request, HandleErrorObserver<ApiResponse<LessonListResult>> observer) {
        load(apiService.getKwLessons(request.build()), observer);
    }
}
