/*
 * Wraps the LinearLayout root of view_study_centre_live together with two children found by id: a
 * RelativeLayout and a LinearLayout. Each inflate overload ends in bind. bind checks btn_more_live
 * first and con_live_item_list second. If a lookup fails, bind throws a message naming the first
 * id that was not found.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class ViewStudyCentreLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnMoreLive;

  @NonNull
  public final LinearLayout conLiveItemList;

  private ViewStudyCentreLiveBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnMoreLive, @NonNull LinearLayout conLiveItemList) {
    this.rootView = rootView;
    this.btnMoreLive = btnMoreLive;
    this.conLiveItemList = conLiveItemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStudyCentreLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStudyCentreLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the call return this layout's own root; attaching is then
    // done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_study_centre_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStudyCentreLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_more_live;
      RelativeLayout btnMoreLive = rootView.findViewById(id);
      if (btnMoreLive == null) {
        break missingId;
      }

      // This lookup is reached only after btn_more_live was found, so a layout lacking both views
      // reports btn_more_live.
      id = R.id.con_live_item_list;
      LinearLayout conLiveItemList = rootView.findViewById(id);
      if (conLiveItemList == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the root is of another type.
      return new ViewStudyCentreLiveBinding((LinearLayout) rootView, btnMoreLive, conLiveItemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
