/*
 * Binds the view_base_study_centre_lesson_list layout, keeping its LinearLayout root, a
 * RelativeLayout at btn_more_lesson, two TextViews and a RecyclerView. The inflate overloads
 * inflate the layout and delegate to bind. bind finds the four children in a fixed order and, if
 * any is missing, throws naming the first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class ViewBaseStudyCentreLessonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnMoreLesson;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final RecyclerView rvLesson;

  @NonNull
  public final TextView txtTitle;

  private ViewBaseStudyCentreLessonListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnMoreLesson, @NonNull TextView btnRefresh,
      @NonNull RecyclerView rvLesson, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnMoreLesson = btnMoreLesson;
    this.btnRefresh = btnRefresh;
    this.rvLesson = rvLesson;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaseStudyCentreLessonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBaseStudyCentreLessonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing false here keeps the inflater from returning the parent, so bind always receives
    // this layout's root. The addView below does the attaching when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_base_study_centre_lesson_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBaseStudyCentreLessonListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_more_lesson;
      RelativeLayout btnMoreLesson = rootView.findViewById(id);
      if (btnMoreLesson == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      TextView btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.rv_lesson;
      // The androidx RecyclerView; any other list view at rv_lesson would fail this assignment
      // with ClassCastException.
      RecyclerView rvLesson = rootView.findViewById(id);
      if (rvLesson == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ViewBaseStudyCentreLessonListBinding((LinearLayout) rootView, btnMoreLesson,
          btnRefresh, rvLesson, txtTitle);
    }
    // Example: if btn_more_lesson and btn_refresh exist but rv_lesson does not, the lookup breaks
    // with id set to R.id.rv_lesson, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
