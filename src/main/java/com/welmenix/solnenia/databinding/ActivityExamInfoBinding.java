/*
 * Binds the exam information layout, a RelativeLayout root with an entry button and an info text
 * view. inflate builds the tree from activity_exam_info and passes it to bind. bind finds both
 * children by id or throws with the name of the one that is missing.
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

/**
 * Instances come only from bind, because the constructor is private. Every field is final and is
 * set once there.
 */
public final class ActivityExamInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView btnEntryExam;

  @NonNull
  public final TextView txtExamInfo;

  private ActivityExamInfoBinding(@NonNull RelativeLayout root, @NonNull TextView btnEntryExam,
      @NonNull TextView txtExamInfo) {
    this.root = root;
    this.btnEntryExam = btnEntryExam;
    this.txtExamInfo = txtExamInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityExamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters only. Attachment is done by the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exam_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamInfoBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_entry_exam;
      TextView btnEntryExam = rootView.findViewById(id);
      if (btnEntryExam == null) {
        break missingId;
      }

      id = R.id.txt_exam_info;
      TextView txtExamInfo = rootView.findViewById(id);
      if (txtExamInfo == null) {
        break missingId;
      }

      // The checks run btn_entry_exam first, then txt_exam_info, so if both are absent the
      // exception names btn_entry_exam. The root must be a RelativeLayout for this cast to
      // succeed.
      return new ActivityExamInfoBinding((RelativeLayout) rootView, btnEntryExam, txtExamInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
