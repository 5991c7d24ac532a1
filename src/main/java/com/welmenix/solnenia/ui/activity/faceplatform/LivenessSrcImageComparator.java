package com.welmenix.solnenia.ui.activity.faceplatform;

/**
 * Orders the source images of FaceLivenessCheckActivity: best score first.
 */
class LivenessSrcImageComparator extends FaceImageScoreComparator {

    LivenessSrcImageComparator(FaceLivenessCheckActivity activity) {
    }
}
