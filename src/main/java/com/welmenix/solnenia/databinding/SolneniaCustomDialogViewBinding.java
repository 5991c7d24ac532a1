/*
 * Gives typed access to the views of the solnenia_custom_dialog_view layout: a RelativeLayout root
 * and five TextViews. Both inflate overloads load the layout and pass its root to bind. bind can
 * also wrap a root that was inflated elsewhere. bind looks up the five children by id in a fixed
 * order and builds an instance only when every one is found. The fields are set once in the
 * private constructor.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class SolneniaCustomDialogViewBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnNegate;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  private SolneniaCustomDialogViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnNegate, @NonNull TextView btnSure,
      @NonNull TextView txtMsg, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNegate = btnNegate;
    this.btnSure = btnSure;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolneniaCustomDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the new root gets no layout params from a parent and is not added
    // to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolneniaCustomDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the call returns the layout's own root rather
    // than the parent, while the parent still supplies layout params. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.solnenia_custom_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolneniaCustomDialogViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Suppose cancel and negate are found but the sure button is not: id then holds
      // R.id.btn_custom_dialog_sure at the break, the message names that view, and the two later
      // lookups never run.
      id = R.id.btn_custom_dialog_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_custom_dialog_negate;
      TextView btnNegate = rootView.findViewById(id);
      if (btnNegate == null) {
        break missingId;
      }

      id = R.id.btn_custom_dialog_sure;
      TextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.txt_custom_dialog_msg;
      TextView txtMsg = rootView.findViewById(id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_custom_dialog_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout, even
      // when every child was found.
      return new SolneniaCustomDialogViewBinding((RelativeLayout) rootView, btnCancel, btnNegate,
          btnSure, txtMsg, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
