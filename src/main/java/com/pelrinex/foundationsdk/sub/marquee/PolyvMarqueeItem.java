package com.pelrinex.foundationsdk.sub.marquee;

import android.graphics.Color;
import android.view.animation.Animation;

/**
 * 跑马灯支持文字属性设置、样式设置，支持同时添加到一个视图中，每条跑马灯独立。
 */

public class PolyvMarqueeItem {

    /**
     * 标识跑马灯的滚动模式，从右到左，匀速滚动，
     * 到最左侧后，滚动的开始顺序。匀速滚动一直循环。
     */
    public static final int STYLE_ROLL = 1;
    /**
     * 标识跑马灯为闪动模式，随机出现展示，
     * 在一定的生命时长后隐藏，再在随机位置重新出现。
     */
    public static final int STYLE_FLICK = 2;
    /**
     * 标识跑马灯的滚动模式，从右到左，匀速滚动，
     * 到最左侧后，滚动的开始顺序。匀速滚动一直循环。
     * 滚动时同时进行透明度的渐变。
     */
    public static final int STYLE_ROLL_FLICK = 3;
    /**
     * 标识跑马灯的滚动模式，从右到左，匀速滚动，
     * 到最左侧后，滚动的开始顺序。匀速滚动一直循环。
     * 每一次滚动在视图高度的头部、尾部，各留10%的高度进行展示，
     * 充分利用空间展示更多的跑马灯。
     */
    public static final int STYLE_ROLL_15PERCENT = 4;
    /**
     * 标识跑马灯为闪动模式，随机出现展示，
     * 在一定的生命时长后隐藏，再在随机位置重新出现。
     * 每次循环展示的范围都随机，在头部、尾部，各留10%的高度进行展示，
     * 充分利用空间展示更多的跑马灯。
     */
    public static final int STYLE_FLICK_15PERCENT = 5;

    private CharSequence text = "";
    /**
     * 此标识标记是否已经加入跑马灯，若为true则为正在使用，一个实例只能同时加入一个跑马灯视图中。
     */
    boolean isAdd = false;
    /**
     * 关联的跑马灯视图，只有isAdd为true，此标识才有效。
     */
    PolyvMarqueeView marqueeView;
    final boolean singleLine = true;//直接设置默认的true
    /**
     * Style values 1 to 5 are the STYLE_ constants. For any other value the view starts no
     * animation and no flick messages, so the text stays static at a random height.
     */
    private int style = STYLE_ROLL;
    /**
     * 滚动样式时有效，
     * 标识该跑马灯在跑马灯视图内从右边至左边滚动一次的时长，也可表示为速度。
     */
    private int duration = 5000;
    /**
     * 标识${@link #text}的颜色，默认绿色。
     */
    private int color = Color.GREEN;
    /**
     * ${@link #text}的字体大小
     */
    private int size = 16;
    /**
     * ${@link #text}滚动动画的重复次数，
     * -1则为无穷次数。
     */
    private int repeatCount = Animation.INFINITE;
    /**
     * ${@link #text}滚动动画的重复模式，
     * 即每次重复时是重新开始还是回退。
     */
    private int repeatMode = Animation.RESTART;
    /**
     * ${@link #text}的透明度。
     */
    private int textAlpha = 255;

    /**
     * ${@link #text}的文字间距。
     */
    private float textSpacing;
    /**
     * 标识${@link #text}是否为描边字体，
     * 仅在开启此项后控制下述描边相关项才有效。
     */
    private boolean hasStroke = false;
    /**
     * 标识描边字体是否模糊。
     */
    private boolean blurStroke = false;
    /**
     * 标识${@link #text}描边字体的颜色。
     */
    private int strokeColor = Color.BLUE;
    /**
     * 标识${@link #text}描边字体的宽度。
     */
    private int strokeWidth = 5;
    /**
     * 标识${@link #text}描边字体的透明度。
     */
    private int strokeAlpha = 255;
    /**
     * 滚动样式时为两次滚动之间的间隔，
     * 闪动样式时为隐藏的时长。
     */
    private int interval = 1000;
    /**
     * 当${@link #style}为${@value #STYLE_FLICK}或${@value #STYLE_FLICK_15PERCENT}时，
     * 插入跑马灯视图后停留在视图的时长，之后隐藏。
     */
    private int lifeTime = 1000;
    /**
     * 当${@link #style}为${@value #STYLE_ROLL_FLICK}时，
     * 标识跑马灯透明度渐变的时长。
     */
    private int tweenTime = 1000;

    /**
     * Applies a changed property by taking this item out of its view and adding it again. The text
     * view is rebuilt from the current fields, gets a new random position and restarts its
     * animation. It does nothing while the item is not added. The re-add goes through addItem,
     * which returns false while the view has zero height; the item then stays detached with isAdd
     * false.
     */
    private PolyvMarqueeItem update() {
        if (isAdd && marqueeView != null) {
            marqueeView.removeItem(this).addItem(this);
        }
        return this;
    }

    public int getColor() {
        return color;
    }

    public int getDuration() {
        return duration;
    }

    public int getInterval() {
        return interval;
    }

