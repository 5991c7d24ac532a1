/*
 * Connects a StudyCentreFragment to its study-centre screen. The constructor finds each required
 * view in source and assigns it to the matching fragment field. For seven tappable views it also
 * installs a debounced click listener that passes the tapped view to the fragment's onViewClicked.
 * Those seven views are also kept in this binding's own fields, because unbind needs them to
 * detach the listeners after the fragment's fields are nulled. A missing id or a wrong view type
 * aborts construction with IllegalStateException, and a second unbind throws.
 */
package com.welmenix.solnenia.ui.fragment.studycentre;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.view.studycentre.StudyCentreBannerView;
import com.welmenix.solnenia.ui.view.studycentre.StudyCentreFreeLessonListView;
import com.welmenix.solnenia.ui.view.studycentre.StudyCentreLessonView;
import com.welmenix.solnenia.ui.view.studycentre.StudyCentreLiveView;
import com.welmenix.solnenia.ui.view.studycentre.StudyCentreRecommendLessonListView;
import com.welmenix.solnenia.ui.view.studycentre.StudyCentreRecommendLessonPkgView;
import com.welmenix.solnenia.ui.view.studycentre.StudyCentreSchoolClassView;
import com.welmenix.solnenia.ui.view.studycentre.StudyCentreSchoolTodayLiveView;
import com.welmenix.solnenia.ui.view.studycentre.StudyCentreTrySeeLessonListView;
import com.welmenix.solnenia.ui.view.studycentre.StudyTrailView;
import com.solnenia.commonView.roundimageview.RoundedImageView;

