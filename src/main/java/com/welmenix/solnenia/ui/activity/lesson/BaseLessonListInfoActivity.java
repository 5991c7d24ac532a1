/*
 * Plays a lesson's list of videos in an embedded PolyvVideoView, with a portrait layout and a
 * full-screen landscape layout. A ReplyDraft event on the EventBus supplies the list and the
 * current vid. onLessonInfoEvent applies the content state and calls playLesson, which releases
 * the player and sets the new vid. onPlayerPrepared then starts playback and syncs the speed and
 * definition labels with the player. One Handler runs the one-second progress loop, which posts
 * Summary events and moves both seek bars, and it also runs the timers that hide the controls,
 * brightness and volume overlays. In landscape, touches go to a GestureDetector: horizontal drags
 * seek, and vertical drags change window brightness on the left half and music volume on the right
 * half.
 */
package com.welmenix.solnenia.ui.activity.lesson;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.welmenix.solnenia.AppState;
import com.welmenix.solnenia.R;
import com.welmenix.solnenia.constant.ContentState;
import com.welmenix.solnenia.constant.PlaybackSpeed;
import com.welmenix.solnenia.databinding.ActivityLessonBaseListInfoBinding;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.model.UserInfo;
import com.welmenix.solnenia.data.event.RefreshEvent;
import com.welmenix.solnenia.data.event.ReplyDraft;
import com.welmenix.solnenia.data.event.Summary;
import com.welmenix.solnenia.request.VideoRequest;
import com.welmenix.solnenia.model.response.CourseDetail;
import com.welmenix.solnenia.model.response.VideoItem;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.tool.OpenLiveTool;
import com.welmenix.solnenia.ui.activity.faceplatform.FaceDetectCheckActivity;
import com.welmenix.solnenia.ui.activity.faceplatform.FaceLivenessCheckActivity;
import com.welmenix.solnenia.ui.activity.question.QuestionSubmitActivity;
import com.welmenix.solnenia.ui.dialog.facePlatform.NeedFaceCheckDialog;
import com.welmenix.solnenia.ui.dialog.facePlatform.VideoFaceCompareDialog;
import com.welmenix.solnenia.ui.dialog.facePlatform.VideoFaceCompareFailDialog;
import com.welmenix.solnenia.ui.dialog.facePlatform.VideoFaceCompareSuccessDialog;
import com.welmenix.solnenia.ui.adapter.TablayoutPagerAdapter;
import com.welmenix.solnenia.ui.view.common.PopupMenu;
import com.welmenix.solnenia.ui.view.lesson.VideoSelectPopup;
import com.welmenix.solnenia.util2.ErrorMessageMapper;
import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.marquee.PolyvMarqueeItem;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.PolyvVideoViewListenerEvent;
import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;
import com.google.android.material.appbar.AppBarLayout;
import com.solnenia.commonutil.DensityUtil;
import com.solnenia.commonutil.DurationFormatter;
import com.solnenia.commonutil.HtmlUtil;
import com.solnenia.commonutil.ImageLoader;
import com.solnenia.commonutil.LogUtils;
import com.solnenia.commonutil.TouchUtils;
import com.solnenia.commonutil.ToastUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseLessonListInfoActivity extends BaseLessonActivity {

    /**
     * Intent extra key read into videoId in onCreate; face check screens receive their vid under
     * the same literal key.
     */
    public static final String VIDEO_ID_EXTRA = "video_id";
    ActivityLessonBaseListInfoBinding binding;

    /**
     * Used for the music stream only; the volume keys and the right-half drag both change that
     * stream.
     */
    private AudioManager audioManager;
    /**
     * Mirror of the music stream volume, kept between 0 and maxVolume by adjustVolume and
     * refreshed by dispatchKeyEvent.
     */
    private int currentVolume;
    private int maxVolume;
    protected String videoId;

    /**
     * Set from the player in onPlayerPrepared and 0 until then, so updateProgress does nothing and
     * bar drags give position 0 before the first prepare.
     */
    private int videoDuration = 0;
    /**
     * Scale of both seek bars; updateProgress maps a position onto 0..maxProgress.
     */
    private int maxProgress = 100;

    /**
     * True from onPlayerPrepared until the next playLesson or a release in applyVideoStatus; it
     * gates resume, speed changes and auto-advance on completion.
     */
    private boolean isPlayerReady;

    /**
     * Null until the first ReplyDraft event; findCurrentIndex and getLessonCount then both answer
     * -1, so next, previous and the question button do nothing.
     */
    private ArrayList<VideoItem> lessonList;
    private PopupMenu definitionPopup;
    private PopupMenu speedPopup;
    private ArrayList<PlaybackSpeed> speedList;
    private VideoSelectPopup lessonSelectPopup;
    /**
     * Sum of the scroll deltas since onDown for one gesture, shared by adjustProgress and
     * adjustVolume.
     */
    private float totalScrollDistance;
    /**
     * videoPolyvId of the lesson being played, used by findCurrentIndex to locate it in lessonList
     * and sent in each Summary.
     */
    private String currentVid;
    /**
     * Chosen definition; playLesson passes its number to setVid, so the next lesson keeps the same
     * definition.
     */
    private PolyvBitRate bitRate = PolyvBitRate.ziDong;
    private ArrayList<PolyvBitRate> bitRateList;
    private GestureDetector gestureDetector;
    /**
     * Set when onPause runs before the player is prepared, so onPlayerPrepared stops instead of
     * starting and onResume knows to resume.
     */
    private boolean isPaused = false;
    /**
     * Null until an onPause finds the player ready; it then records whether the video was playing,
     * so onResume and onPlayerPrepared restart only in that case.
     */
    private Boolean autoPlay;

    private final int MSG_SAVE_PROGRESS = 1000;
    private final int MSG_HIDE_CONTROLS = 1001;
    private final int MSG_HIDE_BRIGHTNESS = 1002;
    private final int MSG_HIDE_VOLUME = 1003;

    /**
     * -1 means no drag seek is pending; adjustProgress sets a target in milliseconds and
     * dispatchTouchEvent applies it on ACTION_UP.
     */
    private float seekTarget = -1;
    /**
     * Window brightness that this screen applied, from 0 to 1, or -1 before adjustBrightness has
     * run.
     */
    private float screenBrightness = -1;
    /**
     * Lets a tap outside the bottom bar decide between hiding and showing the controls.
     */
    private boolean controlsVisible = false;
    private OpenLiveTool openLiveTool;

    /**
     * List item chosen by the last playLesson; its vid goes to the face check screens.
     */
    private VideoItem selectedVideo;

    /****
     * 播放器
     **/
    private class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Null at the start of each gesture; the first scroll event fixes the direction for the
         * rest of that drag.
         */
        Boolean isHorizontalScroll;
        /**
         * Position and volume captured at onDown, so a drag is measured from where it began rather
         * than by summing rounded steps.
         */
        float startProgress;
        float startVolume;

        @Override
        public boolean onDown(MotionEvent e) {
            // Each new touch resets the drag state, which also clears any seek left over from the
            // last gesture.
            totalScrollDistance = 0;
            isHorizontalScroll = null;
            startProgress = binding.polyvVideoView.getCurrentPosition();
            startVolume = currentVolume;
            seekTarget = -1;
            return super.onDown(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (isFinishing()) {
                return true;
            }
            // Scrolls do nothing while the screen is locked or in portrait.
            if (binding.btnLock.isSelected()) {
                return true;
            }
            if (isPortrait()) {
                return true;
            }

            // Only the first event decides the direction: deltas of 12 on x and 5 on y make the
            // whole drag a seek, even if the finger later moves vertically.
            if (isHorizontalScroll == null) {
                if (Math.abs(distanceX) > Math.abs(distanceY)) {
                    isHorizontalScroll = true;
                } else {
                    isHorizontalScroll = false;
                }
            }

            if (isHorizontalScroll) {
                adjustProgress(distanceX);
            } else {
                // The side is taken from where the drag began (e1), not from where the finger is
                // now.
                int screenWidth = getResources().getDisplayMetrics().widthPixels;
                if (e1 == null) {
                    return super.onScroll(e1, e2, distanceX, distanceY);
                }
                int x = (int) e1.getX();

                if (x < (screenWidth / 2)) {
                    // distanceY is the previous y minus the current y, so a positive value means
                    // the finger moved up and brightness rises by 2 percent. Each event moves one
                    // fixed step, however far the finger moved.
                    if (distanceY > 0) {
                        adjustBrightness(2);
                    } else {
                        adjustBrightness(-2);
                    }
                    showBrightness(screenBrightness);
                } else {
                    // Unlike brightness, volume follows the accumulated distance.
                    adjustVolume(distanceY);
                }
            }

            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        /**
         * 改变进度
         */
        private void adjustProgress(float distanceX) {
            setControlsVisible(true);
            // distanceX is positive when the finger moves left, so subtracting it makes a
            // rightward drag seek forward. Start 60000, duration 600000, width 1080 and a drag 108
            // px to the right give a total of -108 and a target of 60000 + 600000 * 108 / 1080 =
            // 120000.
            totalScrollDistance += distanceX;
            //覆盖的屏幕宽度
            float screenWidth = getResources().getDisplayMetrics().widthPixels;
            //当前播放进度
            seekTarget = this.startProgress - videoDuration * totalScrollDistance / screenWidth;
            //越界判断
            if (seekTarget < 0) {
                // The target is kept within 0..videoDuration; with the duration still 0 it always
                // ends at 0.
                seekTarget = 0;
            } else if (seekTarget > videoDuration) {
                seekTarget = videoDuration;
            }
            //UI显示
            binding.llTouchSeekProgressBg.setVisibility(View.VISIBLE);
            // The overlay shows the target against the total, both formatted by DurationFormatter.
            binding.txtTouchProgress.setText(DurationFormatter.format((long) seekTarget) + "/" + DurationFormatter.format(videoDuration));

            // The icon follows the direction of the latest event, not of the net drag.
            if (distanceX <= 0) {
                binding.imgTouchProgress.setImageResource(R.drawable.icon_progress_forward);
            } else {
                binding.imgTouchProgress.setImageResource(R.drawable.icon_progress_back);
            }
        }

        /**
         * 改变音量
         */
        private void adjustVolume(float distanceY) {
            setControlsVisible(true);
            // distanceY is positive when the finger moves up, so an upward drag raises volume; a
            // drag across 75% of the screen height sweeps the full range. With maxVolume 15 and a
            // height of 2000 the span is 1500 px, so 300 px up adds 15 * 300 / 1500 = 3 steps. The
            // int cast truncates partial steps.
            totalScrollDistance += distanceY;
            //覆盖的屏幕高度
            float screenHeight = 0.75F * getResources().getDisplayMetrics().heightPixels; // 上下移动距离偏移量
            //当前音量
            currentVolume = (int) (startVolume + maxVolume * totalScrollDistance / screenHeight);
            //锁定最小值
            if (currentVolume < 0) {
                // The value is clamped to 0..maxVolume before it reaches AudioManager.
                currentVolume = 0;
            } else if (currentVolume > maxVolume) {//锁定最大值
                currentVolume = maxVolume;
            }
            // The flags are 0, so no system volume panel appears; showVolume displays the screen's
            // own overlay.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
            showVolume(currentVolume);
        }


        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // The detector only receives landscape touches from dispatchTouchEvent, so double-tap
            // toggles play in landscape only, and never while locked.
            if (binding.btnLock.isSelected()) {
                return true;
            }
            setControlsVisible(true);
            togglePlay();
            return super.onDoubleTap(e);
        }
    }

    /**
     * Delayed one-shot messages drive all auto-hide timers and the progress loop. Each indicator
     * is hidden by the message its own scheduler posts.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Each progress message saves and then posts the next one, forming a one-second
                // loop. The loop stops when cancelProgressUpdate runs on player pause, in
                // playLesson and in onRelease.
                case MSG_SAVE_PROGRESS:
                    saveWatchProgress();
                    scheduleProgressUpdate();
                    break;
                case MSG_HIDE_CONTROLS:
                    setControlsVisible(false);
                    break;
                case MSG_HIDE_BRIGHTNESS:
                    binding.conBrightness.setVisibility(View.GONE);
                    break;
                case MSG_HIDE_VOLUME:
                    binding.conVolume.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before any other setup; this class reads the field nowhere else.
        videoId = getIntent().getStringExtra(VIDEO_ID_EXTRA);
        binding = ActivityLessonBaseListInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Subscribes onLessonInfoEvent and onRefreshEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Volume range and level are read before initView, which sizes the volume bar from them.
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // The detector is built here and is fed only from dispatchTouchEvent.
        gestureDetector = new GestureDetector(this, new PlayerGestureListener());
        // Reapplies the brightness offset saved by adjustBrightness in AppState.brightnessOffset; 0
        // leaves window brightness untouched.
        adjustBrightness(AppState.brightnessOffset);
        // initView must follow the binding and volume setup; updateVideoLayout then gives the
        // player area its height for the starting orientation.
        loadData();
        initView();
        updateVideoLayout();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The live tool exists only if openLiveRoom has run.
        OpenLiveTool tool = openLiveTool;
        if (tool != null) {
            tool.release();
        }
        EventBus.getDefault().unregister(this);
        // The selected item and the applied brightness are forgotten with the screen;
        // AppState.brightnessOffset keeps the brightness for the next visit.
        selectedVideo = null;
        screenBrightness = -1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Collect status is reloaded on every resume.
        loadCollectStatus();
        // If the pause came before preparation, the player is resumed only if it has become ready
        // since. Otherwise it resumes only when it was playing at pause time; autoPlay null leaves
        // the first start to onPlayerPrepared.
        if (isPaused) {
            isPaused = false;
            if (isPlayerReady) {
                binding.polyvVideoView.onActivityResume();
            }
        } else if (autoPlay != null && autoPlay && isPlayerReady) {
            binding.polyvVideoView.onActivityResume();
        }
    }

    @Override
    protected void onPause() {
        // The playing state is recorded before onActivityStop, which would otherwise report it as
        // stopped.
        if (isPlayerReady) {
            if (binding.polyvVideoView.isPlaying()) {
                autoPlay = true;
            } else {
                autoPlay = false;
            }
            binding.polyvVideoView.onActivityStop();
        } else {
            // No player to stop yet; onPlayerPrepared reads this flag and stops instead of
            // starting.
            isPaused = true;
        }
        super.onPause();
        // Popups and controls are closed so that the screen comes back with a bare player.
        dismissPopups();
        cancelHideControls();
        setControlsVisible(false);
    }

    /**********事件响应方法**************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLessonInfoEvent(ReplyDraft event) {
        // The event carries the current vid (videoPolyvId), the lesson list (lessons) and the
        // content state (contentState). If no lesson matches the vid, position is -1 and playLesson
        // returns without playing.
        if (!requireLogin()) {
            // For a logged-out user the event is dropped whole, and lessonList and currentVid keep
            // their earlier values.
            return;
        }
        currentVid = event.videoPolyvId;
        lessonList = event.lessons;
        // The state is applied first, since a live or other state releases the player before
        // anything is played.
        applyVideoStatus(event.contentState);
        int position = findCurrentIndex();
        // The index is computed against the new list and vid, and the play request is posted as a
        // separate task.
        runOnUiThread(() -> playCurrentLesson(position));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        // Forwards to onRefresh, which is empty here.
        onRefresh();
    }

    protected void applyVideoStatus(ContentState status) {
        // Video shows the player and the question button for the current orientation. Live shows
        // the cover with the live entry and locks portrait. Any other value, null included, shows
        // the cover alone and locks portrait.
        if (status == ContentState.STATUS_VIDEO) {
            binding.conPlay.setVisibility(View.VISIBLE);
            binding.imgLessonPhoto.setVisibility(View.GONE);
            binding.conEntryLive.setVisibility(View.GONE);
            enableAutoRotate();
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                binding.fabLessonQuestionPort.show();
                binding.fabLessonQuestionLand.hide();
            } else {
                binding.fabLessonQuestionPort.hide();
                binding.fabLessonQuestionLand.show();
            }
        } else if (status == ContentState.STATUS_LIVE) {
            binding.fabLessonQuestionLand.hide();
            binding.fabLessonQuestionPort.hide();
            binding.conPlay.setVisibility(View.GONE);
            binding.imgLessonPhoto.setVisibility(View.VISIBLE);
            binding.conEntryLive.setVisibility(View.VISIBLE);
            // Portrait is forced before auto-rotate is turned off, so the screen cannot stay in
            // landscape.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            disableAutoRotate();
            PolyvVideoView videoView = binding.polyvVideoView;
            // Clearing isPlayerReady before the release keeps resume, speed changes and
            // auto-advance away from the released player.
            if (videoView != null && videoView.isInPlaybackState()) {
                isPlayerReady = false;
                binding.polyvVideoView.release();
            }
        } else {
            binding.fabLessonQuestionLand.hide();
            binding.fabLessonQuestionPort.hide();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            binding.conPlay.setVisibility(View.GONE);
            binding.imgLessonPhoto.setVisibility(View.VISIBLE);
            binding.conEntryLive.setVisibility(View.GONE);
            disableAutoRotate();
            PolyvVideoView videoView = binding.polyvVideoView;
            if (videoView != null && videoView.isInPlaybackState()) {
                isPlayerReady = false;
                binding.polyvVideoView.release();
            }
        }
    }

    @Override
    protected void onRelease() {
        // release and then destroy; after this the view is not used for playback again.
        if (binding.polyvVideoView != null) {
            binding.polyvVideoView.release();
            binding.polyvVideoView.destroy();
        }
        // All four delayed messages are removed, so no handler message reaches views after the
        // release.
        cancelHideBrightness();
        cancelHideVolume();
        cancelProgressUpdate();
        cancelHideControls();
    }

    protected void reportPlayRecord(String vid) {
        // The request pairs the video's vid with lessonId; success is ignored and errors are left
        // to HandleErrorObserver.
        VideoRequest request = new VideoRequest();
        request.vid = vid;
        request.slid = lessonId;
        presenter.reportViewHistory(request, new HandleErrorObserver<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse data) {
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {

        // Volume keys change the stream outside this class, so the level is read again and the
        // overlay appears only when it differs from currentVolume.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN || keyEvent.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP) {
            final int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (currentVolume != volume) {
                currentVolume = volume;
                showVolume(volume);
            }
            // In landscape with a prepared player a volume key also reveals the controls for 5
            // seconds.
            if (!isPortrait() && isPlayerReady) {
                setControlsVisible(true);
                scheduleHideControls();
            }
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touches are examined only while the player container is shown; the event still goes on
        // to super afterwards.
        if (binding.conPlay.getVisibility() == View.VISIBLE && binding.polyvVideoView != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    cancelHideControls();
                    break;
                case MotionEvent.ACTION_UP:
                    // A tap while the controls show and outside the bottom bar hides them. Any
                    // other tap shows them and restarts the 5 second hide timer.
                    if (controlsVisible && !TouchUtils.isTouchInView(binding.conPlayBottomToolBar, ev.getX(), ev.getY())) {
                        setControlsVisible(false);
                        cancelHideControls();
                    } else {
                        setControlsVisible(true);
                        scheduleHideControls();
                    }
                    break;
                default:
                    break;
            }
            // The drag seek is finished on ACTION_UP before the detector sees the event, and the
            // next onDown clears seekTarget again.
            if (!isPortrait()) {
                if (ev.getAction() == MotionEvent.ACTION_UP) {
                    if (seekTarget >= 0) {
                        // The cast truncates the float target to whole milliseconds, and
                        // updateProgress moves the bars without waiting for the next tick.
                        binding.polyvVideoView.seekTo((int) seekTarget);
                        updateProgress((int) seekTarget);
                    }
                    binding.llTouchSeekProgressBg.setVisibility(View.GONE);
                    // The overlay is reset to a zero label and the forward icon for the next drag.
                    binding.txtTouchProgress.setText("00:00:00/00:00:00");
                    binding.imgTouchProgress.setImageResource(R.drawable.icon_progress_forward);
                    seekTarget = -1;
                }
                gestureDetector.onTouchEvent(ev);
            }
        }
        // An IllegalArgumentException thrown during dispatch to the views is caught, and the event
        // is reported as unhandled.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    protected void initView() {
        // The screen starts unlocked.
        binding.btnLock.setSelected(false);
        if (binding.vpLesson != null) {
            binding.tabLesson.setupWithViewPager(binding.vpLesson);
        }
        TablayoutPagerAdapter adapter = new TablayoutPagerAdapter(getSupportFragmentManager());
        // Tabs come from the addTabs hook, which adds none here.
        addTabs(adapter);
        binding.vpLesson.setAdapter(adapter);
        // The volume bar counts in stream steps, and the brightness bar counts in percent to match
        // showBrightness.
        binding.volumePro.setMax(maxVolume);
        binding.volumePro.setProgress(currentVolume);
        updateVolumeIcon(currentVolume);
        binding.brightnessPro.setMax(100);
        // Both bars share one listener and so one stored target, which works because only one bar
        // is visible at a time.
        binding.posSkbProgress.setOnSeekBarChangeListener(seekBarListener);
        binding.landSkbProgress.setOnSeekBarChangeListener(seekBarListener);
        binding.posSkbProgress.setMax(maxProgress);
        binding.landSkbProgress.setMax(maxProgress);
        // The share button is shown only when canRotateScreen allows it.
        binding.btnShare.setVisibility(canRotateScreen() ? View.VISIBLE : View.GONE);
        binding.conPlay.setClickable(true);
        binding.conPlay.setFocusable(true);
        // The menus must exist before the player starts, because onPlayerPrepared reads speedList,
        // bitRateList and both popups.
        initDefinitionMenu();
        initSpeedMenu();
        initPlayer();
        bindClickListeners(
                binding.btnLandExit,
                binding.ivVideoBack,
                binding.btnBack,
                binding.btnShare,
                binding.btnCollect,
                binding.ivPlay,
                binding.ivVideoNext,
                binding.btnPlay,
                binding.btnFullscreen,
                binding.btnSpeedPlay,
                binding.btnDefinition,
                binding.btnChangeVideo,
                binding.btnLock,
                binding.btnEntryLive,
                binding.fabLessonQuestionLand,
                binding.fabLessonQuestionPort
        );
    }

    @Override
    public void setLessonInfo(CourseDetail lessonInfo) {
        super.setLessonInfo(lessonInfo);
        // Runs only once lesson info has arrived; it fills the cover image, title, type tag and
        // teachers.
        if (this.lessonInfo != null) {
            ImageLoader.load(this, this.lessonInfo.photo, binding.imgLessonPhoto);
            binding.viewLessonSimple.setSubtitle(this.lessonInfo.title).setTypeTag(getLessonType()).setTeachers(lessonInfo.teacher);
            // Any touch listener on the bars is removed, leaving seekBarListener to handle
            // seeking.
            binding.landSkbProgress.setOnTouchListener(null);
            binding.posSkbProgress.setOnTouchListener(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check screens answer 1 (not checked), 2 (failed) or 3 (passed) in check_result.
        if (requestCode == REQUEST_FACE_CHECK && data != null) {
            // A missing extra counts as 1, so no dialog follows.
            int result = data.getIntExtra("check_result", 1);
            if (result == 3) {
                VideoFaceCompareSuccessDialog.from(this).build().show();
            } else if (result == 2) {
                // After a failure, dismissing the fail dialog offers a compare dialog whose
                // confirm opens the liveness check. That check answers under the same request
                // code, so its result comes back here.
                VideoFaceCompareFailDialog.from(this).setGoneListener(v -> VideoFaceCompareDialog.from(this)
                        .setSureListener(v2 -> startFaceCheck(FaceLivenessCheckActivity.class)).build().show()).build().show();
            }
        }
    }

    /**
     * Request code shared by both face check screens.
     */
    private static final int REQUEST_FACE_CHECK = 3001;

    /** Opens a face check screen for the lesson and the video being played. */
    private void startFaceCheck(Class<?> screen) {
        Intent intent = new Intent(this, screen);
        intent.putExtra("lesson_id", lessonId);
        // With no selected video the vid extra is null.
        intent.putExtra("video_id", selectedVideo == null ? null : selectedVideo.getVid());
        startActivityForResult(intent, REQUEST_FACE_CHECK);
    }

    @Override
    public void onBackPressed() {
        // Back in landscape only returns to portrait; the screen closes from portrait.
        if (isPortrait()) {
            super.onBackPressed();
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Popups are closed before the layout switches between full screen and portrait.
        dismissPopups();
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            exitFullscreen();
        } else {
            enterFullscreen();
        }
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_share:
                showShareDialog(view);
                break;
            case R.id.btn_collect:
                submitCollect();
                break;
            case R.id.btn_play:
            case R.id.iv_play:
                togglePlay();
                break;
            case R.id.iv_video_back:
                // Previous and next need a login and wrap around the list; see playPrevious and
                // playNext.
                if (requireLogin()) {
                    playPrevious();
                }
                break;
            case R.id.iv_video_next:
                if (requireLogin()) {
                    playNext();
                }
                break;
            case R.id.btn_definition:
                if (definitionPopup != null) {
                    definitionPopup.show(view);
                }
                break;
            case R.id.btn_fullscreen:
                // From portrait the button forces landscape and turns auto-rotate back on; from
                // landscape it returns to portrait.
                if (isPortrait()) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    enableAutoRotate();
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
            case R.id.btn_speed_play:
                if (speedPopup != null) {
                    speedPopup.show(view);
                }
                break;
            case R.id.btn_change_video:
                // setControlsVisible closes every popup, so it has to run before changeVideo opens
                // the lesson list, or the list would close at once.
                setControlsVisible(false);
                changeVideo();
                break;
            case R.id.btn_lock:
                // Lock only takes effect in landscape; setLocked clears it in portrait.
                setLocked(!binding.btnLock.isSelected());
                break;
            case R.id.btn_land_exit:
                onBackPressed();
                break;
            case R.id.fab_lesson_question_land:
            case R.id.fab_lesson_question_port:
                // A question needs a current lesson with a non-empty vid; the play position goes
                // in whole seconds, e.g. 95400 ms becomes 95.
                if (binding.polyvVideoView == null) {
                    break;
                }
                int position = findCurrentIndex();
                if (position < 0) {
                    break;
                }
                String vid = lessonList.get(position).getVid();
                String title = lessonList.get(position).getTitle();
                if (TextUtils.isEmpty(vid)) {
                    break;
                }
                startActivity(QuestionSubmitActivity.createIntent(this, title, lessonId, vid,
                        binding.polyvVideoView.getCurrentPosition() / 1000, getLessonType() == "52"));
                break;
            case R.id.btn_entry_live:
                if (requireLogin()){
                    // The live room opens only after the login check passes.
                    openLiveRoom();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void setCollected(boolean isCollected) {
        // The icon follows the collected state set in the base class.
        super.setCollected(isCollected);
        if (isCollected) {
            binding.btnCollect.setImageResource(R.drawable.icon_lesson_collect);
        } else {
            binding.btnCollect.setImageResource(R.drawable.icon_lesson_no_collect);
        }
    }

    /**********播放器方法**************/
    private void updateProgress(int progress) {
        // Positions of 0 and an unknown duration are skipped, which also avoids dividing by zero.
        // A position of 30000 in a 120000 video gives 100 * 30000 / 120000 = 25 on both bars.
        if (progress > 0 && videoDuration > 0) {
            int progress2 = maxProgress * progress / videoDuration;
            binding.txtCurTime.setText(DurationFormatter.format(progress));
            binding.posSkbProgress.setProgress(progress2);
            binding.landSkbProgress.setProgress(progress2);
        }
    }

    /**
     * Posts the current vid with its position and duration, then refreshes the bars.
     */
    private void saveWatchProgress() {
        if (binding.polyvVideoView == null) {
            return;
        }
        int progress = binding.polyvVideoView.getCurrentPosition();
        //保存播放进度
        Summary summary = new Summary();
        // Each tick posts the current vid with its position and duration for any EventBus
        // subscriber.
        summary.vid = currentVid;
        summary.position = progress;
        summary.duration = videoDuration;
        EventBus.getDefault().post(summary);
        updateProgress(progress);
    }

    private void initDefinitionMenu() {

        // The order of this list is the order of the menu, so a menu index is used directly as a
        // list index.
        bitRateList = new ArrayList<>();
        bitRateList.add(PolyvBitRate.ziDong);
        bitRateList.add(PolyvBitRate.liuChang);
        bitRateList.add(PolyvBitRate.gaoQing);
        bitRateList.add(PolyvBitRate.chaoQing);

        ArrayList<String> definitionList = new ArrayList<>();
        int defaultPosition = 0;
        // The selected entry is the one equal to bitRate, which is 0 for the initial ziDong;
        // selectedPosition keeps 1 only if bitRate is not in the list.
        if (bitRateList.size() > 1) {
            int selectedPosition = 1;
            for (int i = 0; i < bitRateList.size(); i++) {
                if (bitRateList.get(i) == bitRate) {
                    selectedPosition = i;
                }
                definitionList.add(bitRateList.get(i).getName());
            }
            defaultPosition = selectedPosition;
        }

        definitionPopup = new PopupMenu(this, R.drawable.popdown, defaultPosition, getResources().getDimensionPixelSize(R.dimen.popmenu_height));
        definitionPopup.setItems(definitionList);
        // A menu tap goes to changeBitRate with the tapped index.
        definitionPopup.setOnItemClickListener(this::changeBitRate);

    }

    private void initWatermark() {
        // The watermark shows the nickname, or "learner" when there is no user or no nickname.
        UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
        String username = "learner";
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getNickname())) {
            username = userInfo.getNickname();
        }
        // The text alpha is 255 * 3 / 10 = 76 and the stroke alpha is 255 / 10 = 25.
        PolyvMarqueeItem marquee = new PolyvMarqueeItem()
                .setStyle(4)
                .setDuration(20000)
                .setText(HtmlUtil.fromHtml("<b>" + username + "</b>"))
                .setSize(10)
                .setColor(getResources().getColor(R.color.color333333))
                .setTextAlpha(255 * 3 / 10)
                .setHasStroke(true)
                .setStrokeWidth(DensityUtil.dp2px(this, 1f))
                .setStrokeColor(Color.WHITE)
                .setStrokeAlpha(255 * 1 / 10);
        // The marquee draws into viewPolyvMarquee; setOpenMarquee in initPlayer passes the login
        // flag as it was at startup.
        binding.polyvVideoView.setMarqueeView(binding.viewPolyvMarquee, marquee);
    }

    private void initLessonList() {
        // The popup is built on first use by changeVideo, from lessonList as it is then, and is as
        // tall as the screen.
        lessonSelectPopup = new VideoSelectPopup(this, getResources().getDisplayMetrics().heightPixels, lessonList);
        lessonSelectPopup.setOnItemClickListener((parent, view, position, id) -> onLessonItemClick(parent, view, position, id));
    }

    private void initPlayer() {

        binding.polyvVideoView.setOpenAd(false);//关闭广告
        binding.polyvVideoView.setOpenTeaser(false);//关闭前片广告
        // 关闭问答
        binding.polyvVideoView.setOpenQuestion(false);
        binding.polyvVideoView.setOpenSRT(true);
        binding.polyvVideoView.setOpenPreload(true, 2);//预加载
        // The marquee flag is read once here from AppState.isLoggedIn.
        binding.polyvVideoView.setOpenMarquee(AppState.isLoggedIn);//开始跑马灯
        binding.polyvVideoView.setAutoContinue(true);
        // The view's own gesture handling is turned off, leaving drags and double taps to
        // PlayerGestureListener.
        binding.polyvVideoView.setNeedGestureDetector(false);
        // 跑马灯
        initWatermark();
        // 准备完成监听器
        ((PolyvVideoViewListenerEvent) binding.polyvVideoView).setOnPreparedListener(this::onPlayerPrepared);
        ((PolyvVideoViewListenerEvent) binding.polyvVideoView).setOnInfoListener(this::onPlayerInfo);
        // 缓冲更新的监听器
        ((PolyvVideoViewListenerEvent) binding.polyvVideoView).setOnBufferingUpdateListener(this::onBufferingUpdate);

        // 播放暂停状态监听器
        binding.polyvVideoView.setOnPlayPauseListener(new IPolyvOnPlayPauseListener() {

            @Override
            public void onPlay() {
                // Playback start hides the spinner, sets both pause icons and starts the
                // one-second progress loop.
                if (isFinishing()) {
                    return;
                }
                // 关闭视频缓冲中
                binding.proBuffer.setVisibility(View.GONE);
                binding.ivPlay.setImageResource(R.drawable.btn_land_player_pause);
                binding.btnPlay.setImageResource(R.drawable.icon_pause);
                // 开始定时保存播放进度
                scheduleProgressUpdate();
            }

            @Override
            public void onPause() {
                // On pause the progress loop stops, so no Summary is posted while paused.
                binding.ivPlay.setImageResource(R.drawable.btn_land_player_play);
                binding.btnPlay.setImageResource(R.drawable.icon_play);
                // 取消定时保存播放进度
                cancelProgressUpdate();
            }

            @Override
            public void onCompletion() {
                if (isFinishing()) {
                    return;
                }
                // Completion advances only while the player is ready, and it stops at the last
                // lesson with no wrap, unlike the next button. With three lessons, finishing index
                // 2 stays put.
                if (isPlayerReady) {
                    runOnUiThread(() -> {
                        int position = findCurrentIndex();
                        int count = getLessonCount();
                        if (position >= 0 && count >= 0 && position != count - 1) {
                            ToastUtil.show(BaseLessonListInfoActivity.this, "切换中，请稍候……");
                            playNext();
                        }
                    });
                }
            }
        });

        // 错误警告信息的监听器
        binding.polyvVideoView.setOnVideoPlayErrorListener((IPolyvOnVideoPlayErrorListener2) this::showPlayError);
    }

    private void initSpeedMenu() {
        // Items go into speedList and into the popup in pairs, so a popup index is a speedList
        // index; entry 0 (SPEED_1) starts selected.
        speedPopup = new PopupMenu(this, R.drawable.popdown, 0, getResources().getDimensionPixelSize(R.dimen.popmenu_height));
        speedList = new ArrayList<>();
        speedList.add(PlaybackSpeed.SPEED_1);
        speedPopup.addItem(PlaybackSpeed.SPEED_1.getLabel());
        speedList.add(PlaybackSpeed.SPEED_1_2);
        speedPopup.addItem(PlaybackSpeed.SPEED_1_2.getLabel());
        speedList.add(PlaybackSpeed.SPEED_1_5);
        speedPopup.addItem(PlaybackSpeed.SPEED_1_5.getLabel());
        speedList.add(PlaybackSpeed.SPEED_2);
        speedPopup.addItem(PlaybackSpeed.SPEED_2.getLabel());
        speedPopup.setOnItemClickListener(this::selectSpeed);
    }

    private boolean isPortrait() {
        // Anything other than landscape, an undefined orientation included, counts as portrait;
        // the application context's configuration is the one checked.
        return getApplicationContext().getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    private boolean selectSpeed(int position) {
        try {
            // An index out of range is refused. With no prepared player the call changes nothing
            // and still returns true, as it does when an exception is caught.
            if (position < 0 || position >= speedList.size()) {
                return false;
            }
            PlaybackSpeed speed = speedList.get(position);
            if (isPlayerReady) {
                binding.btnSpeedPlay.setText(speed.getLabel());
                binding.polyvVideoView.setSpeed(speed.getMultiplier());
            }
        } catch (Exception e) {
        }
        return true;
    }

    private boolean changeBitRate(int position) {
        try {
            // If the player accepts the switch, bitRate and the label follow. If it refuses while
            // ziDong is selected and the player already plays the chosen rate, that rate is
            // adopted anyway. Any other refusal returns false and keeps the old choice.
            PolyvBitRate bitRate = bitRateList.get(position);
            int oldBitRate = binding.polyvVideoView.getBitRate();
            boolean changeResult = binding.polyvVideoView.changeBitRate(bitRate.getNum());
            if (changeResult) {
                this.bitRate = bitRateList.get(position);
                binding.btnDefinition.setText(this.bitRate.getName());
            } else if (this.bitRate == PolyvBitRate.ziDong && oldBitRate == bitRate.getNum() && oldBitRate != this.bitRate.getNum()) {
                this.bitRate = bitRateList.get(position);
                binding.btnDefinition.setText(this.bitRate.getName());
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            // A failure is only logged, and the method still returns true.
            LogUtils.log("player error", e.getMessage());
        }
        return true;
    }

    private void onLessonItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Login is required; the popup marks and redraws the chosen row, then closes.
        if (requireLogin()) {
            playLesson(position);
            lessonSelectPopup.setSelectedPosition(position);
            lessonSelectPopup.refresh();
            if (lessonSelectPopup != null) {
                lessonSelectPopup.dismiss();
            }
        }
    }

    /**
     * Returns the first lesson whose videoPolyvId equals currentVid, or -1 when the list is null
     * or nothing matches.
     */
    private int findCurrentIndex() {
        if (lessonList != null) {
            for (int i = 0; i < lessonList.size(); i++) {
                if (lessonList.get(i).getVideoPolyvId().equals(currentVid)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * -1 for a null list, but 0 for an empty one; callers test both results for >= 0.
     */
    private int getLessonCount() {
        if (lessonList != null) {
            return lessonList.size();
        }
        return -1;
    }

    private void onPlayerPrepared() {
        if (isFinishing()) {
            return;
        }
        // Readiness is set first, so the controls and callbacks that check it work from here on.
        isPlayerReady = true;
        // Playback starts unless a pause came before preparation or the last pause found the video
        // stopped; a null autoPlay means no pause yet and starts it.
        if (!isPaused) {
            if (autoPlay == null || autoPlay) {
                binding.polyvVideoView.start();
            }
        } else {
            binding.polyvVideoView.onActivityStop();
        }
        // The speed label and popup follow the player's actual speed, matched by exact float
        // equality; with no match both stay as they were.
        float speed = binding.polyvVideoView.getSpeed();
        for (int i = 0; i < speedList.size(); i++) {
            if (speedList.get(i).getMultiplier() == speed) {
                binding.btnSpeedPlay.setText(speedList.get(i).getLabel());
                speedPopup.setSelectedPosition(i);
                break;
            }
        }
        // The definition is matched by the player's numeric bitrate; on a match bitRate is
        // overwritten, so a player that reports a concrete rate replaces ziDong.
        int oldBitRate = binding.polyvVideoView.getBitRate();
        for (int i = 0; i < bitRateList.size(); i++) {
            if (bitRateList.get(i).getNum() == oldBitRate) {
                bitRate = bitRateList.get(i);
                binding.btnDefinition.setText(bitRate.getName());
                definitionPopup.setSelectedPosition(i);
                break;
            }
        }
        if (binding.polyvVideoView != null) {
            // The duration is taken here, once per prepare, and every bar and seek calculation
            // uses it.
            videoDuration = binding.polyvVideoView.getDuration();
        } else {
            videoDuration = 0;
        }
        binding.proBuffer.setVisibility(View.GONE);
        binding.txtTotalTime.setText("/" + DurationFormatter.format(videoDuration));
    }

    private boolean showPlayError(int errorCode) {
        if (isFinishing()) {
            return true;
        }
        // The code is mapped to text by ErrorMessageMapper and shown as a toast; returning true
        // reports the error as handled.
        String errorText = ErrorMessageMapper.getMessage(errorCode);
        ToastUtil.show(getApplicationContext(), errorText);
        return true;
    }

    private boolean onPlayerInfo(int type, int msg) {
        if (isFinishing()) {
            return true;
        }
        switch (type) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                // The spinner appears on buffering start only while playing, and it disappears on
                // buffering end.
                if (binding.polyvVideoView.isPlaying()) {
                    binding.proBuffer.setVisibility(View.VISIBLE);
                }
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                binding.proBuffer.setVisibility(View.GONE);
                break;
        }
        return true;
    }

    private void onBufferingUpdate(int percent) {
        if (isFinishing()) {
            return;
        }
        // 设置缓冲进度
        binding.posSkbProgress.setSecondaryProgress(percent);
        binding.landSkbProgress.setSecondaryProgress(percent);
    }

    private void playCurrentLesson(int position) {
        // Wrapper used by onLessonInfoEvent.
        playLesson(position);
    }

    private void playLesson(int position) {
        // Nothing happens without a login, while finishing, or for a negative index such as a vid
        // that is not found.
        if (!UserSessionManager.getInstance().isLoggedIn()) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        if (position < 0) {
            return;
        }
        if (position >= 0 && lessonList != null && lessonList.size() > position) {
            selectedVideo = lessonList.get(position);
            // A face check flag above 1 is lowered to 1 before the dialog shows, so the same item
            // asks only once.
            if (selectedVideo.getFaceChecked() > 1) {
                selectedVideo.setFaceChecked(1);
                // The video asks for a face check, once: the dialog leads to the check screen.
                NeedFaceCheckDialog.from(this).setSureListener(v -> startFaceCheck(FaceDetectCheckActivity.class)).build().show();
            }
        }else {
            selectedVideo = null;
            return;
        }
        // Overlays, timers and the progress loop are cleared and the spinner shown, because the
        // old video's state must not carry over.
        binding.txtLessonName.setText(lessonList.get(position).getTitle());
        isPlayerReady = false;
        setControlsVisible(false);
        binding.conVolume.setVisibility(View.GONE);
        cancelHideVolume();
        binding.conBrightness.setVisibility(View.GONE);
        cancelHideBrightness();
        binding.proBuffer.setVisibility(View.VISIBLE);
        cancelHideControls();
        cancelProgressUpdate();
        // currentVid changes before the popup is refreshed, so findCurrentIndex marks the new row.
        currentVid = lessonList.get(position).getVideoPolyvId();
        String vid = lessonList.get(position).getVid();
        if (lessonSelectPopup != null) {
            lessonSelectPopup.setSelectedPosition(findCurrentIndex()).refresh();
        }
        // The previous video is released before the viewer identity and the new vid are set.
        binding.polyvVideoView.release();

        UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
        if (userInfo != null) {
            // With a logged-in user, the viewer id and nickname are passed to the SDK client
            // before playback.
            PolyvSDKClient.getInstance().setViewerId(userInfo.getId());
            PolyvSDKClient.getInstance().getViewerInfo().setViewerName(userInfo.getNickname());
        }
        // The new video loads at the current definition; onPlayerPrepared follows once it is
        // ready.
        binding.polyvVideoView.setVid(currentVid, bitRate.getNum());
        // The play record is sent only for a non-empty vid and when getLessonType returns the "26"
        // literal.
        if (!TextUtils.isEmpty(vid) && getLessonType() == "26") {
            reportPlayRecord(vid);
        }
    }

    private void dismissPopups() {
        // Each popup is null-checked, since the lesson list popup exists only after the first
        // changeVideo.
        if (lessonSelectPopup != null) {
            lessonSelectPopup.dismiss();
        }
        if (definitionPopup != null) {
            definitionPopup.dismiss();
        }
        if (speedPopup != null) {
            speedPopup.dismiss();
        }
    }

    private void togglePlay() {
        // Pausing needs no login; starting does.
        if (binding.polyvVideoView.isPlaying()) {
            binding.polyvVideoView.pause();
        } else if (requireLogin()) {
            binding.polyvVideoView.start();
        }
    }

    private void playNext() {
        // Wraps from the last lesson to the first: with 5 lessons, index 4 goes to 0. Nothing
        // happens when the current vid is not in the list.
        int position = findCurrentIndex();
        int count = getLessonCount();
        if (position >= 0 && count >= 0) {
            if (position == count - 1) {
                position = 0;
            } else {
                position++;
            }
            playLesson(position);
        }
    }

    private void playPrevious() {
        // Wraps from the first lesson to the last: with 5 lessons, index 0 goes to 4.
        int position = findCurrentIndex();
        int count = getLessonCount();
        if (position >= 0 && count >= 0) {
            if (position == 0) {
                position = count - 1;
            } else {
                position--;
            }
            playLesson(position);
        }
    }

    private void enterFullscreen() {
        // The player area takes the full display, and the portrait-only parts (toolbar, summary,
        // tabs, pager) are hidden.
        updateVideoLayout();
        binding.conLessonTop.setSystemUiVisibility(8);
        binding.conLandPlaycon.setVisibility(View.VISIBLE);
        binding.btnPlay.setVisibility(View.GONE);
        binding.posSkbProgress.setVisibility(View.GONE);
        binding.landSkbProgress.setVisibility(View.VISIBLE);
        binding.btnFullscreen.setImageResource(R.drawable.ic_video_min);
        binding.barTool.setVisibility(View.GONE);
        binding.viewLessonSimple.setVisibility(View.GONE);
        binding.tabLesson.setVisibility(View.GONE);
        binding.vpLesson.setVisibility(View.GONE);
        binding.conPlayerRight.setVisibility(View.VISIBLE);

        // The landscape question button appears only while the player container is shown.
        if (binding.conPlay.getVisibility() == View.VISIBLE) {
            binding.fabLessonQuestionPort.hide();
            binding.fabLessonQuestionLand.show();
        } else {
            binding.fabLessonQuestionPort.hide();
            binding.fabLessonQuestionLand.hide();
        }

        binding.btnLock.setVisibility(View.VISIBLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Applying the current lock state again sets the landscape bars to match it.
        setLocked(binding.btnLock.isSelected());
        // The app bar is pinned so that it cannot scroll while in full screen.
        setAppBarPinned(true);
    }

    private void exitFullscreen() {
        // The player returns to the 10:16 height and the portrait parts come back.
        updateVideoLayout();
        binding.conLessonTop.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        binding.conLandPlaycon.setVisibility(View.GONE);
        binding.btnPlay.setVisibility(View.VISIBLE);

        binding.btnFullscreen.setImageResource(R.drawable.ic_video_full);
        binding.barTool.setVisibility(View.VISIBLE);
        binding.conPlayerRight.setVisibility(View.GONE);
        binding.btnLock.setVisibility(View.GONE);
        binding.posSkbProgress.setVisibility(View.VISIBLE);
        binding.landSkbProgress.setVisibility(View.GONE);

        binding.viewLessonSimple.setVisibility(View.VISIBLE);
        binding.tabLesson.setVisibility(View.VISIBLE);
        binding.vpLesson.setVisibility(View.VISIBLE);
        if (binding.conPlay.getVisibility() == View.VISIBLE) {
            binding.fabLessonQuestionPort.show();
            binding.fabLessonQuestionLand.hide();
        } else {
            binding.fabLessonQuestionPort.hide();
            binding.fabLessonQuestionLand.hide();
        }

        // The volume and brightness overlays and their timers are cleared, since they only belong
        // to landscape.
        binding.conVolume.setVisibility(View.GONE);
        cancelHideVolume();
        binding.conBrightness.setVisibility(View.GONE);
        cancelHideBrightness();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Portrait always starts unlocked.
        setLocked(false);
        setAppBarPinned(false);
    }

    private void setAppBarPinned(boolean pinned) {
        // The flags are set on the app bar's first child: 0 pins it, and SCROLL_FLAG_SCROLL lets
        // it scroll away with the content.
        AppBarLayout.LayoutParams toolbarParams = (AppBarLayout.LayoutParams) binding.ablBar.getChildAt(0).getLayoutParams();
        if (pinned) {
            toolbarParams.setScrollFlags(0);
        } else {
            toolbarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        }
    }

    private void updateVideoLayout() {
        if (isPortrait()) {
            // The portrait height is 10/16 of the screenWidth field: 1080 gives 675. Landscape
            // uses the whole display.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenWidth * 10 / 16);
            binding.conLessonTop.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
            binding.conLessonTop.setLayoutParams(params);
        }
    }

    private void setLocked(boolean locked) {
        // In portrait the lock is cleared and the bottom bar shown. In landscape, locking hides
        // both bars, and onScroll and onDoubleTap check the lock state.
        if (isPortrait()) {
            binding.btnLock.setSelected(false);
            binding.conLandTopBar.setVisibility(View.GONE);
            binding.conPlayBottomToolBar.setVisibility(View.VISIBLE);
        } else {
            binding.btnLock.setSelected(locked);
            if (locked) {
                binding.conLandTopBar.setVisibility(View.GONE);
                binding.conPlayBottomToolBar.setVisibility(View.GONE);
            } else {
                binding.conLandTopBar.setVisibility(View.VISIBLE);
                binding.conPlayBottomToolBar.setVisibility(View.VISIBLE);
            }
        }
    }

    private void changeVideo() {
        // The popup is created on first use, so lessonList should already be set.
        if (lessonSelectPopup == null) {
            initLessonList();
        }
        lessonSelectPopup.setSelectedPosition(findCurrentIndex()).show(binding.conLessonTop);
    }


    private void setControlsVisible(boolean b) {
        controlsVisible = b;
        if (b) {
            binding.conToolBar.setVisibility(View.VISIBLE);
        } else {
            binding.conToolBar.setVisibility(View.GONE);
        }
        // Every call closes all popups, whichever way visibility goes.
        dismissPopups();
    }

    protected boolean shouldHideTitle() {
        // Hook for subclasses; always false here.
        return false;
    }

    /**
     * Hook run by onRefreshEvent; empty here.
     */
    protected void onRefresh() {

    }

    /**
     * Hook for adding tab pages in initView; adds none here.
     */
    protected void addTabs(TablayoutPagerAdapter adapter) {
    }

    /**
     * 隐藏滚动亮度
     */
    private void scheduleHideBrightness() {
        // Cancelling first means each call restarts the full delay rather than keeping an earlier
        // deadline.
        cancelHideBrightness();
        if (!uiHandler.hasMessages(MSG_HIDE_BRIGHTNESS)) {
            uiHandler.sendEmptyMessageDelayed(MSG_HIDE_BRIGHTNESS, 2019);
        }
    }

    /**
     * 取消隐藏亮度
     */
    private void cancelHideBrightness() {
        // Removing the message keeps the brightness overlay on screen until it is rescheduled.
        if (uiHandler.hasMessages(MSG_HIDE_BRIGHTNESS)) {
            uiHandler.removeMessages(MSG_HIDE_BRIGHTNESS);
        }
    }

    /**
     * 隐藏控制器
     **/
    private void scheduleHideControls() {
        // Each call restarts the 5 second countdown to hiding the controls.
        cancelHideControls();
        if (!uiHandler.hasMessages(MSG_HIDE_CONTROLS)) {
            uiHandler.sendEmptyMessageDelayed(MSG_HIDE_CONTROLS, 5000);
        }
    }

    /**
     * 取消隐藏操作
     **/
    private void cancelHideControls() {
        // Used while a finger is down or a bar is dragged, so the controls stay up.
        if (uiHandler.hasMessages(MSG_HIDE_CONTROLS)) {
            uiHandler.removeMessages(MSG_HIDE_CONTROLS);
        }
    }

    /**
     * A save runs one second after each call; handleMessage calls this again, which keeps the loop
     * going.
     */
    private void scheduleProgressUpdate() {
        cancelProgressUpdate();
        if (!uiHandler.hasMessages(MSG_SAVE_PROGRESS)) {
            uiHandler.sendEmptyMessageDelayed(MSG_SAVE_PROGRESS, 1000);
        }
    }

    private void cancelProgressUpdate() {
        if (uiHandler.hasMessages(MSG_SAVE_PROGRESS)) {
            uiHandler.removeMessages(MSG_SAVE_PROGRESS);
        }
    }

    /************屏幕亮度***************/
    private void adjustBrightness(int level) {
        // 0 is a no-op, so a saved offset of 0 in onCreate leaves the window brightness as it is.
        if (level == 0) {
            return;
        }
        // The step is clamped to ±100 percent.
        level = Math.max(Math.min(level, 100), -100);
        // If neither this screen nor the window has set a brightness, the base is 0.5. A saved
        // offset of 20 then gives 0.5 + 0.2 = 0.7.
        if (screenBrightness < 0 && getWindow().getAttributes().screenBrightness < 0) {
            screenBrightness = 0.5f;
        }
        // The result is kept within 0..1 before the offset from 0.5 is stored in AppState and the
        // window is updated.
        screenBrightness += level * 1f / 100;
        screenBrightness = Math.min(screenBrightness, 1.0f);
        screenBrightness = Math.max(screenBrightness, 0.0f);
        // 保存相对于 0.5 的亮度偏移，下次进入时恢复
        AppState.brightnessOffset = (int) ((screenBrightness - 0.5f) * 100);
        // The window attributes are read, changed and set back so that the new brightness applies.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.screenBrightness = screenBrightness;
        getWindow().setAttributes(layoutParams);
    }

    private void showBrightness(float n) {
        // Brightness 0..1 maps onto the 0..100 bar, and the icon switches above half.
        binding.brightnessPro.setProgress((int) (100 * n));
        if (n > 0.5f) {
            binding.imgBrightness.setImageResource(R.drawable.icon_brightness_increased);
        } else {
            binding.imgBrightness.setImageResource(R.drawable.icon_brightness_decreases);
        }
        // Brightness and volume overlays exclude each other: this one shows and the volume one
        // hides, along with its timer.
        binding.conBrightness.setVisibility(View.VISIBLE);
        binding.conVolume.setVisibility(View.GONE);
        scheduleHideBrightness();
        cancelHideVolume();
    }

    /***************************  声音   **********************************/
    /**
     * 隐藏音量图片
     **/
    private void scheduleHideVolume() {
        // Each call restarts the hide delay, so the overlay stays while the volume keeps changing.
        cancelHideVolume();
        if (!uiHandler.hasMessages(MSG_HIDE_VOLUME)) {
            uiHandler.sendEmptyMessageDelayed(MSG_HIDE_VOLUME, 2019);
        }
    }

    /**
     * Removes the pending hide message, if any.
     */
    private void cancelHideVolume() {
        if (uiHandler.hasMessages(MSG_HIDE_VOLUME)) {
            uiHandler.removeMessages(MSG_HIDE_VOLUME);
        }
    }

    private void showVolume(int currentVolume) {
        // The volume overlay replaces the brightness one and cancels its timer.
        binding.volumePro.setProgress(currentVolume);
        updateVolumeIcon(currentVolume);
        binding.conBrightness.setVisibility(View.GONE);
        binding.conVolume.setVisibility(View.VISIBLE);
        cancelHideBrightness();
        scheduleHideVolume();
    }

    private void updateVolumeIcon(int volume) {
        // Zero shows the muted icon; otherwise the icon splits at half of maxVolume. With a
        // maximum of 15, level 8 gives 53 (increased) and level 7 gives 46 (decreased).
        if (volume == 0) {
            binding.imgVolume.setImageResource(R.drawable.icon_volume_off);
        } else {
            if (volume * 100 / maxVolume > 50) {
                binding.imgVolume.setImageResource(R.drawable.icon_volume_increased);
            } else {
                binding.imgVolume.setImageResource(R.drawable.icon_volume_decreases);
            }
        }
    }

    /**
     * Bar value converts back to a position: 25 of 100 with duration 120000 gives 30000. The seek
     * happens only when tracking stops; programmatic setProgress calls neither update the stored
     * value nor seek.
     */
    SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        // Target position in milliseconds, shared by both bars.
        int progress = 0;

        @Override
        public void onProgressChanged(SeekBar seekBar, int process, boolean fromUser) {
            // Only user drags update the target; setProgress from updateProgress does not.
            if (fromUser) {
                this.progress = process * videoDuration / seekBar.getMax();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // The target starts at the bar's current value, so a tap without a drag seeks to where
            // the bar already is. The hide timer is cancelled during the drag.
            this.progress = seekBar.getProgress() * videoDuration / seekBar.getMax();
            cancelHideControls();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The stored target is applied when the finger lifts, and the 5 second hide timer
            // restarts.
            if (binding.polyvVideoView != null) {
                binding.polyvVideoView.seekTo(this.progress);
            }
            scheduleHideControls();
        }
    };

    /**
     * 打开直播
     */
    private void openLiveRoom() {
        // Needs lesson info with a live url; teachers are joined with commas, e.g. "A,B", and the
        // index is 1 when collected.
        if (lessonInfo == null || TextUtils.isEmpty(lessonInfo.mdUrl)) {
            // Without lesson info or a live url the user gets a toast and nothing opens.
            ToastUtil.show(context, "无直播课");
            return;
        }
        // Teacher names are joined with commas in list order; a null teacher list leaves an empty
        // string.
        String teacherName = "";
        if (lessonInfo.teacher != null) {
            for (CourseDetail.Teacher teacher : lessonInfo.teacher) {
                if (teacherName.equals("")) {
                    teacherName = teacher.teacherName;
                } else {
                    teacherName = teacherName + "," + teacher.teacherName;
                }
            }
        }
        // A single tool is created on first use and reused; onDestroy releases it.
        if (openLiveTool == null) {
            openLiveTool = new OpenLiveTool(this);
        }
        // The title, teachers, lessonId, collected index and live url are handed to the tool
        // before it opens the live room.
        openLiveTool.setLessonTitle(lessonInfo.title)
                .setTeacherName(teacherName)
                .setCourseId(lessonId)
                .setIndex(isCollected() ? 1 : 0)
                .setChannelId(lessonInfo.mdUrl)
                .openLive();
    }
}
