// Stands in for Android-PickerView 4.1.x WheelView (com.contrarywind.view).
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.Locale;

/**
 * A vertical wheel of the numbers min..max (shown with two digits at least and the label after
 * each), dragged or flung and settling on one item, with divider lines around the centre item.
 */
public class WheelView extends View {
    /** Stands in for com.contrarywind.listener.OnItemSelectedListener. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_ITEMS = 7;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller mScroller;
    private final GestureDetector mGestureDetector;
    private int mMin;
    private int mMax = -1;
    private int mSelected;
    private String mLabel = "";
    private int mDividerColor = 0xFFD5D5D5;
    private int mTextColorCenter = 0xFF2A2A2A;
    private int mTextColorOut = 0xFFA8A8A8;
    private int mItemHeight;
    private float mScrollY;
    private OnItemSelectedListener mListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new OverScroller(context);
        mPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                mScroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                mScrollY = clamp(mScrollY + distanceY);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                mScroller.fling(0, (int) mScrollY, 0, (int) -velocityY, 0, 0, 0, maxScroll());
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setRange(int min, int max) {
        mMin = min;
        mMax = max;
        mScroller.forceFinished(true);
        setCurrentItem(mSelected);
    }

    /** Moves to the item at index (kept inside the items) without calling the listener. */
    public void setCurrentItem(int index) {
        mSelected = Math.max(0, Math.min(mMax - mMin, index));
        mScrollY = mSelected * mItemHeight;
        invalidate();
    }

    public int getCurrentItem() {
        return mSelected;
    }

    /** The number at the current item. */
    public int getCurrentValue() {
        return mMin + mSelected;
    }

    public void setLabel(String label) {
        mLabel = label == null ? "" : label;
        invalidate();
    }

    /** Size in dp. */
    public void setTextSize(float size) {
        if (size <= 0) {
            return;
        }
        mPaint.setTextSize(getResources().getDisplayMetrics().density * size);
        mItemHeight = (int) (mPaint.getTextSize() * 2.2f);
        mScrollY = mSelected * mItemHeight;
        requestLayout();
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        mDividerColor = dividerColor;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    private int maxScroll() {
        return Math.max(0, mMax - mMin) * mItemHeight;
    }

    private float clamp(float scrollY) {
        return Math.max(0, Math.min(maxScroll(), scrollY));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(VISIBLE_ITEMS * mItemHeight, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mMax < mMin) {
            return false;
        }
        mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mScroller.isFinished()) {
            settle();
        }
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            mScrollY = clamp(mScroller.getCurrY());
            if (mScroller.isFinished()) {
                settle();
            }
            postInvalidateOnAnimation();
        }
    }

    /** Snaps to the nearest item; once there, that item is selected. */
    private void settle() {
        int index = Math.round(mScrollY / mItemHeight);
        int target = index * mItemHeight;
        if ((int) mScrollY != target) {
            mScroller.startScroll(0, (int) mScrollY, 0, target - (int) mScrollY, 200);
            postInvalidateOnAnimation();
            return;
        }
        mScrollY = target;
        invalidate();
        if (index != mSelected) {
            mSelected = index;
            if (mListener != null) {
                // The listener is called at once, in the same frame that the snap finishes. The
                // library posts the call to run a short time later instead.
                mListener.onItemSelected(index);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mMax < mMin || mItemHeight == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        int centerIndex = Math.round(mScrollY / mItemHeight);
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        // Items are drawn flat at even spacing. The library draws them bent round a wheel,
        // shrinking them toward the top and bottom edges.
        for (int i = 0; i <= mMax - mMin; i++) {
            float itemCenter = centerY + i * mItemHeight - mScrollY;
            if (itemCenter < -mItemHeight || itemCenter > getHeight() + mItemHeight) {
                continue;
            }
            mPaint.setColor(i == centerIndex ? mTextColorCenter : mTextColorOut);
            String text = String.format(Locale.getDefault(), "%02d", mMin + i) + mLabel;
            canvas.drawText(text, centerX, itemCenter - (metrics.ascent + metrics.descent) / 2, mPaint);
        }
        mPaint.setColor(mDividerColor);
        canvas.drawLine(0, centerY - mItemHeight / 2f, getWidth(), centerY - mItemHeight / 2f, mPaint);
        canvas.drawLine(0, centerY + mItemHeight / 2f, getWidth(), centerY + mItemHeight / 2f, mPaint);
    }
}
