/*
 * Binds the activity_exam_record layout. inflate creates the tree and delegates to bind, which
 * looks up the record list and the exam-name text and keeps them beside the LinearLayout root. A
 * binding is returned only when both lookups succeed. Otherwise the resource name of the first
 * missing id is put into a NullPointerException message.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class ActivityExamRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listRecord;

  @NonNull
  public final TextView txtExamName;

  private ActivityExamRecordBinding(@NonNull LinearLayout rootView, @NonNull ListView listRecord,
      @NonNull TextView txtExamName) {
    this.rootView = rootView;
    this.listRecord = listRecord;
    this.txtExamName = txtExamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exam_record, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.list_record;
      ListView listRecord = rootView.findViewById(id);
      if (listRecord == null) {
        break missingId;
      }

      id = R.id.txt_exam_name;
      TextView txtExamName = rootView.findViewById(id);
      if (txtExamName == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. A tree with another root
      // type throws ClassCastException here, even after both lookups have succeeded.
      return new ActivityExamRecordBinding((LinearLayout) rootView, listRecord, txtExamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
