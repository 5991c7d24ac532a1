/*
 * Runs the inherited liveness capture, takes one captured image, and sends it with the lesson and
 * video ids from the starting intent to a face-check presenter. On a successful completion it
 * uploads behind a loading dialog. A missing image or a timeout shows a non-cancelable
 * retry-or-exit dialog instead. The presenter's onFaceCheckResult or onError callback sets result
 * and finishes. Both finish and back press put result into check_result with RESULT_OK, so the
 * outcome lives only in that extra.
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
import com.solnenia.faceplatformui.FaceLivenessActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaceLivenessCheckActivity extends FaceLivenessActivity implements FaceCheckView {
    private FaceCheckPresenter presenter;

    private String videoId;
    private String lessonId;
    // 1 = not checked, 2 = check failed, 3 = check passed
    int result = 1;

    /**
     * Reruns the base screen's pause and resume logic in place. It is package-visible, so the
     * dialog listener classes that receive this activity can reach it.
     */
    final void refreshActivity() {
        onPause();
        onResume();
    }

    /**
     * Sets RESULT_OK whether the check passed, failed or never ran; only the check_result extra
     * tells these cases apart, starting at 1.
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

    /**
     * currentLiveType is only passed on to the base class and plays no part in what this method
     * does.
     */
    @Override
    public void onLivenessCompletion(FaceStatusNewEnum status, String message, HashMap<String,
            ImageInfo> base64ImageCropMap, HashMap<String, ImageInfo> base64ImageSrcMap, int currentLiveType) {
        super.onLivenessCompletion(status, message, base64ImageCropMap, base64ImageSrcMap, currentLiveType);
        // An upload needs both an OK status and mIsCompletion from the base class. Other statuses,
        // except the timeout, are ignored here.
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {

            ImageInfo imageInfo = null;
            // Both maps are sorted with their own comparators and the first entry is taken. When a
            // cropped entry exists it overwrites the pick from the source map.
            if (base64ImageSrcMap != null && base64ImageSrcMap.size() > 0) {
                List<Map.Entry<String, ImageInfo>> list = new ArrayList<>(base64ImageSrcMap.entrySet());
                Collections.sort(list, new LivenessSrcImageComparator(this));
                imageInfo = list.get(0).getValue();
            }
            // a cropped image, if present, takes precedence over the source image
            if (base64ImageCropMap != null && base64ImageCropMap.size() > 0) {
                List<Map.Entry<String, ImageInfo>> list = new ArrayList<>(base64ImageCropMap.entrySet());
                Collections.sort(list, new LivenessCropImageComparator(this));
                imageInfo = list.get(0).getValue();
            }

            // This covers null or empty maps and an image without base64 data. No request is sent,
            // and the user must choose retry or exit because the dialog cannot be cancelled.
            if (imageInfo == null || TextUtils.isEmpty(imageInfo.getBase64())) {
                SolneNiaCustomDialog dialog = new SolneNiaCustomDialog(mContext);
                dialog.setMessageText("人脸采集失败")
                        .setSureText("重试")
                        .setCancelText("退出")
                        .setSureListener(new LivenessRetryClickListener(this, dialog))
                        .setCancelListener(new LivenessExitClickListener(this, dialog))
                        .apply();
                dialog.setCancelable(false);
                dialog.show();
                return;
            }

            String base64ImageCropStr = imageInfo.getBase64();
            // The loading dialog is not cancelable, and it closes only when onFaceCheckResult or
            // onError dismisses it.
            showLoading();
            UploadImageRequest request = new UploadImageRequest();
            request.lessonId = lessonId;
            request.videoId = videoId;
            request.imgType = UploadImageRequest.IMG_TYPE_BASE64;
            request.img = base64ImageCropStr;
            // checkType 2 marks a liveness check; the detect check screen sends 1 in the same
            // request type.
            request.checkType = 2;
            presenter.checkFace(request);
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            SolneNiaCustomDialog dialog = new SolneNiaCustomDialog(mContext);
            dialog.setMessageText("人脸采集超时")
                    .setSureText("重试")
                    .setCancelText("退出")
                    .setSureListener(new LivenessTimeoutRetryClickListener(this, dialog))
                    .setCancelListener(new LivenessTimeoutExitClickListener(this, dialog))
                    .apply();
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    @Override
    public void onError(int errorCode, String message) {
        LoadingManager.getInstance().dismissLoading();
        // An error from the presenter is recorded as a failed check (2) before finish returns it.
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
        // Only a non-null response whose result is true counts as passed (3); everything else is
        // 2.
        if (response == null || !response.result) {
            result = 2;
        } else {
            result = 3;
        }
        finish();
    }
}
