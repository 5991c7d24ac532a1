package com.welmenix.solnenia.ui.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView that measures all its rows, so it can sit inside a scroll view at its full height.
 */
public class HeightAtMostListView extends ListView {

    public HeightAtMostListView(Context context) {
        super(context);
    }

    public HeightAtMostListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeightAtMostListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
