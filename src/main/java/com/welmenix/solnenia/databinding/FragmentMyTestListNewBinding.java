/*
 * Binds the fragment_my_test_list_new layout, whose root is a NestedScrollView, to its single
 * child field, a HeightAtMostExpandableListView with id elv_list. inflate inflates the layout
 * detached, attaches it if asked, and calls bind. bind either returns the binding or throws a
 * NullPointerException naming elv_list.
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

public final class FragmentMyTestListNewBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView rather than LinearLayout, so getRoot() returns the scroll container
   * itself.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final HeightAtMostExpandableListView expandableListView;

  private FragmentMyTestListNewBinding(@NonNull NestedScrollView rootView,
      @NonNull HeightAtMostExpandableListView expandableListView) {
    this.rootView = rootView;
    this.expandableListView = expandableListView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTestListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root; the caller places getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTestListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_test_list_new, parent, false);
    // A non-null parent is required on this path, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTestListNewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // elv_list is the only required view, so it is the only id the error can name.
      id = R.id.elv_list;
      HeightAtMostExpandableListView expandableListView = rootView.findViewById(id);
      if (expandableListView == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; a different root type throws ClassCastException at
      // this cast.
      return new FragmentMyTestListNewBinding((NestedScrollView) rootView, expandableListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
