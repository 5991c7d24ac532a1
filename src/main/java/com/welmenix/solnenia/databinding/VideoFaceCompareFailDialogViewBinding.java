/*
 * Binds the video_face_compare_fail_dialog_view layout: two TextViews, btn_cancel and btn_gone,
 * under a RelativeLayout root. inflate creates the tree and delegates to bind, which looks up both
 * ids in order and throws a NullPointerException naming the first one that is missing. Once built,
 * the binding's references never change.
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

public final class VideoFaceCompareFailDialogViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView; a view of an incompatible class under R.id.btn_cancel makes bind throw
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnGone;

  private VideoFaceCompareFailDialogViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnGone) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGone = btnGone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFaceCompareFailDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent LayoutParams; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFaceCompareFailDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_face_compare_fail_dialog_view, parent, false);
    // parent must be non-null when the flag is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFaceCompareFailDialogViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // btn_cancel is checked first, so when both ids are missing the error names btn_cancel only.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_gone;
      TextView btnGone = rootView.findViewById(id);
      if (btnGone == null) {
        break missingId;
      }

      return new VideoFaceCompareFailDialogViewBinding((RelativeLayout) rootView, btnCancel,
          btnGone);
    }
    // The name comes from the resources of rootView, in package:type/entry form, so it ends in
    // id/btn_cancel or id/btn_gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
