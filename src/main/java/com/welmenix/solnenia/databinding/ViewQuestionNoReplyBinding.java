/*
 * Wraps view_question_no_reply with no bound children, exposing just the LinearLayout root from
 * getRoot. Both inflate overloads delegate to bind, which rejects a null root and otherwise casts
 * and wraps it.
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

public final class ViewQuestionNoReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewQuestionNoReplyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuestionNoReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and with no parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuestionNoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_question_no_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestionNoReplyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check: the layout's root element must be a LinearLayout, or this
    // throws ClassCastException.
    return new ViewQuestionNoReplyBinding((LinearLayout) rootView);
  }
}