public class StudyCentreFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  private StudyCentreFragment target;

  /**
   * Holds the head image so unbind can remove its click listener. The six fields below do the same
   * for the other clickable views.
   */
  private View viewImgHead;

  private View viewBtnLiveList;

  private View viewBtnMessage;

  private View viewBtnSign;

  private View viewBtnLoginCentre;

  private View viewBtnChangeSchool;

  private View viewBtnToSelectedLesson;

  /**
   * target is final because each anonymous listener below captures it and calls back into it on
   * every click.
   */
  @UiThread
  public StudyCentreFragment_ViewBinding(final StudyCentreFragment target, View source) {
    this.target = target;

    // view is reused for each clickable lookup. It is found as a plain View first and then cast,
    // so the same reference can carry the listener and be saved for unbind.
    View view;
    // The description names both the field and onViewClicked, so the error for a missing img_head
    // says which binding needed it.
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    // castView throws IllegalStateException if img_head is not a RoundedImageView.
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", RoundedImageView.class);
    viewImgHead = view;
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself. A
    // very quick double tap on the head image therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same onViewClicked with the clicked view, so the fragment
        // has to tell them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    // Plain fields such as txtName are only looked up and typed, with no listener, so unbind only
    // needs to null them.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    // Same pattern as img_head: find the view, cast it to TextView, keep it for unbind, then
    // attach the listener.
    view = Utils.findRequiredView(source, R.id.btn_live_list, "field 'btnLiveList' and method 'onViewClicked'");
    target.btnLiveList = Utils.castView(view, R.id.btn_live_list, "field 'btnLiveList'", TextView.class);
    viewBtnLiveList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_message, "field 'btnMessage' and method 'onViewClicked'");
    target.btnMessage = Utils.castView(view, R.id.btn_message, "field 'btnMessage'", TextView.class);
    viewBtnMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign, "field 'btnSign' and method 'onViewClicked'");
    target.btnSign = Utils.castView(view, R.id.btn_sign, "field 'btnSign'", TextView.class);
    viewBtnSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtMessageNo = Utils.findRequiredViewAsType(source, R.id.txt_message_no, "field 'txtMessageNo'", TextView.class);
    target.txtSchoolName = Utils.findRequiredViewAsType(source, R.id.txt_school_name, "field 'txtSchoolName'", TextView.class);
    // Custom study-centre views are resolved by their exact class. Swapping one in the layout for
    // another type fails here rather than at first use.
    target.conStudyCentreLive = Utils.findRequiredViewAsType(source, R.id.con_study_centre_live, "field 'conStudyCentreLive'", StudyCentreLiveView.class);
    target.conStudyCentreLesson = Utils.findRequiredViewAsType(source, R.id.con_study_centre_lesson, "field 'conStudyCentreLesson'", StudyCentreLessonView.class);
    target.conStudyCentreSchoolClass = Utils.findRequiredViewAsType(source, R.id.con_study_centre_school_class, "field 'conStudyCentreSchoolClass'", StudyCentreSchoolClassView.class);
    target.conInfo = Utils.findRequiredViewAsType(source, R.id.con_info, "field 'conInfo'", LinearLayout.class);
    // If any later lookup throws, the fields already assigned stay set on the fragment and no
    // binding object is returned.
    view = Utils.findRequiredView(source, R.id.btn_login_centre, "field 'btnLoginCentre' and method 'onViewClicked'");
    target.btnLoginCentre = Utils.castView(view, R.id.btn_login_centre, "field 'btnLoginCentre'", TextView.class);
    viewBtnLoginCentre = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.conNoInfo = Utils.findRequiredViewAsType(source, R.id.con_no_info, "field 'conNoInfo'", RelativeLayout.class);
    target.viewStudyTrail = Utils.findRequiredViewAsType(source, R.id.view_study_trail, "field 'viewStudyTrail'", StudyTrailView.class);
    target.viewRecommondLessonpkg = Utils.findRequiredViewAsType(source, R.id.view_recommond_lessonpkg, "field 'viewRecommondLessonpkg'", StudyCentreRecommendLessonPkgView.class);
    target.conTips = Utils.findRequiredViewAsType(source, R.id.con_tips, "field 'conTips'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_change_school, "field 'btnChangeSchool' and method 'onViewClicked'");
    target.btnChangeSchool = Utils.castView(view, R.id.btn_change_school, "field 'btnChangeSchool'", TextView.class);
    viewBtnChangeSchool = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_selected_lesson, "field 'btnToSelectedLesson' and method 'onViewClicked'");
    target.btnToSelectedLesson = Utils.castView(view, R.id.btn_to_selected_lesson, "field 'btnToSelectedLesson'", TextView.class);
    viewBtnToSelectedLesson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.conSelectLesson = Utils.findRequiredViewAsType(source, R.id.con_select_lesson, "field 'conSelectLesson'", CardView.class);
    target.conStudyCentreSchoolTodayLive = Utils.findRequiredViewAsType(source, R.id.con_study_centre_school_today_live, "field 'conStudyCentreSchoolTodayLive'", StudyCentreSchoolTodayLiveView.class);
    target.viewStudyCenterBanner = Utils.findRequiredViewAsType(source, R.id.view_study_center_banner, "field 'viewStudyCenterBanner'", StudyCentreBannerView.class);
    target.viewRecommondLessonList = Utils.findRequiredViewAsType(source, R.id.view_recommond_lesson_list, "field 'viewRecommondLessonList'", StudyCentreRecommendLessonListView.class);
    target.viewFreeLessonList = Utils.findRequiredViewAsType(source, R.id.view_free_lesson_list, "field 'viewFreeLessonList'", StudyCentreFreeLessonListView.class);
    target.viewTrySeeLessonList = Utils.findRequiredViewAsType(source, R.id.view_try_see_lesson_list, "field 'viewTrySeeLessonList'", StudyCentreTrySeeLessonListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is nulled before the fragment's fields are cleared, through this local copy, so
    // the check below trips on any repeated call.
    StudyCentreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-four fields set by the constructor are nulled, so the fragment stops referencing
    // these views.
    target.imgHead = null;
    target.txtName = null;
    target.btnLiveList = null;
    target.btnMessage = null;
    target.btnSign = null;
    target.txtMessageNo = null;
    target.txtSchoolName = null;
    target.conStudyCentreLive = null;
    target.conStudyCentreLesson = null;
    target.conStudyCentreSchoolClass = null;
    target.conInfo = null;
    target.btnLoginCentre = null;
    target.conNoInfo = null;
    target.viewStudyTrail = null;
    target.viewRecommondLessonpkg = null;
    target.conTips = null;
    target.btnChangeSchool = null;
    target.btnToSelectedLesson = null;
    target.conSelectLesson = null;
    target.conStudyCentreSchoolTodayLive = null;
    target.viewStudyCenterBanner = null;
    target.viewRecommondLessonList = null;
    target.viewFreeLessonList = null;
    target.viewTrySeeLessonList = null;

    // Listeners are removed through this binding's own references because the fragment's fields
    // were just nulled. Each listener captures target, so leaving one attached would keep the
    // fragment reachable from its view.
    viewImgHead.setOnClickListener(null);
    viewImgHead = null;
    viewBtnLiveList.setOnClickListener(null);
    viewBtnLiveList = null;
    viewBtnMessage.setOnClickListener(null);
    viewBtnMessage = null;
    viewBtnSign.setOnClickListener(null);
    viewBtnSign = null;
    viewBtnLoginCentre.setOnClickListener(null);
    viewBtnLoginCentre = null;
    viewBtnChangeSchool.setOnClickListener(null);
    viewBtnChangeSchool = null;
    viewBtnToSelectedLesson.setOnClickListener(null);
    viewBtnToSelectedLesson = null;
  }
}
