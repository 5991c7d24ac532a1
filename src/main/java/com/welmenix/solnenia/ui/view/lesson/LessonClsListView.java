/*
 * Three linked ListViews (left, center and right) for choosing a lesson category in three levels.
 * Tapping a left row asks the center provider for that row's children and empties the right
 * column. Tapping a center row asks the right provider for the children of the chosen left and
 * center rows. Tapping a right row reports all three chosen items to the selection listener. The
 * three index fields hold the choice in each column, with -1 meaning none, and each adapter's
 * select position follows them for highlighting. The adapters must be set before any data or taps
 * arrive, and the setters return this so they can be chained.
 */
package com.welmenix.solnenia.ui.view.lesson;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.adapter.BaseMenuAdapter;
import com.solnenia.commonutil.ClickUtil;

import java.util.ArrayList;

/**
 * 课程分类的左中右 ListView
 */
public class LessonClsListView<LEFT, CENTER, RIGHT> extends LinearLayout implements
        AdapterView.OnItemClickListener {

    private ListView leftListView, rightListView, centerListView;
    /**
     * This is the chosen right row, or -1 when none is chosen. A new left or center choice resets
     * it.
     */
    private int rightIndex = -1;
    private BaseMenuAdapter<RIGHT> rightAdapter;
    private BaseMenuAdapter<CENTER> centerAdapter;
    private BaseMenuAdapter<LEFT> leftAdapter;
    private ItemSelectionListener<LEFT, CENTER, RIGHT> selectionListener;
    private CenterItemProvider<LEFT, CENTER> centerProvider;
    private RightItemProvider<LEFT, CENTER, RIGHT> rightProvider;
    /**
     * These are the chosen left and center rows, with -1 for none. They are set by taps and by
     * setLeftData or setCenterData.
     */
    private int leftIndex = -1, centerIndex = -1;

    public LessonClsListView(Context context) {
        this(context, null);
    }

    public LessonClsListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LessonClsListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        inflate(getContext(), R.layout.view_lesson_cls_listview, this);
        leftListView = findViewById(R.id.lv_left);
        rightListView = findViewById(R.id.lv_right);
        centerListView = findViewById(R.id.lv_center);
        leftListView.setOnItemClickListener(this);
        rightListView.setOnItemClickListener(this);
        centerListView.setOnItemClickListener(this);
    }

    public LessonClsListView<LEFT, CENTER, RIGHT> setCenterAdapter(BaseMenuAdapter<CENTER> adapter) {
        centerAdapter = adapter;
        centerListView.setAdapter(centerAdapter);
        return this;
    }

    public LessonClsListView<LEFT, CENTER, RIGHT> setLeftAdapter(BaseMenuAdapter<LEFT> adapter) {
        leftAdapter = adapter;
        leftListView.setAdapter(leftAdapter);
        return this;
    }

    public LessonClsListView<LEFT, CENTER, RIGHT> setRightProvider(RightItemProvider<LEFT,
            CENTER, RIGHT> rightProvider) {
        this.rightProvider = rightProvider;
        return this;
    }

    public LessonClsListView<LEFT, CENTER, RIGHT> setCenterProvider(
            CenterItemProvider<LEFT,
                    CENTER> centerProvider) {
        this.centerProvider = centerProvider;
        return this;
    }

    public LessonClsListView<LEFT, CENTER, RIGHT> setSelectionListener
            (ItemSelectionListener<LEFT,
                    CENTER, RIGHT> selectionListener) {
        this.selectionListener = selectionListener;
        return this;
    }


    public LessonClsListView<LEFT, CENTER, RIGHT> setRightAdapter(BaseMenuAdapter<RIGHT>
                                                                          rightAdapter) {
        this.rightAdapter = rightAdapter;
        rightListView.setAdapter(this.rightAdapter);
        return this;
    }

    public ListView getCenterListView() {
        return centerListView;
    }

    public ListView getLeftListView() {
        return leftListView;
    }

    public ListView getRightListView() {
        return rightListView;
    }

    /**
     * Replaces the center rows, so setCenterAdapter must have been called first. A selectIndex of
     * -1 leaves centerIndex and the highlight as they were.
     */
    public void setCenterData(ArrayList<CENTER> datas, int selectIndex) {
        centerAdapter.setData(datas);
        if (selectIndex != -1) {
            centerIndex = selectIndex;
            centerListView.setItemChecked(selectIndex, true);
            centerAdapter.setSelectPosition(selectIndex);
        }
    }

    /**
     * Same as setCenterData, but for the left column. The stored leftIndex is what a later center
     * tap uses to look up its left item.
     */
    public void setLeftData(ArrayList<LEFT> datas, int selectIndex) {
        leftAdapter.setData(datas);
        if (selectIndex != -1) {
            leftIndex = selectIndex;
            leftListView.setItemChecked(selectIndex, true);
            leftAdapter.setSelectPosition(selectIndex);
        }
    }

    /**
     * Same as setCenterData, but for the right column.
     */
    public void setRightData(ArrayList<RIGHT> datas, int selectIndex) {
        rightAdapter.setData(datas);
        if (selectIndex != -1) {
            rightIndex = selectIndex;
            rightListView.setItemChecked(selectIndex, true);
            rightAdapter.setSelectPosition(selectIndex);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps that ClickUtil reports as too fast are ignored, so one quick double tap does not
        // reload the columns twice.
        if (ClickUtil.isFastClick()) {
            return;
        }

        // The center adapter is not checked here, so it must be set before any left or center tap.
        if (leftAdapter == null || rightAdapter == null) {
            return;
        }

        if (parent == leftListView) {
            // Choosing a different left row clears the center and right choices. Tapping the
            // current left row again keeps them, so the reloaded center column keeps its
            // highlight.
            if (position != leftIndex) {
                leftIndex = position;
                rightIndex = centerIndex = -1;
            }

            // Without a center provider, only the left highlight moves and the other columns are
            // untouched.
            if (centerProvider != null) {
                LEFT leftItem = leftAdapter.getItem(position);
                ArrayList<CENTER> datas = centerProvider.provideCenterItems(leftItem,
                        position);
                centerAdapter.setData(datas);
                // The right column is emptied because its rows belonged to the previous center
                // choice.
                rightAdapter.setData(new
                        ArrayList<>());
                rightAdapter.setSelectPosition(rightIndex);
                centerAdapter.setSelectPosition(centerIndex);
            }
            leftAdapter.setSelectPosition(position);
        } else if (parent == centerListView) {
            // Choosing a different center row clears only the right choice. The left choice is
            // kept.
            if (position != centerIndex) {
                centerIndex = position;
                rightIndex = -1;
            }

            if (rightProvider != null) {
                CENTER rightCenterItem = centerAdapter.getItem(position);
                // This reads the stored leftIndex, so a left row must already be chosen, by a tap
                // or by setLeftData.
                LEFT rightLeftItem = leftAdapter.getItem(leftIndex);
                ArrayList<RIGHT> datas = rightProvider.provideRightItems(rightLeftItem,
                        rightCenterItem, position);
                rightAdapter.setData(datas);
                rightAdapter.setSelectPosition(rightIndex);
            }
            centerAdapter.setSelectPosition(position);
        } else {
            // Every right tap is recorded, even a repeat of the same row, and each one fires the
            // listener.
            rightIndex = position;
            if (selectionListener != null) {
                // The listener receives the items at the stored left and center indexes, so both
                // must be valid rows at this point.
                selectionListener.onItemSelected(leftAdapter.getItem(leftIndex),
                        centerAdapter.getItem(centerIndex), rightAdapter.getItem(rightIndex));
            }
            rightAdapter.setSelectPosition(position);
        }
    }

    /**
     * Supplies the center rows for a tapped left item and its position.
     */
    public interface CenterItemProvider<LEFT, CENTER> {
        ArrayList<CENTER> provideCenterItems(LEFT leftItem,
                                             int position);
    }

    /**
     * Supplies the right rows for the chosen left and center items. The position is the tapped
     * center row.
     */
    public interface RightItemProvider<LEFT, CENTER, RIGHT> {
        ArrayList<RIGHT> provideRightItems(LEFT leftItem,
                                           CENTER centerItem, int position);
    }

    /**
     * Called with the left, center and right items in effect whenever a right row is tapped.
     */
    public interface ItemSelectionListener<LEFT, CENTER, RIGHT> {
        void onItemSelected(LEFT leftItem, CENTER centerItem, RIGHT rightItem);
    }

}
