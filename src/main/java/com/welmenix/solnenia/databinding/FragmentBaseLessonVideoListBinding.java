/*
 * Wraps a layout whose root is a NestedScrollView holding one HeightAtMostExpandableListView for a
 * video list, exposed as videoListView. Either inflate overload builds the tree without attaching
 * it, attaches it only on request, and passes the root to bind. bind checks the one id and casts
 * the root.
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
import com.welmenix.solnenia.ui.view.common.HeightAtMostExpandableListView;

public final class FragmentBaseLessonVideoListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final HeightAtMostExpandableListView videoListView;

  private FragmentBaseLessonVideoListBinding(@NonNull NestedScrollView rootView,
      @NonNull HeightAtMostExpandableListView videoListView) {
    this.rootView = rootView;
    this.videoListView = videoListView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseLessonVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseLessonVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching is done by addView so that bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_base_lesson_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseLessonVideoListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.elv_list;
      // findViewById is generic, so this assignment casts to HeightAtMostExpandableListView. A
      // view of another type under this id throws ClassCastException instead of returning null.
      HeightAtMostExpandableListView videoListView = rootView.findViewById(id);
      if (videoListView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView.
      return new FragmentBaseLessonVideoListBinding((NestedScrollView) rootView, videoListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
