/*
 * Gives typed access to the five text views of the item_exam_record_view layout, one of which is
 * held under the name btnAnalysis. Both inflate overloads end in bind, and bind either returns a
 * complete instance or throws, so no instance is ever built with a view missing. bind also works
 * alone on a view tree that was inflated from this layout elsewhere.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class ItemExamRecordViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView btnAnalysis;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtUserTime;

  private ItemExamRecordViewBinding(@NonNull LinearLayout root, @NonNull TextView btnAnalysis,
      @NonNull TextView txtNo, @NonNull TextView txtScore, @NonNull TextView txtTime,
      @NonNull TextView txtUserTime) {
    this.root = root;
    this.btnAnalysis = btnAnalysis;
    this.txtNo = txtNo;
    this.txtScore = txtScore;
    this.txtTime = txtTime;
    this.txtUserTime = txtUserTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemExamRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers with no parent: the root is not attached, and any layout parameters
    // must be set by whoever adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout parameters from the parent
    // without being added to it; attaching, if asked, happens on the next lines.
    View root = inflater.inflate(R.layout.item_exam_record_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamRecordViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the order below, so when several views are missing only the first one in
      // this order is reported; for example, with both btn_analysis and txt_user_time absent, the
      // message names btn_analysis.
      id = R.id.btn_analysis;
      TextView btnAnalysis = rootView.findViewById(id);
      if (btnAnalysis == null) {
        break missingId;
      }

      id = R.id.txt_no;
      TextView txtNo = rootView.findViewById(id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txt_score;
      TextView txtScore = rootView.findViewById(id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_user_time;
      TextView txtUserTime = rootView.findViewById(id);
      if (txtUserTime == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or the cast throws ClassCastException after every
      // child has been found.
      return new ItemExamRecordViewBinding((LinearLayout) rootView, btnAnalysis, txtNo, txtScore,
          txtTime, txtUserTime);
    }
    // id is the resource that findViewById could not find, since each step sets id before its
    // lookup and breaks straight after a null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
