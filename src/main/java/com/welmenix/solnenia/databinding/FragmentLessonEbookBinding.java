/*
 * Exposes the lecture file list of a lesson as a typed RecyclerView field. inflate inflates the
 * layout and hands its root to bind, and bind returns the binding or throws an exception that
 * names the missing id.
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

/**
 * Binding for fragment_lesson_ebook: the list of a lesson's lecture files.
 */
public final class FragmentLessonEbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ebookRecyclerView;

  private FragmentLessonEbookBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView ebookRecyclerView) {
    this.rootView = rootView;
    this.ebookRecyclerView = ebookRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonEbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonEbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root and not the parent.
    // Attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.fragment_lesson_ebook, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonEbookBinding bind(@NonNull View rootView) {
    int id;
    // Has only one lookup, but it still goes through a labeled block. A failed lookup breaks to
    // the shared throw below with id set to R.id.rv_lesson_ebook.
    missingId: {
      id = R.id.rv_lesson_ebook;
      RecyclerView ebookRecyclerView = rootView.findViewById(id);
      if (ebookRecyclerView == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws ClassCastException.
      return new FragmentLessonEbookBinding((LinearLayout) rootView, ebookRecyclerView);
    }
    // getResourceName yields the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
