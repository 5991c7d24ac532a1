/*
 * Binds the item_order_lesson_detail layout, rooted in a LinearLayout, to a RoundedImageView and
 * four text views. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * up the five ids in a fixed order and returns a full binding, or throws an exception naming the
 * first id it could not resolve.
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
import com.solnenia.commonView.roundimageview.RoundedImageView;

public final class ItemOrderLessonDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a TextView even though its name suggests a button.
   */
  @NonNull
  public final TextView btnOpera;

  /**
   * Typed as the RoundedImageView from the commonView package, so the view under img_lesson must
   * be that class.
   */
  @NonNull
  public final RoundedImageView imgLesson;

  @NonNull
  public final TextView txtLessonName;

  @NonNull
  public final TextView txtLessonPrice;

  @NonNull
  public final TextView txtTeacherName;

  private ItemOrderLessonDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnOpera, @NonNull RoundedImageView imgLesson,
      @NonNull TextView txtLessonName, @NonNull TextView txtLessonPrice,
      @NonNull TextView txtTeacherName) {
    this.rootView = rootView;
    this.btnOpera = btnOpera;
    this.imgLesson = imgLesson;
    this.txtLessonName = txtLessonName;
    this.txtLessonPrice = txtLessonPrice;
    this.txtTeacherName = txtTeacherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderLessonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderLessonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root; attaching to parent happens
    // only when requested.
    View root = inflater.inflate(R.layout.item_order_lesson_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderLessonDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break carries the failing id. For example, if
    // txt_lesson_price is absent, the exception names it after the first three lookups have
    // succeeded.
    missingId: {
      id = R.id.btn_opera;
      TextView btnOpera = rootView.findViewById(id);
      if (btnOpera == null) {
        break missingId;
      }

      id = R.id.img_lesson;
      RoundedImageView imgLesson = rootView.findViewById(id);
      if (imgLesson == null) {
        break missingId;
      }

      id = R.id.txt_lesson_name;
      TextView txtLessonName = rootView.findViewById(id);
      if (txtLessonName == null) {
        break missingId;
      }

      id = R.id.txt_lesson_price;
      TextView txtLessonPrice = rootView.findViewById(id);
      if (txtLessonPrice == null) {
        break missingId;
      }

      id = R.id.txt_teacher_name;
      TextView txtTeacherName = rootView.findViewById(id);
      if (txtTeacherName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemOrderLessonDetailBinding((LinearLayout) rootView, btnOpera, imgLesson,
          txtLessonName, txtLessonPrice, txtTeacherName);
    }
    // Runs only after a break, turning the failing id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
