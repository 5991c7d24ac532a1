/*
 * Builds a vertical stack of a tab bar, a thin divider and a frame that holds the content, a
 * dimming mask and a popup holder, and keeps the open tab in currentTab. Each tab's TextView, its
 * checked flag and its popup view share one index across tabs, checked and the children of
 * popupContainer, and switchMenu and closeMenu look them up by that index. setDropDownMenu must
 * run before any tab can open, and every change of open or checked state goes through updateTab to
 * recolour the header and swap its arrow.
 */
package com.solnenia.commonView.dropdownmenu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tab headers over a content view. Tapping a header opens that tab's popup view over the
 * top of the content, with a dimming mask below it; tapping the same header or the mask closes it.
 * An open tab, and a tab marked checked, shows its text in the highlight colour; the arrow beside
 * the text points up while the tab is open.
 */
public class DropDownMenu extends LinearLayout {

    private static final int TEXT_COLOR = 0xFF333333;
    private static final int SELECTED_COLOR = 0xFF2E8CF0;
    private static final int MASK_COLOR = 0x88000000;
    private static final float POPUP_HEIGHT_RATIO = 0.6f;

    private final float dp;
    private final LinearLayout tabBar;
    private final FrameLayout container;
    private final View mask;
    private final FrameLayout popupContainer;
    private final List<TextView> tabs = new ArrayList<>();
    /**
     * Parallel to tabs: whether each tab keeps the highlight while closed.
     */
    private final List<Boolean> checked = new ArrayList<>();
    /**
     * -1 means no popup is open.
     */
    private int currentTab = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());

        tabBar = new LinearLayout(context);
        tabBar.setOrientation(HORIZONTAL);
        tabBar.setBackgroundColor(0xFFFFFFFF);
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (44 * dp)));

        View divider = new View(context);
        divider.setBackgroundColor(0xFFE0E0E0);
        // Half a dp, but never under one pixel, so the line stays visible on low-density screens.
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, (int) (0.5f * dp))));

        container = new FrameLayout(context);
        // Zero height with weight 1 makes the content frame take whatever height the tab bar and
        // divider leave.
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        mask = new View(context);
        mask.setBackgroundColor(MASK_COLOR);
        mask.setVisibility(GONE);
        mask.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });

        popupContainer = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Caps the popup at 60% of the height it is offered and lets it wrap within that:
                // an offer of 1000 px allows at most 600. An unspecified height is passed through
                // unchanged.
                if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                    int max = (int) (MeasureSpec.getSize(heightMeasureSpec) * POPUP_HEIGHT_RATIO);
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        popupContainer.setBackgroundColor(0xFFFFFFFF);
        popupContainer.setVisibility(GONE);
    }

    /**
     * One header per title, each opening the popup view at the same index; contentView fills the
     * space below the headers.
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // Throws before touching any state, so a bad call leaves the old menu in place.
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("tabTexts.size() should be equal to popupViews.size()");
        }
        // Clears everything from an earlier call so the menu can be rebuilt; currentTab is reset
        // because the old popups are gone.
        tabBar.removeAllViews();
        tabs.clear();
        checked.clear();
        container.removeAllViews();
        popupContainer.removeAllViews();
        currentTab = -1;

        for (int i = 0; i < tabTexts.size(); i++) {
            // Copied into a final local for the click listener below.
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setMaxLines(1);
            tab.setEllipsize(android.text.TextUtils.TruncateAt.END);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setCompoundDrawablePadding((int) (4 * dp));
            tab.setPadding((int) (8 * dp), 0, (int) (8 * dp), 0);
            tab.setText(tabTexts.get(i));
            tabs.add(tab);
            checked.add(false);
            // Runs after both lists have an entry for i, because updateTab reads them by index.
            updateTab(i);
            // The whole cell takes the tap; the text and arrow sit centred in it.
            FrameLayout cell = new FrameLayout(getContext());
            cell.addView(tab, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchMenu(index);
                }
            });
            // Zero width with weight 1 gives every header cell an equal share of the bar.
            tabBar.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

            View popupView = popupViews.get(i);
            // The popups are added in the same order as the tabs, so child i of popupContainer is
            // tab i's popup; each one starts hidden.
            popupView.setVisibility(GONE);
            popupContainer.addView(popupView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        container.addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The mask is added after the content and before the popup holder, so it draws over the
        // content and under the popup, which sits at the top of the frame.
        container.addView(mask, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(popupContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Sets the text of the open tab; does nothing when no tab is open.
     */
    public void setTabText(String text) {
        if (currentTab != -1) {
            tabs.get(currentTab).setText(text);
        }
    }

    public void setTabTextAt(String text, int index) {
        // Indexes outside the tab list are ignored.
        if (index >= 0 && index < tabs.size()) {
            tabs.get(index).setText(text);
        }
    }

    /**
     * A checked tab keeps the highlight colour while closed, showing that its choice is in force.
     */
    public void setTabChecked(boolean isChecked, int index) {
        if (index >= 0 && index < tabs.size()) {
            checked.set(index, isChecked);
            updateTab(index);
        }
    }

    public void closeMenu() {
        if (currentTab == -1) {
            return;
        }
        // currentTab is cleared before updateTab runs; updateTab compares the index with
        // currentTab, so the header redraws as closed.
        int closed = currentTab;
        currentTab = -1;
        popupContainer.getChildAt(closed).setVisibility(GONE);
        popupContainer.setVisibility(GONE);
        mask.setVisibility(GONE);
        updateTab(closed);
    }

    private void switchMenu(int index) {
        // Tapping the open tab's header closes it.
        if (currentTab == index) {
            closeMenu();
            return;
        }
        int previous = currentTab;
        currentTab = index;
        // Moving straight from one open tab to another hides only the old popup and recolours its
        // header; the mask stays up.
        if (previous != -1) {
            popupContainer.getChildAt(previous).setVisibility(GONE);
            updateTab(previous);
        }
        popupContainer.getChildAt(index).setVisibility(VISIBLE);
        popupContainer.setVisibility(VISIBLE);
        mask.setVisibility(VISIBLE);
        updateTab(index);
    }

    private void updateTab(int index) {
        boolean open = index == currentTab;
        // An open tab uses the highlight colour whether or not it is checked.
        int color = open || checked.get(index) ? SELECTED_COLOR : TEXT_COLOR;
        TextView tab = tabs.get(index);
        tab.setTextColor(color);
        // A new arrow is built in the same colour, 8 dp square, pointing up while the tab is open.
        tab.setCompoundDrawablesWithIntrinsicBounds(null, null, new ArrowDrawable(color, open, (int) (8 * dp)), null);
    }

    /**
     * A small filled triangle pointing down, or up while its tab is open.
     */
    private static class ArrowDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final boolean up;
        private final int size;

        ArrowDrawable(int color, boolean up, int size) {
            paint.setColor(color);
            this.up = up;
            this.size = size;
        }

        @Override
        public void draw(Canvas canvas) {
            // The triangle spans the full width and the middle 60% of the height: with 8 px square
            // bounds it is 4.8 px tall and starts 1.6 px below the top.
            float w = getBounds().width();
            float h = getBounds().height() * 0.6f;
            float top = getBounds().top + getBounds().height() * 0.2f;
            float left = getBounds().left;
            path.reset();
            if (up) {
                path.moveTo(left, top + h);
                path.lineTo(left + w / 2f, top);
                path.lineTo(left + w, top + h);
            } else {
                path.moveTo(left, top);
                path.lineTo(left + w / 2f, top + h);
                path.lineTo(left + w, top);
            }
            path.close();
            canvas.drawPath(path, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            // setCompoundDrawablesWithIntrinsicBounds uses the intrinsic size to set the bounds.
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent, because the corners around the triangle are left unpainted.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
