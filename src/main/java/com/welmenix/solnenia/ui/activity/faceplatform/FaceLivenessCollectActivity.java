/*
 * Runs the inherited liveness capture and, on success, returns the chosen image's base64 text to
 * the caller without checking it. The best source entry is taken, then replaced by the best
 * cropped entry when one exists. It goes back under EXTRA_BASE64_DATA with RESULT_OK, and then the
 * screen finishes. A missing image or a timeout shows a non-cancelable retry-or-exit dialog and
 * sets no result.
 */
package com.welmenix.solnenia.ui.activity.faceplatform;

import android.content.Intent;
import android.text.TextUtils;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.welmenix.solnenia.ui.dialog.SolneNiaCustomDialog;
import com.solnenia.faceplatformui.FaceLivenessActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaceLivenessCollectActivity extends FaceLivenessActivity {

    /**
     * Intent extra key that callers read on RESULT_OK to get the returned base64 image.
     */
    public static final String EXTRA_BASE64_DATA = "base64_data";

    /**
     * Runs the base screen's pause and resume logic again in place. It is package-visible, so the
     * dialog listeners built with this activity can call it.
     */
    final void refreshActivity() {
        onPause();
        onResume();
    }

    @Override
    public void onLivenessCompletion(FaceStatusNewEnum status, String message, HashMap<String,
            ImageInfo> base64ImageCropMap, HashMap<String, ImageInfo> base64ImageSrcMap,
                                     int currentLiveType) {
        super.onLivenessCompletion(status, message, base64ImageCropMap, base64ImageSrcMap, currentLiveType);
        // Any status other than OK with mIsCompletion set, or the timeout, is left to the base
        // class.
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {

            ImageInfo imageInfo = null;
            if (base64ImageSrcMap != null && base64ImageSrcMap.size() > 0) {
                List<Map.Entry<String, ImageInfo>> list = new ArrayList<>(base64ImageSrcMap.entrySet());
                Collections.sort(list, new CollectSrcImageComparator(this));
                imageInfo = list.get(0).getValue();
            }
            // a cropped image, if present, takes precedence over the source image
            if (base64ImageCropMap != null && base64ImageCropMap.size() > 0) {
                List<Map.Entry<String, ImageInfo>> list = new ArrayList<>(base64ImageCropMap.entrySet());
                Collections.sort(list, new CollectCropImageComparator(this));
                imageInfo = list.get(0).getValue();
            }

            // If both maps are null or empty, or the image has no base64 data, nothing is returned
            // and the user must choose retry or exit.
            if (imageInfo == null || TextUtils.isEmpty(imageInfo.getBase64())) {
                SolneNiaCustomDialog dialog = new SolneNiaCustomDialog(mContext);
                dialog.setMessageText("人脸采集失败")
                        .setSureText("重试")
                        .setCancelText("退出")
                        .setSureListener(new CollectRetryClickListener(this, dialog))
                        .setCancelListener(new CollectExitClickListener(this, dialog))
                        .apply();
                dialog.setCancelable(false);
                dialog.show();
                return;
            }

            // setResult must run before finish so that the caller receives the data.
            Intent data = new Intent();
            data.putExtra(EXTRA_BASE64_DATA, imageInfo.getBase64());
            setResult(RESULT_OK, data);
            finish();

        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            SolneNiaCustomDialog dialog = new SolneNiaCustomDialog(mContext);
            dialog.setMessageText("人脸采集超时")
                    .setSureText("重试")
                    .setCancelText("退出")
                    .setSureListener(new CollectTimeoutRetryClickListener(this, dialog))
                    .setCancelListener(new CollectTimeoutExitClickListener(this, dialog))
                    .apply();
            dialog.setCancelable(false);
            dialog.show();
        }
    }
}
