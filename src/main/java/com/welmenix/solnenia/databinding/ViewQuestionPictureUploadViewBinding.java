/*
 * Binds view_question_picture_upload_view: a LinearLayout root containing one PicGridLayout,
 * pulQuestion. inflate builds the tree and passes its root to bind, which finds pulQuestion once
 * and stores it in a final field. If pulQuestion is absent, bind fails with a NullPointerException
 * that names the missing id.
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
import com.welmenix.solnenia.ui.view.common.PicGridLayout;

public final class ViewQuestionPictureUploadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's PicGridLayout, so the view with id pul_question must be that class for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final PicGridLayout pulQuestion;

  private ViewQuestionPictureUploadViewBinding(@NonNull LinearLayout rootView,
      @NonNull PicGridLayout pulQuestion) {
    this.rootView = rootView;
    this.pulQuestion = pulQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuestionPictureUploadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuestionPictureUploadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given; the parent only supplies layout parameters,
    // and attaching is left to the check below.
    View root = inflater.inflate(R.layout.view_question_picture_upload_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestionPictureUploadViewBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.pul_question;
      PicGridLayout pulQuestion = rootView.findViewById(id);
      if (pulQuestion == null) {
        break missingId;
      }

      return new ViewQuestionPictureUploadViewBinding((LinearLayout) rootView, pulQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
