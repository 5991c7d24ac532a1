/*
 * Exposes the single school-name text view of a search row whose root is a LinearLayout. inflate
 * builds the row and calls bind, which either wraps the found view or throws naming the missing
 * ID.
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

public final class ItemSearchSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView schoolNameText;

  private ItemSearchSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull TextView schoolNameText) {
    this.rootView = rootView;
    this.schoolNameText = schoolNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its LayoutParams, while attaching is done separately with addView.
    // That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSchoolBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, any failure here always reports tv_school_name.
    missingId: {
      id = R.id.tv_school_name;
      TextView schoolNameText = (TextView) rootView.findViewById(id);
      if (schoolNameText == null) {
        break missingId;
      }

      return new ItemSearchSchoolBinding((LinearLayout) rootView, schoolNameText);
    }
    // Only reached after the lookup failed; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
