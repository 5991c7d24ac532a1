/*
 * Collects a feedback report: a category, a description of up to 200 characters with a live
 * counter, an optional contact and optional pictures. When the upload view asks for pictures,
 * pickPictures opens Matisse, and onActivityResult uploads the selection through imagePresenter
 * and adds the result to the view. Submitting sends buildFeedbackRequest, which also carries
 * device and network details, to mePresenter.addOpinion. On success the form is swapped for a
 * success panel whose button closes the screen. If the screen is released while the form is still
 * showing, onRelease deletes the uploaded photos.
 */
package com.welmenix.solnenia.ui.activity.me;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivityFeedbackBinding;
import com.welmenix.solnenia.model.PhotoList;
import com.welmenix.solnenia.request.IdsRequest;
import com.welmenix.solnenia.request.SubmitProblemRequest;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.ImagePresenter;
import com.welmenix.solnenia.presenter.MePresenter;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.welmenix.solnenia.ui.view.common.pictureUpload.BasePictureUploadView;
import com.welmenix.solnenia.util2.PermissionHelper;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.solnenia.commonutil.AppUtils;
import com.solnenia.commonutil.NetworkUtils;
import com.solnenia.commonutil.ToastUtil;

import java.util.List;

public class FeedbackActivity extends BaseToolBarActivity {
    ActivityFeedbackBinding binding;
    private ImagePresenter imagePresenter;
    MePresenter mePresenter;


    /**
     * Used both as the input length filter and as the point where the counter turns red. The
     * counter text writes "200" separately.
     */
    private final int maxLength = 200;

    /**
     * The functional-problem option gives 1 and the lesson-problem option gives 2. Any other
     * checked id, including none checked, gives 3.
     */
    private int getFeedbackType() {
        if (binding.rgFeedbackClass.getCheckedRadioButtonId() == R.id.rb_fun_problem) {
            return 1;
        } else if (binding.rgFeedbackClass.getCheckedRadioButtonId() == R.id.rb_lesson_problem) {
            return 2;
        }
        return 3;
    }

    /**
     * True once the form panel is hidden, which happens only through showSuccessPanel(true) after a
     * successful submit.
     */
    private boolean isSubmitted() {
        return binding.conFeedback.getVisibility() != View.VISIBLE;
    }

    private static final int FEEDBACK_IMAGE_REQUEST = 12345;

    /**
     * maxCount is the number of free slots the upload view reports. A count of 0 or less returns
     * without a picker, and a true result from the permission helper also returns without one.
     */
    private void pickPictures(int maxCount) {
        if (maxCount < 1) {
            return;
        }
        if (PermissionHelper.requestCameraAndStoragePermissions(this)) {
            return;
        }
        Matisse.from(this)
                .choose(MimeType.of(MimeType.PNG, MimeType.JPEG, MimeType.GIF))
                .showSingleMediaType(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.welmenix.uschool.fileprovider"))
                .countable(true)
                .maxSelectable(maxCount)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.8f)
                .theme(R.style.Matisse_Dracula)
                .forResult(FEEDBACK_IMAGE_REQUEST);
    }

