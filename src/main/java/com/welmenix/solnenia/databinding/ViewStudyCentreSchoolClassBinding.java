/*
 * Wraps the LinearLayout root of view_study_centre_school_class together with a RelativeLayout and
 * a RecyclerView found under it. Each inflate overload inflates the layout unattached, adds the
 * root to the parent when asked, and calls bind. bind resolves the two children in order and
 * throws naming the first that is absent.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class ViewStudyCentreSchoolClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnMoreClass;

  @NonNull
  public final RecyclerView rvClassList;

  private ViewStudyCentreSchoolClassBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnMoreClass, @NonNull RecyclerView rvClassList) {
    this.rootView = rootView;
    this.btnMoreClass = btnMoreClass;
    this.rvClassList = rvClassList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStudyCentreSchoolClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root has no container-supplied params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStudyCentreSchoolClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value equal to the layout's root; addView afterwards
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_study_centre_school_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStudyCentreSchoolClassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // btn_more_class is checked before rv_class_list; when both are missing only btn_more_class
      // is reported, because the break leaves before id is reassigned.
      id = R.id.btn_more_class;
      RelativeLayout btnMoreClass = rootView.findViewById(id);
      if (btnMoreClass == null) {
        break missingId;
      }

      id = R.id.rv_class_list;
      RecyclerView rvClassList = rootView.findViewById(id);
      if (rvClassList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new ViewStudyCentreSchoolClassBinding((LinearLayout) rootView, btnMoreClass,
          rvClassList);
    }
    // Turns the numeric id into its resource name, such as com.welmenix.solnenia:id/rv_class_list, so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
