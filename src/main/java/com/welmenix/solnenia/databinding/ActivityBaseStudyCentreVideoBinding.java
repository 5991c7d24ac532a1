/*
 * Binds a layout whose only exposed view is its LinearLayout root; no children are looked up, so
 * bind reduces to a null check and a cast.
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

public final class ActivityBaseStudyCentreVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityBaseStudyCentreVideoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseStudyCentreVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseStudyCentreVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below, so parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.activity_base_study_centre_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseStudyCentreVideoBinding bind(@NonNull View rootView) {
    // With no findViewById call, nothing else would reject a null view, so it is checked here and
    // reported by parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new ActivityBaseStudyCentreVideoBinding((LinearLayout) rootView);
  }
}
