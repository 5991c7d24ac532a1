/*
 * Holds the two text views of a school-selection row, catalogText and schoolNameText, under a
 * LinearLayout root. inflate creates the row and hands it to bind. bind checks R.id.catalog and
 * then R.id.name, throws on the first one absent, and otherwise builds the binding.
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

public final class ItemSelectSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView catalogText;

  @NonNull
  public final TextView schoolNameText;

  private ItemSelectSchoolBinding(@NonNull LinearLayout rootView, @NonNull TextView catalogText,
      @NonNull TextView schoolNameText) {
    this.rootView = rootView;
    this.catalogText = catalogText;
    this.schoolNameText = schoolNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets LayoutParams from parent without being attached. Attaching is then done by
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_select_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectSchoolBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If catalog is present but name is not, the exception
    // reports name.
    missingId: {
      id = R.id.catalog;
      TextView catalogText = (TextView) rootView.findViewById(id);
      if (catalogText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView schoolNameText = (TextView) rootView.findViewById(id);
      if (schoolNameText == null) {
        break missingId;
      }

      // The field schoolNameText holds whatever view has ID R.id.name. The root cast requires a
      // LinearLayout.
      return new ItemSelectSchoolBinding((LinearLayout) rootView, catalogText, schoolNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
