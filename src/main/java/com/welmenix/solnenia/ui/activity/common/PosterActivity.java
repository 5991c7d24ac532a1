/*
 * Shows a generated lesson poster and saves it to the gallery. onCreate needs a session user with
 * an id and a school id, and a lesson id extra; if any is missing it returns early, so nothing
 * loads and the save button is never bound. getTrailImage returns the poster URL, which is kept in
 * posterPath and displayed. A save click checks storage permission, then downloadAndSave fetches
 * the file off the main thread and saveToGallery reports the outcome on it.
 */
package com.welmenix.solnenia.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.welmenix.solnenia.databinding.ActivityPosterBinding;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.model.UserInfo;
import com.welmenix.solnenia.model.response.ImageInfo;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.LessonPresenter;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.welmenix.solnenia.util2.PermissionHelper;
import com.bumptech.glide.Glide;
import com.solnenia.commonutil.ImageLoader;
import com.solnenia.commonutil.ImageSaver;
import com.solnenia.commonutil.ToastUtil;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PosterActivity extends BaseToolBarActivity {
    public static final String LESSON_ID_EXTRA = "lid";
    LessonPresenter lessonPresenter;
    ActivityPosterBinding binding;
    /**
     * Set only when the response holds a non-empty image URL; until then, save clicks do nothing.
     */
    private String posterPath;

    private void downloadAndSave(String path) {
        // Runs downloadPoster's blocking fetch on the io scheduler and saveToGallery on the main
        // thread. A failed download (a null file is an error in RxJava) reports the failure too.
        Observable.just(path)
                .map(s -> downloadPoster(s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> saveToGallery(file), e -> saveToGallery(null));
    }

    /**
     * Glide's submit().get() blocks until the file is ready, which is why it runs on the io
     * scheduler. Any failure is printed and null is returned.
     */
    private File downloadPoster(String path) throws Exception {
        File file = null;
        try {
            file = Glide.with(PosterActivity.this).asFile().load(path).submit().get();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return file;
    }

    /**
     * Both a null file and a failed save show the same failure toast.
     */
    private void saveToGallery(File f) throws Exception {
        if (f != null) {
            if (ImageSaver.saveImageToGallery(this, f)) {
                ToastUtil.show(context, "图片保存成功");
            } else {
                ToastUtil.show(context, "图片保存失败");
            }
        } else {
            ToastUtil.show(context, "图片保存失败");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityPosterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbarTitle("生成海报");
        UserInfo info = UserSessionManager.getInstance().getUserInfo();
        if (info == null) {
            return;
        }
        if (TextUtils.isEmpty(info.getId())) {
            return;
        }
        if (TextUtils.isEmpty(info.getSchoolId())) {
            return;
        }

        Intent intent = getIntent();
        String lessonId = intent.getStringExtra(LESSON_ID_EXTRA);
        if (TextUtils.isEmpty(lessonId)) {
            return;
        }
        lessonPresenter = new LessonPresenter(this);
        lessonPresenter.getTrailImage(lessonId, info.getId(), info.getSchoolId(), new HandleErrorObserver<ApiResponse<ImageInfo>>() {
            @Override
            public void onSuccess(ApiResponse<ImageInfo> response) {
                ImageInfo info = response.getData();
                // Responses with no data or an empty image URL leave the poster blank and
                // posterPath unset.
                if (info != null && !TextUtils.isEmpty(info.img)) {
                    posterPath = info.img;
                    ImageLoader.loadImage(PosterActivity.this, posterPath, binding.imgPoster);
                }
            }
        });
        bindClickListeners(binding.btnSave);
    }

    @Override
    public void onViewClicked(View v) {
        if (TextUtils.isEmpty(posterPath)) {
            return;
        }
        // When requestStoragePermissions returns true, this click stops here and nothing is saved;
        // the user has to tap again.
        if (PermissionHelper.requestStoragePermissions(this)) {
            return;
        }
        downloadAndSave(posterPath);
    }
}
