package com.welmenix.solnenia.contract.lesson;

import com.welmenix.solnenia.entity.request.GetLessonRecommendRequest;
import com.welmenix.solnenia.entity.response.GetLessonRecommendData;

/**
 * The study centre's recommended lessons: the view asks the presenter, the presenter answers with
 * the lessons or an error.
 */
public interface GetLessonRecommendContract {

    interface View {
        void showLoading();

        void hideLoading();

        void getLessonRecommendSuccess(GetLessonRecommendData data);

        void onError(int code, String msg);
    }

    interface Presenter {
        void getLessonRecommend(GetLessonRecommendRequest request);
    }
}
