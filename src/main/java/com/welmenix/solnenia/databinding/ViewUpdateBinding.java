/*
 * Wraps the RelativeLayout root of view_update with five children found by id: two ImageViews, two
 * TextViews and a LinearLayout. The field names differ from the ids: closeButton comes from close,
 * ignoreButton from ignore, image from image01, itemContainer from ll_01, and updateButton from
 * update_now. Both inflate overloads pass the inflated root to bind. bind checks the ids in that
 * order and throws naming the first one missing.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class ViewUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView ignoreButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView updateButton;

  private ViewUpdateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeButton,
      @NonNull TextView ignoreButton, @NonNull ImageView image,
      @NonNull LinearLayout itemContainer, @NonNull TextView updateButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.ignoreButton = ignoreButton;
    this.image = image;
    this.itemContainer = itemContainer;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is this layout's root; adding it to parent
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If close and ignore are found but image01 is missing, id holds R.id.image01 at the break,
      // and ll_01 and update_now are never looked up.
      id = R.id.close;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ignore;
      TextView ignoreButton = rootView.findViewById(id);
      if (ignoreButton == null) {
        break missingId;
      }

      id = R.id.image01;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_01;
      LinearLayout itemContainer = rootView.findViewById(id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.update_now;
      TextView updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when all five children
      // were found.
      return new ViewUpdateBinding((RelativeLayout) rootView, closeButton, ignoreButton, image,
          itemContainer, updateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
