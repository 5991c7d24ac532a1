/*
 * Wraps an account-binding form whose root is a LinearLayout holding an account field, a password
 * field and a start button, and exposes all three as fields. Both inflate overloads build the tree
 * detached, attach it only on request, and then call bind. bind checks the three ids in order
 * (button, account, password) and throws naming the first one it cannot find.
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

public final class FragmentBindAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView startStudyButton;

  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final EditText passwordEdit;

  private FragmentBindAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView startStudyButton, @NonNull EditText accountEdit,
      @NonNull EditText passwordEdit) {
    this.rootView = rootView;
    this.startStudyButton = startStudyButton;
    this.accountEdit = accountEdit;
    this.passwordEdit = passwordEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching is done below so that bind gets
    // the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_bind_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_start_study;
      // The start button is typed as TextView, so whatever view carries this id must be a TextView
      // or a subclass of it. findViewById's generic result is cast on assignment and throws
      // ClassCastException otherwise.
      TextView startStudyButton = rootView.findViewById(id);
      if (startStudyButton == null) {
        break missingId;
      }

      id = R.id.txt_account;
      // Both text fields must be EditText views, because a view of another type under these ids
      // fails the same assignment cast.
      EditText accountEdit = rootView.findViewById(id);
      if (accountEdit == null) {
        break missingId;
      }

      id = R.id.txt_password;
      EditText passwordEdit = rootView.findViewById(id);
      if (passwordEdit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. It runs only after all three
      // child lookups succeed.
      return new FragmentBindAccountBinding((LinearLayout) rootView, startStudyButton, accountEdit,
          passwordEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
