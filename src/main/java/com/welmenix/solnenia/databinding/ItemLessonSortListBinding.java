/*
 * Turns the item_lesson_sort_list layout into an object holding its LinearLayout root, a
 * RelativeLayout, a plain View and a TextView as final fields. Instances come only from bind,
 * reached directly or through either inflate overload. bind returns nothing unless all three
 * children are found.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class ItemLessonSortListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout conItem;

  @NonNull
  public final View gapItem;

  @NonNull
  public final TextView txtItemName;

  private ItemLessonSortListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout conItem, @NonNull View gapItem, @NonNull TextView txtItemName) {
    this.rootView = rootView;
    this.conItem = conItem;
    this.gapItem = gapItem;
    this.txtItemName = txtItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonSortListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonSortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, so the parent only lends layout parameters.
    // A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_lesson_sort_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonSortListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.con_item;
      RelativeLayout conItem = rootView.findViewById(id);
      if (conItem == null) {
        break missingId;
      }

      id = R.id.gap_item;
      // gapItem is typed as plain View, so any view class with the gap_item ID satisfies this
      // lookup.
      View gapItem = rootView.findViewById(id);
      if (gapItem == null) {
        break missingId;
      }

      id = R.id.txt_item_name;
      TextView txtItemName = rootView.findViewById(id);
      if (txtItemName == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. A root of any other type throws ClassCastException
      // here, after all lookups have passed.
      return new ItemLessonSortListBinding((LinearLayout) rootView, conItem, gapItem, txtItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
