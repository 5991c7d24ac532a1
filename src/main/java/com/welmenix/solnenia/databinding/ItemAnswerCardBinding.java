/*
 * Wraps the item_answer_card layout, a RelativeLayout root holding the TextView txt_no, in an
 * object with typed fields. Both inflate overloads build the view tree and pass its root to bind,
 * which finds the child and calls the private constructor. bind also works on a root that was
 * inflated elsewhere.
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

public final class ItemAnswerCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, since bind passes the cast root for both fields.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView txtNo;

  private ItemAnswerCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull TextView txtNo) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.txtNo = txtNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_answer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerCardBinding bind(@NonNull View rootView) {
    RelativeLayout rootLayout = (RelativeLayout) rootView;

    TextView txtNo = (TextView) rootView.findViewById(R.id.txt_no);
    // findViewById returns null when the layout has no txt_no, so the failure is raised here with
    // that id's resource name.
    if (txtNo == null) {
      String missingId = rootView.getResources().getResourceName(R.id.txt_no);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemAnswerCardBinding(rootLayout, rootLayout, txtNo);
  }
}
