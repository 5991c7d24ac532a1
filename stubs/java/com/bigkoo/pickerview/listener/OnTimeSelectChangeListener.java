// Stands in for Android-PickerView 4.1.x OnTimeSelectChangeListener (com.bigkoo.pickerview.listener).
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    /** The date now shown, each time a wheel settles on another item. */
    void onTimeSelectChanged(Date date);
}
