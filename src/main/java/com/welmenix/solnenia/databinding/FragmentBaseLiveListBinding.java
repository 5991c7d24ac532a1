/*
 * Wraps a layout whose root is a LinearLayout holding a RecyclerView and a text view for choosing
 * a time, and exposes both as fields. Each inflate overload builds the tree detached, attaches it
 * only when asked, and then calls bind. bind checks the recycler view's id first and the text
 * view's id second, throwing on the first one missing.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class FragmentBaseLiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectTimeText;

  private FragmentBaseLiveListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView selectTimeText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.selectTimeText = selectTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and carries no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the new root. addView below performs any attachment
    // so that bind still gets that root.
    View root = inflater.inflate(R.layout.fragment_base_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseLiveListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // FragmentBaseSchoolClassInfoBinding looks up the same id. Each binding searches only
      // beneath its own root, so the two lookups do not interfere.
      id = R.id.recylerview;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_select_time;
      TextView selectTimeText = rootView.findViewById(id);
      if (selectTimeText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException after both children are found.
      return new FragmentBaseLiveListBinding((LinearLayout) rootView, recyclerView, selectTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
