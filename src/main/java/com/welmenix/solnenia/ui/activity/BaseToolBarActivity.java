/*
 * Builds the whole window in code: a white vertical LinearLayout whose first child is a 48dp title
 * bar and whose second child is the subclass's content, stretched by weight over the rest.
 * createToolbar runs in onCreate right after the base setup, so a subclass must call
 * super.onCreate before setContentView, or it would find rootLayout null. All three setContentView
 * overloads end in the View one, which swaps the content child and gives rootLayout to the window.
 * The bar's views are reached through getters and the title and colour setters, and its two
 * buttons call the overridable onBack and onRightClick.
 */
package com.welmenix.solnenia.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.solnenia.R;

/**
 * A screen with a plain title bar above its content: a back button on the left (onBack), the
 * title in the middle and an optional text button on the right (onRightClick). The content set
 * with setContentView fills the space below the bar.
 */
public class BaseToolBarActivity extends BaseActivity {
    /**
     * Holds this screen like the base class's context, typed as a plain Context for subclasses.
     */
    protected Context mContext;

    private LinearLayout rootLayout;
    private RelativeLayout toolbar;
    private TextView leftView;
    private TextView titleView;
    private TextView rightView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        createToolbar();
    }

    /**
     * Converts dp to pixels with the screen density and truncates, e.g. 48dp at density 1.5 is
     * 72px and 12dp is 18px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void createToolbar() {
        rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setBackgroundColor(Color.WHITE);

        toolbar = new RelativeLayout(this);
        toolbar.setBackgroundColor(Color.WHITE);
        // The bar is full width and a fixed 48dp high; the content below takes what is left.
        rootLayout.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        leftView = new TextView(this);
        // The back button is a text-less TextView whose background is the back icon, drawn at 24dp
        // square.
        leftView.setBackgroundResource(R.drawable.btn_back);
        leftView.setOnClickListener(this::onBack);
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(dp(24), dp(24));
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        leftParams.addRule(RelativeLayout.CENTER_VERTICAL);
        leftParams.leftMargin = dp(12);
        toolbar.addView(leftView, leftParams);

        titleView = new TextView(this);
        titleView.setTextColor(getResources().getColor(R.color.color333333));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine(true);
        titleView.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The title is centred on the bar's full width, regardless of the buttons on either side.
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        toolbar.addView(titleView, titleParams);

        rightView = new TextView(this);
        rightView.setTextColor(getResources().getColor(R.color.color333333));
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightView.setGravity(Gravity.CENTER);
        rightView.setPadding(dp(12), 0, dp(12), 0);
        rightView.setOnClickListener(this::onRightClick);
        // The right button spans the bar's height, with 12dp padding at each side; it shows no
        // text until a subclass sets some through getRightView.
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        toolbar.addView(rightView, rightParams);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating with rootLayout as parent but not attached lets the layout's own sizes be read
        // for a LinearLayout; the View overload then adds it.
        setContentView(getLayoutInflater().inflate(layoutResID, rootLayout, false));
    }

    @Override
    public void setContentView(View view) {
        // Child 0 is always the bar, so child 1 is earlier content, removed so that a second call
        // replaces the content rather than stacking it.
        if (rootLayout.getChildCount() > 1) {
            rootLayout.removeViewAt(1);
        }
        // Height 0 with weight 1 makes the content fill the height under the bar.
        rootLayout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // The window gets rootLayout rather than the view, which keeps the bar above every
        // content.
        super.setContentView(rootLayout);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // The given params are dropped; the content always gets the full-width, weight-1 params.
        setContentView(view);
    }

    public void setToolbarTitle(String title) {
        titleView.setText(title);
    }

    public void setToolbarTitleRes(int resId) {
        titleView.setText(resId);
    }

    public void setToolbarTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setToolbarColor(int color) {
        toolbar.setBackgroundColor(color);
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getRightView() {
        return rightView;
    }

    /** The back button closes the screen; screens with a history (web pages) go back in it first. */
    protected void onBack(View v) {
        finish();
    }

    /**
     * Does nothing here, so the right button has no action until a subclass overrides this.
     */
    protected void onRightClick(View v) {
    }
}
