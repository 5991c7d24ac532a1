/*
 * Binds the video_face_compare_dialog_view layout: a close ImageView, a confirm TextView and a
 * LinearLayout con_context under a RelativeLayout root. Either inflate method produces the tree
 * and passes it to bind, which resolves btn_close, btn_sure and con_context in that order. A
 * missing view stops bind at once with a NullPointerException naming it, so the binding exists
 * only when all three are present.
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

public final class VideoFaceCompareDialogViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * R.id.btn_close is shared with other layouts; the lookup only searches this dialog's tree, so
   * the match is this layout's close image.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final LinearLayout conContext;

  private VideoFaceCompareDialogViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnSure, @NonNull LinearLayout conContext) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSure = btnSure;
    this.conContext = conContext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFaceCompareDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's width and height attributes from the XML have no
    // LayoutParams until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFaceCompareDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_face_compare_dialog_view, parent, false);
    // Adding happens before bind, so with a faulty layout the parent keeps the view while bind
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFaceCompareDialogViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Example: with btn_sure absent, btnClose is found, id is set to R.id.btn_sure, break skips
    // con_context and the constructor, and the message names btn_sure.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.con_context;
      LinearLayout conContext = rootView.findViewById(id);
      if (conContext == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind was handed a view other than this layout's
      // RelativeLayout root.
      return new VideoFaceCompareDialogViewBinding((RelativeLayout) rootView, btnClose, btnSure,
          conContext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
