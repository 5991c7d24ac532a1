/*
 * Binds the single TextView of the item_lesson_exam_collect_list layout, together with its
 * LinearLayout root. inflate creates the tree and bind pulls out the title view, throwing if it is
 * absent, so a returned binding always holds both views.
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

public final class ItemLessonExamCollectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView txtTitle;

  private ItemLessonExamCollectListBinding(@NonNull LinearLayout root, @NonNull TextView txtTitle) {
    this.root = root;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLessonExamCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonExamCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item root; the parent, if
    // any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_lesson_exam_collect_list, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonExamCollectListBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Also needs the root view to be a LinearLayout, or the cast throws ClassCastException.
      return new ItemLessonExamCollectListBinding((LinearLayout) rootView, txtTitle);
    }
    // With only one lookup, id can only be txt_title here, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
