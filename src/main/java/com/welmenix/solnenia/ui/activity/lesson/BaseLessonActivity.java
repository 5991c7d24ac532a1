/*
 * Holds the state that lesson screens share: the lesson id read from the intent, the loaded
 * CourseDetail, the collected flag and the screen size in pixels. loadData starts the detail and
 * collect-status requests, and their callbacks feed setLessonInfo and onCollectStatusLoaded, which
 * subclasses can override. submitCollect sends the collect request only for the types "26" and
 * "52". Auto-rotation is armed by enableAutoRotate and kept in step with onResume and onPause; the
 * sensor listener switches it off itself after one match.
 */
package com.welmenix.solnenia.ui.activity.lesson;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.WebPages;
import com.welmenix.solnenia.constant.ShareChannel;
import com.welmenix.solnenia.util2.PermissionHelper;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.model.UserInfo;
import com.welmenix.solnenia.request.CourseRequest;
import com.welmenix.solnenia.request.CourseTypeRequest;
import com.welmenix.solnenia.request.LessonIdOnlyRequest;
import com.welmenix.solnenia.model.response.CourseDetail;
import com.welmenix.solnenia.model.response.StatusCheck;
import com.welmenix.solnenia.model.response.StatusQuery;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.LessonPresenter;
import com.welmenix.solnenia.ui.activity.BaseActivity;
import com.welmenix.solnenia.ui.activity.common.PosterActivity;
import com.welmenix.solnenia.popup.SharePopupWindow;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.solnenia.commonutil.OrientationUtil;
import com.solnenia.commonutil.SensorUtil;

import android.text.TextUtils;

/**
 * Base for lesson screens. It loads the lesson detail and collect state by lesson id, offers
 * one-shot sensor-driven auto-rotation and builds the share popup. Subclasses supply the lesson
 * type and the rotation policy.
 */
public class BaseLessonActivity extends BaseActivity {
    /**
     * This is the intent extra key under which callers pass the lesson id. onCreate reads it, and
     * a missing extra leaves lessonId null.
     */
    public static final String LESSON_ID = "lesson_id";

    /**
     * Null until the detail request succeeds; showShareDialog returns without showing anything
     * while it is null.
     */
    protected CourseDetail lessonInfo;

    protected String lessonId;
    protected boolean collected;
    /**
     * Display size in pixels, refreshed in onCreate and on each configuration change so it follows
     * rotation.
     */
    protected int screenWidth;
    protected int screenHeight;

    protected LessonPresenter presenter;

    private SensorManager sensorManager;
    private Sensor sensor;
    /**
     * Set by enableAutoRotate and cleared by disableAutoRotate or by the listener after it fires.
     * onResume registers the listener again only while this flag is true.
     */
    private boolean autoRotate = false;
    private SensorEventListener orientationListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Acts only when all four hold: auto-rotation is armed, the system auto-rotate setting
            // is on, the requested orientation is not already SCREEN_ORIENTATION_USER, and
            // SensorUtil reports 0 for this reading.
            if (autoRotate
                    && OrientationUtil.isAutoRotateOn(BaseLessonActivity.this, true)
                    && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_USER
                    && SensorUtil.getOrientation(event) == 0) {
                // Clearing the flag and unregistering make this a one-shot switch. Later readings
                // and later onResume calls do nothing until enableAutoRotate runs again.
                autoRotate = false;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);

                if (sensorManager != null) {
                    sensorManager.unregisterListener(orientationListener);
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {

        }
    };
    private SharePopupWindow shareDialog;

    /**
     * Returns false here, and the video lesson screens override it to return true.
     */
    protected boolean canRotateScreen() {
        return false;
    }

    /**
     * An empty type makes submitCollect return without a request. Subclasses return "26" or
     * "52".
     */
    protected String getLessonType(){
        return "";
    }

    protected boolean isCollected() {
        return this.collected;
    }

    protected void setCollected(boolean collected) {
        this.collected = collected;
    }

