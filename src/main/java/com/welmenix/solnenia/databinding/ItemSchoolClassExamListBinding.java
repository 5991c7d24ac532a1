/*
 * Gives an exam-list row typed access to the eleven child views of its inflated layout, with a
 * RelativeLayout root. Either inflate overload inflates the layout and hands the root to bind.
 * bind resolves the views one ID at a time in declaration order, stops at the first that is
 * absent, and throws with that ID's resource name. Otherwise it passes every view to the private
 * constructor. A binding is immutable, and each field refers to a view inside the same root
 * returned by getRoot.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class ItemSchoolClassExamListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkInfoButton;

  @NonNull
  public final RelativeLayout entryExamButton;

  @NonNull
  public final LinearLayout examInfoContainer;

  @NonNull
  public final ImageView examClassIcon;

  @NonNull
  public final TextView examTotalScoreIcon;

  @NonNull
  public final ImageView examStateIcon;

  @NonNull
  public final TextView examClassText;

  @NonNull
  public final TextView examTimeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final View gapLine;

  /**
   * Private, so bind is the only way in and every argument has already been checked for null.
   */
  private ItemSchoolClassExamListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkInfoButton, @NonNull RelativeLayout entryExamButton,
      @NonNull LinearLayout examInfoContainer, @NonNull ImageView examClassIcon,
      @NonNull TextView examTotalScoreIcon, @NonNull ImageView examStateIcon,
      @NonNull TextView examClassText, @NonNull TextView examTimeText, @NonNull TextView nameText,
      @NonNull TextView scoreText, @NonNull View gapLine) {
    this.rootView = rootView;
    this.checkInfoButton = checkInfoButton;
    this.entryExamButton = entryExamButton;
    this.examInfoContainer = examInfoContainer;
    this.examClassIcon = examClassIcon;
    this.examTotalScoreIcon = examTotalScoreIcon;
    this.examStateIcon = examStateIcon;
    this.examClassText = examClassText;
    this.examTimeText = examTimeText;
    this.nameText = nameText;
    this.scoreText = scoreText;
    this.gapLine = gapLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolClassExamListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching. The returned root has no
    // LayoutParams from a container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolClassExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still passing parent gives the root LayoutParams built by that
    // parent, and keeps inflate returning the row itself. The explicit addView below then does the
    // attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_school_class_exam_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolClassExamListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as a forward jump: any failed lookup breaks out past the return,
    // and id then holds the first missing ID. With btn_check_info and btn_entry_exam present but
    // con_exam_info absent, the message names con_exam_info and the later eight IDs go unsearched.
    missingId: {
      id = R.id.btn_check_info;
      TextView checkInfoButton = (TextView) rootView.findViewById(id);
      if (checkInfoButton == null) {
        break missingId;
      }

      id = R.id.btn_entry_exam;
      RelativeLayout entryExamButton = (RelativeLayout) rootView.findViewById(id);
      if (entryExamButton == null) {
        break missingId;
      }

      id = R.id.con_exam_info;
      LinearLayout examInfoContainer = (LinearLayout) rootView.findViewById(id);
      if (examInfoContainer == null) {
        break missingId;
      }

      id = R.id.icon_exam_class;
      ImageView examClassIcon = (ImageView) rootView.findViewById(id);
      if (examClassIcon == null) {
        break missingId;
      }

      // The cast is to TextView, so the element behind icon_exam_total_score must be a TextView or
      // a subclass, or bind fails with ClassCastException instead of the missing-ID message.
      id = R.id.icon_exam_total_score;
      TextView examTotalScoreIcon = (TextView) rootView.findViewById(id);
      if (examTotalScoreIcon == null) {
        break missingId;
      }

      id = R.id.iv_exam_state;
      ImageView examStateIcon = (ImageView) rootView.findViewById(id);
      if (examStateIcon == null) {
        break missingId;
      }

      id = R.id.txt_exam_class;
      TextView examClassText = (TextView) rootView.findViewById(id);
      if (examClassText == null) {
        break missingId;
      }

      id = R.id.txt_exam_time;
      TextView examTimeText = (TextView) rootView.findViewById(id);
      if (examTimeText == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.txt_score;
      TextView scoreText = (TextView) rootView.findViewById(id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.v_gap_line;
      // No cast is needed, because the field is typed as a plain View and any element with this ID
      // is accepted.
      View gapLine = rootView.findViewById(id);
      if (gapLine == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout. Arguments follow
      // the constructor's parameter order, not the lookup order.
      return new ItemSchoolClassExamListBinding((RelativeLayout) rootView, checkInfoButton,
          entryExamButton, examInfoContainer, examClassIcon, examTotalScoreIcon, examStateIcon,
          examClassText, examTimeText, nameText, scoreText, gapLine);
    }
    // Runs only after a break. getResourceName throws Resources.NotFoundException if id is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
