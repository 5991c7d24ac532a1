package com.solnenia.commonView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One item of the main bottom tab bar: an icon over a label. The icon (android:src), label
 * (android:text), label colour (android:textColor) and size (android:textSize) come from the
 * layout. Selecting the item selects the icon and label, so state-list drawables and colours
 * switch to their selected look.
 */
public class MainBottomBarItemView extends LinearLayout {

    // Sorted ascending, as obtainStyledAttributes requires.
    private static final int[] ATTRS = {android.R.attr.textSize, android.R.attr.textColor,
            android.R.attr.src, android.R.attr.text};

    private final ImageView icon;
    private final TextView label;

    public MainBottomBarItemView(Context context) {
        this(context, null);
    }

    public MainBottomBarItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int dp2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        int dp24 = dp2 * 12;

        icon = new ImageView(context);
        icon.setDuplicateParentStateEnabled(true);
        addView(icon, new LayoutParams(dp24, dp24));

        label = new TextView(context);
        label.setDuplicateParentStateEnabled(true);
        label.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp2;
        addView(label, lp);

        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(0, dp2 * 5.5f));
        ColorStateList colors = a.getColorStateList(1);
        if (colors == null) {
            colors = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{0xFF333333, 0xFF999999});
        }
        label.setTextColor(colors);
        Drawable drawable = a.getDrawable(2);
        if (drawable != null) {
            icon.setImageDrawable(drawable);
        }
        label.setText(a.getText(3));
        a.recycle();
    }
}
