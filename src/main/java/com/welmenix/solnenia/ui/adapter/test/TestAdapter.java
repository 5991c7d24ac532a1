/*
 * Pages through a quiz in a ViewPager, with one page per QuestionEntity built by TestViewFactory
 * from the question type, plus a final answer-card page listing all the questions. Text size is
 * applied as each page is created. getItemPosition returns POSITION_NONE, so a data change
 * rebuilds every page with the current list and text size.
 */
package com.welmenix.solnenia.ui.adapter.test;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.welmenix.solnenia.model.question.QuestionEntity;
import com.welmenix.solnenia.quiz.TestViewFactory;
import com.welmenix.solnenia.ui.view.test.AnswerCardView;
import com.welmenix.solnenia.ui.view.test.BaseTestView;

import java.util.ArrayList;

/**
 * 做题的Adapter
 */

public class TestAdapter extends PagerAdapter
               {
    private ArrayList<QuestionEntity> testList = new ArrayList<>();
    private Context context;
    /**
     * Only pages created after setTextSize get the new size; pages that already exist change only
     * when they are rebuilt.
     */
    private int textSize = 1;

    public TestAdapter(Context context) {
        this.context = context;
    }

    public ArrayList<QuestionEntity> getTestList() {
        return testList;
    }

    public void setTestList(ArrayList<QuestionEntity> testList) {
        this.testList = testList;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // 题数上有一页答题卡
        if (testList.size() == 0) {
            // With no questions the answer card is left out as well, so the pager shows nothing.
            return 0;
        }
        // For example, 10 questions give 11 pages: positions 0 to 9 hold questions and position 10
        // holds the answer card.
        return testList.size() + 1;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Any position past the last question is the answer card, which receives the whole list so
        // it can show every question.
        if (position >= testList.size()) {
            //答题卡
            AnswerCardView answerCardView = new AnswerCardView(context);
            container.addView(answerCardView);
            answerCardView.setDataList(testList);
            answerCardView.setTag(position);
            return answerCardView;
        } else {
            //问题
            QuestionEntity data = testList.get(position);
            // The page's view class depends on the question's type, so each position can get a
            // different view.
            BaseTestView testView = TestViewFactory.create(data.testData.type, context);

            container.addView(testView);

            testView.setTestData(data);
            testView.setTag(position);

            testView.setTextSize(textSize);

            return testView;

        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as changed, so notifyDataSetChanged destroys and re-creates all of
        // them.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view itself, so comparing by identity is enough to
        // match a view to its page.
        return arg0 == arg1;
    }

}
