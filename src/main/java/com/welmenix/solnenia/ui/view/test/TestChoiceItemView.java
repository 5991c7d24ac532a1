/*
 * Draws one option row. setItem fills the letter and the option's rich text, setState restyles the
 * letter badge and shows or hides the result icon, and setTextSize scales both texts together.
 */
package com.welmenix.solnenia.ui.view.test;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ItemTestChoiceViewBinding;

/**
 * One option of a choice or judge question: its letter, its rich text and, once the answer is
 * known, a right or wrong mark.
 */
public class TestChoiceItemView extends RelativeLayout {
    /**
     * The states setState accepts; any other value is drawn as STATE_NORMAL.
     */
    public static final int STATE_NORMAL = 0;
    public static final int STATE_SELECTED = 1;
    public static final int STATE_RIGHT = 2;
    public static final int STATE_WRONG = 3;

    ItemTestChoiceViewBinding binding;

    public TestChoiceItemView(Context context) {
        this(context, null);
    }

    public TestChoiceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ItemTestChoiceViewBinding.inflate(LayoutInflater.from(context));
        // The inflated root is added with full width (-1) and wrapped height (-2).
        addView(binding.getRoot(), new ViewGroup.LayoutParams(-1, -2));
    }

    public void setItem(String index, String itemName) {
        binding.txtIndex.setText(index);
        binding.txtItemName.setRichText(itemName);
    }

    /**
     * Exposes the option text so a question view can attach image taps to it, for example through
     * bindRichTextImageClick.
     */
    public TestRichTextView getItemNameView() {
        return binding.txtItemName;
    }

    public void setState(int state) {
        switch (state) {
            // Selected restyles only the letter; the result icon stays hidden.
            case STATE_SELECTED:
                binding.txtIndex.setTextAppearance(getContext(), R.style.test_answer_card_index_color_style);
                binding.txtIndex.setBackgroundResource(R.drawable.answer_card_item_index);
                binding.imgResult.setVisibility(View.GONE);
                break;
            // Right and wrong each use one drawable twice, as the letter's background and as the
            // icon beside it.
            case STATE_RIGHT:
                binding.txtIndex.setTextAppearance(getContext(), R.style.test_answer_card_right_color_style);
                binding.txtIndex.setBackgroundResource(R.drawable.answer_card_item_right);
                binding.imgResult.setVisibility(View.VISIBLE);
                binding.imgResult.setImageResource(R.drawable.answer_card_item_right);
                break;
            case STATE_WRONG:
                binding.txtIndex.setTextAppearance(getContext(), R.style.test_answer_card_wrong_color_style);
                binding.txtIndex.setBackgroundResource(R.drawable.answer_card_item_wrong);
                binding.imgResult.setVisibility(View.VISIBLE);
                binding.imgResult.setImageResource(R.drawable.answer_card_item_wrong);
                break;
            // Covers STATE_NORMAL and every unknown value: normal letter style, not-done
            // background and no icon.
            default:
                binding.txtIndex.setTextAppearance(getContext(), R.style.test_answer_card_normal_color_style);
                binding.txtIndex.setBackgroundResource(R.drawable.answer_card_item_not_done);
                binding.imgResult.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * TextView.setTextSize(float) takes sp, so the letter and the option text change together in
     * scaled pixels.
     */
    public void setTextSize(float size) {
        binding.txtIndex.setTextSize(size);
        binding.txtItemName.setTextSize(size);
    }
}
