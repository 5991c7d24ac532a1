/*
 * Wraps the item_my_order_detail layout with access only to its LinearLayout root, because no
 * child view is bound by id. inflate builds the layout and bind wraps the root directly, with no
 * lookups.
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

public final class ItemMyOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemMyOrderDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachToRoot is false; attaching is
    // done only on request.
    View root = inflater.inflate(R.layout.item_my_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderDetailBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this is the only check, and it reports a null root under the
    // name rootView before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new ItemMyOrderDetailBinding((LinearLayout) rootView);
  }
}
