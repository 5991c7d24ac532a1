package com.welmenix.solnenia.contract.lesson.facecheck;

import com.welmenix.solnenia.model.response.BooleanResult;

/**
 * The face check screens (FaceDetectCheckActivity, FaceLivenessCheckActivity) as their presenter
 * sees them: the loading state while the picture is compared, then the server's answer or an error.
 */
public interface FaceCheckView {

    void showLoading();

    void hideLoading();

    void onFaceCheckResult(BooleanResult response);

    void onError(int errorCode, String message);
}
