/*
 * Binds the date range picker layout and exposes its btnRest and btnSure views, the start, end and
 * month text views, and a com.haibin CalendarView under a LinearLayout root. inflate creates the
 * tree from activity_date_range_picker and passes it to bind. bind resolves the six children in
 * sequence. Any missing child stops binding with an exception that names its id, so a returned
 * binding has every field set.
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
import com.haibin.calendarview.CalendarView;

/**
 * <p>日期选择 </p>
 */
public final class ActivityDateRangePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView btnRest;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final CalendarView calendarView;

  private ActivityDateRangePickerBinding(@NonNull LinearLayout root, @NonNull TextView btnRest,
      @NonNull TextView btnSure, @NonNull TextView txtEndDate, @NonNull TextView txtMonth,
      @NonNull TextView txtStartDate, @NonNull CalendarView calendarView) {
    this.root = root;
    this.btnRest = btnRest;
    this.btnSure = btnSure;
    this.txtEndDate = txtEndDate;
    this.txtMonth = txtMonth;
    this.txtStartDate = txtStartDate;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDateRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters. Attaching is left to the check below, which
    // calls addView and so needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_date_range_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateRangePickerBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_rest;
      TextView btnRest = rootView.findViewById(id);
      if (btnRest == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.txt_end_date;
      TextView txtEndDate = rootView.findViewById(id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txt_month;
      TextView txtMonth = rootView.findViewById(id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txt_start_date;
      TextView txtStartDate = rootView.findViewById(id);
      if (txtStartDate == null) {
        break missingId;
      }

      // The calendar is found under view_calendar, an id that does not match its field name. The
      // layout must use this CalendarView class at that id, because a view of another type fails
      // the implicit cast in this assignment.
      id = R.id.view_calendar;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      return new ActivityDateRangePickerBinding((LinearLayout) rootView, btnRest, btnSure,
          txtEndDate, txtMonth, txtStartDate, calendarView);
    }
    // Only the first missing id in the lookup order above is reported. For example, a layout
    // lacking both txt_month and view_calendar produces an error that names txt_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
