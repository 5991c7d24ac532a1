/*
 * Binds the exam-result layout, whose root is a RelativeLayout, to seventeen typed views. These
 * are four TextView buttons, four LinearLayout and two RelativeLayout containers, a
 * RoundProgressBar, and six TextViews for score, rank, right count, answer card and total time.
 * inflate builds the tree from activity_my_exam_result and hands its root to bind. bind runs the
 * seventeen lookups in id-name order, btn_, con_, pro_, then txt_. It either returns a binding
 * with every field set or throws NullPointerException naming the first absent id. getRoot returns
 * the RelativeLayout type, so callers get no LinearLayout root from this binding.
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
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.solnenia.commonView.RoundProgressBar;

public final class ActivityMyExamResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allAnalysisButton;

  @NonNull
  public final LinearLayout answerCardItem;

  @NonNull
  public final TextView answerCardText;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView checkRankButton;

  @NonNull
  public final TextView errorAnalysisButton;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final RelativeLayout rankContainer;

  @NonNull
  public final TextView rankInfo;

  @NonNull
  public final TextView rightNumText;

  @NonNull
  public final LinearLayout scorePanel;

  /**
   * Comes from the com.solnenia.commonView package; bind only needs the view under
   * pro_score_progress to be of this type.
   */
  @NonNull
  public final RoundProgressBar scoreProgress;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView scoreInfo;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView testBackButton;

  @NonNull
  public final TextView totalTimeText;

  /**
   * Parameters follow the lookup order in bind (ids sorted by name), not the order the fields are
   * declared in. That is why, for instance, testBackButton comes fourth here but late among the
   * fields.
   */
  private ActivityMyExamResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allAnalysisButton, @NonNull TextView checkRankButton,
      @NonNull TextView errorAnalysisButton, @NonNull TextView testBackButton,
      @NonNull LinearLayout answerCardItem, @NonNull LinearLayout buttonContainer,
      @NonNull LinearLayout progressContainer, @NonNull RelativeLayout rankContainer,
      @NonNull LinearLayout scorePanel, @NonNull RelativeLayout toolbar,
      @NonNull RoundProgressBar scoreProgress, @NonNull TextView answerCardText,
      @NonNull TextView rankInfo, @NonNull TextView rightNumText, @NonNull TextView scoreText,
      @NonNull TextView scoreInfo, @NonNull TextView totalTimeText) {
    this.rootView = rootView;
    this.allAnalysisButton = allAnalysisButton;
    this.checkRankButton = checkRankButton;
    this.errorAnalysisButton = errorAnalysisButton;
    this.testBackButton = testBackButton;
    this.answerCardItem = answerCardItem;
    this.buttonContainer = buttonContainer;
    this.progressContainer = progressContainer;
    this.rankContainer = rankContainer;
    this.scorePanel = scorePanel;
    this.toolbar = toolbar;
    this.scoreProgress = scoreProgress;
    this.answerCardText = answerCardText;
    this.rankInfo = rankInfo;
    this.rightNumText = rightNumText;
    this.scoreText = scoreText;
    this.scoreInfo = scoreInfo;
    this.totalTimeText = totalTimeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout root itself; with true it would return parent,
    // and bind would then cast parent to RelativeLayout. When attachToParent is true, parent must
    // be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_my_exam_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyExamResultBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // Only the first missing id in this order is reported. Example: if con_rank and txt_total_time
    // are both absent, the message names con_rank, and the second gap shows up only after the
    // first is fixed.
    missingId: {
      id = R.id.btn_all_analysis;
      TextView allAnalysisButton = rootView.findViewById(id);
      if (allAnalysisButton == null) {
        break missingId;
      }

      id = R.id.btn_check_rank;
      TextView checkRankButton = rootView.findViewById(id);
      if (checkRankButton == null) {
        break missingId;
      }

      id = R.id.btn_error_analysis;
      TextView errorAnalysisButton = rootView.findViewById(id);
      if (errorAnalysisButton == null) {
        break missingId;
      }

      id = R.id.btn_test_back;
      TextView testBackButton = rootView.findViewById(id);
      if (testBackButton == null) {
        break missingId;
      }

      id = R.id.con_answer_card_item;
      LinearLayout answerCardItem = rootView.findViewById(id);
      if (answerCardItem == null) {
        break missingId;
      }

      id = R.id.con_btn;
      LinearLayout buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.con_pro;
      LinearLayout progressContainer = rootView.findViewById(id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.con_rank;
      RelativeLayout rankContainer = rootView.findViewById(id);
      if (rankContainer == null) {
        break missingId;
      }

      id = R.id.con_score_panel;
      LinearLayout scorePanel = rootView.findViewById(id);
      if (scorePanel == null) {
        break missingId;
      }

      id = R.id.con_toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.pro_score_progress;
      // findViewById is generic, so a view under this id of another class fails at this assignment
      // with ClassCastException, not with the missing-view error below.
      RoundProgressBar scoreProgress = rootView.findViewById(id);
      if (scoreProgress == null) {
        break missingId;
      }

      id = R.id.txt_answer_card;
      TextView answerCardText = rootView.findViewById(id);
      if (answerCardText == null) {
        break missingId;
      }

      id = R.id.txt_rank_info;
      TextView rankInfo = rootView.findViewById(id);
      if (rankInfo == null) {
        break missingId;
      }

      id = R.id.txt_right_num;
      TextView rightNumText = rootView.findViewById(id);
      if (rightNumText == null) {
        break missingId;
      }

      id = R.id.txt_score;
      TextView scoreText = rootView.findViewById(id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.txt_score_info;
      TextView scoreInfo = rootView.findViewById(id);
      if (scoreInfo == null) {
        break missingId;
      }

      id = R.id.txt_total_time;
      TextView totalTimeText = rootView.findViewById(id);
      if (totalTimeText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a LinearLayout root with all seventeen ids present
      // still fails at this cast.
      return new ActivityMyExamResultBinding((RelativeLayout) rootView, allAnalysisButton,
          checkRankButton, errorAnalysisButton, testBackButton, answerCardItem, buttonContainer,
          progressContainer, rankContainer, scorePanel, toolbar, scoreProgress, answerCardText,
          rankInfo, rightNumText, scoreText, scoreInfo, totalTimeText);
    }
    // Example: with txt_score absent, id still holds R.id.txt_score when the block is left, and
    // its full resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
