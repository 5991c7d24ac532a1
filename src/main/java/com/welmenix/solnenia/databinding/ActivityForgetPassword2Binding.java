/*
 * Binds the activity_forget_password2 layout, which holds a continue text, two password inputs and
 * a text for the wrong-input message. inflate creates the tree and delegates to bind. bind checks
 * the four ids in order and either returns a holder of all of them or throws a
 * NullPointerException naming the first missing one.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class ActivityForgetPassword2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText editPassword1;

  @NonNull
  public final EditText editPassword2;

  @NonNull
  public final TextView txtWrong;

  private ActivityForgetPassword2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNext, @NonNull EditText editPassword1, @NonNull EditText editPassword2,
      @NonNull TextView txtWrong) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editPassword1 = editPassword1;
    this.editPassword2 = editPassword2;
    this.txtWrong = txtWrong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPassword2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPassword2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forget_password2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPassword2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids here are next, password1, password2 and wrong, and the fields carry prefixed
      // names. Edits to the layout ids must be matched by id, not by field name.
      id = R.id.next;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.password1;
      EditText editPassword1 = rootView.findViewById(id);
      if (editPassword1 == null) {
        break missingId;
      }

      id = R.id.password2;
      EditText editPassword2 = rootView.findViewById(id);
      if (editPassword2 == null) {
        break missingId;
      }

      id = R.id.wrong;
      TextView txtWrong = rootView.findViewById(id);
      if (txtWrong == null) {
        break missingId;
      }

      // This is reached only when all four views exist. The cast requires a LinearLayout root, so
      // a tree with a different root throws ClassCastException.
      return new ActivityForgetPassword2Binding((LinearLayout) rootView, btnNext, editPassword1,
          editPassword2, txtWrong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
