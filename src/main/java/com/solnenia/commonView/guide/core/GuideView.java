/*
 * Renders one guide page at a time for its controller. showPage swaps in the page's layout and a
 * hint view for each highlight that has a RelativeGuide, then computes the hole rectangles. rects
 * stays index-aligned with the page's highlights, while hintViews and hintHighLights are parallel
 * lists over only the hinted ones. onLayout places hints beside their holes, onDraw paints the
 * mask around them, and a global layout listener keeps the holes current while attached.
 */
package com.solnenia.commonView.guide.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import android.widget.FrameLayout;

import com.solnenia.commonView.guide.model.GuidePage;
import com.solnenia.commonView.guide.model.HighLight;
import com.solnenia.commonView.guide.model.HighlightOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The full-screen overlay of one guide page: the mask colour over everything but the highlighted
 * views, the page's layout on top, and each highlight's hint layout placed beside it. It follows
 * the highlighted views when they move and takes every touch, so the screen below cannot be used
 * while it shows.
 */
public class GuideView extends FrameLayout {

    private final GuideController controller;
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    /**
     * Same order as page.getHighLights(), so onDraw and onLayout look up shape, round and hint
     * rectangle by index.
     */
    private final List<RectF> rects = new ArrayList<>();
    /**
     * hintViews.get(i) is the hint of hintHighLights.get(i); both lists may be shorter than the
     * page's highlights.
     */
    private final List<View> hintViews = new ArrayList<>();
    private final List<HighLight> hintHighLights = new ArrayList<>();
    private GuidePage page;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Relayout and redraw only when a hole moved; requestLayout triggers another global
            // layout, which then finds equal rectangles and stops.
            if (updateRects()) {
                requestLayout();
                invalidate();
            }
        }
    };

    GuideView(Context context, GuideController controller) {
        super(context);
        this.controller = controller;
        // FrameLayout skips onDraw by default, so without this the mask would never be painted.
        setWillNotDraw(false);
        setClickable(true);
    }

    void showPage(GuidePage page) {
        this.page = page;
        // Drops the previous page's layout and hints before inflating the new ones.
        removeAllViews();
        hintViews.clear();
        hintHighLights.clear();
        // 0 means the page has no full-screen layout.
        if (page.getLayoutRes() != 0) {
            LayoutInflater.from(getContext()).inflate(page.getLayoutRes(), this, true);
        }
        for (HighLight highLight : page.getHighLights()) {
            HighlightOptions options = highLight.getOptions();
            if (options != null && options.getRelativeGuide() != null) {
                View hint = options.getRelativeGuide().inflate(this);
                addView(hint);
                hintViews.add(hint);
                hintHighLights.add(highLight);
            }
        }
        maskPaint.setColor(page.getMaskColor());
        // The result is ignored because layout and redraw are requested anyway.
        updateRects();
        requestLayout();
        invalidate();
    }

    /**
     * Recomputes the holes; true when they changed.
     */
    private boolean updateRects() {
        if (page == null) {
            return false;
        }
        List<RectF> fresh = new ArrayList<>();
        for (HighLight highLight : page.getHighLights()) {
            fresh.add(highLight.getRectF(this));
        }
        // RectF compares by coordinates, so unchanged positions give equal lists.
        if (fresh.equals(rects)) {
            return false;
        }
        rects.clear();
        rects.addAll(fresh);
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Refreshes holes first so hints are placed against current positions.
        updateRects();
        for (int i = 0; i < hintViews.size(); i++) {
            HighLight highLight = hintHighLights.get(i);
            // With highlights [A, B] and only B hinted, hintHighLights is [B], indexOf gives 1 and
            // B's hole is rects.get(1).
            RectF rect = rects.get(page.getHighLights().indexOf(highLight));
            highLight.getOptions().getRelativeGuide().layout(hintViews.get(i), rect, getWidth(), getHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (page == null) {
            return;
        }
        maskPath.reset();
        // The full-screen rectangle plus each hole: inside a hole the path is covered twice and
        // stays unfilled under even-odd.
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        for (int i = 0; i < rects.size(); i++) {
            RectF rect = rects.get(i);
            // An empty rectangle means the highlighted view is not laid out yet.
            if (rect.isEmpty()) {
                continue;
            }
            if (page.getHighLights().get(i).getShape() == HighLight.Shape.CIRCLE) {
                // For CIRCLE the rectangle is a square, so half its width is the radius.
                maskPath.addCircle(rect.centerX(), rect.centerY(), rect.width() / 2f, Path.Direction.CW);
            } else {
                float round = page.getHighLights().get(i).getRound();
                maskPath.addRoundRect(rect, round, round, Path.Direction.CW);
            }
        }
        canvas.drawPath(maskPath, maskPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When not cancelable, a tap counts only if it ends inside a hole's bounding rectangle.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && (controller.isCancelable() || inHighLight(event))) {
            controller.onPageClicked();
        }
        // Consumes every event that reaches it, so nothing below gets the touch.
        return true;
    }

    private boolean inHighLight(MotionEvent event) {
        for (RectF rect : rects) {
            if (rect.contains(event.getX(), event.getY())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistered here so the tree's observer stops calling into a detached overlay.
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }
}
