/*
 * Binds the check-image layout, whose root is a NestedScrollView holding a RelativeLayout and an
 * ImageView. inflate passes the new tree to bind, which looks up the two children by ID and throws
 * naming the first one missing.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class ActivityCheckImageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout conImage;

  @NonNull
  public final ImageView checkImage;

  /**
   * Not a separate child: bind sets it to the root itself, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final NestedScrollView scrollView;

  private ActivityCheckImageBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout conImage, @NonNull ImageView checkImage,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.conImage = conImage;
    this.checkImage = checkImage;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_check_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckImageBinding bind(@NonNull View rootView) {
    int id;
    // Only con_image and img_check are searched; if con_image is missing, id stays at
    // R.id.con_image and img_check is not looked up.
    missingId: {
      id = R.id.con_image;
      RelativeLayout conImage = rootView.findViewById(R.id.con_image);
      if (conImage == null) {
        break missingId;
      }

      id = R.id.img_check;
      // The field is named checkImage but is read from R.id.img_check, which is the name an error
      // would report.
      ImageView checkImage = rootView.findViewById(R.id.img_check);
      if (checkImage == null) {
        break missingId;
      }

      // The root doubles as scrollView, so no lookup is needed; the cast fails with
      // ClassCastException if the root is not a NestedScrollView.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new ActivityCheckImageBinding((NestedScrollView) rootView, conImage, checkImage,
          scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
