/*
 * Binds view_question_image_item, whose RelativeLayout root holds one RoundedImageView,
 * imgQuestion. inflate produces the tree and passes it to bind, which looks the image up once.
 * bind either returns the binding or throws NullPointerException naming the missing id.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.solnenia.commonView.roundimageview.RoundedImageView;

public final class ViewQuestionImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child exposed. bind guarantees it is non-null for any instance, since the private
   * constructor is reached only after the lookup succeeds.
   */
  @NonNull
  public final RoundedImageView imgQuestion;

  private ViewQuestionImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgQuestion) {
    this.rootView = rootView;
    this.imgQuestion = imgQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuestionImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuestionImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_question_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestionImageItemBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.img_question;
      RoundedImageView imgQuestion = rootView.findViewById(id);
      if (imgQuestion == null) {
        break missingId;
      }

      return new ViewQuestionImageItemBinding((RelativeLayout) rootView, imgQuestion);
    }
    // getResourceName converts the failing id into its readable resource name, so the message
    // names img_question rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
