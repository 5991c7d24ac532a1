/*
 * Holds the reading-settings panel and reports choices through OnSettingSelectListener. The
 * constructor reads the stored text size, but clicks are wired only when the screen calls
 * initView, which also resets the mode buttons to light. Each click is matched against the bound
 * views by identity. A size choice is written to SpUtils before the listener hears it, and size,
 * light mode, collect and outside taps all end with onDispose.
 */
package com.welmenix.solnenia.ui.view.test;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welmenix.solnenia.databinding.ViewTestSettingBinding;
import com.solnenia.commonutil.SpUtils;

/**
 * The settings panel of the question screens: text size (0 small, 1 middle, 2 big, kept between
 * screens), light or night mode, and collecting the current question. Tapping outside the
 * buttons closes it.
 */
public class TestSettingView extends FrameLayout {
    /**
     * Preference key for the size; every instance reads and writes it, so a choice carries over to
     * the next panel.
     */
    private static final String KEY_TEXT_SIZE = "test_text_size";

    ViewTestSettingBinding binding;
    private OnSettingSelectListener settingSelectListener;
    /**
     * Holds 0, 1 or 2; any other value leaves all three size buttons unselected in showTextSize.
     */
    private int textSize;
    /**
     * Kept so that initView can reapply the collect button's visibility if setCanCollect ran
     * first.
     */
    private boolean canCollect = false;

    public TestSettingView(Context context) {
        this(context, null);
    }

    public TestSettingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TestSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewTestSettingBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot(), new ViewGroup.LayoutParams(-1, -1));
        // The default 1 (middle) applies until a size is stored; the cast expects the stored value
        // to be an Integer.
        textSize = (int) SpUtils.get(context, KEY_TEXT_SIZE, 1);
    }

    /**
     * Routes the buttons' clicks to onViewClicked and shows the stored size and the light mode.
     */
    public void initView() {
        View[] views = {binding.btnSmallSize, binding.btnMiddleSize, binding.btnBigSize,
                binding.btnLightMode, binding.btnNightMode, binding.conCollect, binding.rootLayout};
        for (View view : views) {
            view.setOnClickListener(this::onViewClicked);
        }
        showTextSize();
        binding.btnLightMode.setSelected(true);
        binding.btnNightMode.setSelected(false);
        binding.conCollect.setVisibility(canCollect ? VISIBLE : GONE);
    }

    public void onViewClicked(View view) {
        if (view == binding.btnSmallSize) {
            selectTextSize(0);
        } else if (view == binding.btnMiddleSize) {
            selectTextSize(1);
        } else if (view == binding.btnBigSize) {
            selectTextSize(2);
        } else if (view == binding.btnLightMode) {
            binding.btnLightMode.setSelected(true);
            binding.btnNightMode.setSelected(false);
            if (settingSelectListener != null) {
                settingSelectListener.onDefaultSelected();
            }
        } else if (view == binding.btnNightMode) {
            // Night mode only swaps which button is selected; it calls no listener method and no
            // onDispose.
            binding.btnLightMode.setSelected(false);
            binding.btnNightMode.setSelected(true);
        } else if (view == binding.conCollect) {
            if (settingSelectListener != null) {
                // onCollect runs before onDispose, so the screen acts on the current question
                // before it closes the panel.
                settingSelectListener.onCollect();
                settingSelectListener.onDispose();
            }
        } else if (view == binding.rootLayout) {
            if (settingSelectListener != null) {
                settingSelectListener.onCancel();
                settingSelectListener.onDispose();
            }
        }
    }

    private void selectTextSize(int size) {
        // The size is stored before the listener is called, so a screen that reads the preference
        // in onTextSizeSelected sees the new value. With no listener, the choice is still stored
        // and shown.
        textSize = size;
        SpUtils.put(getContext(), KEY_TEXT_SIZE, size);
        showTextSize();
        if (settingSelectListener != null) {
            settingSelectListener.onTextSizeSelected(size);
            settingSelectListener.onDispose();
        }
    }

    private void showTextSize() {
        binding.btnSmallSize.setSelected(textSize == 0);
        binding.btnMiddleSize.setSelected(textSize == 1);
        binding.btnBigSize.setSelected(textSize == 2);
    }

    public int getTextSize() {
        return textSize;
    }

    /**
     * Shows the collect button only where the current page has a question that can be collected.
     */
    public void setCanCollect(boolean canCollect) {
        this.canCollect = canCollect;
        binding.conCollect.setVisibility(canCollect ? VISIBLE : GONE);
    }

    public void setCollected(boolean collected) {
        binding.btnCollect.setSelected(collected);
        binding.btnCollect.setText(collected ? "取消收藏" : "收藏");
    }

    public void setSettingSelectListener(OnSettingSelectListener settingSelectListener) {
        this.settingSelectListener = settingSelectListener;
    }

    /**
     * Screens override the choices they handle. onDispose follows every choice, so the screen can
     * close the panel there.
     */
    public interface OnSettingSelectListener {
        default void onTextSizeSelected(int textSize) {
        }

        default void onDefaultSelected() {
        }

        default void onCollect() {
        }

        default void onCancel() {
        }

        default void onDispose() {
        }
    }
}
