/*
 * Binds item_exam_lesson_list, a RelativeLayout root with the TextViews txt_lesson_name and
 * txt_test_num. inflate creates the tree and calls bind. bind finds both text views by id in that
 * order and returns them with the root, or throws naming the first id it could not find.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class ItemExamLessonListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtLessonName;

  @NonNull
  public final TextView txtTestNum;

  private ItemExamLessonListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtLessonName, @NonNull TextView txtTestNum) {
    this.rootView = rootView;
    this.txtLessonName = txtLessonName;
    this.txtTestNum = txtTestNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamLessonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamLessonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Through the one-argument inflate, parent is null and attachToParent false, so the root gets
    // no layout params from a parent and is not attached.
    View root = inflater.inflate(R.layout.item_exam_lesson_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamLessonListBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds the resource id reported in the exception.
    int id;
    // Example: if txt_lesson_name exists but txt_test_num does not, id ends as R.id.txt_test_num
    // and the message names it.
    missingId: {
      id = R.id.txt_lesson_name;
      TextView txtLessonName = (TextView) rootView.findViewById(id);
      if (txtLessonName == null) {
        break missingId;
      }

      id = R.id.txt_test_num;
      TextView txtTestNum = (TextView) rootView.findViewById(id);
      if (txtTestNum == null) {
        break missingId;
      }

      // The root cast happens last, after both lookups succeeded.
      return new ItemExamLessonListBinding((RelativeLayout) rootView, txtLessonName, txtTestNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
