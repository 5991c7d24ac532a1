/*
 * Shows a tip dialog with confirm, cancel and close buttons. Confirming hands the stored order id
 * to ConfirmOrderTool, submits it and dismisses; cancel and close only dismiss. The order id is
 * read when confirm is clicked, so setOrderId may be called before or after show.
 */
package com.welmenix.solnenia.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.BuyFreeVideoTipDialogBinding;
import com.welmenix.solnenia.tool.ConfirmOrderTool;

public class BuyFreeVideoTipDialog extends Dialog {
    private String orderId;
    BuyFreeVideoTipDialogBinding binding;

    public void onLoad() {
    }

    public BuyFreeVideoTipDialog(@NonNull Context context) {
        this(context, 0);
    }

    /**
     * The style is always solnenia_custom_dialog, whatever themeResId is passed. The views are
     * built here, so the buttons work as soon as the dialog is constructed.
     */
    public BuyFreeVideoTipDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, R.style.solnenia_custom_dialog);
        initView();
    }

    private void initView() {
        // Inflated without a parent; the match-parent width and wrap-content height come from the
        // params passed to addContentView.
        binding = BuyFreeVideoTipDialogBinding.inflate(LayoutInflater.from(getContext()));
        addContentView(binding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmOrderTool confirmOrderTool = new ConfirmOrderTool(getContext());
                confirmOrderTool.addOrderId(orderId);
                // Submission is started before dismiss; if setOrderId was never called, null is
                // what addOrderId receives.
                confirmOrderTool.submitOrder();
                dismiss();
            }
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Returns this so it can be chained straight after the constructor.
     */
    public BuyFreeVideoTipDialog setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }
}
