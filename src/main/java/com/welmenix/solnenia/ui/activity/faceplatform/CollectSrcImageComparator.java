package com.welmenix.solnenia.ui.activity.faceplatform;

/**
 * Orders the source images of FaceLivenessCollectActivity: best score first.
 */
class CollectSrcImageComparator extends FaceImageScoreComparator {

    CollectSrcImageComparator(FaceLivenessCollectActivity activity) {
    }
}
