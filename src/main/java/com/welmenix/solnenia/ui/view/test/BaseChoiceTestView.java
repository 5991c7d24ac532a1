/*
 * setTestData reads getInitAnswer into option indexes and then builds one TestChoiceItemView per
 * option. An answered question shows each option as right, wrong or normal, along with the
 * analysis panel. Otherwise the current choice is shown, and each tap updates it and writes the
 * letters straight back into testData. selected is the state that the highlighting and getMyAnswer
 * both read. Subclasses change isMultiple, getTypeName and getOptions.
 */
package com.welmenix.solnenia.ui.view.test;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welmenix.solnenia.data.event.Range;
import com.welmenix.solnenia.databinding.ViewBaseChoiceBinding;
import com.welmenix.solnenia.model.question.QuestionEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * A question answered by choosing options. Options are lettered A, B, ...; the answer is the
 * list of chosen letters in option order. The server's answers may be letters, option indexes or
 * option texts. A single choice advances to the next question (Range with complete true).
 */
public class BaseChoiceTestView extends BaseTestView {
    ViewBaseChoiceBinding binding;
    private final ArrayList<TestChoiceItemView> itemViews = new ArrayList<>();
    /**
     * Option indexes, kept free of duplicates, in the order they were chosen.
     */
    private final ArrayList<Integer> selected = new ArrayList<>();

