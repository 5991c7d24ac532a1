/*
 * Runs face capture on the inherited detect screen, picks one captured image, and sends it with
 * the lesson and video ids to a face-check presenter. onCreate reads the ids and builds the
 * presenter. onDetectCompletion then shows a failure or timeout dialog, or starts the check behind
 * a loading dialog. The presenter answers through onFaceCheckResult or onError; each sets result
 * and finishes. Every finish or back press returns RESULT_OK with check_result set to result, so
 * callers must read the extra rather than the result code.
 */
package com.welmenix.solnenia.ui.activity.faceplatform;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.welmenix.solnenia.contract.lesson.facecheck.FaceCheckPresenter;
import com.welmenix.solnenia.contract.lesson.facecheck.FaceCheckView;
import com.welmenix.solnenia.request.UploadImageRequest;
import com.welmenix.solnenia.model.response.BooleanResult;
import com.welmenix.solnenia.presenter.lesson.FaceCheckPresenterImpl;
import com.welmenix.solnenia.ui.dialog.SolneNiaCustomDialog;
import com.welmenix.solnenia.manager.LoadingManager;
import com.solnenia.faceplatformui.FaceDetectActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaceDetectCheckActivity extends FaceDetectActivity implements FaceCheckView {

    private FaceCheckPresenter presenter;

    private String videoId;
    private String lessonId;
    // 1 = not checked, 2 = check failed, 3 = check passed
    int result = 1;

    /**
     * Calls onPause and then onResume directly, so the base screen's pause and resume logic runs
     * again without leaving the activity. It is package-visible, so listener classes built with
     * this activity can call it.
     */
    final void refreshActivity() {
        onPause();
        onResume();
    }

    /**
     * The result code is always RESULT_OK. A caller whose check never ran sees check_result 1,
     * because result starts at that value.
     */
    private void returnCheckResult() {
        Intent data = new Intent();
        data.putExtra("check_result", result);
        setResult(RESULT_OK, data);
    }

    @Override
    public void finish() {
        returnCheckResult();
        super.finish();
    }

    @Override
    public void onBackPressed() {
        returnCheckResult();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        lessonId = intent.getStringExtra("lesson_id");
        videoId = intent.getStringExtra("video_id");
        presenter = new FaceCheckPresenterImpl(this, this);
    }

    @Override
    public void onDetectCompletion(FaceStatusNewEnum status, String message,
                                   HashMap<String, ImageInfo> base64ImageCropMap,
                                   HashMap<String, ImageInfo> base64ImageSrcMap) {
        super.onDetectCompletion(status, message, base64ImageCropMap, base64ImageSrcMap);

        // Only a successful capture that the base class has marked complete leads to an upload.
        // Statuses other than this and the timeout do nothing here.
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {

            ImageInfo imageInfo = null;
            // Each map is copied to a list and sorted, and the entry the comparator places first
            // is used; the map's own iteration order is never relied on.
            if (base64ImageSrcMap != null && base64ImageSrcMap.size() > 0) {
                List<Map.Entry<String, ImageInfo>> list = new ArrayList<>(base64ImageSrcMap.entrySet());
                Collections.sort(list, new DetectSrcImageComparator(this));
                imageInfo = list.get(0).getValue();
            }
            // a cropped image, if present, takes precedence over the source image
            if (base64ImageCropMap != null && base64ImageCropMap.size() > 0) {
                List<Map.Entry<String, ImageInfo>> list = new ArrayList<>(base64ImageCropMap.entrySet());
                Collections.sort(list, new DetectCropImageComparator(this));
                imageInfo = list.get(0).getValue();
            }

            // Either map may be null or empty, or the chosen image may have no base64 data. The
            // dialog cannot be cancelled, so the user must pick retry or exit, and no request is
            // sent.
            if (imageInfo == null || TextUtils.isEmpty(imageInfo.getBase64())) {
                SolneNiaCustomDialog dialog = new SolneNiaCustomDialog(mContext);
                dialog.setMessageText("人脸采集失败")
                        .setSureText("重试")
                        .setCancelText("退出")
                        .setSureListener(new DetectRetryClickListener(this, dialog))
                        .setCancelListener(new DetectExitClickListener(this, dialog))
                        .apply();
                dialog.setCancelable(false);
                dialog.show();
                return;
            }

            String base64ImageCropStr = imageInfo.getBase64();
            // The loading dialog stays up until onFaceCheckResult or onError dismisses it.
            showLoading();
            UploadImageRequest request = new UploadImageRequest();
            request.lessonId = lessonId;
            request.videoId = videoId;
            request.imgType = UploadImageRequest.IMG_TYPE_BASE64;
            request.img = base64ImageCropStr;
            // This screen sends checkType 1, while the liveness check screen sends 2 in the same
            // request.
            request.checkType = 1;
            presenter.checkFace(request);
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            SolneNiaCustomDialog dialog = new SolneNiaCustomDialog(mContext);
            dialog.setMessageText("人脸采集超时")
                    .setSureText("重试")
                    .setCancelText("退出")
                    .setSureListener(new DetectTimeoutRetryClickListener(this, dialog))
                    .setCancelListener(new DetectTimeoutExitClickListener(this, dialog))
                    .apply();
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    @Override
    public void onError(int errorCode, String message) {
        LoadingManager.getInstance().dismissLoading();
        // Any presenter error counts as a failed check (2) and closes the screen, and finish
        // returns that value.
        result = 2;
        finish();
    }

    @Override
    public void hideLoading() {
        LoadingManager.getInstance().dismissLoading();
    }

    @Override
    public void showLoading() {
        LoadingManager.getInstance().showLoadingDialog(mContext, "人脸比对中,请稍后...", false);
    }

    @Override
    public void onFaceCheckResult(BooleanResult response) {
        LoadingManager.getInstance().dismissLoading();
        // A null response counts the same as a false one: null or false gives 2, and true gives 3.
        if (response == null || !response.result) {
            result = 2;
        } else {
            result = 3;
        }
        finish();
    }
}
