// Stand-in for the Polyv VOD SDK's PolyvVideoView: no video is fetched or decoded; it shows a dark
// placeholder labelled "视频" and plays a fixed 60 s timeline, calling the listeners as the player does.
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.easefun.polyvsdk.marquee.PolyvMarqueeItem;
import com.easefun.polyvsdk.marquee.PolyvMarqueeView;

public class PolyvVideoView extends PolyvVideoViewListenerEvent {

    private static final int DURATION_MS = 60000;

    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_COMPLETED = 5;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int state = STATE_IDLE;
    private boolean startWhenPrepared;
    private String vid;
    private int bitRate;
    private float speed = 1f;
    // the position at markTime; while playing the position runs on from there at the set speed
    private int positionMark;
    private long markTime;
    private String viewerId;
    private String viewLogParam2;
    private PolyvMarqueeView marqueeView;
    private PolyvMarqueeItem marqueeItem;

    private final Runnable prepareTask = new Runnable() {
        @Override
        public void run() {
            state = STATE_PREPARED;
            positionMark = 0;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
            if (onBufferingUpdateListener != null) {
                // Buffering is reported once, as 100, at prepare time and never again, unlike a
                // streaming player that reports progress as data arrives.
                onBufferingUpdateListener.onBufferingUpdate(100);
            }
            if (startWhenPrepared) {
                startWhenPrepared = false;
                start();
            }
        }
    };

    private final Runnable completionTask = new Runnable() {
        @Override
        public void run() {
            positionMark = DURATION_MS;
            state = STATE_COMPLETED;
            if (onPlayPauseListener != null) {
                onPlayPauseListener.onCompletion();
            }
        }
    };

    public PolyvVideoView(Context context) {
        super(context);
        init();
    }

    public PolyvVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PolyvVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        canvas.drawText("视频", getWidth() / 2f, y, labelPaint);
    }

    /** Starts preparing the video; the prepared listener is called from the main looper. */
    public void setVid(String vid, int bitRate) {
        release();
        this.vid = vid;
        this.bitRate = bitRate;
        state = STATE_PREPARING;
        // Preparing always succeeds one main-looper turn later for any vid and bit rate. The error
        // and info listeners are never called in this stub, while the SDK's player loads the video
        // over the network and can report failures.
        handler.post(prepareTask);
    }

    public void start() {
        if (state == STATE_PREPARING) {
            startWhenPrepared = true;
            return;
        }
        if (state != STATE_PREPARED && state != STATE_PAUSED && state != STATE_COMPLETED) {
            return;
        }
        if (state == STATE_COMPLETED) {
            positionMark = 0;
        }
        state = STATE_PLAYING;
        markTime = SystemClock.uptimeMillis();
        scheduleCompletion();
        if (onPlayPauseListener != null) {
            onPlayPauseListener.onPlay();
        }
    }

    public void pause() {
        startWhenPrepared = false;
        if (state != STATE_PLAYING) {
            return;
        }
        positionMark = getCurrentPosition();
        state = STATE_PAUSED;
        handler.removeCallbacks(completionTask);
        if (onPlayPauseListener != null) {
            onPlayPauseListener.onPause();
        }
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public boolean isInPlaybackState() {
        return state == STATE_PREPARED || state == STATE_PLAYING || state == STATE_PAUSED || state == STATE_COMPLETED;
    }

    public int getDuration() {
        return isInPlaybackState() ? DURATION_MS : 0;
    }

    public int getCurrentPosition() {
        if (state == STATE_PLAYING) {
            long played = (long) ((SystemClock.uptimeMillis() - markTime) * speed);
            return (int) Math.min(DURATION_MS, positionMark + played);
        }
        return isInPlaybackState() ? positionMark : 0;
    }

    public void seekTo(int msec) {
        if (!isInPlaybackState()) {
            return;
        }
        positionMark = Math.max(0, Math.min(DURATION_MS, msec));
        markTime = SystemClock.uptimeMillis();
        if (state == STATE_COMPLETED) {
            state = STATE_PAUSED;
        }
        if (state == STATE_PLAYING) {
            scheduleCompletion();
        }
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        if (state == STATE_PLAYING) {
            positionMark = getCurrentPosition();
            markTime = SystemClock.uptimeMillis();
            this.speed = speed;
            scheduleCompletion();
        } else {
            this.speed = speed;
        }
    }

    public int getBitRate() {
        return bitRate;
    }

    /** False when nothing is prepared or the rate is already in use, as in the SDK. */
    public boolean changeBitRate(int bitRate) {
        if (!isInPlaybackState() || bitRate == this.bitRate) {
            return false;
        }
        this.bitRate = bitRate;
        return true;
    }

    public void onActivityStop() {
        pause();
    }

    public boolean onActivityResume() {
        if (state == STATE_PREPARED || state == STATE_PAUSED) {
            start();
            return true;
        }
        return false;
    }

    /** Stops playback and forgets the video, without calling any listener. */
    public void release() {
        handler.removeCallbacks(prepareTask);
        handler.removeCallbacks(completionTask);
        state = STATE_IDLE;
        startWhenPrepared = false;
        positionMark = 0;
    }

    public void destroy() {
        release();
        onPreparedListener = null;
        onInfoListener = null;
        onBufferingUpdateListener = null;
        onPlayPauseListener = null;
        onVideoPlayErrorListener = null;
    }

    public void setViewerId(String viewerId) {
        this.viewerId = viewerId;
    }

    public void setViewLogParam2(String param2) {
        this.viewLogParam2 = param2;
    }

    public void setMarqueeView(PolyvMarqueeView marqueeView, PolyvMarqueeItem marqueeItem) {
        this.marqueeView = marqueeView;
        this.marqueeItem = marqueeItem;
    }

    // Ads, teaser, in-video questions, subtitles, preloading, the marquee, resume-from-last-position
    // and the SDK's own gestures have nothing to act on here: these settings are accepted and ignored.

    public void setOpenAd(boolean open) {
    }

    public void setOpenTeaser(boolean open) {
    }

    public void setOpenQuestion(boolean open) {
    }

    public void setOpenSRT(boolean open) {
    }

    public void setOpenPreload(boolean open, int count) {
    }

    public void setOpenMarquee(boolean open) {
    }

    public void setAutoContinue(boolean autoContinue) {
    }

    public void setNeedGestureDetector(boolean need) {
    }

    private void scheduleCompletion() {
        handler.removeCallbacks(completionTask);
        long remaining = (long) ((DURATION_MS - positionMark) / speed);
        handler.postDelayed(completionTask, Math.max(0, remaining));
    }
}
