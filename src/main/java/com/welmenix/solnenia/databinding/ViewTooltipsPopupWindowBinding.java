/*
 * Wraps the root of view_tooltips_popup_window, a BubbleLayout, together with one TextView found
 * by id. Both inflate overloads produce the root and call bind. bind either returns the wrapper or
 * throws naming txt_msg.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.solnenia.commonView.bubble.BubbleLayout;

public final class ViewTooltipsPopupWindowBinding implements ViewBinding {
  /**
   * Typed as BubbleLayout because bind casts the root to that class.
   */
  @NonNull
  private final BubbleLayout rootView;

  @NonNull
  public final TextView txtMsg;

  private ViewTooltipsPopupWindowBinding(@NonNull BubbleLayout rootView,
      @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public BubbleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTooltipsPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, leaving the root unattached and without parent params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTooltipsPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view equal to the BubbleLayout root; attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_tooltips_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTooltipsPopupWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txt_msg;
      TextView txtMsg = rootView.findViewById(id);
      if (txtMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a BubbleLayout.
      return new ViewTooltipsPopupWindowBinding((BubbleLayout) rootView, txtMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
