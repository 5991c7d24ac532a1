/*
 * Connects the lesson activity's fields to the views of its layout and wires click handling for
 * the player and page controls. The constructor looks up every view by resource id and stores it
 * in a field of the activity. For the sixteen clickable controls it also keeps the view here and
 * attaches a debounced listener that forwards to the activity's onViewClicked. unbind reverses
 * this: it clears the activity's fields, then removes each listener and drops the stored views. A
 * binding is used once, since after unbind the target is gone and a second unbind fails.
 */
package com.welmenix.solnenia.ui.activity.lesson;

import android.view.View;
import android.widget.FrameLayout;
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
import com.welmenix.solnenia.ui.view.lesson.LessonSimpleInfoView;
import com.easefun.polyvsdk.marquee.PolyvMarqueeView;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class BaseLessonListInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it stays non-null from construction until unbind, and
   * its null value is what marks the binding as cleared.
   */
  private BaseLessonListInfoActivity target;

  /**
   * This and the fields below hold each clickable view apart from the activity's own field, so
   * unbind can still detach the listener after those activity fields have been set to null.
   */
  private View backView;

  private View collectView;

  private View landExitView;

  private View videoBackView;

  private View playView;

  private View videoNextView;

  private View playButtonView;

  private View fullscreenView;

  private View speedPlayView;

  private View definitionView;

  private View changeVideoView;

  private View lockView;

  private View entryLiveView;

  private View questionLandView;

  private View questionPortView;

  private View shareView;

  /**
   * Uses the window's decor view as the search root, so the layout's views are only found once the
   * activity has set its content view; before that each required lookup throws.
   */
  @UiThread
  public BaseLessonListInfoActivity_ViewBinding(BaseLessonListInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks views up under source, so any root that contains the whole layout works. Every lookup
   * here is required, so a single id missing from that layout, or present with another view type,
   * aborts the binding with an exception whose message uses the description string naming the
   * field.
   */
  @UiThread
  public BaseLessonListInfoActivity_ViewBinding(final BaseLessonListInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.imgLessonPhoto = Utils.findRequiredViewAsType(source, R.id.img_lesson_photo, "field 'imgLessonPhoto'", ImageView.class);
    // Clickable controls are found in two steps: the plain View is kept for the listener and for
    // unbind, while castView checks the type and stores the typed ImageView in the activity.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    backView = view;
    // The debouncing listener ignores further clicks on any debounced control until a re-enable
    // step it posts to the view has run, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable control in this class calls the same onViewClicked with the clicked
        // view, so the activity has to tell the controls apart by their id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_collect, "field 'btnCollect' and method 'onViewClicked'");
    target.btnCollect = Utils.castView(view, R.id.btn_collect, "field 'btnCollect'", ImageView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The lesson summary is a custom view type; the id in the layout must hold a
    // LessonSimpleInfoView or the typed lookup fails.
    target.viewLessonSimple = Utils.findRequiredViewAsType(source, R.id.view_lesson_simple, "field 'viewLessonSimple'", LessonSimpleInfoView.class);
    target.tabLesson = Utils.findRequiredViewAsType(source, R.id.tab_lesson, "field 'tabLesson'", TabLayout.class);
    // The tabs and the pager are bound separately; nothing here links them, so that is left to the
    // activity.
    target.vpLesson = Utils.findRequiredViewAsType(source, R.id.vp_lesson, "field 'vpLesson'", ViewPager.class);
    // The video view, the buffer bar and the other player parts bound without a listener are plain
    // fields, so the activity drives them itself.
    target.polyvVideoView = Utils.findRequiredViewAsType(source, R.id.polyv_video_view, "field 'polyvVideoView'", PolyvVideoView.class);
    target.proBuffer = Utils.findRequiredViewAsType(source, R.id.pro_buffer, "field 'proBuffer'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_land_exit, "field 'btnLandExit' and method 'onViewClicked'");
    target.btnLandExit = Utils.castView(view, R.id.btn_land_exit, "field 'btnLandExit'", ImageView.class);
    landExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtLessonName = Utils.findRequiredViewAsType(source, R.id.txt_lesson_name, "field 'txtLessonName'", TextView.class);
    target.conLandTopBar = Utils.findRequiredViewAsType(source, R.id.con_land_top_bar, "field 'conLandTopBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_video_back, "field 'ivVideoBack' and method 'onViewClicked'");
    target.ivVideoBack = Utils.castView(view, R.id.iv_video_back, "field 'ivVideoBack'", ImageView.class);
    videoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivPlay here and btnPlay further down are distinct ids with distinct fields, yet both end up
    // in onViewClicked like every other control.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_next, "field 'ivVideoNext' and method 'onViewClicked'");
    target.ivVideoNext = Utils.castView(view, R.id.iv_video_next, "field 'ivVideoNext'", ImageView.class);
    videoNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.conLandPlaycon = Utils.findRequiredViewAsType(source, R.id.con_land_playcon, "field 'conLandPlaycon'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_play, "field 'btnPlay' and method 'onViewClicked'");
    target.btnPlay = Utils.castView(view, R.id.btn_play, "field 'btnPlay'", ImageView.class);
    playButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Two seek bars are bound, this one and landSkbProgress further down; neither gets a listener
    // here, so any seek handling is set up by the activity.
    target.posSkbProgress = Utils.findRequiredViewAsType(source, R.id.pos_skb_progress, "field 'posSkbProgress'", SeekBar.class);
    target.txtCurTime = Utils.findRequiredViewAsType(source, R.id.txt_cur_time, "field 'txtCurTime'", TextView.class);
    target.txtTotalTime = Utils.findRequiredViewAsType(source, R.id.txt_total_time, "field 'txtTotalTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_fullscreen, "field 'btnFullscreen' and method 'onViewClicked'");
    target.btnFullscreen = Utils.castView(view, R.id.btn_fullscreen, "field 'btnFullscreen'", ImageView.class);
    fullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_speed_play, "field 'btnSpeedPlay' and method 'onViewClicked'");
    // The speed, definition and change-video controls are bound as TextView rather than ImageView,
    // so their layout views must be TextViews or subclasses for castView to pass.
    target.btnSpeedPlay = Utils.castView(view, R.id.btn_speed_play, "field 'btnSpeedPlay'", TextView.class);
    speedPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_definition, "field 'btnDefinition' and method 'onViewClicked'");
    target.btnDefinition = Utils.castView(view, R.id.btn_definition, "field 'btnDefinition'", TextView.class);
    definitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_video, "field 'btnChangeVideo' and method 'onViewClicked'");
    target.btnChangeVideo = Utils.castView(view, R.id.btn_change_video, "field 'btnChangeVideo'", TextView.class);
    changeVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.conPlayerRight = Utils.findRequiredViewAsType(source, R.id.con_player_right, "field 'conPlayerRight'", LinearLayout.class);
    target.conPlayBottomToolBar = Utils.findRequiredViewAsType(source, R.id.con_play_bottom_tool_bar, "field 'conPlayBottomToolBar'", LinearLayout.class);
    // The volume and brightness groups, each a progress bar with its icon and container, are only
    // looked up; nothing here shows, hides or sets them.
    target.volumePro = Utils.findRequiredViewAsType(source, R.id.volume_pro, "field 'volumePro'", ProgressBar.class);
    target.imgVolume = Utils.findRequiredViewAsType(source, R.id.img_volume, "field 'imgVolume'", ImageView.class);
    target.conVolume = Utils.findRequiredViewAsType(source, R.id.con_volume, "field 'conVolume'", RelativeLayout.class);
    target.brightnessPro = Utils.findRequiredViewAsType(source, R.id.brightness_pro, "field 'brightnessPro'", ProgressBar.class);
    target.imgBrightness = Utils.findRequiredViewAsType(source, R.id.img_brightness, "field 'imgBrightness'", ImageView.class);
    target.conBrightness = Utils.findRequiredViewAsType(source, R.id.con_brightness, "field 'conBrightness'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_lock, "field 'btnLock' and method 'onViewClicked'");
    target.btnLock = Utils.castView(view, R.id.btn_lock, "field 'btnLock'", ImageView.class);
    lockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgTouchProgress = Utils.findRequiredViewAsType(source, R.id.img_touch_progress, "field 'imgTouchProgress'", ImageView.class);
    target.txtTouchProgress = Utils.findRequiredViewAsType(source, R.id.txt_touch_progress, "field 'txtTouchProgress'", TextView.class);
    target.llTouchSeekProgressBg = Utils.findRequiredViewAsType(source, R.id.ll_touch_seek_progress_bg, "field 'llTouchSeekProgressBg'", LinearLayout.class);
    target.conPlay = Utils.findRequiredViewAsType(source, R.id.con_play, "field 'conPlay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_entry_live, "field 'btnEntryLive' and method 'onViewClicked'");
    // A LinearLayout serves as the live-entry button, so a whole row is the clickable area and
    // gets the same debounced listener as the image buttons.
    target.btnEntryLive = Utils.castView(view, R.id.btn_entry_live, "field 'btnEntryLive'", LinearLayout.class);
    entryLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.conEntryLive = Utils.findRequiredViewAsType(source, R.id.con_entry_live, "field 'conEntryLive'", RelativeLayout.class);
    target.barTool = Utils.findRequiredViewAsType(source, R.id.bar_tool, "field 'barTool'", RelativeLayout.class);
    target.conLessonTop = Utils.findRequiredViewAsType(source, R.id.con_lesson_top, "field 'conLessonTop'", FrameLayout.class);
    target.conToolBar = Utils.findRequiredViewAsType(source, R.id.con_tool_bar, "field 'conToolBar'", RelativeLayout.class);
    target.ablBar = Utils.findRequiredViewAsType(source, R.id.abl_bar, "field 'ablBar'", AppBarLayout.class);
    target.landSkbProgress = Utils.findRequiredViewAsType(source, R.id.land_skb_progress, "field 'landSkbProgress'", SeekBar.class);
    target.viewPolyvMarquee = Utils.findRequiredViewAsType(source, R.id.view_polyv_marquee, "field 'viewPolyvMarquee'", PolyvMarqueeView.class);
    // Both the landscape and the portrait question buttons are required lookups, so the layout in
    // use has to contain both ids at once whatever the orientation.
    view = Utils.findRequiredView(source, R.id.fab_lesson_question_land, "field 'fabLessonQuestionLand' and method 'onViewClicked'");
    target.fabLessonQuestionLand = Utils.castView(view, R.id.fab_lesson_question_land, "field 'fabLessonQuestionLand'", FloatingActionButton.class);
    questionLandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_lesson_question_port, "field 'fabLessonQuestionPort' and method 'onViewClicked'");
    target.fabLessonQuestionPort = Utils.castView(view, R.id.fab_lesson_question_port, "field 'fabLessonQuestionPort'", FloatingActionButton.class);
    questionPortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the binding: reads target into a local, fails if it was already cleared, nulls every
   * view field of the activity and finally removes the sixteen listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    BaseLessonListInfoActivity target = this.target;
    // A repeated call throws here, so the owner has to call unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the field work means any later call is rejected by the check
    // above.
    this.target = null;

    // After these assignments any activity code that still reads these fields gets null, so it
    // must not touch the views after unbind.
    target.imgLessonPhoto = null;
    target.btnBack = null;
    target.btnCollect = null;
    target.viewLessonSimple = null;
    target.tabLesson = null;
    target.vpLesson = null;
    target.polyvVideoView = null;
    target.proBuffer = null;
    target.btnLandExit = null;
    target.txtLessonName = null;
    target.conLandTopBar = null;
    target.ivVideoBack = null;
    target.ivPlay = null;
    target.ivVideoNext = null;
    target.conLandPlaycon = null;
    target.btnPlay = null;
    target.posSkbProgress = null;
    target.txtCurTime = null;
    target.txtTotalTime = null;
    target.btnFullscreen = null;
    target.btnSpeedPlay = null;
    target.btnDefinition = null;
    target.btnChangeVideo = null;
    target.conPlayerRight = null;
    target.conPlayBottomToolBar = null;
    target.volumePro = null;
    target.imgVolume = null;
    target.conVolume = null;
    target.brightnessPro = null;
    target.imgBrightness = null;
    target.conBrightness = null;
    target.btnLock = null;
    target.imgTouchProgress = null;
    target.txtTouchProgress = null;
    target.llTouchSeekProgressBg = null;
    target.conPlay = null;
    target.btnEntryLive = null;
    target.conEntryLive = null;
    target.barTool = null;
    target.conLessonTop = null;
    target.conToolBar = null;
    target.ablBar = null;
    target.landSkbProgress = null;
    target.viewPolyvMarquee = null;
    target.fabLessonQuestionLand = null;
    target.fabLessonQuestionPort = null;
    target.btnShare = null;

    // Each anonymous listener captured the activity, so setting it to null breaks the link from
    // the view back to the activity before the stored view is dropped.
    backView.setOnClickListener(null);
    backView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    landExitView.setOnClickListener(null);
    landExitView = null;
    videoBackView.setOnClickListener(null);
    videoBackView = null;
    playView.setOnClickListener(null);
    playView = null;
    videoNextView.setOnClickListener(null);
    videoNextView = null;
    playButtonView.setOnClickListener(null);
    playButtonView = null;
    fullscreenView.setOnClickListener(null);
    fullscreenView = null;
    speedPlayView.setOnClickListener(null);
    speedPlayView = null;
    definitionView.setOnClickListener(null);
    definitionView = null;
    changeVideoView.setOnClickListener(null);
    changeVideoView = null;
    lockView.setOnClickListener(null);
    lockView = null;
    entryLiveView.setOnClickListener(null);
    entryLiveView = null;
    questionLandView.setOnClickListener(null);
    questionLandView = null;
    questionPortView.setOnClickListener(null);
    questionPortView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
