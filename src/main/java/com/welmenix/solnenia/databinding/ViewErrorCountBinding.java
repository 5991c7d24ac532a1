/*
 * Wraps view_error_count and exposes its three text views. Field names differ from the ids:
 * tvTotalCount reads txt_ques_total_count, tvRate reads txt_ques_right_rate and tvErrorCount reads
 * txt_ques_error_num. inflate feeds bind, and bind is the only caller of the private constructor,
 * so no field is ever null.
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

/**
 * Binds view_error_count: the question total, the right rate and the error count.
 */
public final class ViewErrorCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvErrorCount;

  private ViewErrorCountBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTotalCount,
      @NonNull TextView tvRate, @NonNull TextView tvErrorCount) {
    this.rootView = rootView;
    this.tvTotalCount = tvTotalCount;
    this.tvRate = tvRate;
    this.tvErrorCount = tvErrorCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards only when attachToParent is true; that
    // case requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_error_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorCountBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the failed id, which is
    // turned into a resource name for the exception message.
    missingId: {
      id = R.id.txt_ques_total_count;
      TextView tvTotalCount = rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.txt_ques_right_rate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.txt_ques_error_num;
      TextView tvErrorCount = rootView.findViewById(id);
      if (tvErrorCount == null) {
        break missingId;
      }

      // The root view itself must be a LinearLayout for this cast to succeed.
      return new ViewErrorCountBinding((LinearLayout) rootView, tvTotalCount, tvRate, tvErrorCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
