/*
 * Wraps a layout whose root is a LinearLayout holding one RecyclerView for a list of exam lessons,
 * exposed as lessonRecyclerView. Either inflate overload builds the tree detached, attaches it
 * only on request, and hands the root to bind. bind checks the single id and casts the root.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class FragmentExamLessonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lessonRecyclerView;

  private FragmentExamLessonListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lessonRecyclerView) {
    this.rootView = rootView;
    this.lessonRecyclerView = lessonRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamLessonListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamLessonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching is left to addView so that bind
    // runs on the inflated root rather than on the parent.
    View root = inflater.inflate(R.layout.fragment_exam_lesson_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamLessonListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_lesson_list;
      // findViewById's generic result is cast to RecyclerView on assignment, so a view of another
      // type under this id throws ClassCastException instead of returning null.
      RecyclerView lessonRecyclerView = rootView.findViewById(id);
      if (lessonRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. It runs only after the recycler
      // view has been found.
      return new FragmentExamLessonListBinding((LinearLayout) rootView, lessonRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
