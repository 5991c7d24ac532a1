/*
 * A vertical block that shows a total count, an error count and a percentage rate. Negative counts
 * and an empty rate are shown as zero.
 */
package com.welmenix.solnenia.ui.view.exam;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.welmenix.solnenia.databinding.ViewErrorCountBinding;

public class ErrorCountView extends LinearLayout {
    ViewErrorCountBinding binding;

    public ErrorCountView(Context context) {
        this(context, null);
    }

    public ErrorCountView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorCountView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Passing true attaches the inflated layout's children directly to this LinearLayout.
        binding = ViewErrorCountBinding.inflate(LayoutInflater.from(getContext()), this, true);
        setOrientation(VERTICAL);
    }

    public void setCounts(int totalCount, int errorCount, String percentage) {
        // The rate is shown as passed with a percent sign added, so "12.5" shows "12.5%". A null
        // or empty rate shows "0%".
        if (TextUtils.isEmpty(percentage)) {
            binding.tvRate.setText("0%");
        } else {
            binding.tvRate.setText(percentage + "%");
        }
        // A negative count such as -1 is shown as "0". Any other value is shown as its decimal
        // text.
        if (errorCount < 0) {
            binding.tvErrorCount.setText("0");
        } else {
            binding.tvErrorCount.setText("" + errorCount);
        }
        if (totalCount < 0) {
            binding.tvTotalCount.setText("0");
        } else {
            binding.tvTotalCount.setText("" + totalCount);
        }
    }
}
