/*
 * Holds typed references to the views of the activity_lesson_base_list_info layout: a
 * RelativeLayout root with an AppBarLayout, a PolyvVideoView with its playback, brightness, volume
 * and seek controls, a TabLayout and a ViewPager. An instance comes from one of the inflate
 * methods, which inflate the layout and pass its root to bind, or from calling bind on a view that
 * is already inflated. bind looks up every required id under that root and builds the object only
 * when all of them are found. Otherwise it throws, naming the first id that is missing. All fields
 * are final and set once in the constructor, so a binding never changes after bind returns.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.welmenix.solnenia.ui.view.lesson.LessonSimpleInfoView;
import com.easefun.polyvsdk.marquee.PolyvMarqueeView;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Implementing ViewBinding lets code that handles bindings in general reach the root through
 * getRoot. Every other member is either a final view field or a static factory that ends in bind.
 */
public final class ActivityLessonBaseListInfoBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, narrowed to RelativeLayout by the cast there.
   * It is private, unlike the child fields, so callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view found under the id with the same name in snake case, for
   * example ablBar from R.id.abl_bar. None can be null, because bind refuses to build the object
   * when any lookup returns null.
   */
  @NonNull
  public final AppBarLayout ablBar;

  @NonNull
  public final RelativeLayout barTool;

  @NonNull
  public final ProgressBar brightnessPro;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnChangeVideo;

  @NonNull
  public final ImageView btnCollect;

  @NonNull
  public final TextView btnDefinition;

  @NonNull
  public final LinearLayout btnEntryLive;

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
  public final TextView btnSpeedPlay;

  @NonNull
  public final RelativeLayout conBrightness;

  @NonNull
  public final RelativeLayout conEntryLive;

  @NonNull
  public final LinearLayout conLandPlaycon;

  @NonNull
  public final LinearLayout conLandTopBar;

  @NonNull
  public final FrameLayout conLessonTop;

  @NonNull
  public final RelativeLayout conPlay;

  @NonNull
  public final LinearLayout conPlayBottomToolBar;

  @NonNull
  public final LinearLayout conPlayerRight;

  @NonNull
  public final RelativeLayout conToolBar;

  @NonNull
  public final RelativeLayout conVolume;

  /**
   * These two FloatingActionButton fields are distinct views, taken from fab_lesson_question_land
   * and fab_lesson_question_port. Both are found in the one inflated tree, so both exist at the
   * same time.
   */
  @NonNull
  public final FloatingActionButton fabLessonQuestionLand;

  @NonNull
  public final FloatingActionButton fabLessonQuestionPort;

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
  public final ImageView ivVideoBack;

  @NonNull
  public final ImageView ivVideoNext;

  /**
   * landSkbProgress and posSkbProgress are separate SeekBar instances from separate ids. Nothing
   * here links them, so code that updates a position must choose which one it means.
   */
  @NonNull
  public final SeekBar landSkbProgress;

  @NonNull
  public final LinearLayout llTouchSeekProgressBg;

  @NonNull
  public final PolyvVideoView polyvVideoView;

  @NonNull
  public final SeekBar posSkbProgress;

  @NonNull
  public final ProgressBar proBuffer;

  /**
   * The TabLayout and the ViewPager in vpLesson are bound independently. Any pairing between tabs
   * and pages has to be set up by the caller after bind returns.
   */
  @NonNull
  public final TabLayout tabLesson;

  @NonNull
  public final TextView txtCurTime;

  @NonNull
  public final TextView txtLessonName;

  @NonNull
  public final TextView txtTotalTime;

  @NonNull
  public final TextView txtTouchProgress;

  @NonNull
  public final LessonSimpleInfoView viewLessonSimple;

  @NonNull
  public final PolyvMarqueeView viewPolyvMarquee;

  @NonNull
  public final ProgressBar volumePro;

  @NonNull
  public final ViewPager vpLesson;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. The arguments follow the same alphabetical order as the fields. Swapping
   * two arguments of the same type, such as two of the many ImageViews, would still compile but
   * would bind the wrong views.
   */
  private ActivityLessonBaseListInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout ablBar, @NonNull RelativeLayout barTool,
      @NonNull ProgressBar brightnessPro, @NonNull ImageView btnBack,
      @NonNull TextView btnChangeVideo, @NonNull ImageView btnCollect,
      @NonNull TextView btnDefinition, @NonNull LinearLayout btnEntryLive,
      @NonNull ImageView btnFullscreen, @NonNull ImageView btnLandExit,
      @NonNull ImageView btnLock, @NonNull ImageView btnPlay, @NonNull ImageView btnShare,
      @NonNull TextView btnSpeedPlay, @NonNull RelativeLayout conBrightness,
      @NonNull RelativeLayout conEntryLive, @NonNull LinearLayout conLandPlaycon,
      @NonNull LinearLayout conLandTopBar, @NonNull FrameLayout conLessonTop,
      @NonNull RelativeLayout conPlay, @NonNull LinearLayout conPlayBottomToolBar,
      @NonNull LinearLayout conPlayerRight, @NonNull RelativeLayout conToolBar,
      @NonNull RelativeLayout conVolume, @NonNull FloatingActionButton fabLessonQuestionLand,
      @NonNull FloatingActionButton fabLessonQuestionPort, @NonNull ImageView imgBrightness,
      @NonNull ImageView imgLessonPhoto, @NonNull ImageView imgTouchProgress,
      @NonNull ImageView imgVolume, @NonNull ImageView ivPlay, @NonNull ImageView ivVideoBack,
      @NonNull ImageView ivVideoNext, @NonNull SeekBar landSkbProgress,
      @NonNull LinearLayout llTouchSeekProgressBg, @NonNull PolyvVideoView polyvVideoView,
      @NonNull SeekBar posSkbProgress, @NonNull ProgressBar proBuffer, @NonNull TabLayout tabLesson,
      @NonNull TextView txtCurTime, @NonNull TextView txtLessonName, @NonNull TextView txtTotalTime,
      @NonNull TextView txtTouchProgress, @NonNull LessonSimpleInfoView viewLessonSimple,
      @NonNull PolyvMarqueeView viewPolyvMarquee, @NonNull ProgressBar volumePro,
      @NonNull ViewPager vpLesson) {
    // These are plain assignments. No view is configured and no listener is set here, so all view
    // state is the caller's to set after bind returns.
    this.rootView = rootView;
    this.ablBar = ablBar;
    this.barTool = barTool;
    this.brightnessPro = brightnessPro;
    this.btnBack = btnBack;
    this.btnChangeVideo = btnChangeVideo;
    this.btnCollect = btnCollect;
    this.btnDefinition = btnDefinition;
    this.btnEntryLive = btnEntryLive;
    this.btnFullscreen = btnFullscreen;
    this.btnLandExit = btnLandExit;
    this.btnLock = btnLock;
    this.btnPlay = btnPlay;
    this.btnShare = btnShare;
    this.btnSpeedPlay = btnSpeedPlay;
    this.conBrightness = conBrightness;
    this.conEntryLive = conEntryLive;
    this.conLandPlaycon = conLandPlaycon;
    this.conLandTopBar = conLandTopBar;
    this.conLessonTop = conLessonTop;
    this.conPlay = conPlay;
    this.conPlayBottomToolBar = conPlayBottomToolBar;
    this.conPlayerRight = conPlayerRight;
    this.conToolBar = conToolBar;
    this.conVolume = conVolume;
    this.fabLessonQuestionLand = fabLessonQuestionLand;
    this.fabLessonQuestionPort = fabLessonQuestionPort;
    this.imgBrightness = imgBrightness;
    this.imgLessonPhoto = imgLessonPhoto;
    this.imgTouchProgress = imgTouchProgress;
    this.imgVolume = imgVolume;
    this.ivPlay = ivPlay;
    this.ivVideoBack = ivVideoBack;
    this.ivVideoNext = ivVideoNext;
    this.landSkbProgress = landSkbProgress;
    this.llTouchSeekProgressBg = llTouchSeekProgressBg;
    this.polyvVideoView = polyvVideoView;
    this.posSkbProgress = posSkbProgress;
    this.proBuffer = proBuffer;
    this.tabLesson = tabLesson;
    this.txtCurTime = txtCurTime;
    this.txtLessonName = txtLessonName;
    this.txtTotalTime = txtTotalTime;
    this.txtTouchProgress = txtTouchProgress;
    this.viewLessonSimple = viewLessonSimple;
    this.viewPolyvMarquee = viewPolyvMarquee;
    this.volumePro = volumePro;
    this.vpLesson = vpLesson;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonBaseListInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonBaseListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so that parent is used only to build the root's
    // LayoutParams. Attaching is then done explicitly below, and only when asked.
    View root = inflater.inflate(R.layout.activity_lesson_base_list_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonBaseListInfoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // No binding is built until the last lookup succeeds, so a partly filled object is never
    // returned.
    missingId: {
      id = R.id.abl_bar;
      // findViewById searches rootView itself and all of its descendants and returns the first
      // match. If the layout repeated an id, this field would get whichever view that search
      // reaches first.
      AppBarLayout ablBar = rootView.findViewById(id);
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

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_change_video;
      TextView btnChangeVideo = rootView.findViewById(id);
      if (btnChangeVideo == null) {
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

      id = R.id.btn_entry_live;
      LinearLayout btnEntryLive = rootView.findViewById(id);
      if (btnEntryLive == null) {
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

      id = R.id.btn_speed_play;
      TextView btnSpeedPlay = rootView.findViewById(id);
      if (btnSpeedPlay == null) {
        break missingId;
      }

      id = R.id.con_brightness;
      RelativeLayout conBrightness = rootView.findViewById(id);
      if (conBrightness == null) {
        break missingId;
      }

      id = R.id.con_entry_live;
      RelativeLayout conEntryLive = rootView.findViewById(id);
      if (conEntryLive == null) {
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

      id = R.id.con_lesson_top;
      FrameLayout conLessonTop = rootView.findViewById(id);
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

      id = R.id.fab_lesson_question_land;
      FloatingActionButton fabLessonQuestionLand = rootView.findViewById(id);
      if (fabLessonQuestionLand == null) {
        break missingId;
      }

      id = R.id.fab_lesson_question_port;
      FloatingActionButton fabLessonQuestionPort = rootView.findViewById(id);
      if (fabLessonQuestionPort == null) {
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

      id = R.id.iv_video_back;
      ImageView ivVideoBack = rootView.findViewById(id);
      if (ivVideoBack == null) {
        break missingId;
      }

      id = R.id.iv_video_next;
      ImageView ivVideoNext = rootView.findViewById(id);
      if (ivVideoNext == null) {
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

      id = R.id.polyv_video_view;
      // Each local's declared type must match the class the layout gives to that id. The generic
      // result of findViewById is cast on assignment, so a view of another class here would throw
      // ClassCastException rather than reach the null check.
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

      id = R.id.txt_cur_time;
      TextView txtCurTime = rootView.findViewById(id);
      if (txtCurTime == null) {
        break missingId;
      }

      id = R.id.txt_lesson_name;
      TextView txtLessonName = rootView.findViewById(id);
      if (txtLessonName == null) {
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

      id = R.id.view_lesson_simple;
      // LessonSimpleInfoView is the app's own view class, so the layout must declare exactly that
      // class or a subclass under view_lesson_simple for this assignment to succeed.
      LessonSimpleInfoView viewLessonSimple = rootView.findViewById(id);
      if (viewLessonSimple == null) {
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

      id = R.id.vp_lesson;
      ViewPager vpLesson = rootView.findViewById(id);
      if (vpLesson == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every lookup succeeds. A root of any other
      // class would pass all of the checks above and then throw ClassCastException here.
      return new ActivityLessonBaseListInfoBinding((RelativeLayout) rootView, ablBar, barTool,
          brightnessPro, btnBack, btnChangeVideo, btnCollect, btnDefinition, btnEntryLive,
          btnFullscreen, btnLandExit, btnLock, btnPlay, btnShare, btnSpeedPlay, conBrightness,
          conEntryLive, conLandPlaycon, conLandTopBar, conLessonTop, conPlay, conPlayBottomToolBar,
          conPlayerRight, conToolBar, conVolume, fabLessonQuestionLand, fabLessonQuestionPort,
          imgBrightness, imgLessonPhoto, imgTouchProgress, imgVolume, ivPlay, ivVideoBack,
          ivVideoNext, landSkbProgress, llTouchSeekProgressBg, polyvVideoView, posSkbProgress,
          proBuffer, tabLesson, txtCurTime, txtLessonName, txtTotalTime, txtTouchProgress,
          viewLessonSimple, viewPolyvMarquee, volumePro, vpLesson);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message reads like
    // "Missing required view with ID: <package>:id/btn_back" and names the layout entry directly.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller can never receive a binding with a null
    // field. A layout that lacks one of these ids fails on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
