/*
 * Inflates or wraps the timer picker layout and exposes its six child views as final fields.
 * Callers either use inflate, which inflates the layout and hands its root to bind, or call bind
 * on a view tree they already have. Because bind finds every id before it calls the private
 * constructor, a returned instance never holds a null view. The references are fixed when the
 * object is built, and no instance shares state with another.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.solnenia.commonView.LinkTextView;

/**
 * Typed references for activity_timer_picker: cancel/submit, the start and end times, the clear
 * button and the container the time picker is placed in.
 */
public final class ActivityTimerPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnClearTimer;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final FrameLayout pickerContainer;

  @NonNull
  public final LinkTextView txtEndTime;

  @NonNull
  public final LinkTextView txtStartTime;

  /**
   * Private, so bind is the only way to create an instance, and it gets here only after all six
   * lookups have succeeded.
   */
  private ActivityTimerPickerBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnClearTimer, @NonNull TextView btnSubmit,
      @NonNull FrameLayout pickerContainer, @NonNull LinkTextView txtEndTime,
      @NonNull LinkTextView txtStartTime) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClearTimer = btnClearTimer;
    this.btnSubmit = btnSubmit;
    this.pickerContainer = pickerContainer;
    this.txtEndTime = txtEndTime;
    this.txtStartTime = txtStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimerPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimerPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the view it returns is the layout's own root
    // and not the parent, which is what bind needs. The parent is still passed so the root's
    // layout params are built from it.
    View root = inflater.inflate(R.layout.activity_timer_picker, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null. With a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimerPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before looking it up, so after a break id names the first view that
    // is missing. For example, if only btn_submit is absent, the two earlier lookups succeed, id
    // is set to R.id.btn_submit, and the later lookups are skipped.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.btn_clear_timer;
      TextView btnClearTimer = rootView.findViewById(id);
      if (btnClearTimer == null) {
        break missingId;
      }
      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }
      id = R.id.picker_container;
      FrameLayout pickerContainer = rootView.findViewById(id);
      if (pickerContainer == null) {
        break missingId;
      }
      id = R.id.txt_end_time;
      LinkTextView txtEndTime = rootView.findViewById(id);
      if (txtEndTime == null) {
        break missingId;
      }
      id = R.id.txt_start_time;
      LinkTextView txtStartTime = rootView.findViewById(id);
      if (txtStartTime == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityTimerPickerBinding((LinearLayout) rootView, btnCancel, btnClearTimer,
          btnSubmit, pickerContainer, txtEndTime, txtStartTime);
    }
    // getResourceName returns the package:type/entry form, so the exception message names the
    // missing view in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
