/*
 * Gives typed access to the seven views of the activity_live_calendar layout: two arrow
 * ImageViews, a CardView, a RecyclerView, day and month labels and a CalendarView. inflate creates
 * the view tree and passes its root to bind. bind resolves each id once and either returns a
 * binding whose fields are all non-null or throws with the first missing id. The instance is a
 * plain holder: it registers no listeners and reads no data.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.haibin.calendarview.CalendarView;

public final class ActivityLiveCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnLiveCalendarLeftArrow;

  @NonNull
  public final ImageView btnLiveCalendarRightArrow;

  @NonNull
  public final CardView cvList;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final CalendarView viewCalendar;

  /**
   * Private, so a binding can exist only after bind has checked every view.
   */
  private ActivityLiveCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnLiveCalendarLeftArrow, @NonNull ImageView btnLiveCalendarRightArrow,
      @NonNull CardView cvList, @NonNull RecyclerView rvList, @NonNull TextView txtDay,
      @NonNull TextView txtMonth, @NonNull CalendarView viewCalendar) {
    this.rootView = rootView;
    this.btnLiveCalendarLeftArrow = btnLiveCalendarLeftArrow;
    this.btnLiveCalendarRightArrow = btnLiveCalendarRightArrow;
    this.cvList = cvList;
    this.rvList = rvList;
    this.txtDay = txtDay;
    this.txtMonth = txtMonth;
    this.viewCalendar = viewCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; attaching here would
    // make inflate return parent instead.
    View root = inflater.inflate(R.layout.activity_live_calendar, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup below stores its id before searching, so a break leaves id naming the view that
    // was not found.
    missingId: {
      // findViewById searches rootView and all of its descendants, so these views may be nested
      // anywhere under the root, including inside cvList.
      id = R.id.btn_live_calendar_left_arrow;
      ImageView btnLiveCalendarLeftArrow = rootView.findViewById(id);
      if (btnLiveCalendarLeftArrow == null) {
        break missingId;
      }

      id = R.id.btn_live_calendar_right_arrow;
      ImageView btnLiveCalendarRightArrow = rootView.findViewById(id);
      if (btnLiveCalendarRightArrow == null) {
        break missingId;
      }

      id = R.id.cv_list;
      CardView cvList = rootView.findViewById(id);
      if (cvList == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.txt_day;
      TextView txtDay = rootView.findViewById(id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txt_month;
      TextView txtMonth = rootView.findViewById(id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.view_calendar;
      // CalendarView here is the imported library widget, not android.widget.CalendarView; a
      // layout element of the other class under this id fails the cast.
      CalendarView viewCalendar = rootView.findViewById(id);
      if (viewCalendar == null) {
        break missingId;
      }

      // Reached only if all seven lookups returned views; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityLiveCalendarBinding((LinearLayout) rootView, btnLiveCalendarLeftArrow,
          btnLiveCalendarRightArrow, cvList, rvList, txtDay, txtMonth, viewCalendar);
    }
    // Converts the failing numeric id into its resource name so the exception message names the
    // view, for example one ending in id/view_calendar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
