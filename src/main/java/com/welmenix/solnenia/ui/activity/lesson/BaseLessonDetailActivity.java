/*
 * Runs a lesson detail screen: a Polyv video player at the top, and below it the lesson facts,
 * teacher cards, buy, cart and collect buttons, and tabs that subclasses fill through setupTabs.
 * Playback starts from a ReplyDraft EventBus event. That event makes applyVideoStatus switch the
 * top area between video and photo, then calls playVideo. The player's prepared, play, pause, info
 * and error callbacks drive the buffering spinner, the speed and definition menus and a one-second
 * progress loop that posts Summary events. One Handler schedules that loop and the delayed hiding
 * of the overlay, brightness and volume panels. In landscape, touches reach a GestureDetector that
 * seeks, changes brightness or changes volume. onPause and onResume keep the play state across the
 * lifecycle through playWhenResumed and pausedBeforeReady.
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
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.welmenix.solnenia.AppState;
import com.welmenix.solnenia.R;
import com.welmenix.solnenia.constant.ContentState;
import com.welmenix.solnenia.constant.PlaybackSpeed;
import com.welmenix.solnenia.model.UserInfo;
import com.welmenix.solnenia.data.event.FinishEvent;
import com.welmenix.solnenia.data.event.LessonPurchaseEvent;
import com.welmenix.solnenia.data.event.ReplyDraft;
import com.welmenix.solnenia.data.event.Summary;
import com.welmenix.solnenia.request.LidOnlyRequest;
import com.welmenix.solnenia.model.response.CourseDetail;
import com.welmenix.solnenia.databinding.ActivityLessonBaseDetailBinding;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.OrderPresenter;
import com.welmenix.solnenia.tool.ConfirmOrderTool;
import com.welmenix.solnenia.ui.activity.order.ShopCartActivity;
import com.welmenix.solnenia.ui.adapter.TablayoutPagerAdapter;
import com.welmenix.solnenia.ui.dialog.BuyFreeVideoTipDialog;
import com.welmenix.solnenia.ui.view.common.PopupMenu;
import com.welmenix.solnenia.ui.view.lesson.LessonDetailTeacherInfoView;
import com.welmenix.solnenia.util2.ErrorMessageMapper;
import com.welmenix.solnenia.util2.UriRouter;
import com.easefun.polyvsdk.PolyvBitRate;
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
import com.solnenia.commonutil.NumberUtil;
import com.solnenia.commonutil.TouchUtils;
import com.solnenia.commonutil.ToastUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseLessonDetailActivity extends BaseLessonActivity {

    /**
     * Shared maximum of both seek bars, so progress is on a 0..100 scale; buffering percent is
     * written to the same bars on that scale.
     */
    private int seekBarMax = 100;
    /**
     * Mirrors whether conToolBar is shown; dispatchTouchEvent reads it to decide whether a tap
     * hides or shows the controls.
     */
    private boolean overlayVisible = false;
    /**
     * Levels of the music stream; currentVolume changes with vertical gestures and volume keys,
     * and seeds the volume bar in initView.
     */
    private int maxVolume, currentVolume;
    private AudioManager audioManager;
    private GestureDetector gestureDetector;

    private ArrayList<PlaybackSpeed> speedList;
    private PopupMenu speedPopup, definitionPopup;
    private ArrayList<PolyvBitRate> bitRateList;
    private PolyvBitRate currentBitRate = PolyvBitRate.ziDong;

    /**
     * Scroll distance summed since the last onDown; the seek and the volume gestures both use it,
     * and only one of them runs per gesture.
     */
    private float scrollDistance;
    /**
     * Gesture seek target in milliseconds; -1 means no drag seek is pending, otherwise
     * dispatchTouchEvent commits it on ACTION_UP.
     */
    private float seekTarget = -1;

    /**
     * Window brightness from 0 to 1; -1 means not yet set on this screen, and onDestroy resets it
     * to -1.
     */
    private float brightness = -1.0F;
    /**
     * Set when onPause comes before the video is prepared, so onPrepared stops playback instead of
     * starting it, and onResume resumes it.
     */
    private boolean pausedBeforeReady = false;

    /**
     * Video length in milliseconds, read in onPrepared; while it is 0, updateProgress does
     * nothing, which avoids dividing by zero.
     */
    private int duration = 0;
    private String vid;

    protected OrderPresenter orderPresenter;

    /**
     * Message codes for the handler below; each one is scheduled by a schedule method and removed
     * by the matching cancel method.
     */
    private final int MSG_PROGRESS = 1000;
    private final int MSG_HIDE_OVERLAY = 1001;
    private final int MSG_HIDE_BRIGHTNESS = 1002;
    private final int MSG_HIDE_VOLUME = 1003;
    /**
     * Runs on the main thread, so it may touch views; MSG_PROGRESS reschedules itself, which forms
     * a loop that repeats every second until cancelProgress removes it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_HIDE_BRIGHTNESS:
                    binding.conBrightness.setVisibility(View.GONE);
                    break;
                case MSG_HIDE_OVERLAY:
                    setOverlayVisible(false);
                    break;
                case MSG_HIDE_VOLUME:
                    binding.conVolume.setVisibility(View.GONE);
                    break;
                case MSG_PROGRESS:
                    reportProgress();
                    scheduleProgress();
                    break;
            }
        }
    };

    /**
     * Null until the first onPause with a prepared video; onPrepared treats null as "start
     * playing", and false keeps the video paused.
     */
    private Boolean playWhenResumed;
    /**
     * True from onPrepared until playVideo loads another video or applyVideoStatus releases the
     * player; it gates speed changes, the end-of-video dialog, resume and key-driven overlay.
     */
    private boolean videoPrepared;

    /**
     * Cancelling first means each call pushes the 5-second hide deadline back, so the overlay
     * stays while the user keeps interacting.
     */
    private void scheduleHideOverlay() {
        cancelHideOverlay();
        if (!handler.hasMessages(MSG_HIDE_OVERLAY)) {
            handler.sendEmptyMessageDelayed(MSG_HIDE_OVERLAY, 5000);
        }
    }

    /**
     * The brightness panel hides 2019 ms after the last change; each new change restarts that
     * delay.
     */
    private void scheduleHideBrightness() {
        cancelHideBrightness();
        if (!handler.hasMessages(MSG_HIDE_BRIGHTNESS)) {
            handler.sendEmptyMessageDelayed(MSG_HIDE_BRIGHTNESS, 2019);
        }
    }

    /**
     * Same rule as the brightness panel: each volume change restarts the 2019 ms hide delay.
     */
    private void scheduleHideVolume() {
        cancelHideVolume();
        if (!handler.hasMessages(MSG_HIDE_VOLUME)) {
            handler.sendEmptyMessageDelayed(MSG_HIDE_VOLUME, 2019);
        }
    }

    /**
     * Keeps at most one pending progress tick, so calling this again from onPlay does not double
     * the loop's rate.
     */
    private void scheduleProgress() {
        cancelProgress();
        if (!handler.hasMessages(MSG_PROGRESS)) {
            handler.sendEmptyMessageDelayed(MSG_PROGRESS, 1000);
        }
    }

    /**
     * Removes the pending overlay hide; dispatchTouchEvent calls this on ACTION_DOWN so the
     * overlay cannot vanish under a finger.
     */
    private void cancelHideOverlay() {
        if (handler.hasMessages(MSG_HIDE_OVERLAY)) {
            handler.removeMessages(MSG_HIDE_OVERLAY);
        }
    }

    private void cancelHideVolume() {
        if (handler.hasMessages(MSG_HIDE_VOLUME)) {
            handler.removeMessages(MSG_HIDE_VOLUME);
        }
    }

    private void cancelProgress() {
        if (handler.hasMessages(MSG_PROGRESS)) {
            handler.removeMessages(MSG_PROGRESS);
        }
    }

    private void cancelHideBrightness() {
        if (handler.hasMessages(MSG_HIDE_BRIGHTNESS)) {
            handler.removeMessages(MSG_HIDE_BRIGHTNESS);
        }
    }

    ActivityLessonBaseDetailBinding binding;

    /**
     * The volume values are read before initView because initView sets the volume bar's max and
     * progress from them. initView builds the menus before initPlayer, because onPrepared reads
     * speedList and both popups.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLessonBaseDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Registered here and unregistered in onDestroy; the @Subscribe methods below receive
        // events only in between.
        EventBus.getDefault().register(this);

        orderPresenter = new OrderPresenter(context);

        this.audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        this.maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        this.currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        this.gestureDetector = new GestureDetector(this, new GestureHandler());

        // Replays the brightness offset left by the previous lesson screen; an offset of 0 is
        // skipped, so the window keeps the system brightness.
        this.adjustBrightness(AppState.brightnessOffset);

        loadData();
        initView();
        updateVideoLayout();
    }

    /**
     * Anything other than landscape, including an undefined orientation, counts as portrait.
     */
    private boolean isPortrait() {
        return getApplicationContext().getResources().getConfiguration().
                orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Scroll flags 0 pin the app bar's first child, so in fullscreen the video area cannot scroll
     * away; SCROLL_FLAG_SCROLL lets it collapse again in portrait.
     */
    private void setAppBarPinned(boolean pinned) {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.ablBar.getChildAt(0).
                getLayoutParams();
        if (pinned) {
            params.setScrollFlags(0);
        } else {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        }
    }

    /**
     * Portrait uses a 16:10 box: a 1080-pixel screen width gives 1080 * 10 / 16 = 675 pixels of
     * height. Landscape fills the whole display.
     */
    private void updateVideoLayout() {
        if (isPortrait()) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenWidth * 10 / 16);
            binding.conLessonTop.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels,
                    getResources().getDisplayMetrics().heightPixels);
            binding.conLessonTop.setLayoutParams(params);
        }
    }

    /**
     * For example, position 30000 ms of a 120000 ms video gives 30000 * 100 / 120000 = 25. A
     * position of 0 or an unknown duration leaves the bars untouched.
     */
    private void updateProgress(int position) {
        if (position > 0 && duration > 0) {
            int progress = position * seekBarMax / duration;
            binding.txtCurTime.setText(DurationFormatter.format(position));
            binding.posSkbProgress.setProgress(progress);
            binding.landSkbProgress.setProgress(progress);
        }
    }

    /**
     * Called on each one-second tick; it posts the vid, the current position and the duration as a
     * Summary for other subscribers, then updates the time text and both bars.
     */
    private void reportProgress() {
        PolyvVideoView player = binding.polyvVideoView;
        if (player == null) {
            return;
        }
        int current = player.getCurrentPosition();
        Summary summary = new Summary();
        summary.vid = vid;
        summary.position = current;
        summary.duration = duration;
        EventBus.getDefault().post(summary);

        updateProgress(current);
    }

    /**
     * percent is the 0..1 brightness level, shown as 0..100 on the bar; the icon changes above
     * 0.5. Only one of the brightness and volume panels is visible at a time.
     */
    private void showBrightness(float percent) {
        binding.brightnessPro.setProgress((int) (percent * 100));
        if (percent > 0.5F) {
            binding.imgBrightness.setImageResource(R.drawable.icon_brightness_increased);
        } else {
            binding.imgBrightness.setImageResource(R.drawable.icon_brightness_decreases);
        }
        binding.conBrightness.setVisibility(View.VISIBLE);
        binding.conVolume.setVisibility(View.GONE);
        scheduleHideBrightness();
        cancelHideVolume();
    }

    /**
     * percent is a relative step in hundredths, not an absolute level. 0 does nothing and other
     * values are clamped to -100..100. The resulting offset from 0.5 is stored in
     * AppState.brightnessOffset, and onCreate replays it, so brightness carries over to the next
     * screen. For example, a brightness of 0.8 stores 30, and the next screen starts at 0.5 and
     * adds 0.30.
     */
    private void adjustBrightness(int percent) {
        if (percent == 0) {
            return;
        }
        percent = Math.max(Math.min(percent, 100), -100);
        // Starts from mid brightness 0.5 when neither this field nor the window has a level set
        // yet.
        if (brightness < 0 && getWindow().getAttributes().screenBrightness < 0) {
            brightness = 0.5F;
        }
        float delta = percent * 1.0F / 100;
        brightness += delta;
        brightness = Math.min(brightness, 1.0F);
        brightness = Math.max(brightness, 0.0F);
        // The cast truncates toward zero, so small fractions of a step are lost in the stored
        // offset.
        AppState.brightnessOffset = (int) ((brightness - 0.5F) * 100);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.screenBrightness = brightness;
        getWindow().setAttributes(params);
    }

    private void showVolume(int volume) {
        binding.volumePro.setProgress(volume);
        updateVolumeIcon(volume);
        binding.conBrightness.setVisibility(View.GONE);
        binding.conVolume.setVisibility(View.VISIBLE);
        cancelHideBrightness();
        scheduleHideVolume();
    }

    /**
     * Integer percent of maxVolume picks the icon: with maxVolume 15, volume 8 gives 53 (louder
     * icon) and volume 7 gives 46 (quieter icon); 0 shows the muted icon.
     */
    private void updateVolumeIcon(int volume) {
        if (volume == 0) {
            binding.imgVolume.setImageResource(R.drawable.icon_volume_off);
        } else if (volume * 100 / maxVolume > 50) {
            binding.imgVolume.setImageResource(R.drawable.icon_volume_increased);
        } else {
            binding.imgVolume.setImageResource(R.drawable.icon_volume_decreases);
        }
    }

    /**
     * Pausing is always allowed; starting happens only when requireLogin returns true.
     */
    private void togglePlay() {
        if (binding.polyvVideoView.isPlaying()) {
            binding.polyvVideoView.pause();
        } else if (requireLogin()) {
            binding.polyvVideoView.start();
        }
    }

    /**
     * Any change of the overlay also closes the speed and definition popups, even when the overlay
     * is being shown.
     */
    private void setOverlayVisible(boolean visible) {
        overlayVisible = visible;
        if (visible) {
            binding.conToolBar.setVisibility(View.VISIBLE);
        } else {
            binding.conToolBar.setVisibility(View.GONE);
        }
        dismissPopups();
    }

    private void dismissPopups() {
        if (definitionPopup != null) {
            definitionPopup.dismiss();
        }
        if (speedPopup != null) {
            speedPopup.dismiss();
        }
    }

    /**
     * Swaps to the landscape controls and hides the tabs, pager and toolbar. The lock state is
     * taken from the button, so a lock set before rotating stays in force.
     */
    private void enterFullscreen() {
        updateVideoLayout();
        binding.conLessonTop.setSystemUiVisibility(View.GONE);
        binding.conLandPlaycon.setVisibility(View.VISIBLE);
        binding.btnPlay.setVisibility(View.GONE);
        binding.posSkbProgress.setVisibility(View.GONE);
        binding.landSkbProgress.setVisibility(View.VISIBLE);
        binding.btnFullscreen.setImageResource(R.drawable.ic_video_min);
        binding.barTool.setVisibility(View.GONE);
        binding.vpLesson.setVisibility(View.GONE);
        binding.tabLesson.setVisibility(View.GONE);
        binding.conPlayerRight.setVisibility(View.VISIBLE);
        binding.btnLock.setVisibility(View.VISIBLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Reapplies the lock button state so the landscape bars match it right after rotating.
        setLockedUi(binding.btnLock.isSelected());
        setAppBarPinned(true);
    }

    /**
     * Besides restoring the portrait controls, it hides both feedback panels and drops their
     * timers, and it clears the lock, because portrait has no lock.
     */
    private void exitFullscreen() {
        updateVideoLayout();
        binding.conLessonTop.setSystemUiVisibility(View.VISIBLE);
        binding.conLandPlaycon.setVisibility(View.GONE);
        binding.btnPlay.setVisibility(View.VISIBLE);
        binding.btnFullscreen.setImageResource(R.drawable.ic_video_full);
        binding.barTool.setVisibility(View.VISIBLE);
        binding.conPlayerRight.setVisibility(View.GONE);
        binding.btnLock.setVisibility(View.GONE);
        binding.posSkbProgress.setVisibility(View.VISIBLE);
        binding.landSkbProgress.setVisibility(View.GONE);
        binding.tabLesson.setVisibility(View.VISIBLE);
        binding.vpLesson.setVisibility(View.VISIBLE);
        binding.conVolume.setVisibility(View.GONE);
        cancelHideVolume();
        binding.conBrightness.setVisibility(View.GONE);
        cancelHideBrightness();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setLockedUi(false);
        setAppBarPinned(false);
    }

    /**
     * In portrait the lock is forced off and only the bottom bar shows. In landscape, locking
     * hides both bars; onScroll and onDoubleTap also check the button's selected state and ignore
     * gestures while it is set.
     */
    private void setLockedUi(boolean locked) {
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

    /**
     * Returns without a message when the user is logged out, the screen is finishing or vid is
     * empty. Otherwise it resets the overlay, panels, timers and spinner, releases the current
     * video and loads the new one; onPrepared follows when the player is ready.
     */
    private void playVideo(String vid, String lessonName) {
        if (!UserSessionManager.getInstance().isLoggedIn()) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(vid)) {
            return;
        }

        binding.txtVideoLessonName.setText(lessonName);
        // Cleared before loading, so the callbacks of the old video no longer count as prepared.
        videoPrepared = false;
        setOverlayVisible(false);
        binding.conVolume.setVisibility(View.GONE);

        cancelHideVolume();

        binding.conBrightness.setVisibility(View.GONE);
        cancelHideBrightness();

        binding.proBuffer.setVisibility(View.VISIBLE);

        cancelHideOverlay();
        cancelProgress();
        this.vid = vid;
        // Releases the current playback before setVid, so the previous video stops before the new
        // one loads.
        binding.polyvVideoView.release();
        // The viewer id and nickname are set only when user info exists; playback still loads
        // without them.
        UserInfo user = UserSessionManager.getInstance().getUserInfo();
        if(user != null) {
            binding.polyvVideoView.setViewerId(user.getId());
            binding.polyvVideoView.setViewLogParam2(user.getNickname());
        }
        // Loads at the definition chosen last, which stays in currentBitRate across videos.
        binding.polyvVideoView.setVid(this.vid, currentBitRate.getNum());
    }

    /**
     * Turns off the player's ads, teaser, questions, auto-continue and own gesture detection,
     * because this activity handles gestures. Subtitles and preloading are turned on, and the
     * marquee is enabled only when AppState reports a login.
     */
    private void initPlayer() {
        binding.polyvVideoView.setOpenAd(false);
        binding.polyvVideoView.setOpenTeaser(false);
        binding.polyvVideoView.setOpenQuestion(false);
        binding.polyvVideoView.setOpenSRT(true);
        binding.polyvVideoView.setOpenPreload(true, 2);
        binding.polyvVideoView.setOpenMarquee(AppState.isLoggedIn);
        binding.polyvVideoView.setAutoContinue(false);
        binding.polyvVideoView.setNeedGestureDetector(false);

        initMarquee();

        ((PolyvVideoViewListenerEvent) binding.polyvVideoView).setOnPreparedListener(this::onPrepared);
        ((PolyvVideoViewListenerEvent) binding.polyvVideoView).setOnInfoListener(this::onVideoInfo);
        ((PolyvVideoViewListenerEvent) binding.polyvVideoView).setOnBufferingUpdateListener(this::onBufferingUpdate);
        binding.polyvVideoView.setOnPlayPauseListener(new IPolyvOnPlayPauseListener() {
            @Override
            public void onCompletion() {
                // Called when the video ends. The purchase tip dialog appears only for a prepared
                // video, and landscape is switched to portrait first so the dialog shows on the
                // normal layout.
                if (isFinishing()) {
                    return;
                }
                if (videoPrepared) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!isPortrait()) {
                                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            }
                            BuyFreeVideoTipDialog dialog = new BuyFreeVideoTipDialog(context);
                            dialog.setOrderId(lessonId).onLoad();
                            dialog.show();
                        }
                    });
                }
            }

            // Switches both play buttons to the play icon and stops the progress loop, so no
            // Summary events are posted while paused.
            @Override
            public void onPause() {
                binding.ivPlay.setImageResource(R.drawable.btn_land_player_play);
                binding.btnPlay.setImageResource(R.drawable.icon_play);
                cancelProgress();
            }

            // First playback or resuming hides the buffering spinner and restarts the one-second
            // progress loop.
            @Override
            public void onPlay() {
                if (isFinishing()) {
                    return;
                }
                binding.proBuffer.setVisibility(View.GONE);
                binding.ivPlay.setImageResource(R.drawable.btn_land_player_pause);
                binding.btnPlay.setImageResource(R.drawable.icon_pause);
                scheduleProgress();
            }
        });

        binding.polyvVideoView.setOnVideoPlayErrorListener((IPolyvOnVideoPlayErrorListener2) errorCode -> onPlayError(errorCode));
    }

    /**
     * Starts playback unless the screen was paused before the video was ready, or the user had
     * paused it. Then it syncs the speed and definition labels and popup selections to the
     * player's actual values, and reads the duration that the progress math needs.
     */
    private void onPrepared() {
        if (isFinishing()) {
            return;
        }
        videoPrepared = true;
        if (!pausedBeforeReady) {
            if (playWhenResumed == null || playWhenResumed) {
                binding.polyvVideoView.start();
            }
        } else {
            binding.polyvVideoView.onActivityStop();
        }

        float currentSpeed = binding.polyvVideoView.getSpeed();
        // Matches by exact float equality; if no listed speed matches, the label and selection
        // stay as they were.
        for (int i = 0; i < speedList.size(); i++) {
            if (speedList.get(i).getMultiplier() == currentSpeed) {
                binding.btnSpeedPlay.setText(speedList.get(i).getLabel());
                speedPopup.setSelectedPosition(i);
                break;
            }
        }
        // This local shadows the field; the field changes only when a list entry matches the
        // player's rate.
        int currentBitRate = binding.polyvVideoView.getBitRate();
        for (int i = 0; i < bitRateList.size(); i++) {
            if (bitRateList.get(i).getNum() == currentBitRate) {
                this.currentBitRate = bitRateList.get(i);
                binding.btnDefinition.setText(this.currentBitRate.getName());
                definitionPopup.setSelectedPosition(i);
                break;
            }
        }

        duration = binding.polyvVideoView != null ? binding.polyvVideoView.getDuration() : 0;
        binding.proBuffer.setVisibility(View.GONE);
        binding.txtTotalTime.setText("/" + DurationFormatter.format(duration));
    }

    /**
     * The buffering-start spinner shows only while playing, so a paused video does not show a
     * spinner. Every info event is reported as handled.
     */
    private boolean onVideoInfo(int what, int extra) {
        if (isFinishing()) {
            return true;
        }
        switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                binding.proBuffer.setVisibility(View.GONE);
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                if (!binding.polyvVideoView.isPlaying()) {
                    break;
                }
                binding.proBuffer.setVisibility(View.VISIBLE);
                break;
        }
        return true;
    }

    private void onBufferingUpdate(int percent) {
        if (isFinishing()) {
            return;
        }
        binding.posSkbProgress.setSecondaryProgress(percent);
        binding.landSkbProgress.setSecondaryProgress(percent);
    }

    /**
     * Shared by both seek bars. seekPosition is in milliseconds: progress 40 of 100 on a 120000 ms
     * video gives 48000. The seek happens only on release, and the overlay hide timer pauses while
     * dragging.
     */
    SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {

        int seekPosition = 0;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                // Only user drags change the target; programmatic updates from updateProgress do
                // not.
                this.seekPosition = progress * duration / seekBar.getMax();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            this.seekPosition = seekBar.getProgress() * duration / seekBar.getMax();
            cancelHideOverlay();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (binding.polyvVideoView != null) {
                binding.polyvVideoView.seekTo(seekPosition);
            }
            scheduleHideOverlay();
        }
    };

    /**
     * Maps the player's error code to a message and shows it as a toast; the error always counts
     * as handled.
     */
    private boolean onPlayError(int errorCode) {
        if (isFinishing()) {
            return true;
        }
        String msg = ErrorMessageMapper.getMessage(errorCode);
        ToastUtil.show(getApplicationContext(), msg);
        return true;
    }

    /**
     * Returns true when the definition label was updated. When the current selection is
     * PolyvBitRate.ziDong and the player already plays at the chosen rate, changeBitRate fails but
     * the label still switches to the chosen entry. Exceptions are logged and also return true.
     */
    private boolean onBitRateSelected(int position) {
        try {
            PolyvBitRate bitrate = bitRateList.get(position);
            int oldBitRate = binding.polyvVideoView.getBitRate();
            if (binding.polyvVideoView.changeBitRate(bitrate.getNum())) {
                this.currentBitRate = bitRateList.get(position);
                binding.btnDefinition.setText(this.currentBitRate.getName());
                return true;
            } else if (this.currentBitRate == PolyvBitRate.ziDong
                    && oldBitRate == bitrate.getNum()
                    && oldBitRate != this.currentBitRate.getNum()) {
                this.currentBitRate = bitRateList.get(position);
                binding.btnDefinition.setText(this.currentBitRate.getName());
                return true;
            }
            return false;
        } catch (Exception exception) {
            LogUtils.error("player error", exception.getMessage());
        }
        return true;
    }


    /**
     * speedList and the popup items are added in the same order, so a popup position indexes
     * speedList directly; onPrepared relies on this to select the entry.
     */
    private void initSpeedMenu() {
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

        speedPopup.setOnItemClickListener(new PopupMenu.OnPopupItemClickListener() {
            @Override
            public boolean onItemClick(int position) {
                try {
                    // Out-of-range positions are rejected; before the video is prepared, clicks do
                    // not change anything.
                    if (position < 0 || position >= speedList.size()) {
                        return false;
                    }
                    PlaybackSpeed speed = speedList.get(position);
                    if (videoPrepared) {
                        binding.btnSpeedPlay.setText(speed.getLabel());
                        binding.polyvVideoView.setSpeed(speed.getMultiplier());
                    }
                } catch (Exception exception) { }
                return true;
            }
        });
    }

    /**
     * The popup's start position is the index of currentBitRate in the list, so the default entry,
     * first in the list, selects position 0. With one entry or fewer the loop is skipped, leaving
     * the items empty and the position at 1.
     */
    private void initBitRateMenu() {
        bitRateList = new ArrayList<PolyvBitRate>();
        bitRateList.add(PolyvBitRate.ziDong);
        bitRateList.add(PolyvBitRate.liuChang);
        bitRateList.add(PolyvBitRate.gaoQing);
        bitRateList.add(PolyvBitRate.chaoQing);
        ArrayList<String> definitionList = new ArrayList<>();
        int position = 1;
        if (bitRateList.size() > 1) {
            for (int i = 0; i < bitRateList.size(); i++) {
                if (bitRateList.get(i) == currentBitRate) {
                    position = i;
                }
                definitionList.add(bitRateList.get(i).getName());
            }
        }

        definitionPopup = new PopupMenu(this, R.drawable.popdown,
                position, getResources().getDimensionPixelSize(R.dimen.popmenu_height));
        definitionPopup.setItems(definitionList);
        definitionPopup.setOnItemClickListener(this::onBitRateSelected);
    }

    /**
     * The marquee shows the nickname in bold through HTML, or "demoapp" when no nickname exists;
     * the style, duration, size and alpha are fixed values.
     */
    private void initMarquee() {
        String markText = "demoapp";
        UserInfo user = UserSessionManager.getInstance().getUserInfo();
        if(user != null && !TextUtils.isEmpty(user.getNickname())) {
            markText = user.getNickname();
        }

        markText = "<b>" + markText + "</b>";
        PolyvMarqueeItem item = new PolyvMarqueeItem().setStyle(4)
                .setDuration(20000).setText(HtmlUtil.fromHtml(markText)).setSize(10)
                .setColor(getResources().getColor(R.color.color333333)).setTextAlpha(76)
                .setHasStroke(true) .setStrokeWidth(DensityUtil.dp2px(this, 1)).setStrokeColor(Color.WHITE).setStrokeAlpha(25);
        binding.polyvVideoView.setMarqueeView(binding.viewPolyvMarquee, item);
    }

    /**
     * Subclasses add their tabs through setupTabs before the adapter is attached. The menus are
     * built before initPlayer, and the click listeners are bound last.
     */
    protected void initView() {
        binding.btnLock.setSelected(false);
        if (binding.vpLesson != null) {
            binding.tabLesson.setupWithViewPager(binding.vpLesson);
        }
        TablayoutPagerAdapter pagerAdapter = new TablayoutPagerAdapter(getSupportFragmentManager());
        setupTabs(pagerAdapter);
        binding.vpLesson.setAdapter(pagerAdapter);

        binding.volumePro.setMax(maxVolume);
        binding.volumePro.setProgress(currentVolume);
        updateVolumeIcon(currentVolume);
        binding.brightnessPro.setMax(100);
        binding.posSkbProgress.setOnSeekBarChangeListener(seekBarListener);
        binding.landSkbProgress.setOnSeekBarChangeListener(seekBarListener);
        binding.posSkbProgress.setMax(seekBarMax);
        binding.landSkbProgress.setMax(seekBarMax);

        binding.conPlay.setClickable(true);
        binding.conPlay.setFocusable(true);
        binding.txtLessonName.setText("");
        // Sharing is offered only when canRotateScreen returns true.
        binding.btnShare.setVisibility(canRotateScreen() ? View.VISIBLE : View.GONE);
        initBitRateMenu();
        initSpeedMenu();

        initPlayer();
        bindClickListeners(binding.btnBack, binding.btnCollect, binding.btnTalkQq, binding.btnShopCar,
                binding.btnByNow, binding.btnAddShopCar, binding.btnLandExit, binding.ivPlay,
                binding.btnPlay, binding.btnFullscreen, binding.btnSpeedPlay, binding.btnDefinition,
                binding.btnLock, binding.btnShare
        );
    }


    /**
     * Video content shows the player and allows rotation. Other content locks portrait, shows the
     * lesson photo and releases a video that is loaded, clearing videoPrepared so that its
     * callbacks do not act on it.
     */
    protected void applyVideoStatus(ContentState contentState) {
        // set lesson page
        if (contentState == ContentState.STATUS_VIDEO) {
            binding.conPlay.setVisibility(View.VISIBLE);
            binding.conLessonPhoto.setVisibility(View.GONE);
            enableAutoRotate();
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            binding.conPlay.setVisibility(View.GONE);
            binding.conLessonPhoto.setVisibility(View.VISIBLE);
            disableAutoRotate();
            // release video
            if (binding.polyvVideoView != null && binding.polyvVideoView.isInPlaybackState()) {
                videoPrepared = false;
                binding.polyvVideoView.release();
            }
        }
    }

    /**
     * In landscape, back returns to portrait instead of leaving the screen; onConfigurationChanged
     * then restores the portrait layout.
     */
    @Override
    public void onBackPressed() {
        if (isPortrait()) {
            super.onBackPressed();
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * The fields below hold one gesture's state; onDown resets them, so each new touch starts from
     * the current position and volume.
     */
    private class GestureHandler extends GestureDetector.SimpleOnGestureListener {

        private float startSeek;
        private float startVolume;
        /**
         * Null until the first scroll event of a gesture; that event decides between horizontal
         * (seek) and vertical (brightness or volume) for the whole gesture.
         */
        private Boolean horizontalScroll;

        @Override
        public boolean onDown(MotionEvent ev) {
            scrollDistance = 0;
            horizontalScroll = null;
            startSeek = binding.polyvVideoView.getCurrentPosition();
            startVolume = currentVolume;
            seekTarget = -1;
            return super.onDown(ev);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (isFinishing()) {
                return true;
            }
            if (binding.btnLock.isSelected()) {
                return true;
            }
            if (isPortrait()) {
                return true;
            }

            if (horizontalScroll == null) {
                horizontalScroll = Math.abs(distanceX) > Math.abs(distanceY);
            }
            if (horizontalScroll) {
                adjustSeekByScroll(distanceX);
            } else {
                int screenWidth = getResources().getDisplayMetrics().widthPixels;
                // Without the start event, the side of the screen is unknown, so the vertical drag
                // is skipped.
                if (e1 == null) {
                    return super.onScroll(e1, e2, distanceX, distanceY);
                }
                if ((int) e1.getX() < screenWidth / 2) {
                    if (distanceY > 0) {
                        adjustBrightness(2);
                    } else {
                        adjustBrightness(-2);
                    }
                    showBrightness(brightness);
                } else {
                    adjustVolumeByScroll(distanceY);
                }
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (binding.btnLock.isSelected()) {
                return true;
            }
            setOverlayVisible(true);
            togglePlay();
            return super.onDoubleTap(e);
        }


        /**
         * distanceX is positive when the finger moves left, so dragging right moves forward. On a
         * 600000 ms video and a 2000-pixel width, dragging right 500 pixels gives scrollDistance
         * -500, so the target moves 150000 ms ahead, clamped to 0..duration. This only previews
         * the seek; ACTION_UP commits it.
         */
        private void adjustSeekByScroll(float distanceX) {
            setOverlayVisible(true);
            scrollDistance += distanceX;
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            seekTarget = this.startSeek - duration * scrollDistance / screenWidth;
            if (seekTarget < 0) {
                seekTarget = 0;
            } else if (seekTarget > duration) {
                seekTarget = duration;
            }
            binding.llTouchSeekProgressBg.setVisibility(View.VISIBLE);
            binding.txtTouchProgress.setText(DurationFormatter.format((long) seekTarget) + "/" + DurationFormatter.format(duration));
            if (distanceX <= 0) {
                binding.imgTouchProgress.setImageResource(R.drawable.icon_progress_forward);
            } else {
                binding.imgTouchProgress.setImageResource(R.drawable.icon_progress_back);
            }
        }

        /**
         * Three quarters of the screen height span the full volume range: with maxVolume 15 and a
         * height of 1080, the span is 810 pixels, and an upward drag of 405 pixels adds 7 (7.5
         * truncated). The volume is applied at once, and flags 0 show no system volume UI.
         */
        private void adjustVolumeByScroll(float distance) {
            setOverlayVisible(true);
            scrollDistance += distance;
            int screenHeight = getResources().getDisplayMetrics().heightPixels;
            float basePixels = screenHeight * 0.75F;
            currentVolume = (int) (this.startVolume + maxVolume * scrollDistance / basePixels);
            if (currentVolume < 0) {
                currentVolume = 0;
            } else if (currentVolume > maxVolume) {
                currentVolume = maxVolume;
            }
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
            showVolume(currentVolume);
        }
    }

    /**
     * Keeps currentVolume in step with the stream and shows the volume panel when the level
     * differs. In landscape with a prepared video, it also shows the overlay and restarts its hide
     * timer. The key is always passed on.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN ||
                event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP) {
            int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (this.currentVolume != volume) {
                this.currentVolume = volume;
                showVolume(volume);
            }
            if (!isPortrait() && videoPrepared) {
                setOverlayVisible(true);
                scheduleHideOverlay();
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Runs only while the player area is visible. On ACTION_UP, a tap outside the bottom toolbar
     * hides a visible overlay; any other tap shows it and restarts the timer. ACTION_DOWN pauses
     * the timer so the overlay cannot vanish while the finger is down.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (binding.conPlay.getVisibility() == View.VISIBLE && binding.polyvVideoView != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_UP:
                    if (this.overlayVisible && !TouchUtils.isTouchInView(binding.conPlayBottomToolBar, ev.getX(), ev.getY())) {
                        setOverlayVisible(false);
                        cancelHideOverlay();
                    } else {
                        setOverlayVisible(true);
                        scheduleHideOverlay();
                    }
                    break;
                case MotionEvent.ACTION_DOWN:
                    cancelHideOverlay();
                    break;
            }
            // In landscape, a finger lift first commits any pending drag seek and resets the seek
            // preview, then every event goes to the gesture detector.
            if (!isPortrait()) {
                if (ev.getAction() == MotionEvent.ACTION_UP) {
                    if (seekTarget >= 0) {
                        binding.polyvVideoView.seekTo((int) seekTarget);
                        updateProgress((int) seekTarget);
                    }
                    binding.llTouchSeekProgressBg.setVisibility(View.GONE);
                    binding.txtTouchProgress.setText("00:00:00/00:00:00");
                    binding.imgTouchProgress.setImageResource(R.drawable.icon_progress_forward);
                    seekTarget = -1;
                }
                gestureDetector.onTouchEvent(ev);
            }
        }
        try {
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            // an invalid touch event is treated as not handled
            return false;
        }
    }

    /**
     * Rebuilds the teacher cards on each call. Each card gets a 10 dp right margin, and the first
     * card also gets a left margin. The info section shows only when at least one card was added.
     */
    @Override
    public void setLessonInfo(CourseDetail detailFrame) {
        super.setLessonInfo(detailFrame);

        if (lessonInfo != null) {

            ImageLoader.load(this, lessonInfo.photo, binding.imgLessonPhoto);

            if (detailFrame.teacher != null) {
                binding.conTeacherInfo.removeAllViews();
                for (CourseDetail.Teacher teacher : detailFrame.teacher) {
                    LessonDetailTeacherInfoView view = new LessonDetailTeacherInfoView(this);
                    int size = DensityUtil.dp2px(this, 10);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.rightMargin = size;
                    if (binding.conTeacherInfo.getChildCount() == 0) {
                        params.leftMargin = size;
                    }
                    binding.conTeacherInfo.addView(view, params);
                    view.setTeacher(teacher);
                }
                if (binding.conTeacherInfo.getChildCount() > 0) {
                    binding.conLessonInfo.setVisibility(View.VISIBLE);
                } else {
                    binding.conLessonInfo.setVisibility(View.GONE);
                }
            }

            binding.txtPrice.setText(NumberUtil.formatPrice(lessonInfo.price));
            binding.txtBuyNum.setText("已有" + lessonInfo.buyCount + "人购买");
            // A limitsToDay value of 0 shows the permanent-validity text; any other value shows
            // the day count.
            if (lessonInfo.limitsToDay == 0) {
                binding.txtLessonDate.setText("购买后永久有效");
            } else {
                binding.txtLessonDate.setText("购买后有效期" + detailFrame.limitsToDay + "天");
            }
            binding.txtLessonName.setText(lessonInfo.title);

            // Two lesson type codes each get their own label and background; any other type hides
            // the label.
            if (getLessonType().equals("52")) {
                binding.txtLessonCls.setVisibility(View.VISIBLE);
                binding.txtLessonCls.setText("直播");
                binding.txtLessonCls.setBackgroundResource(R.drawable.bg_lesson_live_index_r2);
            } else if (getLessonType().equals("26")) {
                binding.txtLessonCls.setVisibility(View.VISIBLE);
                binding.txtLessonCls.setText("视频");
                binding.txtLessonCls.setBackgroundResource(R.drawable.bg_lesson_video_index_r2);
            } else {
                binding.txtLessonCls.setText("");
                binding.txtLessonCls.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The popups are anchored to views that move when the orientation changes, so they are closed
     * first; then the matching layout is applied.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        dismissPopups();
        if (newConfig.orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            exitFullscreen();
        } else {
            enterFullscreen();
        }
    }

    /**
     * For a prepared video, it records whether it was playing so onResume can decide, then stops
     * the player. Otherwise it marks the pause so that onPrepared will not autoplay in the
     * background.
     */
    @Override
    protected void onPause() {
        if (videoPrepared) {
            if (binding.polyvVideoView.isPlaying()) {
                playWhenResumed = true;
            } else {
                playWhenResumed = false;
            }
            binding.polyvVideoView.onActivityStop();
        } else {
            pausedBeforeReady = true;
        }
        super.onPause();
        dismissPopups();
        cancelHideOverlay();
        setOverlayVisible(false);
    }

    /**
     * Refreshes the collect state on each resume. The player resumes after a pause before
     * readiness once the video is prepared, or when the video was playing at pause time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadCollectStatus();
        if (pausedBeforeReady) {
            pausedBeforeReady = false;
            if (videoPrepared) {
                binding.polyvVideoView.onActivityResume();
            }
        } else if (playWhenResumed != null && playWhenResumed && videoPrepared) {
            binding.polyvVideoView.onActivityResume();
        }
    }

    /**
     * Frees the player, then removes all four pending messages so no handler message touches views
     * after release.
     */
    @Override
    protected void onRelease() {
        if (binding.polyvVideoView != null) {
            binding.polyvVideoView.release();
            binding.polyvVideoView.destroy();
        }
        cancelHideBrightness();
        cancelHideVolume();
        cancelProgress();
        cancelHideOverlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears brightness so the next screen starts from the stored AppState offset instead of
        // this screen's level.
        brightness = -1.0F;
    }

    /**
     * Buy now submits an order for this lesson, and add to cart posts its id with a toast on
     * success. The QQ button falls back to a fixed number when AppState has none. The fullscreen
     * button flips the requested orientation and re-enables auto-rotation for landscape.
     */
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
            case R.id.btn_by_now:
                ConfirmOrderTool confirmOrderTool = new ConfirmOrderTool(this);
                confirmOrderTool.addOrderId(lessonId);
                confirmOrderTool.submitOrder();
                break;
            case R.id.btn_add_shop_car:
                LidOnlyRequest addToCartRequest = new LidOnlyRequest();
                addToCartRequest.lid = lessonId;
                orderPresenter.addToCart(addToCartRequest, new HandleErrorObserver<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        ToastUtil.show(BaseLessonDetailActivity.this, "添加购物车成功");
                    }
                });
                break;
            case R.id.btn_shop_car:
                startActivity(new Intent(this, ShopCartActivity.class));
                break;
            case R.id.btn_talk_qq:
                if (!TextUtils.isEmpty(AppState.schoolQq)) {
                    UriRouter.openQqChat(this, AppState.schoolQq);
                } else {
                    UriRouter.openQqChat(this, "100000000");
                }
                break;
            case R.id.btn_play:
            case R.id.iv_play:
                togglePlay();
                break;
            case R.id.btn_speed_play:
                if (speedPopup != null) {
                    speedPopup.show(view);
                }
                break;
            case R.id.btn_fullscreen:
                if (isPortrait()) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    enableAutoRotate();
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
            case R.id.btn_land_exit:
                onBackPressed();
                break;
            case R.id.btn_definition:
                if (definitionPopup != null) {
                    definitionPopup.show(view);
                }
                break;
            case R.id.btn_lock:
                setLockedUi(!binding.btnLock.isSelected());
                break;
        }
    }

    /**
     * Hook for subclasses to add tab pages before the adapter is attached; the base class adds
     * none.
     */
    protected void setupTabs(TablayoutPagerAdapter pagerAdapter) {

    }

    /**
     * After the base class records the state, this swaps the collect icon to match.
     */
    @Override
    protected void setCollected(boolean collected) {
        super.setCollected(collected);
        if (collected) {
            binding.btnCollect.setImageResource(R.drawable.icon_lesson_collect);
        } else {
            binding.btnCollect.setImageResource(R.drawable.icon_lesson_no_collect);
        }
    }

    /**
     * A purchase event submits the same single-lesson order as the buy-now button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderConfirmEvent(LessonPurchaseEvent event) {
        ConfirmOrderTool confirmOrderTool = new ConfirmOrderTool(this);
        confirmOrderTool.addOrderId(lessonId);
        confirmOrderTool.submitOrder();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishEvent event) {
        finish();
    }

    /**
     * Does nothing unless requireLogin passes. With ThreadMode.MAIN this already runs on the UI
     * thread, so runOnUiThread calls playVideo at once, after applyVideoStatus has set up the
     * video area.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayVideoEvent(ReplyDraft eventData) {
        if (!requireLogin()) {
            return;
        }
        final String vid = eventData.videoPolyvId;
        final String lessonName = eventData.lessonName;
        applyVideoStatus(eventData.contentState);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                playVideo(vid, lessonName);
            }
        });
    }
}
