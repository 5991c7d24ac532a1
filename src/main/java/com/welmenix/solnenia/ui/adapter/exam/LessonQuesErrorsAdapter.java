/*
 * Pages through a list of questions with their answers shown, followed by one extra answer-card
 * page that receives the whole list. getCount adds the card page only when the list is non-empty,
 * and instantiateItem treats any position at or past the list size as the card. Because
 * getItemPosition returns POSITION_NONE, ViewPager rebuilds its pages on a data-set change, so new
 * items or a new text size take effect.
 */
package com.welmenix.solnenia.ui.adapter.exam;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.welmenix.solnenia.model.question.QuestionEntity;
import com.welmenix.solnenia.quiz.TestViewFactory;
import com.welmenix.solnenia.ui.view.test.AnswerCardView;
import com.welmenix.solnenia.ui.view.test.BaseTestView;

import java.util.ArrayList;

public class LessonQuesErrorsAdapter extends PagerAdapter {

    private Context context;

    /**
     * Applied to question pages only. The answer card never receives it.
     */
    private int textSize = 1;
    /**
     * 数据
     */
    private ArrayList<QuestionEntity> items = new ArrayList<>();

    public ArrayList<QuestionEntity> getItems() {
        return items;
    }

    /**
     * Replaces the list reference. The card page keeps whichever list it was given when it was
     * created.
     */
    public void setItems(ArrayList<QuestionEntity> items) {
        this.items = items;
    }
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public LessonQuesErrorsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Example: 3 questions give 4 pages, with positions 0 to 2 as questions and position 3 as
        // the card. An empty list gives 0 pages rather than a lone card.
        if(items.size()==0)
            return 0;
        return items.size()+1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if(position>=items.size()){
            AnswerCardView view = new AnswerCardView(context);
            container.addView(view);
            // The card's submit control is hidden on this pager.
            view.setSubmitVisible(false);
            view.setDataList(items);
            view.setTag(position);
            return view;
        }
        QuestionEntity quesEntity = items.get(position);

        // The view class is chosen by the question's testData.type.
        BaseTestView view = TestViewFactory.create(quesEntity.testData.type, context);
        container.addView(view);
        view.setShowAnswer(true).setTestData(quesEntity);
        view.setTag(position);
        view.setTextSize(textSize);
        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reports every page as changed, which makes ViewPager destroy the pages and instantiate
        // them again.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is its own view, so identity comparison is enough.
        return view == object;
    }


}
