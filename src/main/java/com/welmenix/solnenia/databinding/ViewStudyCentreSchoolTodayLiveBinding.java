/*
 * Wraps the LinearLayout root of view_study_centre_school_today_live and a single LinearLayout
 * child. Both inflate overloads funnel into bind. bind looks up that one child and returns the
 * wrapper, or throws naming its id.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class ViewStudyCentreSchoolTodayLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout conLiveItemList;

  private ViewStudyCentreSchoolTodayLiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout conLiveItemList) {
    this.rootView = rootView;
    this.conLiveItemList = conLiveItemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStudyCentreSchoolTodayLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStudyCentreSchoolTodayLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's root is what comes back; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_study_centre_school_today_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStudyCentreSchoolTodayLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With only one lookup, con_live_item_list is the only id that can reach the throw below.
      id = R.id.con_live_item_list;
      LinearLayout conLiveItemList = rootView.findViewById(id);
      if (conLiveItemList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewStudyCentreSchoolTodayLiveBinding((LinearLayout) rootView, conLiveItemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
