// Stand-in for the liveness screen of the Baidu face SDK's UI module: each time the screen resumes it
// reports, after a moment, a passed liveness check (see FaceCaptureActivity).
package com.solnenia.faceplatformui;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

public class FaceLivenessActivity extends FaceCaptureActivity {

    @Override
    void report(HashMap<String, ImageInfo> cropMap, HashMap<String, ImageInfo> srcMap) {
        onLivenessCompletion(FaceStatusNewEnum.OK, "非常好", cropMap, srcMap, 1);
    }

    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap, int currentLivenessCount) {
        showOutcome(status, message);
    }
}
