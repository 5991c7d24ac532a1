/*
 * Holds typed references to the five child views of a homework-list row whose root is a
 * RelativeLayout. inflate builds the view tree and calls bind. bind finds each required ID in
 * turn, and the first one absent ends the search with a NullPointerException that carries the ID's
 * resource name. When every ID is found, the private constructor stores the views, and getRoot
 * returns the same root for the caller to add to a list or container.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class ItemSchoolClassHomeworkListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout homeworkInfoContainer;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final TextView homeworkNameText;

  @NonNull
  public final TextView homeworkTimelineText;

  @NonNull
  public final TextView reportText;

  /**
   * Only bind calls this, and only once all five lookups have succeeded.
   */
  private ItemSchoolClassHomeworkListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout homeworkInfoContainer, @NonNull ImageView nextIcon,
      @NonNull TextView homeworkNameText, @NonNull TextView homeworkTimelineText,
      @NonNull TextView reportText) {
    this.rootView = rootView;
    this.homeworkInfoContainer = homeworkInfoContainer;
    this.nextIcon = nextIcon;
    this.homeworkNameText = homeworkNameText;
    this.homeworkTimelineText = homeworkTimelineText;
    this.reportText = reportText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolClassHomeworkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolClassHomeworkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the result is always the row's own root. Attaching is left to
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_school_class_homework_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolClassHomeworkListBinding bind(@NonNull View rootView) {
    int id;
    // The ID is assigned before each findViewById so the code after the block can report exactly
    // which lookup broke out. If iv_next_icon is missing, for example, con_homework_info was
    // already found, and the three text views are never looked up.
    missingId: {
      id = R.id.con_homework_info;
      LinearLayout homeworkInfoContainer = (LinearLayout) rootView.findViewById(id);
      if (homeworkInfoContainer == null) {
        break missingId;
      }

      id = R.id.iv_next_icon;
      ImageView nextIcon = (ImageView) rootView.findViewById(id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.txt_homework_name;
      TextView homeworkNameText = (TextView) rootView.findViewById(id);
      if (homeworkNameText == null) {
        break missingId;
      }

      id = R.id.txt_homework_timeline;
      TextView homeworkTimelineText = (TextView) rootView.findViewById(id);
      if (homeworkTimelineText == null) {
        break missingId;
      }

      id = R.id.txt_report;
      TextView reportText = (TextView) rootView.findViewById(id);
      if (reportText == null) {
        break missingId;
      }

      // The unchecked cast means the layout root must be a RelativeLayout.
      return new ItemSchoolClassHomeworkListBinding((RelativeLayout) rootView,
          homeworkInfoContainer, nextIcon, homeworkNameText, homeworkTimelineText, reportText);
    }
    // Reached only when a break left the block; the constructor has not run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
