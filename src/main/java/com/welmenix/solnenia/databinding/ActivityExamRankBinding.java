/*
 * Wraps the activity_exam_rank layout in a holder of typed view references. inflate builds the
 * view tree from that layout and hands it to bind. bind looks up the rank list and the exam-name
 * text by id and stores them with the root, cast to LinearLayout. Callers can use inflate, or pass
 * an already inflated tree straight to bind. Either way, a missing view ends in a
 * NullPointerException that names the view's resource.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class ActivityExamRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listRank;

  @NonNull
  public final TextView txtExamName;

  private ActivityExamRankBinding(@NonNull LinearLayout rootView, @NonNull ListView listRank,
      @NonNull TextView txtExamName) {
    this.rootView = rootView;
    this.listRank = listRank;
    this.txtExamName = txtExamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is never
    // attached, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can supply layout params, and attachment is
    // done by hand below. For that reason, attachToParent set to true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_exam_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamRankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.list_rank;
      ListView listRank = rootView.findViewById(id);
      if (listRank == null) {
        break missingId;
      }

      id = R.id.txt_exam_name;
      TextView txtExamName = rootView.findViewById(id);
      if (txtExamName == null) {
        break missingId;
      }

      return new ActivityExamRankBinding((LinearLayout) rootView, listRank, txtExamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
