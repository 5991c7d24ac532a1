// Stand-in for the face capture screen of the Baidu face SDK's UI module: each time the screen resumes it
// reports, after a moment, a detected face (see FaceCaptureActivity).
package com.solnenia.faceplatformui;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

public class FaceDetectActivity extends FaceCaptureActivity {

    @Override
    void report(HashMap<String, ImageInfo> cropMap, HashMap<String, ImageInfo> srcMap) {
        onDetectCompletion(FaceStatusNewEnum.OK, "非常好", cropMap, srcMap);
    }

    public void onDetectCompletion(FaceStatusNewEnum status, String message,
                                   HashMap<String, ImageInfo> base64ImageCropMap,
                                   HashMap<String, ImageInfo> base64ImageSrcMap) {
        showOutcome(status, message);
    }
}
