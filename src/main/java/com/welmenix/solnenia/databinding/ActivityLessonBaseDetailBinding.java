/*
 * Gives typed access to the views of the layout activity_lesson_base_detail, so callers never look
 * them up by id themselves. Callers get an instance from one of the inflate methods, which inflate
 * the layout and hand its root to bind, or by calling bind on a root they already hold. bind looks
 * up each view by id, fails on the first one that is absent, and only then calls the private
 * constructor with every reference. After that the instance is fixed: every field is final and
 * points into the same view tree, and getRoot returns the root of that tree.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.view.common.BitterTextView;
import com.easefun.polyvsdk.marquee.PolyvMarqueeView;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds one final reference per view with an id in the layout, plus the root; no instance can
 * exist unless bind found all of them, so none of the public fields is ever null.
 */
public final class ActivityLessonBaseDetailBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to LinearLayout; getRoot returns it, so the root
   * element of the layout must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout ablBar;

  @NonNull
  public final RelativeLayout barTool;

  @NonNull
  public final ProgressBar brightnessPro;

  @NonNull
  public final TextView btnAddShopCar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnByNow;

  @NonNull
  public final ImageView btnCollect;

  @NonNull
  public final TextView btnDefinition;

  @NonNull
  public final ImageView btnFullscreen;

  @NonNull
  public final ImageView btnLandExit;

  @NonNull
  public final ImageView btnLock;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView btnShopCar;

  @NonNull
  public final TextView btnSpeedPlay;

  @NonNull
  public final TextView btnTalkQq;

  @NonNull
  public final RelativeLayout conBrightness;

  @NonNull
  public final LinearLayout conLandPlaycon;

  @NonNull
  public final LinearLayout conLandTopBar;

  @NonNull
  public final LinearLayout conLessonInfo;

  @NonNull
  public final RelativeLayout conLessonPhoto;

  @NonNull
  public final RelativeLayout conLessonTop;

  @NonNull
  public final RelativeLayout conPlay;

  @NonNull
  public final LinearLayout conPlayBottomToolBar;

  @NonNull
  public final LinearLayout conPlayerRight;

  @NonNull
  public final LinearLayout conTeacherInfo;

  @NonNull
  public final RelativeLayout conToolBar;

  @NonNull
  public final RelativeLayout conVolume;

  @NonNull
  public final ImageView imgBrightness;

  @NonNull
  public final ImageView imgLessonPhoto;

  @NonNull
  public final ImageView imgTouchProgress;

  @NonNull
  public final ImageView imgVolume;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SeekBar landSkbProgress;

  @NonNull
  public final LinearLayout llTouchSeekProgressBg;

  /**
   * The video player view from the Polyv SDK; the binding only stores the reference, and whatever
   * drives playback works through this field.
   */
  @NonNull
  public final PolyvVideoView polyvVideoView;

  /**
   * posSkbProgress and landSkbProgress are two separate SeekBar fields, each found under its own
   * id; code that changes one does not update the other.
   */
  @NonNull
  public final SeekBar posSkbProgress;

  @NonNull
  public final ProgressBar proBuffer;

  @NonNull
  public final TabLayout tabLesson;

  @NonNull
  public final TextView txtBuyNum;

  @NonNull
  public final TextView txtCurTime;

  @NonNull
  public final TextView txtLessonCls;

  @NonNull
  public final TextView txtLessonDate;

  @NonNull
  public final TextView txtLessonName;

  /**
   * Declared as BitterTextView, not TextView, so bind requires the view under txt_price to be that
   * class or a subclass.
   */
  @NonNull
  public final BitterTextView txtPrice;

  @NonNull
  public final TextView txtTotalTime;

  @NonNull
  public final TextView txtTouchProgress;

  @NonNull
  public final TextView txtVideoLessonName;

  /**
   * Marquee view from the Polyv SDK, held next to the video view in the same tree.
   */
  @NonNull
  public final PolyvMarqueeView viewPolyvMarquee;

  @NonNull
  public final ProgressBar volumePro;

  @NonNull
  public final ViewPager vpLesson;

  /**
   * Private, so the only way to build an instance is through bind, which passes each argument only
   * after checking it is non-null; the constructor itself does no checks.
   */
  private ActivityLessonBaseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout ablBar, @NonNull RelativeLayout barTool,
      @NonNull ProgressBar brightnessPro, @NonNull TextView btnAddShopCar,
      @NonNull ImageView btnBack, @NonNull TextView btnByNow, @NonNull ImageView btnCollect,
      @NonNull TextView btnDefinition, @NonNull ImageView btnFullscreen,
      @NonNull ImageView btnLandExit, @NonNull ImageView btnLock, @NonNull ImageView btnPlay,
      @NonNull ImageView btnShare, @NonNull TextView btnShopCar, @NonNull TextView btnSpeedPlay,
      @NonNull TextView btnTalkQq, @NonNull RelativeLayout conBrightness,
      @NonNull LinearLayout conLandPlaycon, @NonNull LinearLayout conLandTopBar,
      @NonNull LinearLayout conLessonInfo, @NonNull RelativeLayout conLessonPhoto,
      @NonNull RelativeLayout conLessonTop, @NonNull RelativeLayout conPlay,
      @NonNull LinearLayout conPlayBottomToolBar, @NonNull LinearLayout conPlayerRight,
      @NonNull LinearLayout conTeacherInfo, @NonNull RelativeLayout conToolBar,
      @NonNull RelativeLayout conVolume, @NonNull ImageView imgBrightness,
      @NonNull ImageView imgLessonPhoto, @NonNull ImageView imgTouchProgress,
      @NonNull ImageView imgVolume, @NonNull ImageView ivPlay, @NonNull SeekBar landSkbProgress,
      @NonNull LinearLayout llTouchSeekProgressBg, @NonNull PolyvVideoView polyvVideoView,
      @NonNull SeekBar posSkbProgress, @NonNull ProgressBar proBuffer, @NonNull TabLayout tabLesson,
      @NonNull TextView txtBuyNum, @NonNull TextView txtCurTime, @NonNull TextView txtLessonCls,
      @NonNull TextView txtLessonDate, @NonNull TextView txtLessonName,
      @NonNull BitterTextView txtPrice, @NonNull TextView txtTotalTime,
      @NonNull TextView txtTouchProgress, @NonNull TextView txtVideoLessonName,
      @NonNull PolyvMarqueeView viewPolyvMarquee, @NonNull ProgressBar volumePro,
      @NonNull ViewPager vpLesson) {
    // Plain field copies; the long argument list must keep the same order as the call in bind,
    // because several neighbouring parameters share a type and a swap would still compile.
    this.rootView = rootView;
    this.ablBar = ablBar;
    this.barTool = barTool;
    this.brightnessPro = brightnessPro;
    this.btnAddShopCar = btnAddShopCar;
    this.btnBack = btnBack;
    this.btnByNow = btnByNow;
    this.btnCollect = btnCollect;
    this.btnDefinition = btnDefinition;
    this.btnFullscreen = btnFullscreen;
    this.btnLandExit = btnLandExit;
    this.btnLock = btnLock;
    this.btnPlay = btnPlay;
    this.btnShare = btnShare;
    this.btnShopCar = btnShopCar;
    this.btnSpeedPlay = btnSpeedPlay;
    this.btnTalkQq = btnTalkQq;
    this.conBrightness = conBrightness;
    this.conLandPlaycon = conLandPlaycon;
    this.conLandTopBar = conLandTopBar;
    this.conLessonInfo = conLessonInfo;
    this.conLessonPhoto = conLessonPhoto;
    this.conLessonTop = conLessonTop;
    this.conPlay = conPlay;
    this.conPlayBottomToolBar = conPlayBottomToolBar;
    this.conPlayerRight = conPlayerRight;
    this.conTeacherInfo = conTeacherInfo;
    this.conToolBar = conToolBar;
    this.conVolume = conVolume;
    this.imgBrightness = imgBrightness;
    this.imgLessonPhoto = imgLessonPhoto;
    this.imgTouchProgress = imgTouchProgress;
    this.imgVolume = imgVolume;
    this.ivPlay = ivPlay;
    this.landSkbProgress = landSkbProgress;
    this.llTouchSeekProgressBg = llTouchSeekProgressBg;
    this.polyvVideoView = polyvVideoView;
    this.posSkbProgress = posSkbProgress;
    this.proBuffer = proBuffer;
    this.tabLesson = tabLesson;
    this.txtBuyNum = txtBuyNum;
    this.txtCurTime = txtCurTime;
    this.txtLessonCls = txtLessonCls;
    this.txtLessonDate = txtLessonDate;
    this.txtLessonName = txtLessonName;
    this.txtPrice = txtPrice;
    this.txtTotalTime = txtTotalTime;
    this.txtTouchProgress = txtTouchProgress;
    this.txtVideoLessonName = txtVideoLessonName;
    this.viewPolyvMarquee = viewPolyvMarquee;
    this.volumePro = volumePro;
    this.vpLesson = vpLesson;
  }

  /**
   * Narrows the return type declared by ViewBinding to LinearLayout, so callers can use it, for
   * example with setContentView, without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container;
   * suited to an activity passing the result of getRoot to setContentView.
   */
  @NonNull
  public static ActivityLessonBaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonBaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true: with true,
    // inflate would return the parent instead of the layout's own root, and bind would then search
    // and cast the wrong view. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_lesson_base_detail, parent, false);
    // Attaching is done by hand after inflating; if attachToParent is true while parent is null,
    // parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one made by inflate here, as long as it contains all the ids
   * below and its root is a LinearLayout.
   */
  @NonNull
  public static ActivityLessonBaseDetailBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing breaks out with its id.
    int id;
    // Labelled block: each failed lookup breaks out to the code after it, and id still holds the
    // id that was being looked for, so the error names exactly that view.
    missingId: {
      // id is set before each lookup so the value seen after a break always matches the failed
      // check; without this the message would name an earlier view.
      id = R.id.abl_bar;
      // findViewById searches rootView and its descendants and is generic, so assigning to
      // AppBarLayout casts the result; a view of another class under this id throws
      // ClassCastException instead of being reported as missing.
      AppBarLayout ablBar = rootView.findViewById(id);
      // A null here means no view with this id exists in the tree; the lookups that follow are
      // skipped, so only the first missing view is reported even if several are absent.
      if (ablBar == null) {
        break missingId;
      }

      id = R.id.bar_tool;
      RelativeLayout barTool = rootView.findViewById(id);
      if (barTool == null) {
        break missingId;
      }

      id = R.id.brightness_pro;
      ProgressBar brightnessPro = rootView.findViewById(id);
      if (brightnessPro == null) {
        break missingId;
      }

      id = R.id.btn_add_shop_car;
      TextView btnAddShopCar = rootView.findViewById(id);
      if (btnAddShopCar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_by_now;
      TextView btnByNow = rootView.findViewById(id);
      if (btnByNow == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      ImageView btnCollect = rootView.findViewById(id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_definition;
      TextView btnDefinition = rootView.findViewById(id);
      if (btnDefinition == null) {
        break missingId;
      }

      id = R.id.btn_fullscreen;
      ImageView btnFullscreen = rootView.findViewById(id);
      if (btnFullscreen == null) {
        break missingId;
      }

      id = R.id.btn_land_exit;
      ImageView btnLandExit = rootView.findViewById(id);
      if (btnLandExit == null) {
        break missingId;
      }

      id = R.id.btn_lock;
      ImageView btnLock = rootView.findViewById(id);
      if (btnLock == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_shop_car;
      TextView btnShopCar = rootView.findViewById(id);
      if (btnShopCar == null) {
        break missingId;
      }

      id = R.id.btn_speed_play;
      TextView btnSpeedPlay = rootView.findViewById(id);
      if (btnSpeedPlay == null) {
        break missingId;
      }

      // Each lookup has the same three steps (set id, find, test for null); a new view needs all
      // three plus a field, a constructor parameter and an argument in the final call, or it never
      // reaches the binding.
      id = R.id.btn_talk_qq;
      TextView btnTalkQq = rootView.findViewById(id);
      if (btnTalkQq == null) {
        break missingId;
      }

      id = R.id.con_brightness;
      RelativeLayout conBrightness = rootView.findViewById(id);
      if (conBrightness == null) {
        break missingId;
      }

      id = R.id.con_land_playcon;
      LinearLayout conLandPlaycon = rootView.findViewById(id);
      if (conLandPlaycon == null) {
        break missingId;
      }

      id = R.id.con_land_top_bar;
      LinearLayout conLandTopBar = rootView.findViewById(id);
      if (conLandTopBar == null) {
        break missingId;
      }

      id = R.id.con_lesson_info;
      LinearLayout conLessonInfo = rootView.findViewById(id);
      if (conLessonInfo == null) {
        break missingId;
      }

      id = R.id.con_lesson_photo;
      RelativeLayout conLessonPhoto = rootView.findViewById(id);
      if (conLessonPhoto == null) {
        break missingId;
      }

      id = R.id.con_lesson_top;
      RelativeLayout conLessonTop = rootView.findViewById(id);
      if (conLessonTop == null) {
        break missingId;
      }

      id = R.id.con_play;
      RelativeLayout conPlay = rootView.findViewById(id);
      if (conPlay == null) {
        break missingId;
      }

      id = R.id.con_play_bottom_tool_bar;
      LinearLayout conPlayBottomToolBar = rootView.findViewById(id);
      if (conPlayBottomToolBar == null) {
        break missingId;
      }

      id = R.id.con_player_right;
      LinearLayout conPlayerRight = rootView.findViewById(id);
      if (conPlayerRight == null) {
        break missingId;
      }

      id = R.id.con_teacher_info;
      LinearLayout conTeacherInfo = rootView.findViewById(id);
      if (conTeacherInfo == null) {
        break missingId;
      }

      id = R.id.con_tool_bar;
      RelativeLayout conToolBar = rootView.findViewById(id);
      if (conToolBar == null) {
        break missingId;
      }

      id = R.id.con_volume;
      RelativeLayout conVolume = rootView.findViewById(id);
      if (conVolume == null) {
        break missingId;
      }

      id = R.id.img_brightness;
      ImageView imgBrightness = rootView.findViewById(id);
      if (imgBrightness == null) {
        break missingId;
      }

      id = R.id.img_lesson_photo;
      ImageView imgLessonPhoto = rootView.findViewById(id);
      if (imgLessonPhoto == null) {
        break missingId;
      }

      id = R.id.img_touch_progress;
      ImageView imgTouchProgress = rootView.findViewById(id);
      if (imgTouchProgress == null) {
        break missingId;
      }

      id = R.id.img_volume;
      ImageView imgVolume = rootView.findViewById(id);
      if (imgVolume == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.land_skb_progress;
      SeekBar landSkbProgress = rootView.findViewById(id);
      if (landSkbProgress == null) {
        break missingId;
      }

      id = R.id.ll_touch_seek_progress_bg;
      LinearLayout llTouchSeekProgressBg = rootView.findViewById(id);
      if (llTouchSeekProgressBg == null) {
        break missingId;
      }

      // The Polyv views are found like the others; findViewById does not care that their classes
      // come from a separate SDK.
      id = R.id.polyv_video_view;
      PolyvVideoView polyvVideoView = rootView.findViewById(id);
      if (polyvVideoView == null) {
        break missingId;
      }

      id = R.id.pos_skb_progress;
      SeekBar posSkbProgress = rootView.findViewById(id);
      if (posSkbProgress == null) {
        break missingId;
      }

      id = R.id.pro_buffer;
      ProgressBar proBuffer = rootView.findViewById(id);
      if (proBuffer == null) {
        break missingId;
      }

      id = R.id.tab_lesson;
      TabLayout tabLesson = rootView.findViewById(id);
      if (tabLesson == null) {
        break missingId;
      }

      id = R.id.txt_buy_num;
      TextView txtBuyNum = rootView.findViewById(id);
      if (txtBuyNum == null) {
        break missingId;
      }

      id = R.id.txt_cur_time;
      TextView txtCurTime = rootView.findViewById(id);
      if (txtCurTime == null) {
        break missingId;
      }

      id = R.id.txt_lesson_cls;
      TextView txtLessonCls = rootView.findViewById(id);
      if (txtLessonCls == null) {
        break missingId;
      }

      id = R.id.txt_lesson_date;
      TextView txtLessonDate = rootView.findViewById(id);
      if (txtLessonDate == null) {
        break missingId;
      }

      id = R.id.txt_lesson_name;
      TextView txtLessonName = rootView.findViewById(id);
      if (txtLessonName == null) {
        break missingId;
      }

      // Generic lookup again: if the view under txt_price is a plain TextView rather than a
      // BitterTextView, this assignment throws ClassCastException.
      id = R.id.txt_price;
      BitterTextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_total_time;
      TextView txtTotalTime = rootView.findViewById(id);
      if (txtTotalTime == null) {
        break missingId;
      }

      id = R.id.txt_touch_progress;
      TextView txtTouchProgress = rootView.findViewById(id);
      if (txtTouchProgress == null) {
        break missingId;
      }

      id = R.id.txt_video_lesson_name;
      TextView txtVideoLessonName = rootView.findViewById(id);
      if (txtVideoLessonName == null) {
        break missingId;
      }

      id = R.id.view_polyv_marquee;
      PolyvMarqueeView viewPolyvMarquee = rootView.findViewById(id);
      if (viewPolyvMarquee == null) {
        break missingId;
      }

      id = R.id.volume_pro;
      ProgressBar volumePro = rootView.findViewById(id);
      if (volumePro == null) {
        break missingId;
      }

      // Last lookup; falling through this check means every id above resolved to a non-null view.
      id = R.id.vp_lesson;
      ViewPager vpLesson = rootView.findViewById(id);
      if (vpLesson == null) {
        break missingId;
      }

      // Reached only when no break happened; the cast needs the root to be a LinearLayout,
      // otherwise ClassCastException is thrown here rather than the missing-view error below.
      return new ActivityLessonBaseDetailBinding((LinearLayout) rootView, ablBar, barTool,
          brightnessPro, btnAddShopCar, btnBack, btnByNow, btnCollect, btnDefinition, btnFullscreen,
          btnLandExit, btnLock, btnPlay, btnShare, btnShopCar, btnSpeedPlay, btnTalkQq,
          conBrightness, conLandPlaycon, conLandTopBar, conLessonInfo, conLessonPhoto, conLessonTop,
          conPlay, conPlayBottomToolBar, conPlayerRight, conTeacherInfo, conToolBar, conVolume,
          imgBrightness, imgLessonPhoto, imgTouchProgress, imgVolume, ivPlay, landSkbProgress,
          llTouchSeekProgressBg, polyvVideoView, posSkbProgress, proBuffer, tabLesson, txtBuyNum,
          txtCurTime, txtLessonCls, txtLessonDate, txtLessonName, txtPrice, txtTotalTime,
          txtTouchProgress, txtVideoLessonName, viewPolyvMarquee, volumePro, vpLesson);
    }
    // Reached only through a break. getResourceName turns the numeric id into the full resource
    // name, in the form package:id/entry, for example ending in id/vp_lesson when the last lookup
    // failed, so the message names the id as it is written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name added; no partly filled binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
