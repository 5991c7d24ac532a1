/*
 * Binds the fragment_my_study_road layout, a LinearLayout root holding a RecyclerView and three
 * TextViews, to typed final fields. The inflate overloads inflate the layout without attaching it,
 * attach it only when asked, and pass the root to bind. bind checks the four ids in a fixed order,
 * rv_list, txt_total_time, txt_total_time_info and txt_unit, and stops at the first one that is
 * absent.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class FragmentMyStudyRoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView totalTimeInfo;

  @NonNull
  public final TextView unit;

  /**
   * Private, so the only ways to get an instance are inflate and bind, after all four views have
   * been found.
   */
  private FragmentMyStudyRoadBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView totalTime,
      @NonNull TextView totalTimeInfo, @NonNull TextView unit) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.totalTime = totalTime;
    this.totalTimeInfo = totalTimeInfo;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyStudyRoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyStudyRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params, and the root is attached below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_study_road, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyStudyRoadBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // For example, if txt_total_time_info is absent, rv_list and txt_total_time are found, id
      // then holds txt_total_time_info, and txt_unit is never looked up.
      id = R.id.rv_list;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_total_time;
      // findViewById casts to TextView at this assignment, so a view with this id that is not a
      // TextView fails with a ClassCastException rather than the missing-view error.
      TextView totalTime = rootView.findViewById(id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.txt_total_time_info;
      TextView totalTimeInfo = rootView.findViewById(id);
      if (totalTimeInfo == null) {
        break missingId;
      }

      id = R.id.txt_unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException.
      return new FragmentMyStudyRoadBinding((LinearLayout) rootView, recyclerView, totalTime,
          totalTimeInfo, unit);
    }
    // Converts the id left by the failed lookup into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
