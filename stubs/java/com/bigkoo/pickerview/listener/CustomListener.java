// Stands in for Android-PickerView 4.1.x CustomListener (com.bigkoo.pickerview.listener).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    /** Called once with the container the custom layout was inflated into. */
    void customLayout(View v);
}
