/*
 * Wires the lesson detail screen's views into a BaseLessonDetailActivity using ButterKnife's Utils
 * helpers, covering lesson info, purchase buttons, tabs with a pager, a Polyv video player with
 * its controls, and volume and brightness overlays. The constructor looks up each view by resource
 * id, stores it in the activity's matching field, and gives fourteen clickable views a
 * DebouncingOnClickListener that forwards to the activity's single onViewClicked(View). unbind()
 * reverses this: it nulls every view field on the activity, removes those listeners, and drops the
 * references this object holds.
 */
package com.welmenix.solnenia.ui.activity.lesson;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.view.common.BitterTextView;
import com.easefun.polyvsdk.marquee.PolyvMarqueeView;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the activity and its fourteen clickable views for the lifetime of one binding, so that
 * unbind() can undo exactly what the constructor set up.
 */
public class BaseLessonDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to detect a second call.
   */
  private BaseLessonDetailActivity target;

  /**
   * Each viewBtn* field keeps its own reference to a clickable view, because unbind() nulls the
   * activity's fields before it removes the listeners.
   */
  private View viewBtnBack;

  private View viewBtnShopCar;

  private View viewBtnTalkQq;

  private View viewBtnCollect;

  private View viewBtnAddShopCar;

  private View viewBtnByNow;

  private View viewBtnLandExit;

  private View viewIvPlay;

  private View viewBtnPlay;

  private View viewBtnLock;

  private View viewBtnSpeedPlay;

  private View viewBtnDefinition;

  private View viewBtnFullscreen;

  private View viewBtnShare;

  /**
   * Convenience entry point that binds against the whole window rather than a chosen subtree.
   */
  @UiThread
  public BaseLessonDetailActivity_ViewBinding(BaseLessonDetailActivity target) {
    // The decor view is the window's root, so every id below is searched across the entire window,
    // including the player and app bar.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every bound view under source and assigns it to the target; if any id is missing, the
   * lookup throws, so the layout must contain all of these ids.
   */
  @UiThread
  public BaseLessonDetailActivity_ViewBinding(final BaseLessonDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so its reference can be copied into the matching viewBtn*
    // field before the next lookup overwrites it.
    View view;
    // Finds the view and casts it in one step; a missing view or a wrong class raises an exception
    // whose message includes the quoted field description.
    target.imgLessonPhoto = Utils.findRequiredViewAsType(source, R.id.img_lesson_photo, "field 'imgLessonPhoto'", ImageView.class);
    // Clickable views are fetched untyped first, because the same View is needed both for the
    // typed field and for attaching the listener; the description names both the field and the
    // handler for error messages.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    // Casts the already-found view to the field's declared type, failing with the id and
    // description if the class does not match.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    viewBtnBack = view;
    // DebouncingOnClickListener drops a click that arrives while a previous click is still being
    // handled, so double taps do not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same onViewClicked, passing the view that
        // was clicked.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shop_car, "field 'btnShopCar' and method 'onViewClicked'");
    target.btnShopCar = Utils.castView(view, R.id.btn_shop_car, "field 'btnShopCar'", TextView.class);
    viewBtnShopCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The price uses the app's own BitterTextView type, so the layout element with this id must be
    // that class or a subclass of it.
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", BitterTextView.class);
    target.conLessonInfo = Utils.findRequiredViewAsType(source, R.id.con_lesson_info, "field 'conLessonInfo'", LinearLayout.class);
    target.txtLessonName = Utils.findRequiredViewAsType(source, R.id.txt_lesson_name, "field 'txtLessonName'", TextView.class);
    target.txtLessonCls = Utils.findRequiredViewAsType(source, R.id.txt_lesson_cls, "field 'txtLessonCls'", TextView.class);
    target.conLessonTop = Utils.findRequiredViewAsType(source, R.id.con_lesson_top, "field 'conLessonTop'", RelativeLayout.class);
    target.tabLesson = Utils.findRequiredViewAsType(source, R.id.tab_lesson, "field 'tabLesson'", TabLayout.class);
    // The tab strip and the pager are bound separately; this binding does not connect them to each
    // other.
    target.vpLesson = Utils.findRequiredViewAsType(source, R.id.vp_lesson, "field 'vpLesson'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_talk_qq, "field 'btnTalkQq' and method 'onViewClicked'");
    target.btnTalkQq = Utils.castView(view, R.id.btn_talk_qq, "field 'btnTalkQq'", TextView.class);
    viewBtnTalkQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.conTeacherInfo = Utils.findRequiredViewAsType(source, R.id.con_teacher_info, "field 'conTeacherInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_collect, "field 'btnCollect' and method 'onViewClicked'");
    target.btnCollect = Utils.castView(view, R.id.btn_collect, "field 'btnCollect'", ImageView.class);
    viewBtnCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_shop_car, "field 'btnAddShopCar' and method 'onViewClicked'");
    target.btnAddShopCar = Utils.castView(view, R.id.btn_add_shop_car, "field 'btnAddShopCar'", TextView.class);
    viewBtnAddShopCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_by_now, "field 'btnByNow' and method 'onViewClicked'");
    target.btnByNow = Utils.castView(view, R.id.btn_by_now, "field 'btnByNow'", TextView.class);
    viewBtnByNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtBuyNum = Utils.findRequiredViewAsType(source, R.id.txt_buy_num, "field 'txtBuyNum'", TextView.class);
    target.txtLessonDate = Utils.findRequiredViewAsType(source, R.id.txt_lesson_date, "field 'txtLessonDate'", TextView.class);
    target.conLessonPhoto = Utils.findRequiredViewAsType(source, R.id.con_lesson_photo, "field 'conLessonPhoto'", RelativeLayout.class);
    // The Polyv video view comes from the easefun Polyv SDK; this class binds it only and does not
    // configure playback.
    target.polyvVideoView = Utils.findRequiredViewAsType(source, R.id.polyv_video_view, "field 'polyvVideoView'", PolyvVideoView.class);
    target.proBuffer = Utils.findRequiredViewAsType(source, R.id.pro_buffer, "field 'proBuffer'", ProgressBar.class);
    // The landscape exit button is bound like the other clickable views and routes to the same
    // handler.
    view = Utils.findRequiredView(source, R.id.btn_land_exit, "field 'btnLandExit' and method 'onViewClicked'");
    target.btnLandExit = Utils.castView(view, R.id.btn_land_exit, "field 'btnLandExit'", ImageView.class);
    viewBtnLandExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtVideoLessonName = Utils.findRequiredViewAsType(source, R.id.txt_video_lesson_name, "field 'txtVideoLessonName'", TextView.class);
    target.conLandTopBar = Utils.findRequiredViewAsType(source, R.id.con_land_top_bar, "field 'conLandTopBar'", LinearLayout.class);
    // The landscape and portrait layouts each have their own progress SeekBar, bound here and in
    // the posSkbProgress lookup below as two separate fields.
    target.landSkbProgress = Utils.findRequiredViewAsType(source, R.id.land_skb_progress, "field 'landSkbProgress'", SeekBar.class);
    // ivPlay and btnPlay are two separate play controls, and both forward to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    viewIvPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.conLandPlaycon = Utils.findRequiredViewAsType(source, R.id.con_land_playcon, "field 'conLandPlaycon'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_play, "field 'btnPlay' and method 'onViewClicked'");
    target.btnPlay = Utils.castView(view, R.id.btn_play, "field 'btnPlay'", ImageView.class);
    viewBtnPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.posSkbProgress = Utils.findRequiredViewAsType(source, R.id.pos_skb_progress, "field 'posSkbProgress'", SeekBar.class);
    target.txtCurTime = Utils.findRequiredViewAsType(source, R.id.txt_cur_time, "field 'txtCurTime'", TextView.class);
    target.txtTotalTime = Utils.findRequiredViewAsType(source, R.id.txt_total_time, "field 'txtTotalTime'", TextView.class);
    // Speed and definition selectors are TextViews; their clicks are forwarded the same way, and
    // any change of label is left to the activity.
    view = Utils.findRequiredView(source, R.id.btn_speed_play, "field 'btnSpeedPlay' and method 'onViewClicked'");
    target.btnSpeedPlay = Utils.castView(view, R.id.btn_speed_play, "field 'btnSpeedPlay'", TextView.class);
    viewBtnSpeedPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_definition, "field 'btnDefinition' and method 'onViewClicked'");
    target.btnDefinition = Utils.castView(view, R.id.btn_definition, "field 'btnDefinition'", TextView.class);
    viewBtnDefinition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.conPlayerRight = Utils.findRequiredViewAsType(source, R.id.con_player_right, "field 'conPlayerRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_fullscreen, "field 'btnFullscreen' and method 'onViewClicked'");
    target.btnFullscreen = Utils.castView(view, R.id.btn_fullscreen, "field 'btnFullscreen'", ImageView.class);
    viewBtnFullscreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.conPlayBottomToolBar = Utils.findRequiredViewAsType(source, R.id.con_play_bottom_tool_bar, "field 'conPlayBottomToolBar'", LinearLayout.class);
    // The lock control is bound after the bottom tool bar, but binding order here has no effect on
    // the layout.
    view = Utils.findRequiredView(source, R.id.btn_lock, "field 'btnLock' and method 'onViewClicked'");
    target.btnLock = Utils.castView(view, R.id.btn_lock, "field 'btnLock'", ImageView.class);
    viewBtnLock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgTouchProgress = Utils.findRequiredViewAsType(source, R.id.img_touch_progress, "field 'imgTouchProgress'", ImageView.class);
    target.txtTouchProgress = Utils.findRequiredViewAsType(source, R.id.txt_touch_progress, "field 'txtTouchProgress'", TextView.class);
    // These three views make up the touch-seek overlay: an icon, a text label and the background
    // container.
    target.llTouchSeekProgressBg = Utils.findRequiredViewAsType(source, R.id.ll_touch_seek_progress_bg, "field 'llTouchSeekProgressBg'", LinearLayout.class);
    target.conToolBar = Utils.findRequiredViewAsType(source, R.id.con_tool_bar, "field 'conToolBar'", RelativeLayout.class);
    target.imgVolume = Utils.findRequiredViewAsType(source, R.id.img_volume, "field 'imgVolume'", ImageView.class);
    target.volumePro = Utils.findRequiredViewAsType(source, R.id.volume_pro, "field 'volumePro'", ProgressBar.class);
    target.conVolume = Utils.findRequiredViewAsType(source, R.id.con_volume, "field 'conVolume'", RelativeLayout.class);
    target.imgBrightness = Utils.findRequiredViewAsType(source, R.id.img_brightness, "field 'imgBrightness'", ImageView.class);
    target.brightnessPro = Utils.findRequiredViewAsType(source, R.id.brightness_pro, "field 'brightnessPro'", ProgressBar.class);
    target.conBrightness = Utils.findRequiredViewAsType(source, R.id.con_brightness, "field 'conBrightness'", RelativeLayout.class);
    // PolyvMarqueeView also comes from the Polyv SDK and is bound like any other required view.
    target.viewPolyvMarquee = Utils.findRequiredViewAsType(source, R.id.view_polyv_marquee, "field 'viewPolyvMarquee'", PolyvMarqueeView.class);
    target.conPlay = Utils.findRequiredViewAsType(source, R.id.con_play, "field 'conPlay'", RelativeLayout.class);
    target.barTool = Utils.findRequiredViewAsType(source, R.id.bar_tool, "field 'barTool'", RelativeLayout.class);
    target.ablBar = Utils.findRequiredViewAsType(source, R.id.abl_bar, "field 'ablBar'", AppBarLayout.class);
    // Share is the last clickable view bound, and its listener is the last one that unbind()
    // removes.
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", ImageView.class);
    viewBtnShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseLessonDetailActivity target = this.target;
    // Calling unbind() a second time fails here instead of calling methods on views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that a second call is rejected even if a later step throws.
    this.target = null;

    // Nulls every view field that the constructor set on the activity, so the activity no longer
    // holds the view tree.
    target.imgLessonPhoto = null;
    target.btnBack = null;
    target.btnShopCar = null;
    target.txtPrice = null;
    target.conLessonInfo = null;
    target.txtLessonName = null;
    target.txtLessonCls = null;
    target.conLessonTop = null;
    target.tabLesson = null;
    target.vpLesson = null;
    target.btnTalkQq = null;
    target.conTeacherInfo = null;
    target.btnCollect = null;
    target.btnAddShopCar = null;
    target.btnByNow = null;
    target.txtBuyNum = null;
    target.txtLessonDate = null;
    target.conLessonPhoto = null;
    target.polyvVideoView = null;
    target.proBuffer = null;
    target.btnLandExit = null;
    target.txtVideoLessonName = null;
    target.conLandTopBar = null;
    target.landSkbProgress = null;
    target.ivPlay = null;
    target.conLandPlaycon = null;
    target.btnPlay = null;
    target.posSkbProgress = null;
    target.txtCurTime = null;
    target.txtTotalTime = null;
    target.btnSpeedPlay = null;
    target.btnDefinition = null;
    target.conPlayerRight = null;
    target.btnFullscreen = null;
    target.conPlayBottomToolBar = null;
    target.btnLock = null;
    target.imgTouchProgress = null;
    target.txtTouchProgress = null;
    target.llTouchSeekProgressBg = null;
    target.conToolBar = null;
    target.imgVolume = null;
    target.volumePro = null;
    target.conVolume = null;
    target.imgBrightness = null;
    target.brightnessPro = null;
    target.conBrightness = null;
    target.viewPolyvMarquee = null;
    target.conPlay = null;
    target.barTool = null;
    target.ablBar = null;
    target.btnShare = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // listener that captured target; it relies on the viewBtn* copies, because the activity's
    // fields are already null.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnShopCar.setOnClickListener(null);
    viewBtnShopCar = null;
    viewBtnTalkQq.setOnClickListener(null);
    viewBtnTalkQq = null;
    viewBtnCollect.setOnClickListener(null);
    viewBtnCollect = null;
    viewBtnAddShopCar.setOnClickListener(null);
    viewBtnAddShopCar = null;
    viewBtnByNow.setOnClickListener(null);
    viewBtnByNow = null;
    viewBtnLandExit.setOnClickListener(null);
    viewBtnLandExit = null;
    viewIvPlay.setOnClickListener(null);
    viewIvPlay = null;
    viewBtnPlay.setOnClickListener(null);
    viewBtnPlay = null;
    viewBtnSpeedPlay.setOnClickListener(null);
    viewBtnSpeedPlay = null;
    viewBtnDefinition.setOnClickListener(null);
    viewBtnDefinition = null;
    viewBtnFullscreen.setOnClickListener(null);
    viewBtnFullscreen = null;
    viewBtnLock.setOnClickListener(null);
    viewBtnLock = null;
    // After this, no reference from this object to any bound view remains.
    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;
  }
}