    public BaseChoiceTestView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        binding = ViewBaseChoiceBinding.inflate(LayoutInflater.from(getContext()));
        // -1 is MATCH_PARENT for both sides.
        addView(binding.getRoot(), new ViewGroup.LayoutParams(-1, -1));
        bindRichTextImageClick(binding.txtTestTitle);
        super.initView();
    }

    /**
     * True where more than one option may be chosen.
     */
    protected boolean isMultiple() {
        return false;
    }

    protected String getTypeName() {
        // The label shown in the choice tag beside the title.
        return "单选题";
    }

    protected List<String> getOptions() {
        // With no question or no options the list is empty, so no rows are built.
        if (question == null || question.option == null) {
            return new ArrayList<>();
        }
        return question.option;
    }

    protected static String letter(int index) {
        // 0 gives "A" and 2 gives "C".
        return String.valueOf((char) ('A' + index));
    }

    /**
     * The option index an answer element stands for, or -1.
     */
    protected int answerIndex(Object answer, List<String> options) {
        // Numbers are tried first, then single letters, then option text: 2, "c" and the third
        // option's text all give 2. A one-letter option text is read as a letter, "2" as a string
        // is looked up as text, and a text that no option has gives -1.
        if (answer instanceof Number) {
            return ((Number) answer).intValue();
        }
        String text = String.valueOf(answer).trim();
        if (text.length() == 1 && Character.isLetter(text.charAt(0))) {
            return Character.toUpperCase(text.charAt(0)) - 'A';
        }
        return options.indexOf(text);
    }

    private String letters(List<Object> answers, List<String> options) {
        StringBuilder builder = new StringBuilder();
        if (answers != null) {
            for (Object answer : answers) {
                int index = answerIndex(answer, options);
                // An answer that matches no option is kept as its own text, so [0, "zz"] gives
                // "Azz" when no option reads "zz".
                builder.append(index >= 0 ? letter(index) : String.valueOf(answer));
            }
        }
        return builder.toString();
    }

    @Override
    public void setTestData(QuestionEntity testData) {
        super.setTestData(testData);
        // Rows and selection are cleared before the null check, so a reused view keeps nothing
        // from the previous question.
        binding.conChoiceItem.removeAllViews();
        itemViews.clear();
        selected.clear();
        if (question == null) {
            return;
        }
        binding.txtTestTitle.setRichText(getTitle());
        binding.txtChoiceTag.setText(getTypeName());
        List<String> options = getOptions();
        // Duplicate and unmatched saved answers are dropped.
        for (Object answer : getInitAnswer()) {
            int index = answerIndex(answer, options);
            if (index >= 0 && !selected.contains(index)) {
                selected.add(index);
            }
        }
        for (int i = 0; i < options.size(); i++) {
            TestChoiceItemView itemView = new TestChoiceItemView(getContext());
            itemView.setItem(letter(i), options.get(i));
            bindRichTextImageClick(itemView.getItemNameView());
            final int index = i;
            itemView.setOnClickListener(v -> onChoose(index));
            binding.conChoiceItem.addView(itemView, new ViewGroup.LayoutParams(-1, -2));
            itemViews.add(itemView);
        }
        if (isAnswered()) {
            ArrayList<Integer> right = new ArrayList<>();
            if (question.answer != null) {
                for (Object answer : question.answer) {
                    // An unmatched right answer adds -1, which matches no row.
                    right.add(answerIndex(answer, options));
                }
            }
            for (int i = 0; i < itemViews.size(); i++) {
                // A right option is marked right even when it was not chosen, and a chosen option
                // outside the right answers is marked wrong.
                if (right.contains(i)) {
                    itemViews.get(i).setState(TestChoiceItemView.STATE_RIGHT);
                } else if (selected.contains(i)) {
                    itemViews.get(i).setState(TestChoiceItemView.STATE_WRONG);
                } else {
                    itemViews.get(i).setState(TestChoiceItemView.STATE_NORMAL);
                }
            }
            binding.viewAnalysis.setVisibility(VISIBLE);
            binding.viewAnalysis.setRichText(TextUtils.isEmpty(question.content) ? "" : question.content)
                    .setKnowledgePoint(question.ctype_title)
                    .setAnswerResult(letters(getInitAnswer(), options), question.status == 1)
                    .setRightAnswer(letters(question.answer, options))
                    .setResultVisible(question.status != 3)
                    .setContentVisible(true);
        } else {
            binding.viewAnalysis.setVisibility(GONE);
            showSelection();
        }
    }

    private void onChoose(int index) {
        // Taps are ignored once the question is answered, so the marked result cannot change.
        if (testData == null || isAnswered()) {
            return;
        }
        if (isMultiple()) {
            if (selected.contains(index)) {
                // Integer.valueOf makes remove drop the value rather than the element at that
                // position.
                selected.remove(Integer.valueOf(index));
            } else {
                selected.add(index);
            }
        } else {
            selected.clear();
            selected.add(index);
        }
        showSelection();
        testData.myAnswer = getMyAnswer();
        // isDone is false only when a multiple choice has been toggled back to nothing, since a
        // single choice always holds one index.
        testData.isDone = !testData.myAnswer.isEmpty();
        // A multiple choice posts nothing, and neither does any choice while showAnswer is true.
        if (!isMultiple() && !showAnswer) {
            Range range = new Range();
            // begin carries the question id and end carries its type.
            range.begin = question.id;
            range.end = question.type;
            range.complete = true;
            EventBus.getDefault().post(range);
        }
    }

    private void showSelection() {
        for (int i = 0; i < itemViews.size(); i++) {
            // Overwrites any right or wrong state, so it is only reached for unanswered questions.
            itemViews.get(i).setState(selected.contains(i) ? TestChoiceItemView.STATE_SELECTED : TestChoiceItemView.STATE_NORMAL);
        }
    }

    @Override
    protected ArrayList<Object> getMyAnswer() {
        ArrayList<Object> answer = new ArrayList<>();
        // Walks the options in order, so choosing C and then A gives [A, C].
        for (int i = 0; i < itemViews.size(); i++) {
            if (selected.contains(i)) {
                answer.add(letter(i));
            }
        }
        return answer;
    }

    @Override
    protected TextView getSubmitSingleTestBtn() {
        return binding.btnSubTest;
    }

    /**
     * 0 gives 13 and 12, 1 gives 14 and 13, any other value 15 and 14 (title, options).
     */
    @Override
    public void setTextSize(int currentTextSize) {
        super.setTextSize(currentTextSize);
        float titleSize = currentTextSize == 0 ? 13 : currentTextSize == 1 ? 14 : 15;
        binding.txtTestTitle.setTextSize(titleSize);
        binding.txtChoiceTag.setTextSize(titleSize - 1);
        // Applies to the rows built by the last setTestData.
        for (TestChoiceItemView itemView : itemViews) {
            itemView.setTextSize(titleSize - 1);
        }
        // The analysis panel gets the raw setting rather than a size in sp.
        binding.viewAnalysis.setTextSize(currentTextSize);
    }
}
