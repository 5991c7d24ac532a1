/*
 * Hosts one PolyvMarqueeTextView per added PolyvMarqueeItem and shows each as a rolling or
 * flicking label over the view's own area. addItem builds and measures the text view, tags it with
 * its item and picks a random margin. It then either starts a translate/alpha animation set for
 * roll styles or starts a timed hide/show message cycle on NoLeakHandler for flick styles. The
 * child's tag is the shared link: removal sets it to null, and pending messages and layout
 * listeners stop when they find it null. addItem refuses while the view has zero height, so items
 * should be added after layout, for example from setCanAddItemListener; the item's setters re-add
 * themselves through removeItem followed by addItem.
 */
package com.pelrinex.foundationsdk.sub.marquee;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 跑马灯视图，滚动或闪动展示多条或单条标语的控件。
 */
public class PolyvMarqueeView extends LinearLayout {
    // <editor-fold defaultstate="collapsed" desc="变量">
    private NoLeakHandler handler;
    /**
     * Insertion-ordered set of added items, created lazily by addItem and set back to null by
     * removeAllItem, so getAllItem can return null.
     */
    private Set<PolyvMarqueeItem> items;

    private static final String TAG = "PolyvMarqueeView";
    /**
     * Set true by the first onLayout and never reset in this class.
     */
    private boolean isCanAddItem;

    /**
     * 闪动跑马灯隐藏的消息
     */
    private static final int FLICK_HIDE = 2;
    /**
     * 闪动跑马灯显示的消息
     */
    private static final int FLICK_SHOW = 1;// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="生命周期">
    public PolyvMarqueeView(Context context) {
        // Chains to the three-argument constructor with no attributes.
        this(context, null);
    }

