/*
 * Wraps a layout whose root is a NestedScrollView containing one HeightAtMostListView for live
 * lessons, exposed as liveListView. inflate creates the tree detached from any parent, attaches it
 * only when asked, and then calls bind. bind checks the single id and casts the root.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.view.common.HeightAtMostListView;

public final class FragmentBaseLessonLiveListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final HeightAtMostListView liveListView;

  private FragmentBaseLessonLiveListBinding(@NonNull NestedScrollView rootView,
      @NonNull HeightAtMostListView liveListView) {
    this.rootView = rootView;
    this.liveListView = liveListView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseLessonLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseLessonLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the new root instead of parent. addView below
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_base_lesson_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseLessonLiveListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.lv_live;
      HeightAtMostListView liveListView = rootView.findViewById(id);
      if (liveListView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView. Any other root type throws
      // ClassCastException even though the list view was found.
      return new FragmentBaseLessonLiveListBinding((NestedScrollView) rootView, liveListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
