/*
 * Binds the view_base_quick_adapter_common layout, whose RelativeLayout root holds two child views
 * that are each wrapped in their own binding: ViewEmptyBinding for view_empty and
 * ViewLoadingBinding for view_loading. bind finds each child by ID and then binds it at once. The
 * returned object therefore gives access to both sub-layouts through nested binding objects rather
 * than raw views.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class ViewBaseQuickAdapterCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewEmptyBinding viewEmpty;

  @NonNull
  public final ViewLoadingBinding viewLoading;

  private ViewBaseQuickAdapterCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewEmptyBinding viewEmpty, @NonNull ViewLoadingBinding viewLoading) {
    this.rootView = rootView;
    this.viewEmpty = viewEmpty;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaseQuickAdapterCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBaseQuickAdapterCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_base_quick_adapter_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBaseQuickAdapterCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }
      // ViewEmptyBinding.bind casts the view to LinearLayout and checks no children, so view_empty
      // only needs a LinearLayout at that ID.
      ViewEmptyBinding binding_viewEmpty = ViewEmptyBinding.bind(viewEmpty);

      id = R.id.view_loading;
      View viewLoading = rootView.findViewById(id);
      if (viewLoading == null) {
        break missingId;
      }
      // Done after the view_empty binding. Any exception from it propagates directly, while a
      // missing view_loading is reported through the message below.
      ViewLoadingBinding binding_viewLoading = ViewLoadingBinding.bind(viewLoading);

      return new ViewBaseQuickAdapterCommonBinding((RelativeLayout) rootView, binding_viewEmpty,
          binding_viewLoading);
    }
    // Example: if view_empty is found but view_loading is not, id still holds R.id.view_loading,
    // so the message names view_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
