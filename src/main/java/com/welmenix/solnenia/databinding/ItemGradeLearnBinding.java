/*
 * Binds the fourteen child views of the item_grade_learn layout to typed public fields: two
 * LinearLayout containers, a RoundedImageView, an ImageView, two ProgressBars and eight TextViews.
 * inflate builds the view tree and hands its root to bind. bind looks up every child by id in a
 * fixed order and either returns a complete binding or throws on the first one it cannot find.
 * Because the fields are final and set only in the private constructor, bind is the only way to
 * create an instance.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.solnenia.commonView.roundimageview.RoundedImageView;

public final class ItemGradeLearnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Held as a LinearLayout container, so callers can change it as a whole, for example its
   * visibility, rather than each child.
   */
  @NonNull
  public final LinearLayout conLive;

  @NonNull
  public final LinearLayout conVideo;

  /**
   * Uses RoundedImageView from the project's common view library, so the view with this id in the
   * layout must be that class.
   */
  @NonNull
  public final RoundedImageView imgLesson;

  @NonNull
  public final ImageView imgLiveIcon;

  /**
   * Both progress bars are plain ProgressBar widgets, looked up like the text views.
   */
  @NonNull
  public final ProgressBar proLiveStudy;

  @NonNull
  public final ProgressBar proVideoStudy;

  @NonNull
  public final TextView txtExpiryDate;

  @NonNull
  public final TextView txtLessonCategory;

  @NonNull
  public final TextView txtLiveName;

  @NonNull
  public final TextView txtLiveStudyPro;

  @NonNull
  public final TextView txtLiveTime;

  @NonNull
  public final TextView txtVideoCurStudy;

  @NonNull
  public final TextView txtVideoName;

  @NonNull
  public final TextView txtVideoStudyPro;

  /**
   * Private, so the only caller is bind, and it only reaches this constructor once all fourteen
   * lookups are non-null.
   */
  private ItemGradeLearnBinding(@NonNull LinearLayout root, @NonNull LinearLayout conLive,
      @NonNull LinearLayout conVideo, @NonNull RoundedImageView imgLesson,
      @NonNull ImageView imgLiveIcon, @NonNull ProgressBar proLiveStudy,
      @NonNull ProgressBar proVideoStudy, @NonNull TextView txtExpiryDate,
      @NonNull TextView txtLessonCategory, @NonNull TextView txtLiveName,
      @NonNull TextView txtLiveStudyPro, @NonNull TextView txtLiveTime,
      @NonNull TextView txtVideoCurStudy, @NonNull TextView txtVideoName,
      @NonNull TextView txtVideoStudyPro) {
    this.root = root;
    this.conLive = conLive;
    this.conVideo = conVideo;
    this.imgLesson = imgLesson;
    this.imgLiveIcon = imgLiveIcon;
    this.proLiveStudy = proLiveStudy;
    this.proVideoStudy = proVideoStudy;
    this.txtExpiryDate = txtExpiryDate;
    this.txtLessonCategory = txtLessonCategory;
    this.txtLiveName = txtLiveName;
    this.txtLiveStudyPro = txtLiveStudyPro;
    this.txtLiveTime = txtLiveTime;
    this.txtVideoCurStudy = txtVideoCurStudy;
    this.txtVideoName = txtVideoName;
    this.txtVideoStudyPro = txtVideoStudyPro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received and cast.
    return root;
  }

  @NonNull
  public static ItemGradeLearnBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGradeLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the returned view is the item
    // root that bind expects; the parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.item_grade_learn, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGradeLearnBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each lookup assigns the result of findViewById to a typed local, so a view that has this
      // id but a different class throws ClassCastException on the assignment instead of breaking
      // out with a missing-view message.
      id = R.id.con_live;
      LinearLayout conLive = rootView.findViewById(id);
      if (conLive == null) {
        break missingId;
      }

      id = R.id.con_video;
      LinearLayout conVideo = rootView.findViewById(id);
      if (conVideo == null) {
        break missingId;
      }

      id = R.id.img_lesson;
      // The variable type RoundedImageView is what the lookup result is cast to; a plain ImageView
      // with id img_lesson would fail here.
      RoundedImageView imgLesson = rootView.findViewById(id);
      if (imgLesson == null) {
        break missingId;
      }

      id = R.id.img_live_icon;
      ImageView imgLiveIcon = rootView.findViewById(id);
      if (imgLiveIcon == null) {
        break missingId;
      }

      id = R.id.pro_live_study;
      ProgressBar proLiveStudy = rootView.findViewById(id);
      if (proLiveStudy == null) {
        break missingId;
      }

      id = R.id.pro_video_study;
      ProgressBar proVideoStudy = rootView.findViewById(id);
      if (proVideoStudy == null) {
        break missingId;
      }

      id = R.id.txt_expiry_date;
      TextView txtExpiryDate = rootView.findViewById(id);
      if (txtExpiryDate == null) {
        break missingId;
      }

      id = R.id.txt_lesson_category;
      TextView txtLessonCategory = rootView.findViewById(id);
      if (txtLessonCategory == null) {
        break missingId;
      }

      id = R.id.txt_live_name;
      TextView txtLiveName = rootView.findViewById(id);
      if (txtLiveName == null) {
        break missingId;
      }

      id = R.id.txt_live_study_pro;
      TextView txtLiveStudyPro = rootView.findViewById(id);
      if (txtLiveStudyPro == null) {
        break missingId;
      }

      id = R.id.txt_live_time;
      TextView txtLiveTime = rootView.findViewById(id);
      if (txtLiveTime == null) {
        break missingId;
      }

      id = R.id.txt_video_cur_study;
      TextView txtVideoCurStudy = rootView.findViewById(id);
      if (txtVideoCurStudy == null) {
        break missingId;
      }

      id = R.id.txt_video_name;
      TextView txtVideoName = rootView.findViewById(id);
      if (txtVideoName == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means none of the fourteen ids came back null.
      id = R.id.txt_video_study_pro;
      TextView txtVideoStudyPro = rootView.findViewById(id);
      if (txtVideoStudyPro == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; the cast requires the root of
      // item_grade_learn to be a LinearLayout.
      return new ItemGradeLearnBinding((LinearLayout) rootView, conLive, conVideo, imgLesson,
          imgLiveIcon, proLiveStudy, proVideoStudy, txtExpiryDate, txtLessonCategory, txtLiveName,
          txtLiveStudyPro, txtLiveTime, txtVideoCurStudy, txtVideoName, txtVideoStudyPro);
    }
    // Turns the failing numeric id back into its resource name; for example, if only
    // pro_video_study is missing, the exception message ends in the form
    // package:id/pro_video_study.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
