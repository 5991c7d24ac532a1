/*
 * Hosts the interaction web view inside a container that can be shown, hidden and torn down, and
 * keeps the top activity's rotation and the soft keyboard in step with it. Construction inflates
 * the layout, wires the close button and, for activity contexts, schedules a keyboard watcher.
 * init then loads the web page and registers six interaction apps, each given listeners that refer
 * back to this layout. show and hide toggle only the container's visibility, and hide also unlocks
 * rotation. Back presses go first to the chat app and then close the container; after destroy the
 * web view is null and the methods that check it do nothing.
 */
package com.welmenix.solnenia.polyv.widget.interact;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.polyv.util.rotaion.RotationManager;
import com.welmenix.solnenia.polyv.widget.interact.app.ChatInteractApp;
import com.welmenix.solnenia.polyv.widget.interact.app.LotteryInteractApp;
import com.welmenix.solnenia.polyv.widget.interact.app.PromotionInteractApp;
import com.welmenix.solnenia.polyv.widget.interact.app.ScoreInteractApp;
import com.welmenix.solnenia.polyv.widget.interact.app.SubmitInteractApp;
import com.welmenix.solnenia.polyv.widget.interact.app.VoteInteractApp;
import com.easefun.polyv.livescenes.feature.interact.PLVInteractAppAbs;
import com.easefun.polyv.livescenes.feature.interact.PLVInteractWebView;
import com.pelrinex.thirdpart.blankj.utilcode.util.ActivityUtils;
import com.pelrinex.thirdpart.blankj.utilcode.util.KeyboardUtils;
import com.pelrinex.thirdpart.blankj.utilcode.util.ScreenUtils;

/**
 * 互动布局：
 * 1、中间层布局，展示互动应用的【容器应用】，以及对整个容器应用进行全局管理
 */
public class PLVInteractLayout extends FrameLayout implements InteractLayer {

    // <editor-fold defaultstate="collapsed" desc="全局变量">
    private static final boolean autoHideEnabled = true;

    //布局内的各个View
    @Nullable
    private PLVInteractWebView webView;//互动应用WebView
    /**
     * show, hide and isVisible all work on this container, not on the web view itself.
     */
    private FrameLayout containerLayout;//互动布局容器

    /**
     * Its touch listener is removed while the keyboard is open and set again once it closes.
     */
    ScrollView scrollView;
    /**
     * In landscape it receives the keyboard placeholder view as an extra child.
     */
    private LinearLayout linearLayout;

    ImageView closeIcon;

    //主要互动应用
    private ChatInteractApp primaryApp;
    //辅助互动应用
    private ScoreInteractApp secondaryApp;

    // </editor-fold>

    public PLVInteractLayout(@NonNull Context context) {
        this(context, null);
    }

