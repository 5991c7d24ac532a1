/*
 * Wraps the view_lesson_test_list_child layout in a holder that exposes its LinearLayout root, two
 * ImageViews and two TextViews as final fields, so callers can reach them without repeated
 * findViewById calls. Callers can inflate the layout through either inflate overload, both of
 * which end in bind, or pass an already inflated root straight to bind. bind resolves each child
 * once and stops at the first id it cannot find, reporting that id's resource name. A binding
 * object therefore exists only when all four children are present.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class ViewLessonTestListChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconTestImgStatus;

  @NonNull
  public final ImageView iconTestTxtStatus;

  @NonNull
  public final TextView txtComplete;

  @NonNull
  public final TextView txtTestName;

  private ViewLessonTestListChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconTestImgStatus, @NonNull ImageView iconTestTxtStatus,
      @NonNull TextView txtComplete, @NonNull TextView txtTestName) {
    this.rootView = rootView;
    this.iconTestImgStatus = iconTestImgStatus;
    this.iconTestTxtStatus = iconTestTxtStatus;
    this.txtComplete = txtComplete;
    this.txtTestName = txtTestName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLessonTestListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLessonTestListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // parameters. The explicit addView below does the attaching, which means a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_lesson_test_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLessonTestListChildBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.icon_test_img_status;
      ImageView iconTestImgStatus = rootView.findViewById(id);
      if (iconTestImgStatus == null) {
        break missingId;
      }

      id = R.id.icon_test_txt_status;
      ImageView iconTestTxtStatus = rootView.findViewById(id);
      if (iconTestTxtStatus == null) {
        break missingId;
      }

      id = R.id.txt_complete;
      TextView txtComplete = rootView.findViewById(id);
      if (txtComplete == null) {
        break missingId;
      }

      id = R.id.txt_test_name;
      TextView txtTestName = rootView.findViewById(id);
      if (txtTestName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // makes this throw ClassCastException.
      return new ViewLessonTestListChildBinding((LinearLayout) rootView, iconTestImgStatus,
          iconTestTxtStatus, txtComplete, txtTestName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
