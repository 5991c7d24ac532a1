/*
 * Binds the view_answer_card layout: a RelativeLayout root with the con_answer_card_item linear
 * layout and the submit text view. Either inflate overload creates the tree and hands it to bind.
 * bind checks con_answer_card_item first and submit second, so when both are absent the exception
 * names con_answer_card_item.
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

public final class ViewAnswerCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout conAnswerCardItem;

  @NonNull
  public final TextView submit;

  private ViewAnswerCardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout conAnswerCardItem, @NonNull TextView submit) {
    this.rootView = rootView;
    this.conAnswerCardItem = conAnswerCardItem;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_answer_card, parent, false);
    // Attaching by hand after inflation keeps the returned root as the layout's own view. With
    // attachToParent true and a null parent this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnswerCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.con_answer_card_item;
      LinearLayout conAnswerCardItem = rootView.findViewById(id);
      if (conAnswerCardItem == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a RelativeLayout for this cast
      // to succeed, or ClassCastException is thrown.
      return new ViewAnswerCardBinding((RelativeLayout) rootView, conAnswerCardItem, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
