/*
 * Binds the fragment_total_lesson layout to typed fields. inflate builds the tree and passes it to
 * bind, which looks up btn_find and dropDownMenu under the root. The holder is constructed only
 * when both are present, and a missing one makes bind throw a NullPointerException naming its
 * resource. The root must be a LinearLayout for the final cast.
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
import com.solnenia.commonView.dropdownmenu.DropDownMenu;

public final class FragmentTotalLessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView btnFind;

  @NonNull
  public final DropDownMenu dropDownMenu;

  private FragmentTotalLessonBinding(@NonNull LinearLayout root, @NonNull TextView btnFind,
      @NonNull DropDownMenu dropDownMenu) {
    this.root = root;
    this.btnFind = btnFind;
    this.dropDownMenu = dropDownMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTotalLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTotalLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, which bind needs; parent only supplies
    // layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_total_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTotalLessonBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported after the block.
    int id;
    // The first lookup returning null breaks out with id still set; a missing btn_find, for
    // example, skips the dropDownMenu lookup entirely and is the one named.
    missingId: {
      id = R.id.btn_find;
      TextView btnFind = rootView.findViewById(id);
      if (btnFind == null) {
        break missingId;
      }

      id = R.id.dropDownMenu;
      DropDownMenu dropDownMenu = rootView.findViewById(id);
      if (dropDownMenu == null) {
        break missingId;
      }

      return new FragmentTotalLessonBinding((LinearLayout) rootView, btnFind, dropDownMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
