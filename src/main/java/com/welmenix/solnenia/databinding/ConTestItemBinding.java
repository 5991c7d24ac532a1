/*
 * Wraps a layout whose root is a LinearLayout holding a RecyclerView and a text view for a class
 * name, and exposes both as fields. Both inflate overloads build the view tree detached, attach it
 * only on request, and then pass the new root to bind, which checks the two ids and builds the
 * binding.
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

public final class ConTestItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView classNameText;

  private ConTestItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView classNameText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.classNameText = classNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConTestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params from parent
    // without adding the view. Attaching is left to addView below, so bind always receives the
    // inflated root and not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.con_test_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConTestItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_test_item;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_test_class;
      TextView classNameText = rootView.findViewById(id);
      if (classNameText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. A root of any other type throws
      // ClassCastException here even when both child views were found.
      return new ConTestItemBinding((LinearLayout) rootView, recyclerView, classNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
