// Stands in for Android-PickerView 4.1.x OnTimeSelectListener (com.bigkoo.pickerview.listener).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** The chosen date; v is the view given to show(View), or null. */
    void onTimeSelect(Date date, View v);
}
