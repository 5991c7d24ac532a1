/*
 * Turns the item_lesson_ques_errors_list layout into an object whose final fields hold its
 * RelativeLayout root, one ImageView and two TextViews. Both inflate overloads end in bind, which
 * is the only path that builds an instance. As a result every field is looked up once and is never
 * null.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class ItemLessonQuesErrorsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconLessonQuesErrors;

  @NonNull
  public final TextView txtLessonQuesErrorsNum;

  @NonNull
  public final TextView txtLessonQuesErrorsTitle;

  private ItemLessonQuesErrorsListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconLessonQuesErrors, @NonNull TextView txtLessonQuesErrorsNum,
      @NonNull TextView txtLessonQuesErrorsTitle) {
    this.rootView = rootView;
    this.iconLessonQuesErrors = iconLessonQuesErrors;
    this.txtLessonQuesErrorsNum = txtLessonQuesErrorsNum;
    this.txtLessonQuesErrorsTitle = txtLessonQuesErrorsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonQuesErrorsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonQuesErrorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters. Attaching happens below when
    // asked, and that needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_lesson_ques_errors_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonQuesErrorsListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup so that after a break it still names the view that failed. For
    // example, with the icon and number present but no title, the message reports
    // txt_lesson_ques_errors_title.
    missingId: {
      id = R.id.icon_lesson_ques_errors;
      ImageView iconLessonQuesErrors = rootView.findViewById(id);
      if (iconLessonQuesErrors == null) {
        break missingId;
      }

      id = R.id.txt_lesson_ques_errors_num;
      TextView txtLessonQuesErrorsNum = rootView.findViewById(id);
      if (txtLessonQuesErrorsNum == null) {
        break missingId;
      }

      id = R.id.txt_lesson_ques_errors_title;
      TextView txtLessonQuesErrorsTitle = rootView.findViewById(id);
      if (txtLessonQuesErrorsTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a RelativeLayout.
      return new ItemLessonQuesErrorsListBinding((RelativeLayout) rootView, iconLessonQuesErrors,
          txtLessonQuesErrorsNum, txtLessonQuesErrorsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