    private void initViews() {
        setToolbarTitle("意见反馈");
        // Starts with the form visible, so isSubmitted is false until a submit succeeds.
        showSuccessPanel(false);
        imagePresenter = new ImagePresenter(this);
        mePresenter = new MePresenter(this);
        // Input stops at 200 characters, so the counter never exceeds 200/200 and turns red only
        // at exactly 200.
        binding.editInputProblem.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        binding.editInputProblem.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // For example, 37 characters show "37/200" in grey, and 200 characters show
                // "200/200" in red.
                binding.txtInfoProblemLength.setText(length + "/" + "200");
                if (length >= maxLength) {
                    binding.txtInfoProblemLength.setTextColor(getResources().getColor(R.color.colorec4604));
                } else {
                    binding.txtInfoProblemLength.setTextColor(getResources().getColor(R.color.colora2a2a2));
                }
            }
        });
        // The upload view calls back with its remaining slot count, which becomes the Matisse
        // selection limit.
        binding.conFeedbackPicUpload.setOnFeedbackPictureUploadViewListener(new BasePictureUploadView.PictureAddListener() {
            @Override
            public void onPictureAdd(int maxCount) {
                pickPictures(maxCount);
            }
        });
        bindClickListeners(binding.btnSureFeedback, binding.btnSubmitFeedback);
    }

    /**
     * Reads the form at submit time and trims content and contact. photo is the string the upload
     * view holds, and appVersion is the version name with a fixed prefix.
     */
    private SubmitProblemRequest buildFeedbackRequest() {
        SubmitProblemRequest request = new SubmitProblemRequest();
        request.ctype = getFeedbackType();
        request.content = binding.editInputProblem.getText().toString().trim();
        request.contact = binding.editInputContact.getText().toString().trim();
        request.platform = "android";
        request.photo = binding.conFeedbackPicUpload.getPhotos();
        request.appVersion = "uschool_" + AppUtils.getVersionName(this);
        // For example, release "11" with ABI "arm64-v8a" gives "11/arm64-v8a"; phoneModel puts two
        // spaces between brand and model.
        request.rom = Build.VERSION.RELEASE + "/" + Build.CPU_ABI;
        request.phoneModel = Build.BRAND + "  " + Build.MODEL;
        request.webEnvironment = NetworkUtils.getNetworkType(this);
        return request;
    }

    /**
     * Exactly one of the two panels is visible after each call. Showing the success panel also
     * makes isSubmitted true.
     */
    private void showSuccessPanel(boolean success) {
        if (success) {
            binding.conFeedbackSuccess.setVisibility(View.VISIBLE);
            binding.conFeedback.setVisibility(View.GONE);
        } else {
            binding.conFeedback.setVisibility(View.VISIBLE);
            binding.conFeedbackSuccess.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onRelease() {
        super.onRelease();
        // Runs only while the form is still showing, i.e. nothing was submitted. The photo string
        // the view holds is then sent through deleteImage, and the response is ignored.
        if (!isSubmitted()) {
            String photo = binding.conFeedbackPicUpload.getPhotos();
            if (!TextUtils.isEmpty(photo)) {
                IdsRequest request = new IdsRequest();
                request.ids = photo;
                imagePresenter.deleteImage(request, new HandleErrorObserver<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                    }
                });
            }
        }
    }

    /**
     * Only picture-picker results with RESULT_OK are handled. The upload is asynchronous, and its
     * result is added to the view only if the screen is not finishing and the result is non-null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != FEEDBACK_IMAGE_REQUEST || resultCode != RESULT_OK) {
            return;
        }
        if (data == null) {
            ToastUtil.show(context, "没有数据");
            return;
        }
        List<String> images = Matisse.obtainPathResult(data);
        if (images == null || images.isEmpty()) return;
        imagePresenter.uploadImages(images, new ImagePresenter.UploadCallback() {
            @Override
            public void onSuccess(PhotoList imageField) {
                if (isFinishing()) {
                    return;
                }
                if (imageField == null) {
                    return;
                }
                binding.conFeedbackPicUpload.addPhotos(imageField);
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
    }

    @Override
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_submit_feedback:
                // A description that is blank after trimming, such as "   ", shows a toast and
                // sends nothing.
                if (TextUtils.isEmpty(binding.editInputProblem.getText().toString().trim())) {
                    ToastUtil.show(FeedbackActivity.this, "请输入问题描述");
                } else {
                    mePresenter.addOpinion(buildFeedbackRequest(), new HandleErrorObserver<ApiResponse<Integer>>() {
                        @Override
                        public void onSuccess(ApiResponse<Integer> response) {
                            // After this the form is hidden, so onRelease no longer deletes the
                            // submitted photos.
                            showSuccessPanel(true);
                        }
                    });
                }
                break;
            case R.id.btn_sure_feedback:
                // Button on the success panel; it closes the screen.
                finish();
                break;
        }
    }
}
