/*
 * Holds the seven child views of item_lesson_exam_list_new under a RelativeLayout root. Among
 * them, btnCheckInfo is a TextView and btnEntryExam is a RelativeLayout. inflate builds the tree
 * and delegates to bind. bind checks ids in a fixed order and builds the instance only when every
 * one is found, so callers may use each public field without null checks.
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

public final class ItemLessonExamListNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView btnCheckInfo;

  /**
   * A nested RelativeLayout, separate from the RelativeLayout root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout btnEntryExam;

  @NonNull
  public final ImageView ivExamState;

  @NonNull
  public final TextView txtExamTime;

  @NonNull
  public final TextView txtExamTotalScore;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtQuesNom;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private ItemLessonExamListNewBinding(@NonNull RelativeLayout root,
      @NonNull TextView btnCheckInfo, @NonNull RelativeLayout btnEntryExam,
      @NonNull ImageView ivExamState, @NonNull TextView txtExamTime,
      @NonNull TextView txtExamTotalScore, @NonNull TextView txtName, @NonNull TextView txtQuesNom) {
    this.root = root;
    this.btnCheckInfo = btnCheckInfo;
    this.btnEntryExam = btnEntryExam;
    this.ivExamState = ivExamState;
    this.txtExamTime = txtExamTime;
    this.txtExamTotalScore = txtExamTotalScore;
    this.txtName = txtName;
    this.txtQuesNom = txtQuesNom;
  }

  /**
   * The covariant return type lets callers treat the root as a RelativeLayout directly.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLessonExamListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the full overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonExamListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the item root and not the parent, which an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.item_lesson_exam_list_new, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonExamListNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The typed local variables make each lookup cast its result; a view with the right id but
      // the wrong class throws ClassCastException here.
      id = R.id.btn_check_info;
      TextView btnCheckInfo = rootView.findViewById(id);
      if (btnCheckInfo == null) {
        break missingId;
      }

      id = R.id.btn_entry_exam;
      RelativeLayout btnEntryExam = rootView.findViewById(id);
      if (btnEntryExam == null) {
        break missingId;
      }

      id = R.id.iv_exam_state;
      ImageView ivExamState = rootView.findViewById(id);
      if (ivExamState == null) {
        break missingId;
      }

      id = R.id.txt_exam_time;
      TextView txtExamTime = rootView.findViewById(id);
      if (txtExamTime == null) {
        break missingId;
      }

      id = R.id.txt_exam_total_score;
      TextView txtExamTotalScore = rootView.findViewById(id);
      if (txtExamTotalScore == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // If both txt_name and txt_ques_nom were missing, the earlier txt_name check would already
      // have broken out, so only txt_name would be reported.
      id = R.id.txt_ques_nom;
      TextView txtQuesNom = rootView.findViewById(id);
      if (txtQuesNom == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, and the arguments must follow
      // the constructor's parameter order.
      return new ItemLessonExamListNewBinding((RelativeLayout) rootView, btnCheckInfo, btnEntryExam,
          ivExamState, txtExamTime, txtExamTotalScore, txtName, txtQuesNom);
    }
    // Resolves the failing id to a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
