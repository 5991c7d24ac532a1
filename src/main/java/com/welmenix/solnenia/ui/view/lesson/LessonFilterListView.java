/*
 * A filter panel that reads and writes the shared AppState.lessonFilter bit mask. refreshChecks
 * copies the bits into a radio group and three checkboxes. The confirm button rebuilds the mask
 * from those controls and passes it to the listener. The reset button calls
 * FilterStore.resetFilter and redraws the controls from AppState, without notifying the listener.
 * Since the mask is global, the controls are read again each time the panel becomes visible.
 */
package com.welmenix.solnenia.ui.view.lesson;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.welmenix.solnenia.AppState;
import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ViewLessonFilterListBinding;
import com.welmenix.solnenia.util.BitMaskUtil;
import com.welmenix.solnenia.util.FilterStore;

/**
 * Filter panel whose checks mirror bit flags in AppState.lessonFilter. Flag 8 maps to the video
 * button, 4 to the live button, 2 to free (cbAlreadyBuy), 16 to recommended (cbFree), and 32 to
 * trial (cbNotAll), as the study centre's free, recommended and trial lists set them.
 */
public class LessonFilterListView extends LinearLayout {

    ViewLessonFilterListBinding binding;
    private FilterChangeListener filterListener;

    public LessonFilterListView(Context context) {
        this(context, null);
    }

    public LessonFilterListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LessonFilterListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = ViewLessonFilterListBinding.inflate(LayoutInflater.from(getContext()), this, true);
        setOrientation(VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.white));
        // The controls show the current mask as soon as the panel is built.
        refreshChecks();
        binding.btnReset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                FilterStore.resetFilter();
                refreshChecks();
            }
        });
        binding.btnConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                saveFilterState();
                if (filterListener != null) {
                    filterListener.onFilterChanged(AppState.lessonFilter);
                }
            }
        });
    }

    private void refreshChecks() {
        // The video bit is tested first, so a mask with both type bits, such as 12 (8 | 4), shows
        // video.
        if (BitMaskUtil.hasBits(AppState.lessonFilter, 8)) {
            binding.rgLessonType.check(R.id.rb_select_video);
        } else if (BitMaskUtil.hasBits(AppState.lessonFilter, 4)) {
            binding.rgLessonType.check(R.id.rb_select_live);
        } else {
            // With neither type bit set, the radio group is left with nothing checked.
            binding.rgLessonType.clearCheck();
        }
        binding.cbAlreadyBuy.setChecked(BitMaskUtil.hasBits(AppState.lessonFilter, 2));
        binding.cbFree.setChecked(BitMaskUtil.hasBits(AppState.lessonFilter, 16));
        binding.cbNotAll.setChecked(BitMaskUtil.hasBits(AppState.lessonFilter, 32));
    }

    private void saveFilterState() {
        // The mask is rebuilt from the reset value rather than edited, so no earlier bits carry
        // over. For example, choosing live with only cbFree checked sets bits 4 and 16 and clears
        // bits 2 and 32.
        FilterStore.resetFilter();
        // With no radio button checked, neither bit 4 nor bit 8 is set.
        if (binding.rgLessonType.getCheckedRadioButtonId() == R.id.rb_select_live) {
            AppState.lessonFilter = BitMaskUtil.updateBits(AppState.lessonFilter, 4, true);
        } else if (binding.rgLessonType.getCheckedRadioButtonId() == R.id.rb_select_video) {
            AppState.lessonFilter = BitMaskUtil.updateBits(AppState.lessonFilter, 8, true);
        }
        AppState.lessonFilter = BitMaskUtil.updateBits(AppState.lessonFilter, 2, binding
                .cbAlreadyBuy.isChecked());
        AppState.lessonFilter = BitMaskUtil.updateBits(AppState.lessonFilter, 16, binding.cbFree
                .isChecked());
        AppState.lessonFilter = BitMaskUtil.updateBits(AppState.lessonFilter, 32, binding.cbNotAll.isChecked());
    }

    public void setLessonFilterListener(FilterChangeListener lessonFilterListener) {
        this.filterListener = lessonFilterListener;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            refreshChecks();
        }
    }

    /**
     * Receives the whole saved mask after confirm. It is not called on reset.
     */
    public interface FilterChangeListener {
        void onFilterChanged(int filterState);
    }
}
