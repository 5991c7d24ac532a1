/*
 * One answer-card cell showing a question number coloured by answer state. Tapping it posts a
 * Range event through EventBus that carries the question's choiceId and type. setTestData,
 * setTestDone and setTextIndex each store their input and recompute the style, so they can be
 * called in any order. No style is applied until test data has been set.
 */
package com.welmenix.solnenia.ui.view.test;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.data.event.Range;
import com.welmenix.solnenia.model.response.AnswerCardItem2;
import com.welmenix.solnenia.databinding.ItemAnswerCardBinding;
import com.solnenia.commonutil.ClickUtil;
import com.solnenia.commonutil.DensityUtil;

import org.greenrobot.eventbus.EventBus;

public class AnswerCardItem extends RelativeLayout {
    ItemAnswerCardBinding binding;
    /**
     * The card entry this cell shows. Its status, choiceId, type and num drive both the style and
     * the tap event.
     */
    private AnswerCardItem2 testData;
    /**
     * Only consulted when the entry's status is null; a non-null status overrides it.
     */
    private boolean testDone;
    private boolean indexShown;

    public AnswerCardItem(Context context) {
        this(context, null);
    }

    public AnswerCardItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnswerCardItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        binding = ItemAnswerCardBinding.inflate(LayoutInflater.from(getContext()));
        // Every cell is fixed at 30dp tall and matches the parent's width.
        addView(binding.getRoot(), new ViewGroup.LayoutParams(-1, DensityUtil.dip2px(getContext(), 30.0F)));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtil.isFastClick()) return;
                // Taps before setTestData are ignored. The Range carries choiceId in begin and
                // type in end, with complete set to false.
                if (testData != null) {
                    Range range = new Range();
                    range.complete = false;
                    range.begin = testData.choiceId;
                    range.end = testData.type;
                    EventBus.getDefault().post(range);
                }
            }
        });
    }

    /**
     * A non-null status beats the local flags: 0 shows not done, 1 right and 2 wrong. Any other
     * status value leaves the previous style in place. With a null status, indexShown beats
     * testDone, so the current question keeps the index style even when it is done.
     */
    private void refreshStyle() {
        if (testData != null) {
            if (testData.status == null) {
                if (indexShown) {
                    binding.txtNo.setTextAppearance(getContext(), R.style.test_answer_card_index_color_style);
                    binding.rootLayout.setBackgroundResource(R.drawable.answer_card_item_index);
                } else if (testDone) {
                    binding.txtNo.setTextAppearance(getContext(), R.style.test_answer_card_right_color_style);
                    binding.rootLayout.setBackgroundResource(R.drawable.answer_card_item_right);
                } else {
                    binding.txtNo.setTextAppearance(getContext(), R.style.test_answer_card_normal_color_style);
                    binding.rootLayout.setBackgroundResource(R.drawable.answer_card_item_not_done);
                }
            } else if (testData.status == 0) {
                binding.txtNo.setTextAppearance(getContext(), R.style.test_answer_card_normal_color_style);
                binding.rootLayout.setBackgroundResource(R.drawable.answer_card_item_not_done);
            } else if (testData.status == 2) {
                binding.txtNo.setTextAppearance(getContext(), R.style.test_answer_card_wrong_color_style);
                binding.rootLayout.setBackgroundResource(R.drawable.answer_card_item_wrong);
            } else if (testData.status == 1) {
                binding.txtNo.setTextAppearance(getContext(), R.style.test_answer_card_right_color_style);
                binding.rootLayout.setBackgroundResource(R.drawable.answer_card_item_right);
            }
        }
    }

    private void setTxtNo(String txtId) {
        binding.txtNo.setText(txtId);
    }

    public void setTestData(AnswerCardItem2 testData) {
        this.testData = testData;
        // testData must be non-null here because num is read directly. The number is shown as a
        // plain string, so num 7 shows "7".
        setTxtNo(testData.num + "");
        refreshStyle();
    }

    public void setTestDone(boolean testDone) {
        this.testDone = testDone;
        refreshStyle();
    }

    public void setTextIndex(boolean isIndex) {
        indexShown = isIndex;
        refreshStyle();
    }
}
