/*
 * Wraps view_lesson_filter_list: a radio group for the lesson type, three check boxes and two text
 * buttons. inflate feeds bind, which resolves six ids before the private constructor runs, so
 * every field of a binding is non-null.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

/**
 * Binding for view_lesson_filter_list: lesson kind (live/video), the free, recommended and trial filters, reset and confirm.
 */
public final class ViewLessonFilterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final CheckBox cbAlreadyBuy;

  @NonNull
  public final CheckBox cbFree;

  @NonNull
  public final CheckBox cbNotAll;

  @NonNull
  public final RadioGroup rgLessonType;

  private ViewLessonFilterListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm, @NonNull TextView btnReset, @NonNull CheckBox cbAlreadyBuy, @NonNull CheckBox cbFree, @NonNull CheckBox cbNotAll, @NonNull RadioGroup rgLessonType) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.cbAlreadyBuy = cbAlreadyBuy;
    this.cbFree = cbFree;
    this.cbNotAll = cbNotAll;
    this.rgLessonType = rgLessonType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLessonFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLessonFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only shapes layout params; a true attachToParent then adds the
    // view and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_lesson_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLessonFilterListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss; id holds the failing id, e.g. cb_free
    // when the confirm, reset and cb_already_buy views exist but cb_free does not.
    missingId: {
      // btnConfirm is the view with id btn_sure.
      id = R.id.btn_sure;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // btnReset is the view with id btn_clean.
      id = R.id.btn_clean;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.cb_already_buy;
      CheckBox cbAlreadyBuy = rootView.findViewById(id);
      if (cbAlreadyBuy == null) {
        break missingId;
      }

      id = R.id.cb_free;
      CheckBox cbFree = rootView.findViewById(id);
      if (cbFree == null) {
        break missingId;
      }

      id = R.id.cb_not_all;
      CheckBox cbNotAll = rootView.findViewById(id);
      if (cbNotAll == null) {
        break missingId;
      }

      // rgLessonType comes from rg_lesson_category and must be a RadioGroup, or the assignment
      // cast throws ClassCastException.
      id = R.id.rg_lesson_category;
      RadioGroup rgLessonType = rootView.findViewById(id);
      if (rgLessonType == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast.
      return new ViewLessonFilterListBinding((LinearLayout) rootView, btnConfirm, btnReset, cbAlreadyBuy, cbFree, cbNotAll, rgLessonType);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
