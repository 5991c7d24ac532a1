/*
 * Shows a one-off bubble tooltip with a message just below an anchor view, with the arrow on the
 * bubble's top edge, and closes it when the bubble is tapped. Nothing is kept between calls; each
 * call builds a new popup.
 */
package com.welmenix.solnenia.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welmenix.solnenia.R;
import com.solnenia.commonView.bubble.BubbleArrow;
import com.solnenia.commonView.bubble.BubbleLayout;
import com.solnenia.commonView.bubble.BubblePopupFactory;
import com.solnenia.commonutil.DensityUtil;

public class TooltipPopup {


    public static void showTooltipDefault(View anchor, final String message, final View.OnClickListener listener) {

        // Arrow offset 0 is passed straight to setArrowPosition.
        showTooltip(anchor, message, 0, listener);

    }

    public static void showTooltip(View anchor, String message, int arrowOffset, final View.OnClickListener listener) {

        BubbleLayout bubbleLayout = (BubbleLayout) LayoutInflater.from(anchor.getContext()).inflate(R.layout.view_tooltips_popup_window, null);
        // Measures with unspecified size in both directions, so the bubble has its natural size
        // before the popup is built from it.
        bubbleLayout.measure(0, 0);
        bubbleLayout.setArrowPosition(arrowOffset).setArrowDirection(BubbleArrow.TOP_CENTER);

        TextView txtMsg = bubbleLayout.findViewById(R.id.txt_msg);
        txtMsg.setText(message);

        PopupWindow popupWindow = BubblePopupFactory.create(anchor.getContext(), bubbleLayout);
        // Shown as a drop-down 2dp below the anchor's bottom edge.
        popupWindow.showAsDropDown(anchor, 0, DensityUtil.dp2px(anchor.getContext(), 2f));
        bubbleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Dismisses first, so the listener runs with the tooltip already closed.
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onClick(view);
                }
            }
        });
    }
}
