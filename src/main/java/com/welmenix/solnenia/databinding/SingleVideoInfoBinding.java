/*
 * Binds the single_video_info layout: two TextViews, tv_single_video_info and tv_video_time,
 * inside a LinearLayout root. Both inflate methods end in bind, which looks the two views up in
 * that order and builds the binding only when both exist. On a miss it throws a
 * NullPointerException whose message carries the full resource name of the first id that failed.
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

public final class SingleVideoInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSingleVideoInfo;

  @NonNull
  public final TextView tvVideoTime;

  private SingleVideoInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSingleVideoInfo, @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.tvSingleVideoInfo = tvSingleVideoInfo;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is detached and its XML layout_ attributes are
    // not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_video_info, parent, false);
    // When true, parent must be non-null or addView throws; attaching happens before bind, so a
    // failed bind still leaves the view in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleVideoInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // If only tv_video_time is missing, the first lookup succeeds, id becomes R.id.tv_video_time,
    // and that is the name reported below.
    missingId: {
      id = R.id.tv_single_video_info;
      TextView tvSingleVideoInfo = rootView.findViewById(id);
      if (tvSingleVideoInfo == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = rootView.findViewById(id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a view that is not the layout's
      // LinearLayout root.
      return new SingleVideoInfoBinding((LinearLayout) rootView, tvSingleVideoInfo, tvVideoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
