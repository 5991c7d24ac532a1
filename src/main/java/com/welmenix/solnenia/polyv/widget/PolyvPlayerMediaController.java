/*
 * Control bar for a PolyvCloudClassVideoItem, with a play/pause button and a fullscreen toggle,
 * shown and hidden through a weakly referenced Handler. init has to run first: it stores the
 * container whose layout params are resized, inflates the buttons and switches to portrait. show
 * starts a play-state refresh that repeats every second and schedules an automatic hide; hide
 * cancels both. The fullscreen button and system configuration changes both resize the container,
 * to full screen or to the portrait height from ScreenOrientationUtils. The video item reference
 * arrives through setVideoItem.
 */
package com.welmenix.solnenia.polyv.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.utils.screen.ScreenOrientationUtils;
import com.easefun.polyv.businesssdk.api.common.meidacontrol.IPolyvMediaController;
import com.easefun.polyv.livescenes.video.PolyvLiveVideoView;

import java.lang.ref.WeakReference;

/**
 * 播放器控制器，目前实现了播放器的暂停和播放、全屏和退出全屏功能。。
 * 有其他需求自己这里添加功能...
 */

public class PolyvPlayerMediaController extends FrameLayout
        implements IPolyvMediaController<PolyvLiveVideoView>, View.OnClickListener {
    // log tag
    private static final String TAG = PolyvPlayerMediaController.class.getSimpleName();

    //延时5秒消失
    private static final int SHOW_TIMEOUT_MS = 5000;
    /**
     * The message codes handled by MediaControllerHandler: one hides the bar, the other refreshes
     * the play icon.
     */
    private static final int MSG_HIDE_CONTROLLER = 12;
    private static final int MSG_UPDATE_STATE = 13;

    private Context mContext = null;
    private ImageView iv_play;
    private ImageView iv_land; //是不是满屏的 ImageView
    private View view;
    private View container;

    /**
     * Null until setVideoItem runs; until then togglePlay and updatePlayState do nothing.
     */
    private PolyvCloudClassVideoItem polyvCloudClassVideoItem = null;
    /**
     * Mirrors the bar's visibility; show and hide flip it only when the state actually changes.
     */
    private boolean showing;

    public PolyvPlayerMediaController(Context context) {
        this(context, null);
    }

    public PolyvPlayerMediaController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PolyvPlayerMediaController(Context mContext, AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        this.mContext = mContext;
        // The cast needs an Activity context, because orientation and status bar calls use it.
        this.activity = (Activity)mContext;
    }

    private void findViews() {
        iv_play = view.findViewById(R.id.iv_play);
        iv_land = view.findViewById(R.id.iv_land);
    }

    private Activity activity;
    private void setFullscreenLayout() {
        // Needs container from init. The selected state of iv_land records fullscreen, and
        // toggleOrientation reads it.
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;//横屏的时候是满屏
        this.iv_land.setSelected(true);
    }

    private void setPortraitLayout() {//竖屏
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The portrait height comes from ScreenOrientationUtils rather than from the layout.
        layoutParams.height = ScreenOrientationUtils.getPortraitPlayerHeight();
        this.iv_land.setSelected(false);
    }

    /**
     * 退出全屏
     */
    public void enterPortrait() {
        // Requests the orientation first, then resizes the container.
        ScreenOrientationUtils.setPortrait(activity);
        setPortraitLayout();
    }

    /**
     * 进入全屏
     */
    public void enterLandscape() {
        ScreenOrientationUtils.setLandscape(activity);
        // Only the landscape path hides the status bar; handleConfigChange calls reSetStatusBar on
        // every rotation.
        ScreenOrientationUtils.hideStatusBar(activity);
        setFullscreenLayout();
    }

    public void dismiss() {
        hide();
    }

    private void togglePlay() { //开始或暂停
        // Cancels the pending one-second refresh so it cannot override the icon set below. The
        // refresh stays stopped until show is called again from the hidden state.
        handler.removeMessages(MSG_UPDATE_STATE);
        if (polyvCloudClassVideoItem != null && polyvCloudClassVideoItem.getVideoView() != null) {
            if (polyvCloudClassVideoItem.getVideoView().isPlaying()) {//播放中
                polyvCloudClassVideoItem.pause();
                // A selected iv_play means paused, the same convention updatePlayState uses.
                iv_play.setSelected(true);
            } else {
                // Resumes through playLive, which replays the stored params rather than calling
                // start.
                polyvCloudClassVideoItem.playLive();
                iv_play.setSelected(false);
            }
        }
    }

    private void handleConfigChange() { //屏幕旋转触发点
        // On rotation the bar is hidden and the status bar reset, then the layout follows the
        // actual orientation rather than iv_land.
        hide();
        ScreenOrientationUtils.reSetStatusBar(activity);
        //下面是设置成全屏还是正常尺寸
        if (ScreenOrientationUtils.isLandscape(mContext)) {//横屏
            setFullscreenLayout();
        } else {
            setPortraitLayout();//竖屏
        }
    }

    private void toggleOrientation() { //选择是不是全屏
        // A selected iv_land means fullscreen now, so a click returns to portrait.
        if (this.iv_land.isSelected()) {
            enterPortrait();
        } else {
            enterLandscape();
        }
    }

    public void init(ViewGroup container) {

        this.container = container;
        // Inflates into this view; findViews and the click wiring depend on it.
        view = LayoutInflater.from(getContext()).inflate(R.layout.polyv_controller_media_port, this);

        findViews();

        initView();
        // Every init ends in portrait, whatever the current orientation is.
        enterPortrait();
    }

    private void initView() {
        iv_play.setOnClickListener(this);
        iv_land.setOnClickListener(this);
    }

    public void destroy() {
        hide();
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void hide() {
        // The guard makes repeated calls harmless. Removing both messages ends the refresh loop
        // and the pending auto-hide.
        if (showing) {
            handler.removeMessages(MSG_HIDE_CONTROLLER);
            handler.removeMessages(MSG_UPDATE_STATE);
            showing = !showing;
            setVisibility(View.GONE);
        }
    }

    final void updatePlayState() {
        // Reschedules itself every 1000 ms while the bar is showing and a video item with a video
        // view exists. It stops once showing is false or hide removes the message.
        if (showing) {
            if (polyvCloudClassVideoItem != null && polyvCloudClassVideoItem.getVideoView() != null) {
                if (polyvCloudClassVideoItem.getVideoView().isPlaying()) {
                    iv_play.setSelected(false);
                } else {
                    iv_play.setSelected(true);
                }

                handler.sendMessageDelayed(handler.obtainMessage(MSG_UPDATE_STATE), 1000);
            }
        }
    }

    @Override
    public void onClick(View v) { //点击其他UI事件
        int id = v.getId();
        if (id == R.id.iv_play) { //播放播放事件
            togglePlay();
        } else if (id == R.id.iv_land) { //全屏按钮点击事件
            toggleOrientation();
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        handleConfigChange();
    }

    @Override
    public void show() {
        show(SHOW_TIMEOUT_MS);
    }

    public void show(int timeout) {
        // Only a transition from hidden starts the refresh. Every call resets the hide timer:
        // show() at 0 s and again at 3 s hides the bar at 8 s.
        if (!showing) {
            // Removing before sending keeps a single refresh loop running.
            handler.removeMessages(MSG_UPDATE_STATE);
            handler.sendEmptyMessage(MSG_UPDATE_STATE);
            showing = !showing;
            setVisibility(View.VISIBLE);
        }
        handler.removeMessages(MSG_HIDE_CONTROLLER);
        handler.sendMessageDelayed(handler.obtainMessage(MSG_HIDE_CONTROLLER), timeout);
    }

    /**
     * This callback and the next three interface callbacks are left empty.
     */
    @Override
    public void onPrepared(PolyvLiveVideoView videoView) {

    }

    @Override
    public void onLongBuffering(String message) {

    }

    @Override
    public void setAnchorView(View anchorView) {

    }

    @Override
    public void setMediaPlayer(MediaController.MediaPlayerControl player) {

    }

    public void setVideoItem(PolyvCloudClassVideoItem polyvCloudClassVideoItem) {
        this.polyvCloudClassVideoItem = polyvCloudClassVideoItem;
    }

    /**
     * Created at field initialization, so it uses the Looper of the thread that constructs the
     * controller.
     */
    private Handler handler = new MediaControllerHandler(this);

    private static class MediaControllerHandler extends Handler {

        /**
         * Pending delayed messages hold the controller only weakly, so they do not keep it in
         * memory.
         */
        WeakReference<PolyvPlayerMediaController> wr_controller;

        private MediaControllerHandler(PolyvPlayerMediaController controller) {
            wr_controller = new WeakReference<>(controller);
        }

        @Override
        public void handleMessage(Message msg) {
            PolyvPlayerMediaController controller = wr_controller.get();

            // If the controller has already been collected, the message is dropped.
            if (controller == null)
                return;

            switch (msg.what) {
                case MSG_HIDE_CONTROLLER: //隐藏UI的消息
                    controller.hide();
                    break;
                case MSG_UPDATE_STATE: // 更新播放状态
                    controller.updatePlayState();
                    break;
            }
        }
    }

}
