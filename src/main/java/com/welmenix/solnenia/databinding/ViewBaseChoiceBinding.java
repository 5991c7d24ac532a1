/*
 * Binds the view_base_choice layout, keeping its LinearLayout root and five children: two
 * TextViews, the con_choice_item container, a TestRichTextView and an AnalysisView. The inflate
 * overloads build the tree and delegate to bind. bind looks the children up by ID in field order
 * and builds the object only if all five are present; otherwise it throws a NullPointerException
 * carrying the first missing ID's resource name.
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
import com.welmenix.solnenia.ui.view.test.AnalysisView;
import com.welmenix.solnenia.ui.view.test.TestRichTextView;

public final class ViewBaseChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubTest;

  @NonNull
  public final LinearLayout conChoiceItem;

  @NonNull
  public final TextView txtChoiceTag;

  @NonNull
  public final TestRichTextView txtTestTitle;

  @NonNull
  public final AnalysisView viewAnalysis;

  private ViewBaseChoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubTest,
      @NonNull LinearLayout conChoiceItem, @NonNull TextView txtChoiceTag,
      @NonNull TestRichTextView txtTestTitle, @NonNull AnalysisView viewAnalysis) {
    this.rootView = rootView;
    this.btnSubTest = btnSubTest;
    this.conChoiceItem = conChoiceItem;
    this.txtChoiceTag = txtChoiceTag;
    this.txtTestTitle = txtTestTitle;
    this.viewAnalysis = viewAnalysis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaseChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the root of view_base_choice are dropped, and
    // the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBaseChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; a non-null parent with false only
    // lends layout params.
    View root = inflater.inflate(R.layout.view_base_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBaseChoiceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup a single exit, and id records which lookup was
    // running when it broke out.
    missingId: {
      id = R.id.btn_sub_test;
      TextView btnSubTest = rootView.findViewById(id);
      if (btnSubTest == null) {
        break missingId;
      }

      id = R.id.con_choice_item;
      LinearLayout conChoiceItem = rootView.findViewById(id);
      if (conChoiceItem == null) {
        break missingId;
      }

      id = R.id.txt_choice_tag;
      TextView txtChoiceTag = rootView.findViewById(id);
      if (txtChoiceTag == null) {
        break missingId;
      }

      id = R.id.txt_test_title;
      TestRichTextView txtTestTitle = rootView.findViewById(id);
      if (txtTestTitle == null) {
        break missingId;
      }

      id = R.id.view_analysis;
      AnalysisView viewAnalysis = rootView.findViewById(id);
      if (viewAnalysis == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ViewBaseChoiceBinding((LinearLayout) rootView, btnSubTest, conChoiceItem,
          txtChoiceTag, txtTestTitle, viewAnalysis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
