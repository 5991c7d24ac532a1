/*
 * Provides the activity_my_question layout as a binding with a TabLayout and a ViewPager under a
 * LinearLayout root. inflate creates the views and defers to bind, which resolves tl_my_question,
 * then vp_my_question, and throws for the first that is missing. The binding only holds references
 * and sets no state on either view.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.welmenix.solnenia.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlMyQuestion;

  @NonNull
  public final ViewPager vpMyQuestion;

  private ActivityMyQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tlMyQuestion, @NonNull ViewPager vpMyQuestion) {
    this.rootView = rootView;
    this.tlMyQuestion = tlMyQuestion;
    this.vpMyQuestion = vpMyQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while passing false keeps the return value the layout's own
    // root, which bind needs. It still resolves layout params from the parent when one is given.
    View root = inflater.inflate(R.layout.activity_my_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.tl_my_question;
      TabLayout tlMyQuestion = rootView.findViewById(id);
      if (tlMyQuestion == null) {
        break missingId;
      }

      id = R.id.vp_my_question;
      ViewPager vpMyQuestion = rootView.findViewById(id);
      if (vpMyQuestion == null) {
        break missingId;
      }

      return new ActivityMyQuestionBinding((LinearLayout) rootView, tlMyQuestion, vpMyQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so a layout edit that removes or
    // renames either id shows up at the first bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
