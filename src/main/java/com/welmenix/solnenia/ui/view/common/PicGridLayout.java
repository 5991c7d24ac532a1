/*
 * Measures every visible child to an exact square whose side comes from the width the parent
 * offers, then places the children row by row in child order. GONE children are skipped both when
 * counting rows and when placing, so they leave no hole. Measuring and layout both use colNum,
 * horGap and verGap, and each setter asks for a new layout so both passes pick up the new value.
 */
package com.welmenix.solnenia.ui.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in a grid of square cells: colNum cells a row, horGap pixels between the
 * cells of a row and verGap pixels between rows.
 */
public class PicGridLayout extends ViewGroup {
    private int colNum = 3;
    private int horGap;
    private int verGap;

    public PicGridLayout(Context context) {
        super(context);
    }

    public PicGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PicGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setColNum(int colNum) {
        // At least one column, so cellSize and the row count never divide by zero.
        this.colNum = Math.max(1, colNum);
        requestLayout();
    }

    public void setHorGap(int horGap) {
        this.horGap = horGap;
        requestLayout();
    }

    public void setVerGap(int verGap) {
        this.verGap = verGap;
        requestLayout();
    }

    private int cellSize(int width) {
        // Example: width 330, no padding, 3 columns and horGap 15 give inner 300 and cells of 100;
        // when padding and gaps exceed the width, the size is held at 0 rather than going
        // negative.
        int inner = width - getPaddingLeft() - getPaddingRight() - horGap * (colNum - 1);
        return Math.max(0, inner / colNum);
    }

    private int visibleCount() {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                count++;
            }
        }
        return count;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The offered width is used whatever its mode, so the grid always claims the full width it
        // is given.
        int cell = cellSize(width);
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(cellSpec, cellSpec);
            }
        }
        int count = visibleCount();
        // Rounds up: 7 visible children in 3 columns give 3 rows.
        int rows = (count + colNum - 1) / colNum;
        // n rows add n−1 gaps and no rows add none; 3 rows of 100 with verGap 10 give 320 plus the
        // padding.
        int height = getPaddingTop() + getPaddingBottom() + (rows > 0 ? rows * cell + (rows - 1) * verGap : 0);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The cell is worked out again from the final width, which matches the measured one when
        // the parent grants that width.
        int cell = cellSize(r - l);
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // index counts only visible children, so row and column come from the child's place
            // among the shown ones.
            int row = index / colNum;
            int col = index % colNum;
            int left = getPaddingLeft() + col * (cell + horGap);
            int top = getPaddingTop() + row * (cell + verGap);
            child.layout(left, top, left + cell, top + cell);
            index++;
        }
    }
}
