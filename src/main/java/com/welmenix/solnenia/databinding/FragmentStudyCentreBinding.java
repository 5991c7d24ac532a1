/*
 * Gives typed access to the views of the fragment_study_centre layout. inflate builds the view
 * tree from that layout and hands it to bind. bind finds twenty-four child views by ID under the
 * root, and only when every one is found passes them with the root to the private constructor. The
 * result holds final references to those views, so callers read fields instead of calling
 * findViewById. If any ID cannot be found, bind stops at the first gap and throws a
 * NullPointerException naming that ID, so a layout lacking one of these views fails at bind time
 * rather than on later use.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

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

/**
 * Every field is final and set once in the private constructor, which only bind calls, so an
 * instance exists only after all twenty-four lookups have succeeded.
 */
public final class FragmentStudyCentreBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * RelativeLayout when constructing, so a root of another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * This and the public view fields below are non-null by construction, because bind leaves before
   * the constructor whenever a lookup yields null.
   */
  @NonNull
  public final TextView btnChangeSchool;

  @NonNull
  public final TextView btnLiveList;

  @NonNull
  public final TextView btnLoginCentre;

  @NonNull
  public final TextView btnMessage;

  @NonNull
  public final TextView btnSign;

  @NonNull
  public final TextView btnToSelectedLesson;

  @NonNull
  public final LinearLayout conInfo;

  @NonNull
  public final RelativeLayout conNoInfo;

  @NonNull
  public final CardView conSelectLesson;

  @NonNull
  public final StudyCentreLessonView conStudyCentreLesson;

  @NonNull
  public final StudyCentreLiveView conStudyCentreLive;

  @NonNull
  public final StudyCentreSchoolClassView conStudyCentreSchoolClass;

  @NonNull
  public final StudyCentreSchoolTodayLiveView conStudyCentreSchoolTodayLive;

  @NonNull
  public final ConstraintLayout conTips;

  @NonNull
  public final RoundedImageView imgHead;

  @NonNull
  public final TextView txtMessageNo;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSchoolName;

  @NonNull
  public final StudyCentreFreeLessonListView viewFreeLessonList;

  @NonNull
  public final StudyCentreRecommendLessonListView viewRecommondLessonList;

  @NonNull
  public final StudyCentreRecommendLessonPkgView viewRecommondLessonpkg;

  @NonNull
  public final StudyCentreBannerView viewStudyCenterBanner;

  @NonNull
  public final StudyTrailView viewStudyTrail;

  @NonNull
  public final StudyCentreTrySeeLessonListView viewTrySeeLessonList;

  /**
   * Stores the arguments as given and does no checks of its own, relying on the null tests in
   * bind.
   */
  private FragmentStudyCentreBinding(@NonNull RelativeLayout root,
      @NonNull TextView btnChangeSchool, @NonNull TextView btnLiveList,
      @NonNull TextView btnLoginCentre, @NonNull TextView btnMessage, @NonNull TextView btnSign,
      @NonNull TextView btnToSelectedLesson, @NonNull LinearLayout conInfo,
      @NonNull RelativeLayout conNoInfo, @NonNull CardView conSelectLesson,
      @NonNull StudyCentreLessonView conStudyCentreLesson,
      @NonNull StudyCentreLiveView conStudyCentreLive,
      @NonNull StudyCentreSchoolClassView conStudyCentreSchoolClass,
      @NonNull StudyCentreSchoolTodayLiveView conStudyCentreSchoolTodayLive,
      @NonNull ConstraintLayout conTips, @NonNull RoundedImageView imgHead,
      @NonNull TextView txtMessageNo, @NonNull TextView txtName, @NonNull TextView txtSchoolName,
      @NonNull StudyCentreFreeLessonListView viewFreeLessonList,
      @NonNull StudyCentreRecommendLessonListView viewRecommondLessonList,
      @NonNull StudyCentreRecommendLessonPkgView viewRecommondLessonpkg,
      @NonNull StudyCentreBannerView viewStudyCenterBanner, @NonNull StudyTrailView viewStudyTrail,
      @NonNull StudyCentreTrySeeLessonListView viewTrySeeLessonList) {
    this.root = root;
    this.btnChangeSchool = btnChangeSchool;
    this.btnLiveList = btnLiveList;
    this.btnLoginCentre = btnLoginCentre;
    this.btnMessage = btnMessage;
    this.btnSign = btnSign;
    this.btnToSelectedLesson = btnToSelectedLesson;
    this.conInfo = conInfo;
    this.conNoInfo = conNoInfo;
    this.conSelectLesson = conSelectLesson;
    this.conStudyCentreLesson = conStudyCentreLesson;
    this.conStudyCentreLive = conStudyCentreLive;
    this.conStudyCentreSchoolClass = conStudyCentreSchoolClass;
    this.conStudyCentreSchoolTodayLive = conStudyCentreSchoolTodayLive;
    this.conTips = conTips;
    this.imgHead = imgHead;
    this.txtMessageNo = txtMessageNo;
    this.txtName = txtName;
    this.txtSchoolName = txtSchoolName;
    this.viewFreeLessonList = viewFreeLessonList;
    this.viewRecommondLessonList = viewRecommondLessonList;
    this.viewRecommondLessonpkg = viewRecommondLessonpkg;
    this.viewStudyCenterBanner = viewStudyCenterBanner;
    this.viewStudyTrail = viewStudyTrail;
    this.viewTrySeeLessonList = viewTrySeeLessonList;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers can use the root's own type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the inflater has no parent to build layout parameters from, and the caller
   * must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static FragmentStudyCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation, and the root is added to it
   * afterwards when attachToParent is true; in that case parent must be non-null, since addView is
   * called on it.
   */
  @NonNull
  public static FragmentStudyCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs for its lookups and its cast.
    View root = inflater.inflate(R.layout.fragment_study_centre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout. findViewById searches rootView and its
   * descendants, and the fixed lookup order decides which ID is reported when several are missing.
   */
  @NonNull
  public static FragmentStudyCentreBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported after the block.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the one that
    // failed; a full pass returns from inside the block and never reaches the code after it.
    missingId: {
      id = R.id.btn_change_school;
      TextView btnChangeSchool = rootView.findViewById(id);
      if (btnChangeSchool == null) {
        break missingId;
      }

      id = R.id.btn_live_list;
      TextView btnLiveList = rootView.findViewById(id);
      if (btnLiveList == null) {
        break missingId;
      }

      id = R.id.btn_login_centre;
      TextView btnLoginCentre = rootView.findViewById(id);
      if (btnLoginCentre == null) {
        break missingId;
      }

      id = R.id.btn_message;
      TextView btnMessage = rootView.findViewById(id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btn_sign;
      TextView btnSign = rootView.findViewById(id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.btn_to_selected_lesson;
      TextView btnToSelectedLesson = rootView.findViewById(id);
      if (btnToSelectedLesson == null) {
        break missingId;
      }

      id = R.id.con_info;
      LinearLayout conInfo = rootView.findViewById(id);
      if (conInfo == null) {
        break missingId;
      }

      id = R.id.con_no_info;
      RelativeLayout conNoInfo = rootView.findViewById(id);
      if (conNoInfo == null) {
        break missingId;
      }

      id = R.id.con_select_lesson;
      CardView conSelectLesson = rootView.findViewById(id);
      if (conSelectLesson == null) {
        break missingId;
      }

      // findViewById's generic result is cast to the declared type at each assignment, so an ID
      // whose view has another class fails with a ClassCastException instead of reaching the null
      // check.
      id = R.id.con_study_centre_lesson;
      StudyCentreLessonView conStudyCentreLesson = rootView.findViewById(id);
      if (conStudyCentreLesson == null) {
        break missingId;
      }

      id = R.id.con_study_centre_live;
      StudyCentreLiveView conStudyCentreLive = rootView.findViewById(id);
      if (conStudyCentreLive == null) {
        break missingId;
      }

      id = R.id.con_study_centre_school_class;
      StudyCentreSchoolClassView conStudyCentreSchoolClass = rootView.findViewById(id);
      if (conStudyCentreSchoolClass == null) {
        break missingId;
      }

      id = R.id.con_study_centre_school_today_live;
      StudyCentreSchoolTodayLiveView conStudyCentreSchoolTodayLive = rootView.findViewById(id);
      if (conStudyCentreSchoolTodayLive == null) {
        break missingId;
      }

      id = R.id.con_tips;
      ConstraintLayout conTips = rootView.findViewById(id);
      if (conTips == null) {
        break missingId;
      }

      id = R.id.img_head;
      RoundedImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.txt_message_no;
      TextView txtMessageNo = rootView.findViewById(id);
      if (txtMessageNo == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_school_name;
      TextView txtSchoolName = rootView.findViewById(id);
      if (txtSchoolName == null) {
        break missingId;
      }

      id = R.id.view_free_lesson_list;
      StudyCentreFreeLessonListView viewFreeLessonList = rootView.findViewById(id);
      if (viewFreeLessonList == null) {
        break missingId;
      }

      id = R.id.view_recommond_lesson_list;
      StudyCentreRecommendLessonListView viewRecommondLessonList = rootView.findViewById(id);
      if (viewRecommondLessonList == null) {
        break missingId;
      }

      id = R.id.view_recommond_lessonpkg;
      StudyCentreRecommendLessonPkgView viewRecommondLessonpkg = rootView.findViewById(id);
      if (viewRecommondLessonpkg == null) {
        break missingId;
      }

      id = R.id.view_study_center_banner;
      StudyCentreBannerView viewStudyCenterBanner = rootView.findViewById(id);
      if (viewStudyCenterBanner == null) {
        break missingId;
      }

      id = R.id.view_study_trail;
      StudyTrailView viewStudyTrail = rootView.findViewById(id);
      if (viewStudyTrail == null) {
        break missingId;
      }

      id = R.id.view_try_see_lesson_list;
      StudyCentreTrySeeLessonListView viewTrySeeLessonList = rootView.findViewById(id);
      if (viewTrySeeLessonList == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null; the cast assumes the layout's root
      // element is a RelativeLayout.
      return new FragmentStudyCentreBinding((RelativeLayout) rootView, btnChangeSchool, btnLiveList,
          btnLoginCentre, btnMessage, btnSign, btnToSelectedLesson, conInfo, conNoInfo,
          conSelectLesson, conStudyCentreLesson, conStudyCentreLive, conStudyCentreSchoolClass,
          conStudyCentreSchoolTodayLive, conTips, imgHead, txtMessageNo, txtName, txtSchoolName,
          viewFreeLessonList, viewRecommondLessonList, viewRecommondLessonpkg, viewStudyCenterBanner,
          viewStudyTrail, viewTrySeeLessonList);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, for example one
    // ending in id/btn_sign when the btn_sign lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is reported as a NullPointerException carrying that name, so the failure
    // surfaces while binding rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
