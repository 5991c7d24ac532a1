/*
 * Binds the activity_forget_password1 layout. inflate inflates it, then bind looks up two image
 * views, three text inputs, two clickable texts and a RandomCodeView imported from another
 * package. Lookups happen in a fixed order, and the first id that yields null stops the search and
 * is reported in a NullPointerException. A successful bind stores the views in final public fields
 * beside the LinearLayout root, so calling code reads widgets from the returned instance instead
 * of searching the tree itself.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.solnenia.commonView.RandomCodeView;

public final class ActivityForgetPassword1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImgCode;

  @NonNull
  public final ImageView ivVerifyCode;

  @NonNull
  public final EditText editName;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText editPhotoCode;

  @NonNull
  public final RandomCodeView randomCodeView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText editSmsCode;

  private ActivityForgetPassword1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImgCode, @NonNull ImageView ivVerifyCode, @NonNull EditText editName,
      @NonNull TextView btnNext, @NonNull EditText editPhotoCode,
      @NonNull RandomCodeView randomCodeView, @NonNull TextView btnSend,
      @NonNull EditText editSmsCode) {
    this.rootView = rootView;
    this.ivImgCode = ivImgCode;
    this.ivVerifyCode = ivVerifyCode;
    this.editName = editName;
    this.btnNext = btnNext;
    this.editPhotoCode = editPhotoCode;
    this.randomCodeView = randomCodeView;
    this.btnSend = btnSend;
    this.editSmsCode = editSmsCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPassword1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPassword1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forget_password1, parent, false);
    // Attachment happens after inflation and before binding. A true flag with a null parent
    // therefore fails before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPassword1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_img_code;
      ImageView ivImgCode = rootView.findViewById(id);
      if (ivImgCode == null) {
        break missingId;
      }

      id = R.id.iv_verify_code;
      ImageView ivVerifyCode = rootView.findViewById(id);
      if (ivVerifyCode == null) {
        break missingId;
      }

      // From here on, the field names do not repeat the ids. editName reads R.id.name, btnNext
      // reads R.id.next, editPhotoCode reads R.id.photo_code, btnSend reads R.id.send and
      // editSmsCode reads R.id.smscode. Renaming an id in the layout means changing the matching
      // line here, not one with a same-named field.
      id = R.id.name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.next;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.photo_code;
      EditText editPhotoCode = rootView.findViewById(id);
      if (editPhotoCode == null) {
        break missingId;
      }

      id = R.id.randomCodeView;
      // The result type is inferred from the local variable, so a view under randomCodeView that
      // is not a RandomCodeView throws ClassCastException at this assignment.
      RandomCodeView randomCodeView = rootView.findViewById(id);
      if (randomCodeView == null) {
        break missingId;
      }

      id = R.id.send;
      TextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.smscode;
      EditText editSmsCode = rootView.findViewById(id);
      if (editSmsCode == null) {
        break missingId;
      }

      // This is reached only when all eight lookups returned non-null. The root must also be a
      // LinearLayout for the cast to succeed.
      return new ActivityForgetPassword1Binding((LinearLayout) rootView, ivImgCode, ivVerifyCode,
          editName, btnNext, editPhotoCode, randomCodeView, btnSend, editSmsCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
