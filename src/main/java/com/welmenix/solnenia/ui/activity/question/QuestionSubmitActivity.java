/*
 * Collects a question about a lesson video or live stream and submits it with device details and
 * optional uploaded pictures. initViews reads the launch extras written by createIntent, caps and
 * counts input in the title and detail boxes, and routes the picture view's add request to
 * openImagePicker. Picked files come back in onActivityResult, are uploaded, and the returned
 * photos are appended to the picture view. onViewClicked validates the text and sends the request,
 * and only a successful submit sets submitted and closes the screen. onRelease reads that flag, so
 * pictures uploaded but never submitted get a delete request.
 */
package com.welmenix.solnenia.ui.activity.question;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivityQuestionSubmitBinding;
import com.welmenix.solnenia.model.PhotoList;
import com.welmenix.solnenia.request.IdsRequest;
import com.welmenix.solnenia.request.SubmitVideoProblemRequest;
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
import com.solnenia.commonutil.AppUtils;
import com.solnenia.commonutil.NetworkUtils;
import com.solnenia.commonutil.ToastUtil;

import java.util.List;

/**
 * 问题提交页面
 */
public class QuestionSubmitActivity extends BaseActivity  {

    /**
     * Request code that onActivityResult matches to recognise the picker's result; results with
     * any other code are ignored there.
     */
    private static final int REQUEST_IMAGE_PICK = 12345;
    ActivityQuestionSubmitBinding binding;
    private ImagePresenter imagePresenter;
    private QuestionPresenter questionPresenter;

    private final int maxTitleLength = 100;
    private final int maxDetailLength = 400;
    private String videoId, lessonId;
    /**
     * Set only when the submit call succeeds; onRelease uses it to tell whether the uploaded
     * pictures belong to a sent question.
     */
    private boolean submitted = false;
    /**
     * When true the video id is sent as lineId instead of videoId.
     */
    private boolean isLive = false;
    /**
     * Playback position passed at launch and sent as the request timestamp; it is 0 when the extra
     * is missing.
     */
    private long curTime;

    /**
     * 打开调用系统的选择图片页面
     *
     * @param maxImageCount 最大可选择的图片数量
     */
    private void openImagePicker(int maxImageCount) {
        // A count of 0 or less returns before the permission check, since maxSelectable would
        // leave nothing to pick.
        if (maxImageCount < 1) return;
        // 申请权限
        if (PermissionHelper.requestCameraAndStoragePermissions(this)){
            return;
        }
        // Opens the Matisse picker for PNG, JPEG and GIF only, with in-picker camera capture
        // through the file provider, numbered selection up to maxImageCount and a portrait-locked
        // screen; the chosen paths arrive in onActivityResult under REQUEST_IMAGE_PICK.
        Matisse.from(this)
                .choose(MimeType.of(MimeType.PNG,MimeType.JPEG,MimeType.GIF))
                .showSingleMediaType(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.welmenix.uschool.fileprovider"))
                .countable(true)
                .maxSelectable(maxImageCount)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.8f)
                .theme(R.style.Matisse_Dracula)
                .forResult(REQUEST_IMAGE_PICK);
    }