    /**
     * Opens PosterActivity with the lesson id in the "lid" extra; the share popup's poster
     * listener calls it.
     */
    private void openPoster() {
        Intent intent = new Intent(this, PosterActivity.class);
        intent.putExtra("lid", lessonId);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new LessonPresenter(this);
        lessonId = getIntent().getStringExtra(LESSON_ID);

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // The accelerometer is looked up once and reused by every later registerListener call.
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        updateScreenSize();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateScreenSize();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering on each pause stops sensor readings while paused. autoRotate stays as it
        // was, so onResume can register again.
        if (sensorManager != null) {
            sensorManager.unregisterListener(orientationListener);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (sensorManager != null && autoRotate) {
            sensorManager.registerListener(orientationListener, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    private void updateScreenSize() {
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Collected is reset to false right after both requests start. A status response that arrives
     * later overwrites it.
     */
    protected void loadData() {
        loadLessonInfo();
        loadCollectStatus();
        setCollected(false);
    }

    protected void loadCollectStatus() {
        // Sends only the lesson id. The reply goes to onCollectStatusLoaded, which is public and
        // can be overridden.
        LessonIdOnlyRequest request = new LessonIdOnlyRequest();
        request.lid = lessonId;
        presenter.checkLessonCollection(request, new HandleErrorObserver<ApiResponse<StatusQuery>>() {
            @Override
            public void onSuccess(ApiResponse<StatusQuery> apiResponse) {
                onCollectStatusLoaded(apiResponse.getData());
            }
        });
    }

    /**
     * A null status leaves the flag unchanged. Only status 1 counts as collected.
     */
    public void onCollectStatusLoaded(StatusQuery status) {
        if (status != null) {
            if (status.status == 1) {
                setCollected(true);
            } else {
                setCollected(false);
            }
        }
    }

    /**
     * Same rule as the collect status: null is ignored and only 1 means collected.
     */
    public void onCollectSubmitted(StatusCheck status) {
        if (status != null) {
            if (status.status == 1) {
                setCollected(true);
            } else {
                setCollected(false);
            }
        }
    }

    protected void loadLessonInfo() {
        // The reply data, which may be null, is passed to setLessonInfo; list-info subclasses
        // override that to push the title into their question-bank tab.
        CourseRequest request = new CourseRequest();
        request.lid = lessonId;
        presenter.getLessonDetail(request, new HandleErrorObserver<ApiResponse<CourseDetail>>() {
            @Override
            public void onSuccess(ApiResponse<CourseDetail> apiResponse) {
                setLessonInfo(apiResponse.getData());
            }
        });
    }

    /**
     * The type id is chosen from getLessonType before the request is sent. The flag changes only
     * when the reply reaches onCollectSubmitted, not when this method is called.
     */
    protected void submitCollect(){
        CourseTypeRequest request = new CourseTypeRequest();
        request.lid = lessonId;
        if(getLessonType().equals("26")){
            request.typeId="1";
        }else if(getLessonType().equals("52")){
            request.typeId="3";
        }else{
            return;
        }
        presenter.submitCollectSub(request, new HandleErrorObserver<ApiResponse<StatusCheck>>() {
            @Override
            public void onSuccess(ApiResponse<StatusCheck> apiResponse) {
                onCollectSubmitted(apiResponse.getData());
            }
        });
    }

    public void setLessonInfo(CourseDetail model) {
        this.lessonInfo = model;
    }

    /**
     * Masking screenLayout keeps only the size bits. Small and normal screens pass the check;
     * large and xlarge screens do not, and autoRotate stays false there.
     */
    protected void enableAutoRotate() {
        // Auto-rotate only on screens smaller than large
        if ((getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) < Configuration.SCREENLAYOUT_SIZE_LARGE) {
            autoRotate = true;
            if (sensorManager != null) {
                sensorManager.registerListener(orientationListener, sensor, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    /**
     * Has no effect unless auto-rotation is armed, so calling it twice or before enableAutoRotate
     * changes nothing.
     */
    protected void disableAutoRotate() {
        if (sensorManager != null && autoRotate) {
            autoRotate = false;
            sensorManager.unregisterListener(orientationListener);
        }
    }

    /**
     * Returns without showing anything in three cases, checked in order: requestStoragePermissions
     * returns true, the lesson detail has not loaded, or the session has no user.
     */
    protected void showShareDialog(View anchor) {
        if (PermissionHelper.requestStoragePermissions(this)) {
            return;
        }

        if (lessonInfo == null) {
            return;
        }

        UserInfo user = UserSessionManager.getInstance().getUserInfo();
        if (user == null) {
            return;
        }

        // The popup is built once and reused. Each later call only replaces its web media through
        // resetContent.
        if (shareDialog == null) {
            shareDialog = new SharePopupWindow(this);
            shareDialog.setPlatforms(ShareChannel.WEIXIN, ShareChannel.WEIXIN_CIRCLE, ShareChannel.SINA, ShareChannel.QQ, ShareChannel.POSTER);
            shareDialog.setPosterListener(() -> openPoster());
        }

        // A missing title becomes a single space, and a missing specification falls back to the
        // title. For example, title "Math" with no specification gives "Math" for both.
        String title = TextUtils.isEmpty(lessonInfo.title) ? " " : lessonInfo.title;
        String content = TextUtils.isEmpty(lessonInfo.specification) ? title : lessonInfo.specification;

        // The shared link is the trail page with uid, sid and lid query parameters appended and
        // encoded by Uri.Builder.
        Uri.Builder builder = Uri.parse(WebPages.TRAIL_PAGE_URL).buildUpon();
        builder.appendQueryParameter("uid", user.getId())
                .appendQueryParameter("sid", user.getSchoolId())
                .appendQueryParameter("lid", lessonId);
        UMWeb media = new UMWeb(builder.build().toString());
        media.setDescription(content);
        media.setTitle(title);
        // The lesson photo is used as the thumbnail when present, otherwise the bundled default
        // logo.
        if (!TextUtils.isEmpty(lessonInfo.photo)) {
            media.setThumb(new UMImage(this, lessonInfo.photo));
        } else {
            media.setThumb(new UMImage(this, R.drawable.icon_share_default_logo));
        }

        shareDialog.resetContent().setWebMedia(media);
        shareDialog.show(anchor);
    }
}
