/*
 * Wraps the guide_study_centre layout, exposing only its LinearLayout root and no child views.
 * inflate builds the tree from the layout and delegates to bind, which rejects null and casts the
 * root. The parent lends layout parameters and receives the view only when attachToParent is true.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class GuideStudyCentreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private GuideStudyCentreBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GuideStudyCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideStudyCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_study_centre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so the binding always wraps the layout's own
    // root.
    return bind(root);
  }

  @NonNull
  public static GuideStudyCentreBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null view fails here with the parameter name
    // instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GuideStudyCentreBinding((LinearLayout) rootView);
  }
}
