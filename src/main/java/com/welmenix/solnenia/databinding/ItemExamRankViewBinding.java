/*
 * Holds typed references to the four text views of the item_exam_rank_view layout, so callers
 * reach them without repeated lookups. The one-argument inflate delegates to the three-argument
 * inflate, which inflates the layout and passes the new root to bind. bind finds each child and
 * builds the instance, and it can also be called on its own for a view that already came from this
 * layout. All fields are final, so an instance keeps the same views for its whole life.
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

public final class ItemExamRankViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtTime;

  private ItemExamRankViewBinding(@NonNull LinearLayout root, @NonNull TextView txtName,
      @NonNull TextView txtNo, @NonNull TextView txtScore, @NonNull TextView txtTime) {
    this.root = root;
    this.txtName = txtName;
    this.txtNo = txtNo;
    this.txtScore = txtScore;
    this.txtTime = txtTime;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemExamRankViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamRankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when a parent is given, because an attaching inflate
    // would return the parent instead of the item root, and bind needs the item root; the parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_exam_rank_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamRankViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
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

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, and only after all four lookups have passed.
      return new ItemExamRankViewBinding((LinearLayout) rootView, txtName, txtNo, txtScore,
          txtTime);
    }
    // id still holds the lookup that failed: if txt_name is found but txt_no is not, the message
    // names txt_no, in the form package:id/txt_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