    public PolyvMarqueeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PolyvMarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The handler is created on the constructing thread, so flick messages and
        // runOnUiRemoveAllItem run on that thread's looper.
        handler = new NoLeakHandler(context);
        setBackgroundColor(Color.TRANSPARENT);
    }// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="私有方法">
    private void addRollAnimation(final PolyvMarqueeTextView textView, final LayoutParams layoutParams, final PolyvMarqueeItem marqueeItem) {
        // addItem has already chosen the vertical position, so no re-pick is needed when the
        // animation starts.
        addRollAnimation(textView, layoutParams, marqueeItem, false);
    }

    /**
     * 添加从右至左的滚动动画，每次重复时重新随机纵向位置。
     *
     * @param textView
     * @param layoutParams
     * @param marqueeItem
     * @param isConfigChange 是否由配置变化触发，是则在动画开始时重新随机纵向位置
     */
    private void addRollAnimation(final PolyvMarqueeTextView textView, final LayoutParams layoutParams, final PolyvMarqueeItem marqueeItem, final boolean isConfigChange) {
        // false lets the translate and alpha animations keep their own timing settings instead of
        // sharing one interpolator.
        AnimationSet animationSet = new AnimationSet(false);
        // The width includes the stroke on both sides, matching the width addItem gave the text
        // view.
        int measureWidth = textView.getMeasuredWidth() + textView.getStrokeWidth() * 2;
        // Roll styles leave leftMargin at 0, so the text starts flush with the right edge and
        // slides to the left edge; for a view 1000 wide and text 200 wide it moves from x 800 to x
        // 0 and never leaves the view.
        TranslateAnimation translateAnimation = new TranslateAnimation(getWidth() - measureWidth, 0, 0, 0);
        translateAnimation.setDuration(marqueeItem.getDuration());
        // Keeps the text at its end position after the last repetition.
        translateAnimation.setFillAfter(true);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // Only a configuration change re-picks the vertical position at start, using the
                // view's new height.
                if(isConfigChange) {
                    if (marqueeItem.getStyle() != PolyvMarqueeItem.STYLE_ROLL_15PERCENT) {
                        // Random top margin in [0, height − text height); the min keeps the range
                        // non-negative, so height 300 with text 60 gives 0 to 240, and text 400
                        // tall gives 0.
                        layoutParams.topMargin = (int) (Math.random() * (getHeight() - Math.min(getHeight(), textView.getMeasuredHeight() + textView.getStrokeWidth() * 2)));
                    } else {
                        // A coin flip chooses the top or the bottom band, each a tenth of the view
                        // height.
                        double yDouble = Math.random();
                        float heightDouble = getHeight() * 0.1f;
                        if (yDouble > 0.5) {
                            // Top band: for height 500 the band is 50, so the margin falls in 0 to
                            // 50.
                            layoutParams.topMargin = (int) (Math.random() * (heightDouble));
                        } else {
                            int measureHeight = textView.getMeasuredHeight() + textView.getStrokeWidth() * 2;
                            if (heightDouble < measureHeight) {
                                // When the band is shorter than the text, the text is pinned to
                                // the bottom edge: height 500 and text 60 give margin 440.
                                layoutParams.topMargin = getHeight() - Math.min(getHeight(), measureHeight);
                            } else {
                                // Otherwise the text lands inside the bottom band: height 500 and
                                // text 40 give 450 plus a random part of 10, so 450 to 460.
                                layoutParams.topMargin = (int) ((int) (getHeight() - heightDouble) + Math.random() * ((int) (heightDouble - measureHeight)));
                            }
                        }
                    }
                    textView.setLayoutParams(layoutParams);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // With a positive interval each repetition waits that long, and the text is made
                // transparent for the same time so it does not sit visible at the start position.
                if (marqueeItem.getInterval() > 0) {
                    animation.setStartOffset(marqueeItem.getInterval());
                    textView.setAlpha(0f);
                    // The runnable is posted on the text view, so it runs on the UI thread after
                    // the same delay as the start offset.
                    textView.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            textView.setAlpha(1f);
                        }
                    }, marqueeItem.getInterval());
                }
                // Every repetition picks a new vertical position using the same rules as addItem.
                if (marqueeItem.getStyle() != PolyvMarqueeItem.STYLE_ROLL_15PERCENT) {
                    layoutParams.topMargin = (int) (Math.random() * (getHeight() - Math.min(getHeight(), textView.getMeasuredHeight() + textView.getStrokeWidth() * 2)));
                } else {
                    double yDouble = Math.random();
                    float heightDouble = getHeight() * 0.1f;
                    if (yDouble > 0.5) {
                        layoutParams.topMargin = (int) (Math.random() * (heightDouble));
                    } else {
                        int measureHeight = textView.getMeasuredHeight() + textView.getStrokeWidth() * 2;
                        if (heightDouble < measureHeight) {
                            layoutParams.topMargin = getHeight() - Math.min(getHeight(), measureHeight);
                        } else {
                            layoutParams.topMargin = (int) ((int) (getHeight() - heightDouble) + Math.random() * ((int) (heightDouble - measureHeight)));
                        }
                    }
                }
                // Applying the changed params triggers a layout so the new margin takes effect.
                textView.setLayoutParams(layoutParams);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }
        });
        // The default repeat count is infinite, so the roll continues until the animation is
        // cleared.
        translateAnimation.setRepeatCount(marqueeItem.getRepeatCount());
        translateAnimation.setInterpolator(new LinearInterpolator());
        translateAnimation.setRepeatMode(marqueeItem.getRepeatMode());
        // Fades from opaque to transparent and back, each half lasting tweenTime, repeated as
        // often as the roll.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        alphaAnimation.setDuration(marqueeItem.getTweenTime());
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setRepeatCount(marqueeItem.getRepeatCount());
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        // The fade is only part of the set for STYLE_ROLL_FLICK.
        if (marqueeItem.getStyle() == PolyvMarqueeItem.STYLE_ROLL_FLICK) {
            animationSet.addAnimation(alphaAnimation);
            // A non-positive tweenTime hides the text entirely, as addItem also does for this
            // case.
            if (marqueeItem.getTweenTime() <= 0) {
                textView.setVisibility(View.GONE);
            }
        }
        animationSet.addAnimation(translateAnimation);
        animationSet.setInterpolator(new LinearInterpolator());
        textView.startAnimation(animationSet);
    }

    /**
     * Clears children and queued flick messages so no show or hide work runs after detaching.
     */
    private void destroy() {
        removeAllItem();
        handler.removeMessages(FLICK_SHOW);
        handler.removeMessages(FLICK_HIDE);
    }// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="公开方法">

    /**
     * 添加跑马灯至跑马灯视图中。
     * <br>一个跑马灯只能添加至一个跑马灯视图中。
     * <br>能当前能添加则加入items
     *
     * @param item 若为空，则不能添加跑马灯
     * @return 若已添加或跑马灯视图未可测量都不可添加跑马灯
     */
    public boolean addItem(final PolyvMarqueeItem item) {
        // Rejects null items, items already in a view, and calls before the view has a height;
        // each of these returns false.
        if (item != null && !item.isAdd && getHeight() != 0) {
            if (items == null) {
                items = new LinkedHashSet<PolyvMarqueeItem>();
            }
            items.add(item);
            item.isAdd = true;
            // This back-reference lets the item's setters re-add it to this view.
            item.marqueeView = PolyvMarqueeView.this;
            final PolyvMarqueeTextView textView = new PolyvMarqueeTextView(getContext(), null, 0, item);
            textView.setTextSize(item.getSize());
            // Builds the colour from textAlpha plus the RGB of color, so color's own alpha is
            // ignored; color 0xFF00FF00 with textAlpha 128 becomes 0x8000FF00.
            textView.setTextColor(Color.argb(item.getTextAlpha(), Color.red(item.getColor()), Color.green(item.getColor()), Color.blue(item.getColor())));
            textView.setSpacing(item.getTextSpacing());
            textView.setText(item.getText());
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(item.isSingleLine());
            textView.setEllipsize(TextUtils.TruncateAt.END);
            // The tag is how removal and the handler find the item; a null tag marks the view as
            // removed.
            textView.setTag(item);
            // An unspecified measure gives the natural single-line size of the text.
            textView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            // The stroke width is added on both sides in each dimension so the outline is not
            // clipped.
            textView.setWidth(textView.getMeasuredWidth() + textView.getStrokeWidth() * 2);
            textView.setHeight(textView.getMeasuredHeight() + textView.getStrokeWidth() * 2);
            // getMeasuredWidth still returns the earlier measurement here, so this width equals
            // the one passed to setWidth.
            final LayoutParams layoutParams = new LayoutParams(textView.getMeasuredWidth() + textView.getStrokeWidth() * 2, LayoutParams.WRAP_CONTENT);
            //15%
            if (item.getStyle() == PolyvMarqueeItem.STYLE_ROLL_15PERCENT || item.getStyle() == PolyvMarqueeItem.STYLE_FLICK_15PERCENT) {
                // The two 15% styles place the text in the top or bottom tenth of the height,
                // using the same bands as the roll and flick handlers.
                double yDouble = Math.random();
                float heightDouble = getHeight() * 0.1f;
                if (yDouble > 0.5) {
                    layoutParams.topMargin = (int) (Math.random() * (heightDouble));
                } else {
                    int measureHeight = textView.getMeasuredHeight() + textView.getStrokeWidth() * 2;
                    if (heightDouble < measureHeight) {
                        layoutParams.topMargin = getHeight() - Math.min(getHeight(), measureHeight);
                    } else {
                        layoutParams.topMargin = (int) ((int) (getHeight() - heightDouble) + Math.random() * ((int) (heightDouble - measureHeight)));
                    }
                }
            } else {
                // Other styles use the full height range; the min keeps it non-negative for text
                // taller than the view.
                layoutParams.topMargin = (int) (Math.random() * (getHeight() - Math.min(getHeight(), textView.getMeasuredHeight() + textView.getStrokeWidth() * 2)));
            }
            // Only flick styles get a random horizontal position; roll styles keep 0 for the
            // translate animation.
            if (item.getStyle() == PolyvMarqueeItem.STYLE_FLICK || item.getStyle() == PolyvMarqueeItem.STYLE_FLICK_15PERCENT) {
                layoutParams.leftMargin = (int) (Math.random() * (getWidth() - Math.min(getWidth(), textView.getMeasuredWidth() + textView.getStrokeWidth() * 2)));
            }
            // STYLE_FLICK always starts hidden and first appears on the first FLICK_SHOW;
            // STYLE_FLICK_15PERCENT starts visible unless lifeTime is non-positive.
            if ((item.getStyle() == PolyvMarqueeItem.STYLE_ROLL_FLICK && item.getTweenTime() <= 0) || item.getStyle() == PolyvMarqueeItem.STYLE_FLICK
                    || ((item.getStyle() == PolyvMarqueeItem.STYLE_FLICK_15PERCENT) && item.getLifeTime() <= 0)) {
                textView.setVisibility(View.GONE);
            }
            addView(textView, layoutParams);
            // Styles outside 1 to 5 get neither an animation nor messages and stay where they were
            // placed.
            if (item.getStyle() == PolyvMarqueeItem.STYLE_ROLL || item.getStyle() == PolyvMarqueeItem.STYLE_ROLL_FLICK || item.getStyle() == PolyvMarqueeItem.STYLE_ROLL_15PERCENT) {
                addRollAnimation(textView, layoutParams, item);
            } else if (item.getStyle() == PolyvMarqueeItem.STYLE_FLICK || item.getStyle() == PolyvMarqueeItem.STYLE_FLICK_15PERCENT) {
                // The hide/show cycle starts only after the text view's first layout pass.
                textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    @SuppressLint("NewApi")
                    @SuppressWarnings("deprecation")
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself so it fires once; the older method name is
                        // needed before Jelly Bean.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                        // A null tag means the item was removed before layout, so no cycle is
                        // started.
                        if (textView.getTag() == null) {
                            return;
                        }

                        // The message carries the view in obj, interval in arg1 and lifeTime in
                        // arg2; the first hide comes after lifeTime, then show and hide alternate.
                        Message message = handler.obtainMessage(FLICK_HIDE);
                        message.obj = textView;
                        message.arg1 = item.getInterval();
                        message.arg2 = item.getLifeTime();
                        handler.sendMessageDelayed(message, message.arg2);
                    }
                });
            }
            return true;
        }
        return false;
    }

    /**
     * 目前返回的是浅复制，items并没有对内部进行深度复制
     */
    public Set<PolyvMarqueeItem> copyAllItem() {
        // Copies only the set; the items inside are the same objects, and null is returned when
        // nothing was added.
        return items == null ? null : new LinkedHashSet<PolyvMarqueeItem>(items);
    }

    public Set<PolyvMarqueeItem> getAllItem() {
        // Returns the live set, which later adds and removals change and which may be null.
        return items;
    }

    public boolean isCanAddItem() {
        return isCanAddItem;
    }

    /**
     * 清除所有跑马灯视图，并解除跑马灯与本视图的关联
     */
    public void removeAllItem() {
        // Always takes child 0 until none remain, since each removal shifts the rest down.
        for(; getChildCount() > 0; ) {
            View child = getChildAt(0);
            child.clearAnimation();
            // Unlinking the item lets it be added again, to this or another view.
            if (child.getTag() instanceof PolyvMarqueeItem) {
                ((PolyvMarqueeItem)child.getTag()).isAdd = false;
                ((PolyvMarqueeItem)child.getTag()).marqueeView = null;
            }
            // Nulling the tag stops any pending flick message or layout listener for this child.
            child.setTag(null);
            removeView(child);
        }
        // The set is dropped, and the next addItem creates a new one.
        if (items != null) {
            items.clear();
            items = null;
        }
    }

    /**
     * 从视图中删除跑马灯
     *
     * @param item
     */
    public PolyvMarqueeView removeItem(final PolyvMarqueeItem item) {
        // Returns this on null so callers can still chain addItem.
        if (item == null) {
            return this;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Matches by identity with the item stored as the tag.
            if (child.getTag() == item) {
                child.clearAnimation();
                if (child.getTag() instanceof PolyvMarqueeItem) {
                    ((PolyvMarqueeItem)child.getTag()).isAdd = false;
                    ((PolyvMarqueeItem)child.getTag()).marqueeView = null;
                }
                child.setTag(null);
                removeView(child);
                if (items != null) {
                    items.remove(item);
                }
                // Steps back so the child that shifted into index i is also checked.
                i--;
            }
        }
        // Returning this lets the item's update chain straight into addItem.
        return this;
    }

    public void runOnUiRemoveAllItem() {
        // Defers the removal to the handler's thread, so it can be requested from another thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                removeAllItem();
            }
        });
    }
    
    /**
     * Calls l once the view has been laid out; a null listener is ignored.
     */
    public void setCanAddItemListener(final ViewTreeObserver.OnGlobalLayoutListener l) {
        if(l == null) {
            return;
        }
        // After the first layout l runs at once; otherwise a one-shot global layout listener calls
        // it.
        if(isCanAddItem) {
            l.onGlobalLayout();
        } else {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                
                @SuppressLint("NewApi")
                @SuppressWarnings("deprecation")
                @Override
                public void onGlobalLayout() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                    l.onGlobalLayout();
                }
            });
        }
    }// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="重载">

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        // The work is posted so it runs after the configuration change has been handled.
        super.onConfigurationChanged(newConfig);
        post(new Runnable() {

            @SuppressLint("NewApi")
            @SuppressWarnings("deprecation")
            @Override
            public void run() {
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (child.getTag() instanceof PolyvMarqueeItem && child instanceof PolyvMarqueeTextView) {
                        final PolyvMarqueeTextView textView = (PolyvMarqueeTextView) child;
                        final LayoutParams layoutParams = (LayoutParams) textView.getLayoutParams();
                        final PolyvMarqueeItem item = (PolyvMarqueeItem) child.getTag();
                        // Stops a running roll; flick messages are not removed and keep their
                        // cycle.
                        textView.clearAnimation();
                        // Waits for the text view's next layout so the view's new width and height
                        // are used.
                        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                            @SuppressLint("NewApi")
                            @SuppressWarnings("deprecation")
                            @Override
                            public void onGlobalLayout() {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                } else {
                                    textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                }
                                // A null tag means the item was removed in the meantime.
                                if (textView.getTag() == null) {
                                    return;
                                }
                                // Roll styles restart with isConfigChange true so a new vertical
                                // position is picked at start; flick styles are only repositioned.
                                if (item.getStyle() == PolyvMarqueeItem.STYLE_ROLL || item.getStyle() == PolyvMarqueeItem.STYLE_ROLL_FLICK || item.getStyle() == PolyvMarqueeItem.STYLE_ROLL_15PERCENT) {
                                    // 按新的视图尺寸重新开始滚动动画
                                    addRollAnimation(textView, layoutParams, item,true);
                                } else if (item.getStyle() == PolyvMarqueeItem.STYLE_FLICK || item.getStyle() == PolyvMarqueeItem.STYLE_FLICK_15PERCENT) {
                                    // 重设外边距 取min是怕跑马灯宽度高度比视图的宽高还大
                                    if (item.getStyle() != PolyvMarqueeItem.STYLE_FLICK_15PERCENT) {
                                        layoutParams.topMargin = (int) (Math.random() * (getHeight() - Math.min(getHeight(), textView.getMeasuredHeight() + textView.getStrokeWidth() * 2)));
                                    } else {
                                        double yDouble = Math.random();
                                        float heightDouble = getHeight() * 0.1f;
                                        if (yDouble > 0.5) {
                                            layoutParams.topMargin = (int) (Math.random() * (heightDouble));
                                        } else {
                                            int measureHeight = textView.getMeasuredHeight() + textView.getStrokeWidth() * 2;
                                            if (heightDouble < measureHeight) {
                                                layoutParams.topMargin = getHeight() - Math.min(getHeight(), measureHeight);
                                            } else {
                                                layoutParams.topMargin = (int) ((int) (getHeight() - heightDouble) + Math.random() * ((int) (heightDouble - measureHeight)));
                                            }
                                        }
                                    }
                                    // Horizontal position is random within the width, using the
                                    // same min guard as vertically.
                                    layoutParams.leftMargin = (int) (Math.random() * (getWidth() - Math.min(getWidth(), textView.getMeasuredWidth() + textView.getStrokeWidth() * 2)));
                                    textView.setLayoutParams(layoutParams);
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching tears everything down, so an item needs adding again once the view is
        // reattached.
        destroy();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Marks that the view has a size, which setCanAddItemListener checks.
        isCanAddItem = true;
    }// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="内部类">
    private class NoLeakHandler extends Handler {

        /**
         * Only a weak reference to the context is kept.
         */
        private WeakReference<Context> mActivity;

        public NoLeakHandler(Context c) {
            mActivity = new WeakReference<Context>(c);
        }

        @Override
        public void handleMessage(Message msg) {
            // Show and hide share the lookup of the view and its item.
            switch (msg.what) {
                case FLICK_SHOW:
                case FLICK_HIDE:
                    final PolyvMarqueeTextView textView = (PolyvMarqueeTextView) msg.obj;
                    PolyvMarqueeItem item = (PolyvMarqueeItem)textView.getTag();
                    // A removed view ends its cycle here because no further message is sent.
                    if(item == null) {
                        return;
                    }
                    // On show the view moves to a new random place, then a hide is queued after
                    // lifeTime (arg2).
                    if (msg.what == FLICK_SHOW) {
                        LayoutParams layoutParams = (LayoutParams) textView.getLayoutParams();
                        // 重设外边距 取min是怕跑马灯宽度高度比视图的宽高还大
                        if(item.getStyle() != PolyvMarqueeItem.STYLE_FLICK_15PERCENT) {
                            layoutParams.topMargin = (int) (Math.random() * (getHeight() - Math.min(getHeight(), textView.getMeasuredHeight() + textView.getStrokeWidth() * 2)));
                        } else {
                            double yDouble = Math.random();
                            float heightDouble = getHeight() * 0.1f;
                            if (yDouble > 0.5) {
                                layoutParams.topMargin = (int) (Math.random() * (heightDouble));
                            } else {
                                int measureHeight = textView.getMeasuredHeight() + textView.getStrokeWidth() * 2;
                                if (heightDouble < measureHeight) {
                                    layoutParams.topMargin = getHeight() - Math.min(getHeight(), measureHeight);
                                } else {
                                    layoutParams.topMargin = (int) ((int) (getHeight() - heightDouble) + Math.random() * ((int) (heightDouble - measureHeight)));
                                }
                            }
                        }
                        layoutParams.leftMargin = (int) (Math.random() * (getWidth() - Math.min(getWidth(), textView.getMeasuredWidth() + textView.getStrokeWidth() * 2)));
                        textView.setLayoutParams(layoutParams);
                        // With a non-positive lifeTime the view stays hidden while show and hide
                        // messages keep alternating.
                        if(item.getLifeTime() > 0) {
                            textView.setVisibility(View.VISIBLE);
                        }
                        Message hideMessage = obtainMessage(FLICK_HIDE);
                        hideMessage.obj = msg.obj;
                        hideMessage.arg1 = msg.arg1;
                        hideMessage.arg2 = msg.arg2;
                        sendMessageDelayed(hideMessage, hideMessage.arg2);
                    } else {
                        // On hide a show is queued after interval (arg1); with lifeTime 1000 and
                        // interval 1000 the text is visible for one second and hidden for one.
                        textView.setVisibility(View.GONE);
                        Message showMessage = obtainMessage(FLICK_SHOW);
                        showMessage.obj = msg.obj;
                        showMessage.arg1 = msg.arg1;
                        showMessage.arg2 = msg.arg2;
                        sendMessageDelayed(showMessage, showMessage.arg1);
                    }
                    break;
                // Any other message is ignored.
                default:
                    break;

            }
        }
    }// </editor-fold>
}
