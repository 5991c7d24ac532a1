package com.welmenix.solnenia.contract.lesson.facecheck;

import com.welmenix.solnenia.request.UploadImageRequest;

/**
 * Sends a captured face picture for comparison; the answer goes to the FaceCheckView.
 */
public interface FaceCheckPresenter {

    void checkFace(UploadImageRequest request);
}
