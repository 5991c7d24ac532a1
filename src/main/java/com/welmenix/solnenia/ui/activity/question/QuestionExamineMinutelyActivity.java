/*
 * Lets a user post a follow-up to an existing question: a text body of up to 400 characters plus
 * pictures. Pictures are picked through Matisse and uploaded right away via ImagePresenter, and
 * the upload view keeps the resulting photo string. Submitting sends the question id, that photo
 * string and the trimmed text through QuestionPresenter. A successful submit sets the submitted
 * flag and returns RESULT_OK. If the screen is released without a successful submit, the pictures
 * already uploaded are passed to deleteImage.
 */
package com.welmenix.solnenia.ui.activity.question;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivityQuestionExamineMinutelyBinding;
import com.welmenix.solnenia.model.PhotoList;
import com.welmenix.solnenia.request.IdsRequest;
import com.welmenix.solnenia.request.PostFeedbackRequest;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.ImagePresenter;
import com.welmenix.solnenia.presenter.QuestionPresenter;
import com.welmenix.solnenia.ui.activity.BaseActivity;
import com.welmenix.solnenia.ui.view.common.pictureUpload.BasePictureUploadView;
import com.welmenix.solnenia.util2.PermissionHelper;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.solnenia.commonutil.ToastUtil;

import java.util.List;

public class QuestionExamineMinutelyActivity extends BaseActivity {
    /**
     * Extras a caller must supply: a non-negative int question id and the text shown above the
     * editor.
     */
    public static final String EXTRA_QUESTION_ID = "question_id";
    public static final String EXTRA_TITLE = "title";
    /**
     * Request code that onActivityResult matches to recognize the picker's result.
     */
    private static final int REQUEST_PICK_IMAGE = 12345;
    ActivityQuestionExamineMinutelyBinding binding;
    private ImagePresenter imagePresenter;
    private QuestionPresenter questionPresenter;
    /**
     * Becomes true only after the server accepts the follow-up; onRelease reads it to decide
     * whether uploaded pictures should be deleted.
     */
    private boolean submitted = false;
    private int questionId;
    private final int maxLength = 400;

    private void openImagePicker(int maxSelected) {
        // The upload view passes how many more pictures it accepts; a value of zero or less opens
        // nothing.
        if (maxSelected < 1) {
            return;
        }
        // When the permission helper returns true, the picker isn't opened on this tap.
        if (PermissionHelper.requestCameraAndStoragePermissions(this)) {
            return;
        }
        // Only still images are offered, camera capture is enabled, and the selection is capped at
        // maxSelected. The result comes back to onActivityResult under REQUEST_PICK_IMAGE.
        Matisse.from(this)
                .choose(MimeType.of(MimeType.PNG, MimeType.JPEG, MimeType.GIF))
                .showSingleMediaType(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.welmenix.uschool.fileprovider"))
                .countable(true)
                .maxSelectable(maxSelected)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.8f)
                .theme(R.style.Matisse_Dracula)
                .forResult(REQUEST_PICK_IMAGE);
    }


    private void initView() {
        imagePresenter = new ImagePresenter(this);
        questionPresenter = new QuestionPresenter(this);
        Intent intent = getIntent();
        // -1 is the default for a missing extra, so any negative id ends the screen with a toast
        // before the view is wired up.
        questionId = intent.getIntExtra(EXTRA_QUESTION_ID, -1);
        String title = intent.getStringExtra(EXTRA_TITLE);
        if (questionId < 0) {
            ToastUtil.show(this, "追问出错");
            finish();
            return;
        }
        // A missing title shows as blank text instead of null.
        title = TextUtils.isEmpty(title) ? "" : title;
        binding.txtTitle.setText(title);
        binding.editQuestionContext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        binding.editQuestionContext.setMovementMethod(ScrollingMovementMethod.getInstance());
        // While the editor has text to scroll in either direction, the parent is told not to take
        // over the gesture, so dragging scrolls the text; lifting the finger hands control back.
        // Returning false lets the EditText still process the touch.
        binding.editQuestionContext.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (binding.editQuestionContext.canScrollVertically(1) || binding.editQuestionContext.canScrollVertically(-1)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
        binding.editQuestionContext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter reads like 123/400 and switches to the warning color once the length
                // reaches the 400 cap, as in 400/400.
                int sLength = s.length();
                binding.txtQuestionContextNum.setText(sLength + "/" + maxLength);
                if (sLength >= maxLength) {
                    binding.txtQuestionContextNum.setTextColor(getResources().getColor(R.color.colorec4604));
                } else {
                    binding.txtQuestionContextNum.setTextColor(getResources().getColor(R.color.color999999));
                }
            }
        });
        binding.conQuestionPicUpload.setOnFeedbackPictureUploadViewListener(new BasePictureUploadView.PictureAddListener() {
            @Override
            public void onPictureAdd(int maxSize) {
                QuestionExamineMinutelyActivity.this.openImagePicker(maxSize);
            }
        });
        // Both buttons are handled in onViewClicked.
        bindClickListeners(binding.btnSubmitQuestion, binding.btnBack);
    }

    @Override
    protected void onRelease() {
        super.onRelease();
        // 未提交就离开时，上报已上传的图片
        if (!submitted) {
            // An empty photo string means nothing was uploaded, so no request is made; the delete
            // callback ignores its result.
            String photos = binding.conQuestionPicUpload.getPhotos();
            if (TextUtils.isEmpty(photos)) {
                return;
            }
            IdsRequest request = new IdsRequest();
            request.ids = photos;
            imagePresenter.deleteImage(request, new HandleErrorObserver<ApiResponse>() {
                @Override
                public void onSuccess(ApiResponse response) {
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_IMAGE) {
            // A cancelled pick does nothing.
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            if (data == null) {
                ToastUtil.show(context, "没有数据");
                return;
            }
            // Matisse returns local file paths; an empty pick returns without uploading.
            List<String> imgPathes = Matisse.obtainPathResult(data);
            if (imgPathes == null || imgPathes.isEmpty()) {
                return;
            }
            imagePresenter.uploadImages(imgPathes, new ImagePresenter.UploadCallback() {
                @Override
                public void onError() {

                }

                @Override
                public void onSuccess(PhotoList photoList) {
                    // An upload that finishes after the user has left is dropped, so it doesn't
                    // touch a closing view.
                    if (isFinishing()) {
                        return;
                    }
                    if (photoList == null) {
                        return;
                    }
                    binding.conQuestionPicUpload.addPhotos(photoList);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuestionExamineMinutelyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    public void onViewClicked(View v) {
        int i = v.getId();
        if (i == R.id.btn_back) {
            finish();
            return;
        }
        if (i == R.id.btn_submit_question) {
            // If requireLogin returns false, the submit stops here.
            if (!requireLogin()) {
                return;
            }
            // The text is trimmed, so input made only of spaces counts as empty and is rejected.
            String content = binding.editQuestionContext.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtil.show(this, "详细说明不能为空");
                return;
            }
            PostFeedbackRequest request = new PostFeedbackRequest();
            request.id = questionId;
            request.pictures = binding.conQuestionPicUpload.getPhotos();
            request.content = content;
            questionPresenter.checkQaMinutely(request, new HandleErrorObserver<ApiResponse>() {
                @Override
                public void onSuccess(ApiResponse response) {
                    // Setting submitted before finish keeps onRelease from deleting pictures that
                    // now belong to the posted follow-up; RESULT_OK tells the caller to reload.
                    submitted = true;
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            });
        }
    }
}
