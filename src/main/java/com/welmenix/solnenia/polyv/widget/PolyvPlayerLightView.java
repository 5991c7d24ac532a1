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
 * 播放器中显示屏幕亮度的 View
 */
public class PolyvPlayerLightView extends FrameLayout {

    private View view;
    private RelativeLayout rl_center_light;
    private TextView tv_light;

    public PolyvPlayerLightView(Context context) {
        this(context, null);
    }

    public PolyvPlayerLightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated into this frame, so findViews must run after it.
     */
    public PolyvPlayerLightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        view = LayoutInflater.from(context).inflate(R.layout.polyv_player_media_center_light, this);
        findViews();
    }

    private void findViews() {
        rl_center_light = view.findViewById(R.id.rl_center_light);
        tv_light = view.findViewById(R.id.tv_light);
    }

    /**
     * 隐藏亮度显示 View
     */
    public void hide() {
        // Does nothing when the panel is missing or already hidden, so it is safe to call
        // repeatedly.
        if (rl_center_light != null && rl_center_light.getVisibility() == View.VISIBLE) {
            rl_center_light.setVisibility(View.GONE);
        }
    }

    /**
     * 控制显示和更新页面(亮度)
     * @param percent 亮度
     * @param gestureEnded 为 true 时隐藏亮度提示
     */
    public void updateLight(int percent, boolean gestureEnded) {
        // When gestureEnded is true the panel is hidden, but the text is still updated. A later
        // show then displays the newest value, e.g. percent 40 gives "40%".
        if (gestureEnded) {
            rl_center_light.setVisibility(View.GONE);
        }else{
            rl_center_light.setVisibility(VISIBLE);
        }
        tv_light.setText(percent + "%");
    }
}
