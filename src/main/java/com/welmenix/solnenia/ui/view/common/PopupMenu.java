/*
 * Keeps the item texts and the selected position, and rebuilds a vertical column of TextViews
 * inside one PopupWindow each time either of them changes. show measures that column to work out
 * offsets that put the window centred above the anchor. A tap on an item asks the listener, may
 * move the selection (which rebuilds the rows) and then dismisses the window. Items must be added
 * before show, which does nothing while the list is empty.
 */
package com.welmenix.solnenia.ui.view.common;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welmenix.solnenia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A small menu of text items shown above its anchor, such as the player's speed and definition
 * choices. The selected item is drawn in the app colour.
 */
public class PopupMenu {

    /**
     * Returns true when the choice is taken; only then does the menu move its selection to it.
     */
    public interface OnPopupItemClickListener {
        boolean onItemClick(int position);
    }

    private final Activity activity;
    private final int itemHeight;
    private final LinearLayout container;
    private final PopupWindow popupWindow;
    private final ArrayList<String> items = new ArrayList<>();
    /**
     * May lie outside the items, in which case no row is highlighted.
     */
    private int selectedPosition;
    /**
     * Null means every tap is taken as accepted.
     */
    private OnPopupItemClickListener listener;

    public PopupMenu(Activity activity, int backgroundRes, int selectedPosition, int itemHeight) {
        this.activity = activity;
        this.selectedPosition = selectedPosition;
        this.itemHeight = itemHeight;
        container = new LinearLayout(activity);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundResource(backgroundRes);
        // Both sizes wrap the content, so the window's size comes from the rows built in rebuild.
        popupWindow = new PopupWindow(container, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
    }

    public void addItem(String item) {
        items.add(item);
        rebuild();
    }

    public void setItems(List<String> newItems) {
        items.clear();
        items.addAll(newItems);
        rebuild();
    }

    public void setOnItemClickListener(OnPopupItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        rebuild();
    }

    /**
     * Shows the menu centred above the anchor; nothing happens while the screen is finishing.
     */
    public void show(View anchor) {
        if (activity.isFinishing() || items.isEmpty()) {
            return;
        }
        // The window has not been laid out yet, so the column is measured here to get the sizes
        // the offsets need.
        container.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Example: an anchor 200 wide and 60 high with a 120 by 180 menu gives xOff 40 and yOff
        // −240; showAsDropDown would put the window under the anchor, and this offset lifts it by
        // the anchor's height plus its own, so it sits just above.
        int xOff = (anchor.getWidth() - container.getMeasuredWidth()) / 2;
        int yOff = -(anchor.getHeight() + container.getMeasuredHeight());
        popupWindow.showAsDropDown(anchor, xOff, yOff);
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void rebuild() {
        container.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            TextView textView = new TextView(activity);
            textView.setText(items.get(i));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // Side padding is half the row height, such as 40 for an 80-pixel row.
            int padding = itemHeight / 2;
            textView.setPadding(padding, 0, padding, 0);
            textView.setTextColor(activity.getResources().getColor(
                    i == selectedPosition ? R.color.appbasecolor : R.color.white));
            textView.setOnClickListener(v -> {
                // A choice the listener refuses leaves the highlight where it was, but the menu
                // still closes.
                if (listener == null || listener.onItemClick(position)) {
                    // Rebuilds every row so the highlight moves; the handler only needs the
                    // captured position afterwards.
                    setSelectedPosition(position);
                }
                dismiss();
            });
            container.addView(textView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        }
    }
}
