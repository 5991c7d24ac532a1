package com.welmenix.solnenia.ui.activity.faceplatform;

/**
 * Orders the cropped images of FaceLivenessCheckActivity: best score first.
 */
class LivenessCropImageComparator extends FaceImageScoreComparator {

    LivenessCropImageComparator(FaceLivenessCheckActivity activity) {
    }
}
