package com.welmenix.solnenia.polyv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.solnenia.R;

/**
 *  播放器中音量显示 View
 */

public class PolyvPlayerVolumeView extends FrameLayout {
    private View view;
    private RelativeLayout rl_center_volume;
    private TextView tv_volume;

    public PolyvPlayerVolumeView(Context context) {
        this(context, null);
    }

    public PolyvPlayerVolumeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated into this frame, so findViews must run after it.
     */
    public PolyvPlayerVolumeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        view = LayoutInflater.from(context).inflate(R.layout.polyv_player_media_center_volume, this);
        findViews();
    }

    private void findViews() {
        rl_center_volume = view.findViewById(R.id.rl_center_volume);
        tv_volume = view.findViewById(R.id.tv_volume);
    }

    /**
     * 隐藏显示音量的 View
     */
    public void hide() {
        // Does nothing when the panel is missing or already hidden, so it is safe to call
        // repeatedly.
        if (rl_center_volume != null && rl_center_volume.getVisibility() == View.VISIBLE) {
            rl_center_volume.setVisibility(GONE);
        }
    }

    /**
     * 控制和更新 是否显示音量
     * @param percent 音量大小
     * @param gestureEnded 为 true 时隐藏音量提示
     */
    public void updateVolume(int percent, boolean gestureEnded) {
        // When gestureEnded is true the panel is hidden, but the text is still updated. A later
        // show then displays the newest value, e.g. percent 70 gives "70%".
        if (gestureEnded) {
            rl_center_volume.setVisibility(View.GONE);
        }else{
            rl_center_volume.setVisibility(VISIBLE);
        }
        tv_volume.setText(percent + "%");
    }
}
