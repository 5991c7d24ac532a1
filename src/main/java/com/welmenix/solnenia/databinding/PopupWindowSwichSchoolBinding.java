/*
 * Binds the popup_window_swich_school layout: a RelativeLayout con_mask, a RecyclerView rv_school
 * and a TextView txt_cur_school inside a LinearLayout root. inflate builds the tree and delegates
 * to bind, which resolves the three ids in order and stops at the first that is missing, throwing
 * with its resource name. Nothing in the binding changes after construction, so a new tree needs a
 * new bind call.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class PopupWindowSwichSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, so if several ids are missing the error always names con_mask.
   */
  @NonNull
  public final RelativeLayout conMask;

  @NonNull
  public final RecyclerView rvSchool;

  @NonNull
  public final TextView txtCurSchool;

  private PopupWindowSwichSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout conMask, @NonNull RecyclerView rvSchool,
      @NonNull TextView txtCurSchool) {
    this.rootView = rootView;
    this.conMask = conMask;
    this.rvSchool = rvSchool;
    this.txtCurSchool = txtCurSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowSwichSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no LayoutParams from its XML layout_ attributes until
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowSwichSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_window_swich_school, parent, false);
    // Requires a non-null parent when true; the view is added before bind, so it stays attached
    // even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowSwichSchoolBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.con_mask;
      RelativeLayout conMask = rootView.findViewById(id);
      if (conMask == null) {
        break missingId;
      }

      id = R.id.rv_school;
      RecyclerView rvSchool = rootView.findViewById(id);
      if (rvSchool == null) {
        break missingId;
      }

      id = R.id.txt_cur_school;
      TextView txtCurSchool = rootView.findViewById(id);
      if (txtCurSchool == null) {
        break missingId;
      }

      // The cast requires bind to receive the LinearLayout root of this layout, not a child or
      // wrapper of it.
      return new PopupWindowSwichSchoolBinding((LinearLayout) rootView, conMask, rvSchool,
          txtCurSchool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