    public int getLifeTime() {
        return lifeTime;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public int getSize() {
        return size;
    }

    public int getStrokeAlpha() {
        return strokeAlpha;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public int getStyle() {
        return style;
    }

    public CharSequence getText() {
        return text;
    }

    public int getTextAlpha() {
        return textAlpha;
    }

    public float getTextSpacing() {
        return textSpacing;
    }

    public int getTweenTime() {
        return tweenTime;
    }

    public boolean isBlurStroke() {
        return blurStroke;
    }

    public boolean isHasStroke() {
        return hasStroke;
    }

    /**
     * 设置描边字体是否模糊，
     * 默认为false。
     * 若已添加到跑马灯视图中，则会重新添加。
     *
     * @param blurStroke 标识描边字体是否模糊
     * @return
     */
    public PolyvMarqueeItem setBlurStroke(boolean blurStroke) {
        this.blurStroke = blurStroke;
        return update();
    }

    /**
     * 设置文字的颜色
     *
     * @param color
     * @return
     */
    public PolyvMarqueeItem setColor(int color) {
        // Only the RGB part of color is used. The view builds the text color with Color.argb from
        // textAlpha, so an alpha channel given here is dropped.
        this.color = color;
        return update();
    }

    /**
     * 设置${@link #text}的滚动时长，
     * 默认为5000ms。
     * 若已添加到跑马灯视图中，则会重新添加。
     *
     * @param duration
     * @return
     */
    public PolyvMarqueeItem setDuration(int duration) {
        this.duration = duration;
        return update();
    }

    /**
     * 设置文字是否为描边字体
     *
     * @param hasStroke
     * @return
     */
    public PolyvMarqueeItem setHasStroke(boolean hasStroke) {
        this.hasStroke = hasStroke;
        return update();
    }

    /**
     * 设置两次文字滚动的间隔，闪动样式时为隐藏的时长。
     *
     * @param interval
     * @return
     */
    public PolyvMarqueeItem setInterval(int interval) {
        // Roll styles: a value above 0 delays each repeat by this many ms and keeps the text
        // transparent meanwhile. Flick styles: the delay between hiding the text and showing it
        // again.
        this.interval = interval;
        return update();
    }

    /**
     * 设置跑马灯的生命时长，在{@link #style}为{@value #STYLE_ROLL}时无效，
     * 表示了跑马灯显示在视图中的时长，之后将隐藏。
     *
     * @param lifeTime
     * @return
     */
    public PolyvMarqueeItem setLifeTime(int lifeTime) {
        // Flick styles: the ms the text stays shown before it hides. At 0 or below the view keeps
        // the text hidden on every show, and with STYLE_FLICK_15PERCENT it also starts hidden.
        this.lifeTime = lifeTime;
        return update();
    }

    /**
     * 设置跑马灯的重复次数，-1为无限滚动。
     *
     * @param repeatCount
     * @return
     */
    public PolyvMarqueeItem setRepeatCount(int repeatCount) {
        // Applied to both the translation and the fade animation. The value -1 matches
        // Animation.INFINITE.
        this.repeatCount = repeatCount;
        return update();
    }

    /**
     * <li>{@link Animation#RESTART}表示每次都是标志视图最左侧对准最右侧重新开始滚动。
     * <li>{@link Animation#REVERSE}表示每次跑马灯滚动至最左端是则返回到最右端，然后再向最左端开始重复动作。
     * <br>
     * <br>与${@link #setRepeatCount}联合使用
     *
     * @param repeatMode
     * @return
     */
    public PolyvMarqueeItem setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        return update();
    }

    /**
     * 设置文字的大小
     *
     * @param size
     * @return
     */
    public PolyvMarqueeItem setSize(int size) {
        this.size = size;
        return update();
    }

    /**
     * 设置描边字体的透明度
     *
     * @param strokeAlpha
     * @return
     */
    public PolyvMarqueeItem setStrokeAlpha(int strokeAlpha) {
        this.strokeAlpha = strokeAlpha;
        return update();
    }

    /**
     * 设置描边字体的颜色
     *
     * @param strokeColor
     * @return
     */
    public PolyvMarqueeItem setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return update();
    }

    /**
     * 设置描边字体的宽度
     *
     * @param strokeWidth
     * @return
     */
    public PolyvMarqueeItem setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        return update();
    }

    /**
     * 设置跑马灯的显示样式， {@link #STYLE_ROLL}为从一个方向运动到另一个方向的滚动出现消失，
     * {@link #STYLE_FLICK}为不规则位置的闪出消失。
     *
     * @param style
     * @return
     */
    public PolyvMarqueeItem setStyle(int style) {
        this.style = style;
        return update();
    }

    /**
     * 设置跑马灯的文字内容
     *
     * @param text
     * @return
     */
    public PolyvMarqueeItem setText(CharSequence text) {
        this.text = text;
        return update();
    }

    /**
     * 设置文字的透明度
     *
     * @param textAlpha
     * @return
     */
    public PolyvMarqueeItem setTextAlpha(int textAlpha) {
        // Alpha from 0 to 255, combined with the RGB of color. Example: color 0xFF00FF00 with
        // textAlpha 128 gives the text color 0x8000FF00.
        this.textAlpha = textAlpha;
        return update();
    }

    /**
     * 设置跑马灯文字的间距
     *
     * @param textSpacing
     * @return
     */
    public PolyvMarqueeItem setTextSpacing(float textSpacing) {
        this.textSpacing = textSpacing;
        return update();
    }

    /**
     * 设置当${@link #style}为${@value #STYLE_ROLL_FLICK}时，
     * 跑马灯透明度渐变的时长，小于等于0时不显示。
     *
     * @param tweenTime
     * @return
     */
    public PolyvMarqueeItem setTweenTime(int tweenTime) {
        // With STYLE_ROLL_FLICK this is the period of one fade from opaque to transparent,
        // reversed on the next repeat and independent of duration. At 0 or below the text view is
        // set GONE and stays hidden.
        this.tweenTime = tweenTime;
        return update();
    }

    /**
     * Always true, whatever the field holds. The view applies it together with end ellipsizing, so
     * the text lays out on one line.
     */
    public boolean isSingleLine() {
        return true;
    }

}
