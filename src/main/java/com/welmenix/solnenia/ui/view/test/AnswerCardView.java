/*
 * Builds an answer card. It turns each QuestionEntity into an AnswerCardEntity, groups the entries
 * by type with AnswerCardGrouper, and adds one ConTestItemView per non-empty group, tagged with
 * that group's type. refreshIndexes then walks those group views and refills them from a fresh
 * question list, so setDataList must run first or no groups exist to refresh. The submit button
 * posts a SwitchSettings event.
 */
package com.welmenix.solnenia.ui.view.test;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welmenix.solnenia.data.event.SwitchSettings;
import com.welmenix.solnenia.model.response.AnswerCardItem2;
import com.welmenix.solnenia.databinding.ViewAnswerCardBinding;
import com.welmenix.solnenia.model.question.AnswerCardEntity;
import com.welmenix.solnenia.model.question.QuestionEntity;
import com.welmenix.solnenia.tool.AnswerCardGrouper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AnswerCardView extends LinearLayout {
    ViewAnswerCardBinding binding;

    public AnswerCardView(Context context) {
        this(context, null);
    }

    public AnswerCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnswerCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        binding = ViewAnswerCardBinding.inflate(LayoutInflater.from(getContext()));
        addView(binding.getRoot(), new ViewGroup.LayoutParams(-1, -1));

        binding.submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only posts the event; whatever subscribes to SwitchSettings decides what happens
                // next.
                EventBus.getDefault().post(new SwitchSettings());
            }
        });
    }

    public void setSubmitVisible(boolean isVisible) {
        if (isVisible) {
            binding.submit.setVisibility(VISIBLE);
        } else {
            binding.submit.setVisibility(GONE);
        }
    }

    /**
     * Numbers run on across groups in the order the group views appear, and within each group in
     * question order. With groups A then B and questions typed [B, A, A], the two A entries get 1
     * and 2 and the B entry gets 3. This replaces the positional num set by buildCardData.
     */
    public void refreshIndexes(ArrayList<QuestionEntity> questions) {
        ArrayList<AnswerCardEntity> list = buildCardData(questions);
        int preGroupCount = 0;
        for (int i = 0; i < binding.conAnswerCardItem.getChildCount(); i++) {
            View child = binding.conAnswerCardItem.getChildAt(i);
            // Only group views are refilled; any other child is skipped.
            if (child instanceof ConTestItemView) {
                ArrayList<AnswerCardEntity> cards = new ArrayList<>();
                for (int j = 0; j < list.size(); j ++) {
                    // Matching uses the tag set in setDataList, so a type that has no group view
                    // yet is not shown here.
                    if (child.getTag().equals(list.get(j).answerCardData.type)) {
                        list.get(j).answerCardData.num = ++preGroupCount;
                        cards.add(list.get(j));
                    }
                }
                ((ConTestItemView) child).setDataList(cards);
            }
        }
    }

    public void setDataList(ArrayList<QuestionEntity> questions) {
        ArrayList<AnswerCardEntity> list = buildCardData(questions);
        AnswerCardGrouper grouper = new AnswerCardGrouper();
        ArrayList<AnswerCardGrouper.TypeGroup> groups = grouper.groupByType(list);
        for (int groupIndex = 0; groupIndex < groups.size(); groupIndex++) {
            AnswerCardGrouper.TypeGroup group = groups.get(groupIndex);
            // Null groups and groups with no items are skipped, so no empty section is added.
            if (group == null || group.items.size() <= 0) {
                continue;
            }
            ConTestItemView testItem = new ConTestItemView(getContext());
            // New groups are added after any existing children; nothing is removed first.
            binding.conAnswerCardItem.addView(testItem, new ViewGroup.LayoutParams(-1, -2));
            testItem.setDataList(group.items);
            // This tag is the key that refreshIndexes compares against each entry's type.
            testItem.setTag(group.type);
            testItem.setTypeName(group.typeName);
        }
    }

    /**
     * Creates one entry per question, in list order, copying the id, status, type and the done and
     * index flags. num is the 1-based position in the full list, so the third question gets 3.
     */
    private ArrayList<AnswerCardEntity> buildCardData(ArrayList<QuestionEntity> questions) {
        ArrayList<AnswerCardEntity> list = new ArrayList<>();
        for (int i = 0; i < questions.size(); i ++) {
            AnswerCardEntity item = new AnswerCardEntity();
            item.answerCardData = new AnswerCardItem2();
            item.isDone = questions.get(i).isDone;
            item.answerCardData.choiceId = questions.get(i).testData.id;
            item.answerCardData.status = questions.get(i).testData.status;
            item.answerCardData.type = questions.get(i).testData.type;
            item.answerCardData.num = i + 1;
            item.isIndex = questions.get(i).isIndex;
            list.add(item);
        }
        return list;
    }
}