    public PLVInteractLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PLVInteractLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All three constructors end here, so the views are found and listeners bound whichever
        // one is used.
        initView();
    }

    // <editor-fold defaultstate="collapsed" desc="布局初始化">
    private void initView() {
        // Attaching to this layout is what lets the findViewById calls below find the inflated
        // views.
        LayoutInflater.from(getContext()).inflate(R.layout.polyv_interact_layout, this, true);

        webView = findViewById(R.id.plvlc_interact_web);
        linearLayout = findViewById(R.id.plvlc_interact_ll);
        closeIcon = findViewById(R.id.plvlc_interact_iv_close);
        scrollView = findViewById(R.id.plvlc_interact_scroll);
        containerLayout = findViewById(R.id.plvlc_interact_fl_container);

        // Must come after the lookups because it reads closeIcon.
        bindCloseListener();

        setupKeyboardWatcher();
    }

    /**
     * 将顶部Activity切换为【竖屏】并锁定方向
     */
    final void adjustOrientation() {
        Activity topActivity = ActivityUtils.getTopActivity();

        // With no top activity the lock at the end is skipped too.
        if (topActivity == null) {
            return;
        }

        // Unlock and switch only when the activity is not already portrait; the lock below runs in
        // both cases, and hide releases it.
        if (topActivity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {

            RotationManager.getInstance().unlockRotation();
            RotationManager.getInstance().setPortrait(topActivity);
        }

        RotationManager.getInstance().lockRotation();
    }

    /**
     * 点击【关闭按钮】时关闭【互动布局】
     */
    private void bindCloseListener() {
        closeIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Labeled block: if autoHideEnabled were false the break would skip hide; since it
                // is true, a tap hides the container.
                guard : {
                    if (!autoHideEnabled) {
                        break guard;
                    }

                    hide();
                }
            }
        });
    }

    /**
     * 注册互动应用
     */
    private void registerInteractApps() {
        // Also covers calls made after destroy has cleared the web view.
        if (webView == null) {
            return;
        }

        //【抽奖应用】的关闭及展示监听
        LotteryInteractApp lotteryInteractApp = new LotteryInteractApp();
        // The lottery app is built first because the chat app below takes it in its constructor.
        lotteryInteractApp.setCloseListener(new LotteryCloseListener(this));
        lotteryInteractApp.setOnShowListener(new LotteryShowListener(this));

        //【提交应用】的展示监听
        PLVInteractAppAbs submissionInteractApp = new SubmitInteractApp();
        submissionInteractApp.setOnShowListener(new SubmitShowListener(this));

        //【问卷应用】的展示监听
        PLVInteractAppAbs questionnaireInteractApp = new VoteInteractApp();
        questionnaireInteractApp.setOnShowListener(new VoteShowListener(this));

        //【聊天室应用】的展示监听
        primaryApp = new ChatInteractApp(lotteryInteractApp);
        // Kept in a field because onBackPressed asks it first; it stays null until init runs.
        primaryApp.setOnShowListener(new ChatShowListener(this));

        //【推广应用】的展示监听
        PLVInteractAppAbs promotionInteractApp = new PromotionInteractApp();
        promotionInteractApp.setOnShowListener(new PromotionShowListener(this));

        //【积分应用】的展示监听
        secondaryApp = new ScoreInteractApp();
        // Kept in a field so resumeInteract can reach it.
        secondaryApp.setOnShowListener(new ScoreShowListener(this));

        //【积分应用】的积分监听
        secondaryApp.setScoreListener(new ScoreChangeListener(this));

        // Apps reach the web view only here, after all their listeners are set.
        webView.addInteractApp(lotteryInteractApp);
        webView.addInteractApp(submissionInteractApp);
        webView.addInteractApp(questionnaireInteractApp);
        webView.addInteractApp(primaryApp);
        webView.addInteractApp(promotionInteractApp);
        webView.addInteractApp(secondaryApp);
    }

    /**
     * 展示【互动布局】
     */
    final void show() {
        // Nothing is shown once destroy has cleared the web view.
        if (webView == null) {
            return;
        }

        KeyboardUtils.hideSoftInput(PLVInteractLayout.this);//展示时，需要隐藏键盘
        webView.requestFocus();
        containerLayout.setVisibility(VISIBLE);
    }

    /**
     * 隐藏【互动布局】
     */
    final void hide() {
        // Does not check webView, so it still works after destroy; the unlock releases the lock
        // taken by adjustOrientation.
        containerLayout.setVisibility(GONE);
        RotationManager.getInstance().unlockRotation();
    }

    /**
     * 销毁WebView，并将其从父布局中移除
     */
    @Override
    public void destroy() {
        if (webView != null) {
            // The web view is detached from its parent before being destroyed, and the field is
            // then nulled so later calls take their null branches.
            webView.removeAllViews();
            ViewParent parent = webView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
    }

    private boolean isVisible() {
        // isShown is false when the container or any ancestor is not visible, or the layout is
        // detached.
        return containerLayout.isShown();
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="对外API">

    /**
     * 点击返回键时，隐藏【互动容器】。
     */
    @Override
    public boolean onBackPressed() {
        // The chat app gets the press first; only if it declines and the container is showing does
        // the press close it, and false hands the press back to the caller.
        if (primaryApp.onBackPressed()) {
            //主要互动应用已处理返回事件
            return true;
        } else if (isVisible()) {
            //应用容器布局处于可见状态时将其隐藏
            hide();
            return true;
        } else {
            return false;
        }
    }

    /**
     * 初始化，主要用于向WebView注册互动应用
     */
    @Override
    public void init() {
        if (webView == null) {
            return;
        }

        // The page is loaded before the apps are registered; both steps are skipped after destroy.
        webView.loadWeb();//加载到WebView
        registerInteractApps();//注册互动应用
    }
    // </editor-fold>

    //WebView与软键盘的适配
    private void setupKeyboardWatcher() {
        // The watcher needs an activity's content view, so other contexts get no keyboard
        // handling.
        if (!(getContext() instanceof Activity)) {
            return;
        }

        Activity activity = (Activity) getContext();
        // Posting defers building the watcher to a later turn of the message queue instead of
        // running it in the constructor.
        post(new KeyboardSetupRunnable(this, activity));
    }

    @Override
    public void resumeInteract() {
        // secondaryApp is null until init, so an earlier call does nothing.
        if (secondaryApp != null) {
            secondaryApp.resumeInteract();
        }
    }

    /**
     * Reacts to every global layout of the activity's root content view and, while the container
     * is visible, adjusts the scroll view when the keyboard opens or closes.
     */
    class KeyboardWatcher {
        private View contentRootView;
        private View placeholderView;

        /**
         * Starts at zero, so the first check made while the container is visible passes the
         * equality test.
         */
        private int lastVisibleHeight;

        PLVInteractLayout getLayout() {
            return PLVInteractLayout.this;
        }

        KeyboardWatcher(final Activity activity) {
            FrameLayout content = activity.findViewById(android.R.id.content);
            // The first child of the activity's content frame is the view whose layouts are
            // watched.
            contentRootView = content.getChildAt(0);
            contentRootView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this, PLVInteractLayout.this));
        }

        private int getVisibleHeight() {
            Rect visibleFrame = new Rect();
            contentRootView.getWindowVisibleDisplayFrame(visibleFrame);
            // Height of the window area not covered by system bars or the keyboard; for example,
            // top 80 and bottom 1280 give 1200.
            return visibleFrame.bottom - visibleFrame.top;
        }

        @SuppressLint("ClickableViewAccessibility")
        final void checkKeyboardVisibility() {
            // While hidden, nothing changes and lastVisibleHeight is not updated.
            if (!isVisible()) {
                return;
            }

            int visibleHeight = getVisibleHeight();
            if (visibleHeight == lastVisibleHeight) {
                return;
            }

            // The keyboard counts as open when the gap exceeds a quarter of the root height; for
            // example, root 2000 and visible 1200 give 800, which is over 500.
            int contentHeight = contentRootView.getRootView().getHeight();
            int keyboardHeight = contentHeight - visibleHeight;
            if (keyboardHeight > contentHeight / 4) {
                scrollView.setOnTouchListener(null);
                scrollView.post(new ScrollRunnable(this));

                // In portrait only the scroll is posted; the placeholder is used in landscape.
                if (ScreenUtils.isPortrait()) {
                    lastVisibleHeight = visibleHeight;
                    return;
                }

                if (placeholderView == null) {
                    placeholderView = new View(getContext());
                }

                // Added only when not already attached, with a height of keyboardHeight minus 100
                // (800 gives 700), which makes the content tall enough to scroll past the
                // keyboard.
                if (placeholderView.getParent() == null) {
                    linearLayout.addView(placeholderView, LinearLayout.LayoutParams.MATCH_PARENT, keyboardHeight - 100);
                }

                linearLayout.post(new ScrollToBottomRunnable(this));
            } else {
                // indexOfChild returns -1 when the placeholder is absent or null, so removal runs
                // only when it sits after at least one other child.
                if (linearLayout.indexOfChild(placeholderView) > 0) {
                    linearLayout.removeView(placeholderView);
                }
                scrollView.setOnTouchListener(new TouchListener(this));
            }
            // Recorded so that the next layout with the same height is ignored.
            lastVisibleHeight = visibleHeight;
        }
    }
}
