/*
 * Pages through a list of Question items in a ViewPager. Each page is built by TestViewFactory
 * from the question's type, with the question wrapped in a new QuestionEntity. The value from
 * setTextSize is applied to pages as they are created. getItemPosition returns POSITION_NONE, so
 * notifyDataSetChanged makes the pager rebuild every page; that is how a new item list or text
 * size reaches pages already shown.
 */
package com.welmenix.solnenia.ui.adapter.exam;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.welmenix.solnenia.model.question.QuestionEntity;
import com.welmenix.solnenia.model.response.Question;
import com.welmenix.solnenia.quiz.TestViewFactory;
import com.welmenix.solnenia.ui.view.test.BaseTestView;

import java.util.ArrayList;

public class LessonExamCollectAdapter extends PagerAdapter {
    private Context context;
    private ArrayList<Question> items = new ArrayList<>();
    /**
     * Passed to each new page's setTextSize; 1 is the starting level.
     */
    private int textSize = 1;//当前字体大小

    public LessonExamCollectAdapter(Context context) {
        this.context = context;
    }

    public ArrayList<Question> getItems() {
        return this.items;
    }
    public void setItems(ArrayList<Question> items) {
        this.items = items;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Question item = items.get(position);
        BaseTestView element = TestViewFactory.create(item.type, this.context);
        QuestionEntity entity = new QuestionEntity();
        entity.reset();
        entity.testData =item;
        container.addView(element);
        element.setTestData(entity);
        // The page's tag holds its position in items.
        element.setTag(position);
        element.setTextSize(textSize);
        return element;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