    /**
     * 初始化View
     */
    private void initViews() {
        // Presenters are created before any listener is attached, because the upload, the delete
        // in onRelease and the submit all call them.
        imagePresenter = new ImagePresenter(this);
        questionPresenter = new QuestionPresenter(this);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        videoId = intent.getStringExtra("video_id");
        lessonId = intent.getStringExtra("lesson_id"); // 课程id
        isLive = intent.getBooleanExtra("isLive", false);
        // Extras are read under the same keys createIntent writes; a missing isLive falls back to
        // false and a missing curTime to 0.
        curTime = intent.getLongExtra("curTime", 0); // 当前播放时间

        binding.txtTitle.setText(title);

        // 设定输入长度上限
        binding.editQuestion.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxTitleLength), new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // 去除换行符
                return source.toString().replace("\n", "");
            }
        }});

        binding.editQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates the counter on every change, e.g. 37 characters shows "37/100"; at the
                // cap of 100 it switches to colorec4604, otherwise it uses color999999.
                int length = s.length();
                binding.txtQuestionNum.setText(
                        length + "/" + maxTitleLength);
                if (length >= maxTitleLength) {
                    binding.txtQuestionNum.setTextColor(context.getColor(R.color.colorec4604));
                } else {
                    binding.txtQuestionNum.setTextColor(context.getColor(R.color.color999999));
                }
            }
        });
        // 问题详情
        binding.editQuestionContext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxDetailLength)});
        // 让EditText中的内容可以滚动
        binding.editQuestionContext.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Lets the detail box scroll its own text while sitting inside a scrolling parent; the
        // gesture logic is in handleScrollTouch.
        binding.editQuestionContext.setOnTouchListener(
                (view, motionEvent) -> QuestionSubmitActivity.this.handleScrollTouch(view, motionEvent)
        );
        binding.editQuestionContext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same counter logic for the detail box against maxDetailLength, e.g. "400/400" in
                // colorec4604 once the limit is reached.
                int length = s.length();
                binding.txtQuestionContextNum.setText(
                        length + "/" + maxDetailLength);
                if (length >= maxDetailLength) {
                    binding.txtQuestionContextNum.setTextColor(
                            getResources().getColor(R.color.colorec4604));
                }else {
                    binding.txtQuestionContextNum.setTextColor(
                            getResources().getColor(R.color.color999999));
                }

            }
        });
        // 问题图片上传
        binding.conQuestionPicUpload.setOnFeedbackPictureUploadViewListener(new BasePictureUploadView.PictureAddListener() {
            @Override
            public void onPictureAdd(int maxImageCount) {
                // 打开调用系统的选择图片页面
                openImagePicker(maxImageCount);
            }
        });
        // Both buttons are dispatched to onViewClicked, which tells them apart by view id.
        bindClickListeners(binding.btnSubmitQuestion, binding.btnBack);
    }


    /**
     * 滑动内容处理
     */
    private boolean handleScrollTouch(View v, MotionEvent event) {
        // Only when the detail box has text to scroll in either direction does it stop the parent
        // from intercepting the gesture, so dragging scrolls the text rather than the page; on
        // ACTION_UP interception is allowed again for later touches. Returning false leaves the
        // event to the EditText's own handling, such as cursor placement.
        if (binding.editQuestionContext.canScrollVertically(1) || binding.editQuestionContext.canScrollVertically(-1)) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }


    /**
     * Builds the launch intent; its extra keys must match those read in initViews, and videoId is
     * later sent as either lineId or videoId depending on isLive.
     */
    public static Intent createIntent(Context context, String title, String lessonId, String videoId,
                                      long curTime, boolean isLive) {
        Intent intent = new Intent(context, QuestionSubmitActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("lesson_id", lessonId);
        intent.putExtra("video_id", videoId);
        intent.putExtra("isLive", isLive);
        intent.putExtra("curTime", curTime);
        return intent;
    }


    @Override
    protected void onRelease() {
        super.onRelease();
        // If the screen is released without a successful submit, any pictures already uploaded are
        // sent for deletion; the delete result is ignored.
        if (!submitted) {
            String ids = binding.conQuestionPicUpload.getPhotos();
            if (!TextUtils.isEmpty(ids)) {
                // 上传了图片但是没有提交
                IdsRequest request = new IdsRequest();
                request.ids = ids;
                imagePresenter.deleteImage(request, new HandleErrorObserver<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse data) {

                    }
                });
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result is handled; a cancelled pick or another request code
        // falls through.
        if (requestCode == REQUEST_IMAGE_PICK && resultCode == RESULT_OK) {
            if (data == null) {
                ToastUtil.show(context, "没有数据");
                return;
            }
            // Paths of the picked files; a null or empty list uploads nothing.
            List<String> files = Matisse.obtainPathResult(data);
            if (files != null && !files.isEmpty()) {

                imagePresenter.uploadImages(files, new ImagePresenter.UploadCallback() {
                    @Override
                    public void onSuccess(PhotoList data) {
                        // The upload can finish after the screen starts closing, so results are
                        // dropped once it is finishing.
                        if (isFinishing()) return;
                        if (data == null) {
                            return;
                        }
                        // 添加到图片列表
                        binding.conQuestionPicUpload.addPhotos(data);
                    }

                    // Upload failures are ignored and the picture view stays unchanged.
                    @Override
                    public void onError() {

                    }
                });

            }

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before initViews, which reads and configures its views.
        binding = ActivityQuestionSubmitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
    }

    @Override
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.btn_submit_question) {

            // Submission stops here when requireLogin returns false.
            if (!requireLogin()) return;

            // Both texts are trimmed before the checks, so "  abcd  " counts as 4 characters and
            // fails the 5-character minimum below.
            String title = binding.editQuestion.getText().toString().trim();
            String content = binding.editQuestionContext.getText().toString().trim();

            if (TextUtils.isEmpty(title)) {
                ToastUtil.show(this, "问题描述不能为空");
                return;
            }

            if (title.length() < 5) {
                ToastUtil.show(this, "问题描述至少5个字");
                return;
            }

            if (TextUtils.isEmpty(content)) {
                // 详细说明
                ToastUtil.show(this, "详细说明不能为空");
                return;
            }

            // 提交
            SubmitVideoProblemRequest request = new SubmitVideoProblemRequest();
            request.lessonId = lessonId;
            // Live sessions send the id as lineId and recorded videos as videoId; the other field
            // is left unset.
            if (this.isLive) {
                request.lineId = videoId;
            } else {
                request.videoId = videoId;
            }
            // Photo string from the picture view, the same value onRelease sends for deletion if
            // no submit succeeds.
            String photos = binding.conQuestionPicUpload.getPhotos();
            request.pictures = photos;
            request.content = content;
            request.title = title;
            request.platform = "android";
            request.appVersion = "uschool_" + AppUtils.getVersionName(this);
            // OS release and CPU ABI joined by a slash, e.g. "12/arm64-v8a"; the phone model below
            // is brand and model separated by two spaces.
            request.rom = android.os.Build.VERSION.RELEASE +"/"+ android.os.Build.CPU_ABI;
            request.phoneModel = Build.BRAND  +"  "+ Build.MODEL;
            request.webEnvironment = NetworkUtils.getNetworkType(this);
            // 当前播放时间
            request.timestamp = curTime;

            questionPresenter.putQuestion(request, new HandleErrorObserver<ApiResponse>() {
                @Override
                public void onSuccess(ApiResponse data) {
                    // Marked before finish so onRelease keeps the pictures now attached to the
                    // submitted question.
                    submitted = true;
                    finish();
                }
            });
        }
    }


}
