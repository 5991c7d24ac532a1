// Stand-in for the Polyv live SDK's PolyvLiveVideoView: no stream is fetched or decoded; it shows a dark
// placeholder labelled "直播" and reports preparing, prepared, play and pause to the listeners as the player does.
package com.easefun.polyv.livescenes.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import com.easefun.polyv.businesssdk.api.common.meidacontrol.IPolyvMediaController;
import com.easefun.polyv.businesssdk.api.common.player.listener.IPolyvVideoViewListenerEvent;
import com.easefun.polyv.businesssdk.model.video.PolyvLiveVideoParams;
import com.easefun.polyv.businesssdk.sub.marquee.PolyvMarqueeItem;
import com.easefun.polyv.businesssdk.sub.marquee.PolyvMarqueeView;
import com.easefun.polyv.livescenes.video.api.IPolyvLiveListenerEvent;

public class PolyvLiveVideoView extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private boolean prepared;
    private boolean playing;
    private PolyvLiveVideoParams videoParams;
    private View bufferingIndicator;
    private View noStreamIndicator;
    private IPolyvMediaController<PolyvLiveVideoView> mediaController;
    private PolyvMarqueeView marqueeView;
    private PolyvMarqueeItem marqueeItem;

    /**
     * Of these listeners, only the prepared, play and pause ones are ever called in this stub. The
     * restart, no-live, PPT, error, info and gesture listeners are only stored and cleared, so no
     * failure, missing stream or touch event ever reaches the app, unlike a player that has a real
     * stream and touch input.
     */
    private IPolyvVideoViewListenerEvent.OnVideoViewRestart onVideoViewRestart;
    private IPolyvVideoViewListenerEvent.OnPreparedListener onPreparedListener;
    private IPolyvLiveListenerEvent.OnNoLiveAtPresentListener onNoLiveAtPresentListener;
    private IPolyvVideoViewListenerEvent.OnPPTShowListener onPPTShowListener;
    private IPolyvVideoViewListenerEvent.OnErrorListener onErrorListener;
    private IPolyvVideoViewListenerEvent.OnVideoPlayListener onVideoPlayListener;
    private IPolyvVideoViewListenerEvent.OnVideoPauseListener onVideoPauseListener;
    private IPolyvVideoViewListenerEvent.OnInfoListener onInfoListener;
    private IPolyvVideoViewListenerEvent.OnGestureLeftUpListener onGestureLeftUpListener;
    private IPolyvVideoViewListenerEvent.OnGestureLeftDownListener onGestureLeftDownListener;
    private IPolyvVideoViewListenerEvent.OnGestureRightUpListener onGestureRightUpListener;
    private IPolyvVideoViewListenerEvent.OnGestureRightDownListener onGestureRightDownListener;

    private final Runnable prepareTask = new Runnable() {
        @Override
        public void run() {
            prepared = true;
            playing = true;
            if (bufferingIndicator != null) {
                bufferingIndicator.setVisibility(View.GONE);
            }
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
            if (mediaController != null) {
                mediaController.onPrepared(PolyvLiveVideoView.this);
            }
            if (onVideoPlayListener != null) {
                onVideoPlayListener.onPlay(true);
            }
        }
    };

    public PolyvLiveVideoView(Context context) {
        super(context);
        init();
    }

    public PolyvLiveVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PolyvLiveVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackgroundColor(Color.rgb(0x20, 0x20, 0x20));
        setWillNotDraw(false);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f - (labelPaint.ascent() + labelPaint.descent()) / 2f;
        canvas.drawText("直播", getWidth() / 2f, y, labelPaint);
    }

    /** Starts playing the channel; the prepared and play listeners are called from the main looper. */
    public void playByMode(PolyvLiveVideoParams params, int playMode) {
        stopPlay();
        this.videoParams = params;
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(View.VISIBLE);
        }
        if (noStreamIndicator != null) {
            noStreamIndicator.setVisibility(View.GONE);
        }
        if (onPreparedListener != null) {
            onPreparedListener.onPreparing();
        }
        // Preparation always succeeds one main-looper turn later, whatever params and playMode
        // hold. The SDK's player instead depends on fetching the stream, which can fail or find no
        // live broadcast.
        handler.post(prepareTask);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void start() {
        if (!prepared || playing) {
            return;
        }
        playing = true;
        if (onVideoPlayListener != null) {
            onVideoPlayListener.onPlay(false);
        }
    }

    public void pause() {
        if (!playing) {
            return;
        }
        playing = false;
        if (onVideoPauseListener != null) {
            onVideoPauseListener.onPause();
        }
    }

    /** Stops playback without calling any listener. */
    public void stopPlay() {
        handler.removeCallbacks(prepareTask);
        prepared = false;
        playing = false;
    }

    public void destroy() {
        stopPlay();
        mediaController = null;
        onVideoViewRestart = null;
        onPreparedListener = null;
        onNoLiveAtPresentListener = null;
        onPPTShowListener = null;
        onErrorListener = null;
        onVideoPlayListener = null;
        onVideoPauseListener = null;
        onInfoListener = null;
        onGestureLeftUpListener = null;
        onGestureLeftDownListener = null;
        onGestureRightUpListener = null;
        onGestureRightDownListener = null;
    }

    public void setMediaController(IPolyvMediaController<PolyvLiveVideoView> mediaController) {
        this.mediaController = mediaController;
    }

    public void setPlayerBufferingIndicator(View view) {
        this.bufferingIndicator = view;
    }

    public void setNoStreamIndicator(View view) {
        this.noStreamIndicator = view;
    }

    public void setMarqueeView(PolyvMarqueeView marqueeView, PolyvMarqueeItem marqueeItem) {
        this.marqueeView = marqueeView;
        this.marqueeItem = marqueeItem;
    }

    /** The SDK's swipe gestures have nothing to act on here: accepted and ignored. */
    public void setNeedGestureDetector(boolean need) {
    }

    public void setOnVideoViewRestartListener(IPolyvVideoViewListenerEvent.OnVideoViewRestart l) {
        onVideoViewRestart = l;
    }

    public void setOnPreparedListener(IPolyvVideoViewListenerEvent.OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnNoLiveAtPresentListener(IPolyvLiveListenerEvent.OnNoLiveAtPresentListener l) {
        onNoLiveAtPresentListener = l;
    }

    public void setOnPPTShowListener(IPolyvVideoViewListenerEvent.OnPPTShowListener l) {
        onPPTShowListener = l;
    }

    public void setOnErrorListener(IPolyvVideoViewListenerEvent.OnErrorListener l) {
        onErrorListener = l;
    }

    public void setOnVideoPlayListener(IPolyvVideoViewListenerEvent.OnVideoPlayListener l) {
        onVideoPlayListener = l;
    }

    public void setOnVideoPauseListener(IPolyvVideoViewListenerEvent.OnVideoPauseListener l) {
        onVideoPauseListener = l;
    }

    public void setOnInfoListener(IPolyvVideoViewListenerEvent.OnInfoListener l) {
        onInfoListener = l;
    }

    public void setOnGestureLeftUpListener(IPolyvVideoViewListenerEvent.OnGestureLeftUpListener l) {
        onGestureLeftUpListener = l;
    }

    public void setOnGestureLeftDownListener(IPolyvVideoViewListenerEvent.OnGestureLeftDownListener l) {
        onGestureLeftDownListener = l;
    }

    public void setOnGestureRightUpListener(IPolyvVideoViewListenerEvent.OnGestureRightUpListener l) {
        onGestureRightUpListener = l;
    }

    public void setOnGestureRightDownListener(IPolyvVideoViewListenerEvent.OnGestureRightDownListener l) {
        onGestureRightDownListener = l;
    }
}
