/*
 * Wraps the LinearLayout root of view_study_trail with a RelativeLayout and a LinearLayout found
 * by id. The inflate overloads create the root and pass it to bind, which also accepts an existing
 * view. bind checks btn_more_study_trail, then con_item, and throws naming the first one missing.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class ViewStudyTrailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnMoreStudyTrail;

  @NonNull
  public final LinearLayout conItem;

  private ViewStudyTrailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnMoreStudyTrail, @NonNull LinearLayout conItem) {
    this.rootView = rootView;
    this.btnMoreStudyTrail = btnMoreStudyTrail;
    this.conItem = conItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStudyTrailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor laid out against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStudyTrailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this layout's root itself; the later addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_study_trail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStudyTrailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_more_study_trail;
      RelativeLayout btnMoreStudyTrail = rootView.findViewById(id);
      if (btnMoreStudyTrail == null) {
        break missingId;
      }

      // Runs only when btn_more_study_trail was found; if con_item alone is missing, id ends as
      // R.id.con_item and the message names it.
      id = R.id.con_item;
      LinearLayout conItem = rootView.findViewById(id);
      if (conItem == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is some other view type.
      return new ViewStudyTrailBinding((LinearLayout) rootView, btnMoreStudyTrail, conItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
