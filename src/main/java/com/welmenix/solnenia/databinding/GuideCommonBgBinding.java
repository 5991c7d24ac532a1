/*
 * Wraps the guide_common_bg layout, whose root is held as a RelativeLayout and which exposes no
 * child views. bind only null-checks and casts that root. inflate builds the tree with the parent
 * as a source of layout parameters, attaches it when asked, then delegates to bind.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class GuideCommonBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  private GuideCommonBgBinding(@NonNull RelativeLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static GuideCommonBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideCommonBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_common_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideCommonBgBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null at run time; this check fails early with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root element to be a RelativeLayout, unlike the LinearLayout
    // guides.
    return new GuideCommonBgBinding((RelativeLayout) rootView);
  }
}
