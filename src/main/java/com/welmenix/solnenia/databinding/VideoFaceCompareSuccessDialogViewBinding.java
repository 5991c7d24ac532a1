/*
 * Holds direct references to the views of the video_face_compare_success_dialog_view layout: its
 * RelativeLayout root, the btn_sure text view and the con_context linear layout. Both inflate
 * overloads end in bind, and bind can also be called on a view tree built elsewhere. It finds each
 * child by ID and builds the object only when every one is present; otherwise it throws, naming
 * the first ID it could not find.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class VideoFaceCompareSuccessDialogViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final LinearLayout conContext;

  private VideoFaceCompareSuccessDialogViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSure, @NonNull LinearLayout conContext) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.conContext = conContext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFaceCompareSuccessDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFaceCompareSuccessDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params suited to it.
    // Attaching is left to the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.video_face_compare_success_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFaceCompareSuccessDialogViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      return new VideoFaceCompareSuccessDialogViewBinding((RelativeLayout) rootView, btnSure,
          conContext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
