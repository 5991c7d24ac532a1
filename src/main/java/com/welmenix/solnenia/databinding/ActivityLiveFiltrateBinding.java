/*
 * Binds the activity_live_filtrate layout to two typed fields, a RecyclerView and a TextView,
 * under a LinearLayout root. inflate builds the tree and passes it to bind, which looks up both
 * views and either returns a complete binding or throws naming the first one missing.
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

public final class ActivityLiveFiltrateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtSelectTime;

  private ActivityLiveFiltrateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtSelectTime) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.txtSelectTime = txtSelectTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so that root is the layout itself; attaching happens below only
    // when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_filtrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveFiltrateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The field recyclerView is bound from the id recylerview; the layout must declare exactly
      // that id or bind throws.
      id = R.id.recylerview;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_select_time;
      TextView txtSelectTime = rootView.findViewById(id);
      if (txtSelectTime == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires the root passed to bind to be a LinearLayout.
      return new ActivityLiveFiltrateBinding((LinearLayout) rootView, recyclerView, txtSelectTime);
    }
    // Looked up only on failure, so a successful bind never touches the resource table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
