/*
 * Wraps a Polyv live video view in a RelativeLayout, adding a loading spinner, a "no stream"
 * panel, a nickname marquee, brightness and volume panels, and one listener object per video
 * event, each built with this item. Playback starts through playLive or setVideoParamsAndPlay, and
 * both need stored params. pause and stop report whether anything was playing. changeBrightness
 * and changeVolume move the window brightness or the music stream by 5 percent per call and pass
 * the result to the matching panel. destroy releases the video view and sets it and both panels to
 * null, so calls that null-check those fields afterwards do nothing.
 */
package com.welmenix.solnenia.polyv.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.model.UserInfo;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.easefun.polyv.businesssdk.model.video.PolyvLiveVideoParams;
import com.easefun.polyv.businesssdk.sub.marquee.PolyvMarqueeItem;
import com.easefun.polyv.businesssdk.sub.marquee.PolyvMarqueeUtils;
import com.easefun.polyv.businesssdk.sub.marquee.PolyvMarqueeView;
import com.easefun.polyv.livescenes.video.PolyvLiveVideoView;
import com.solnenia.commonutil.DensityUtil;
import com.solnenia.commonutil.HtmlUtil;

/**
 * 这个一个云课堂的自定义播放器, 封装了 LiveVideoView.
 */
public class PolyvCloudClassVideoItem extends RelativeLayout {

    //播放窗口
    PolyvLiveVideoView liveVideoView;
    /**
     * Only written by setPPTView and read by getPPTView in this class.
     */
    PolyvPPTView polyvPPTView;

    PolyvPlayerLightView lightView = null; //显示亮度的 view
    PolyvPlayerVolumeView volumeView = null; //显示音量的view

    /**
     * Null until setVideoParams or setVideoParamsAndPlay runs; playLive does nothing while it is
     * null.
     */
    private PolyvLiveVideoParams videoParams = null;

    /**
     * Only assigned when both the controller and the video view are non-null; see
     * setMediaController.
     */
    PolyvPlayerMediaController mediaController = null;
    private ProgressBar loadingProgress = null; //播放 loading
    private RelativeLayout noStreamLayout = null; //未开播提示

    private PolyvMarqueeItem marqueeItem = null;
    private PolyvMarqueeView viewPolyvMarquee;  //设置跑马灯的view
    private PolyvMarqueeUtils marqueeUtils = null;

    /**
     * Used by changeBrightness to read and write the window's brightness attribute.
     */
    Activity activity;
    private ViewGroup playerView;

    public PolyvCloudClassVideoItem(Context context) {
        this(context, null);
    }

    public PolyvCloudClassVideoItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PolyvCloudClassVideoItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The cast needs an Activity context; any other Context throws ClassCastException while
        // the view is being constructed.
        activity = (Activity) context;
        initView();
    }

    private void initView() {
        // Inflates the layout into this view; every findViewById below depends on it having run
        // first.
        inflate(getContext(), R.layout.item_polyv_cloud_class_video, this);
        liveVideoView = findViewById(R.id.polyv_live_video_view);
        loadingProgress = findViewById(R.id.pro_loading_progress);
        noStreamLayout = findViewById(R.id.icon_no_stream);
        final View pauseBgView = findViewById(R.id.v_pause_bg);
        lightView = findViewById(R.id.polyv_player_light_view);
        volumeView = findViewById(R.id.polyv_player_volume_view);
        // Looked up by a literal id rather than a resource id, so it is null if no child carries
        // that id.
        playerView = findViewById(100001);

        viewPolyvMarquee = findViewById(R.id.view_polyv_marquee);

        liveVideoView.setPlayerBufferingIndicator(loadingProgress); //设置直播播放loading
        liveVideoView.setNoStreamIndicator(noStreamLayout);         //开播之前, 未开播暂无直播
        liveVideoView.setKeepScreenOn(true);
        liveVideoView.setNeedGestureDetector(true); //是否开启左右上下滑动手势操作

        // Has to run after liveVideoView is found, because it ends by calling setMarqueeView on
        // it.
        setupMarquee();
        // Each listener below is built with this item; the play and pause listeners also get the
        // pause background view.
        liveVideoView.setOnVideoViewRestartListener(new VideoItemRestartListener(this));

        //直播开始播放的准备操作
        liveVideoView.setOnPreparedListener(new VideoItemPreparedListener(this));

        //开播或者播放前, 没有直播 的提示
        liveVideoView.setOnNoLiveAtPresentListener(new VideoItemNoLiveListener(this));

        liveVideoView.setOnPPTShowListener(new VideoItemPPTShowListener(this));

        liveVideoView.setOnErrorListener(new VideoItemErrorListener(this));

        //播放直播
        liveVideoView.setOnVideoPlayListener(new VideoItemPlayListener(this, pauseBgView));

        //直播中,  暂停事件
        liveVideoView.setOnVideoPauseListener(new VideoItemPauseListener(this, pauseBgView));

        liveVideoView.setOnInfoListener(new VideoItemInfoListener(this));

        //左右上下滑动手势
        liveVideoView.setOnGestureLeftUpListener(new VideoItemLeftUpGestureListener(this));
        liveVideoView.setOnGestureLeftDownListener(new VideoItemLeftDownGestureListener(this));
        liveVideoView.setOnGestureRightUpListener(new VideoItemRightUpGestureListener(this));
        liveVideoView.setOnGestureRightDownListener(new VideoItemRightDownGestureListener(this));
    }

    /**
     * 播放直播
     */
    public void playLive() {
        // Does nothing when params were never set or after destroy has nulled the video view.
        if (liveVideoView != null && videoParams != null) {
            liveVideoView.playByMode(videoParams, 1002);
        }
    }

    /**
     * 显示未开播提示的Layout
     */
    public void showNoStream() {
        // Hides the spinner before showing the panel, so only one of the two indicators is
        // visible.
        if (loadingProgress != null) {
            loadingProgress.setVisibility(View.GONE);
        }
        if (noStreamLayout != null) {
            noStreamLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏未开播提示的 Layout
     */
    public void hideNoStream() {
        // The reverse of showNoStream: the spinner reappears while the panel goes away.
        if (loadingProgress != null) {
            loadingProgress.setVisibility(View.VISIBLE);
        }
        if (noStreamLayout != null) {
            noStreamLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 设置直播播放参数
     *
     * @param videoParams
     */
    public void setVideoParams(PolyvLiveVideoParams videoParams) {
        // Only stores the params; playback begins when playLive is called.
        this.videoParams = videoParams;
    }

    /**
     * 清除手势操作的状态(亮度/音量提示) UI
     */
    public void clearGestureInfo() {
        // Neither panel is null-checked, and destroy sets both to null, so this needs to run
        // before destroy.
        lightView.hide();
        volumeView.hide();
    }

    /**
     * 清除播放器资源
     */
    public void destroy() {
        if (liveVideoView != null) {
            // The view is released and then nulled, so the null checks in playLive, pause, start
            // and stop skip it from then on.
            liveVideoView.destroy();
            liveVideoView = null;
        }
        if (lightView != null) {
            lightView.removeAllViews();
            lightView = null;
        }
        if (volumeView != null) {
            volumeView.removeAllViews();
            volumeView = null;
        }
    }

    public PolyvPPTView getPPTView() {
        return polyvPPTView;
    }

    public void setPPTView(PolyvPPTView polyvPPTView) {
        this.polyvPPTView = polyvPPTView;
    }

    /**
     * Stores the params even when the video view is null, then plays in the same way as playLive.
     */
    public void setVideoParamsAndPlay(
            PolyvLiveVideoParams videoParams
    ) {
        this.videoParams = videoParams;
        if (liveVideoView != null && videoParams != null) {
            liveVideoView.playByMode(videoParams, 1002);
        }
    }

    public ViewGroup getPlayerView() {
        return playerView;
    }

    public PolyvLiveVideoView getVideoView() {
        return liveVideoView;
    }

    public boolean pause() {
        // Returns true only when a video view exists and is playing; otherwise it returns false
        // and leaves the video view untouched.
        if (liveVideoView != null && liveVideoView.isPlaying()) {
            liveVideoView.pause();
            return true;
        } else {
            return false;
        }
    }

    public void start() {
        if (liveVideoView != null) {
            // Resumes the existing stream without the stored params, unlike playLive, which calls
            // playByMode again.
            liveVideoView.start();
        }
    }

    public boolean stop() {
        // Returns true under the same condition as pause, but calls stopPlay instead.
        if (liveVideoView != null && liveVideoView.isPlaying()) {
            liveVideoView.stopPlay();
            return true;
        } else {
            return false;
        }
    }

    /**
     * 设置播放器的控制器, 显示满屏/不是满屏 等其他功能
     *
     * @param mediaController
     */
    public void setMediaController(PolyvPlayerMediaController mediaController) {
        // If either value is null the call is ignored and the previous controller stays in place.
        // setVideoItem gives the controller a back-reference to this item, which it uses for play
        // and pause.
        if (liveVideoView != null && mediaController != null) {
            this.mediaController = mediaController;
            liveVideoView.setMediaController(mediaController);
            this.mediaController.setVideoItem(this);
        }
    }

    /**
     * 左侧上下滑动：每次回调亮度加减 5%，手势结束时隐藏提示
     */
    void changeBrightness(boolean up, boolean end) {
        if (lightView == null) {
            return;
        }
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // A negative screenBrightness means the window follows the system setting, so it counts as
        // 50. Example: 0.42 gives 42, a step up gives 47, and 0.47 is stored.
        int percent = params.screenBrightness < 0 ? 50 : Math.round(params.screenBrightness * 100);
        // Clamped to 1..100 so the screen never goes fully dark. Example: at 3, a step down gives
        // -2, which is clamped to 1.
        percent = Math.max(1, Math.min(100, percent + (up ? 5 : -5)));
        params.screenBrightness = percent / 100f;
        // The changed params only take effect once they are written back to the window.
        activity.getWindow().setAttributes(params);
        lightView.updateLight(percent, end);
    }

    /**
     * 右侧上下滑动：每次回调媒体音量加减 5%，手势结束时隐藏提示
     */
    void changeVolume(boolean up, boolean end) {
        if (volumeView == null) {
            return;
        }
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Returns early so the percent division below never divides by zero.
        if (max <= 0) {
            return;
        }
        // Integer division truncates. Example: with max 15 and current 7, 700 / 15 gives 46, a
        // step up gives 51, and 51 * 15 / 100 = 7.65 rounds to index 8.
        int percent = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max;
        percent = Math.max(0, Math.min(100, percent + (up ? 5 : -5)));
        // Flags 0 means the system volume UI is not shown; the panel displays the percent, which
        // may not exactly match the rounded index.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(percent * max / 100f), 0);
        volumeView.updateVolume(percent, end);
    }

    /**
     * 设置跑马灯
     */
    private void setupMarquee() {
        final UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
        // Falls back to the literal text when there is no user or the nickname is empty.
        String nickname = userInfo != null && !TextUtils.isEmpty(userInfo.getNickname()) ? userInfo.getNickname() : "uschool";

        // The style, size, alpha and duration values are passed to the marquee item as they stand.
        marqueeItem = new PolyvMarqueeItem();
        marqueeItem
                .setStyle(4)                                             //设置样式
                .setDuration(20 * 1000)                                 //设置文字每次循环移动时长
                .setText(HtmlUtil.fromHtml("<b>" + nickname + "</b>"))//设置文字内容
                .setSize(10)                                    //设置文字大小
                .setColor(getResources().getColor(R.color.color333333))            // 文字颜色
                .setTextAlpha(76)                                        //设置文字透明度
                .setHasStroke(true)                                      //设置文字是否需要边框
                .setStrokeWidth(DensityUtil.dip2px(getContext(), 1f))   //设置文字边框大小(px)
                .setStrokeColor(Color.WHITE)                             //设置文字边框颜色
                .setStrokeAlpha(25);                                   //设置文字边框透明度

        // Gives the marquee view and its configured item to the video view.
        liveVideoView.setMarqueeView(viewPolyvMarquee, marqueeItem);
    }
}
