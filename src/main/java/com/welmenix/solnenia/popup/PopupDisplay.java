/*
 * Contract for popups shown against an anchor view and dismissed on demand.
 */
package com.welmenix.solnenia.popup;

import android.view.View;

/**
 * 弹窗接口
 */
public interface PopupDisplay
{
    void show(View anchor);

    void dismiss();
}
