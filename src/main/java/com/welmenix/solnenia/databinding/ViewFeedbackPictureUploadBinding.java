/*
 * Wraps view_feedback_picture_upload, exposing the picture grid and the text beside it. inflate
 * produces the tree and bind checks both ids before the private constructor runs, so a binding
 * always holds both views.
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
import com.welmenix.solnenia.ui.view.common.PicGridLayout;

/**
 * Binds R.layout.view_feedback_picture_upload: the picture grid of the feedback form and its count.
 */
public final class ViewFeedbackPictureUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PicGridLayout pulFeedback;

  @NonNull
  public final TextView txtCount;

  private ViewFeedbackPictureUploadBinding(@NonNull LinearLayout rootView,
      @NonNull PicGridLayout pulFeedback,
      @NonNull TextView txtCount) {
    this.rootView = rootView;
    this.pulFeedback = pulFeedback;
    this.txtCount = txtCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedbackPictureUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedbackPictureUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_feedback_picture_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedbackPictureUploadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cgl_pic;
      // findViewById returns the view as PicGridLayout through a cast, so the view under cgl_pic
      // must be that class or a ClassCastException is thrown instead of the missing-id error.
      PicGridLayout pulFeedback = rootView.findViewById(id);
      if (pulFeedback == null) {
        break missingId;
      }

      // txtCount is the view under txt_info_pic_length; it is looked up only if cgl_pic was found.
      id = R.id.txt_info_pic_length;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      return new ViewFeedbackPictureUploadBinding((LinearLayout) rootView, pulFeedback, txtCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
