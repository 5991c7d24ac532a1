/*
 * Wraps fragment_search_tag and exposes the history container, the clear-history text and the
 * no-history text as fields. inflate builds the tree and bind resolves all three ids before
 * constructing, so a binding either has every view or is never created.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

/**
 * Binding for fragment_search_tag: the saved search keywords, the clear button and the empty note.
 */
public final class FragmentSearchTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final TextView txtClearHistory;

  @NonNull
  public final TextView txtNoHistory;

  private FragmentSearchTagBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHistory, @NonNull TextView txtClearHistory, @NonNull TextView txtNoHistory) {
    this.rootView = rootView;
    this.llHistory = llHistory;
    this.txtClearHistory = txtClearHistory;
    this.txtNoHistory = txtNoHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent for layout params; addView below
    // attaches it when asked, which fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_search_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchTagBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss: if txt_clear_history is absent, txt_no_history is never
    // searched and the message names txt_clear_history, using getResourceName on the root's
    // resources.
    missingId: {
      id = R.id.ll_history;
      LinearLayout llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.txt_clear_history;
      TextView txtClearHistory = rootView.findViewById(id);
      if (txtClearHistory == null) {
        break missingId;
      }

      id = R.id.txt_no_history;
      TextView txtNoHistory = rootView.findViewById(id);
      if (txtNoHistory == null) {
        break missingId;
      }

      // Casts the root itself; a root that is not a LinearLayout throws ClassCastException.
      return new FragmentSearchTagBinding((LinearLayout) rootView, llHistory, txtClearHistory, txtNoHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
