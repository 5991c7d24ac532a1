package com.welmenix.solnenia.ui.activity.faceplatform;

/**
 * Orders the source images of FaceDetectCheckActivity: best score first.
 */
class DetectSrcImageComparator extends FaceImageScoreComparator {

    DetectSrcImageComparator(FaceDetectCheckActivity activity) {
    }
}
