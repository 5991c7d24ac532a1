package com.welmenix.solnenia.ui.activity.faceplatform;

/**
 * Orders the cropped images of FaceDetectCheckActivity: best score first.
 */
class DetectCropImageComparator extends FaceImageScoreComparator {

    DetectCropImageComparator(FaceDetectCheckActivity activity) {
    }
}
