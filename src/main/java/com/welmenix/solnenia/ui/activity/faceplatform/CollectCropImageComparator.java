package com.welmenix.solnenia.ui.activity.faceplatform;

/**
 * Orders the cropped images of FaceLivenessCollectActivity: best score first.
 */
class CollectCropImageComparator extends FaceImageScoreComparator {

    CollectCropImageComparator(FaceLivenessCollectActivity activity) {
    }
}
