/*
 * Bottom payment popup that shows a price, lets the user pick a pay channel, and asks
 * OrderPresenter for payment data for the stored order id. The reply either marks the order as
 * paid by posting FinishEvent or hands the data to PayTools for Alipay or WeChat. The popup is
 * subscribed to EventBus from show until dismiss, so it reacts to FinishEvent and PayFailedEvent
 * only while visible, and it dismisses itself on FinishEvent. Call setOrderId and setPrice before
 * show; the context must be an Activity, since show and the dismiss handler cast it to one.
 */
package com.welmenix.solnenia.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.data.event.FinishEvent;
import com.welmenix.solnenia.data.event.PayFailedEvent;
import com.welmenix.solnenia.request.IdTypeRequest;
import com.welmenix.solnenia.model.response.PaymentInfo;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.OrderPresenter;
import com.welmenix.solnenia.tool.PayTools;
import com.solnenia.commonutil.NumberUtil;
import com.solnenia.commonutil.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付的弹出框
 */
public class PayPopupWindow {

    private PopupWindow popupWindow;
    private TextView priceText;
    private RadioGroup payChannelGroup;
    private String orderId;
    private Context context;
    private DismissListener dismissListener;
    /**
     * One presenter is created per popup and reused for every pay click.
     */
    OrderPresenter orderPresenter;

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Registers with EventBus only while the popup is shown. It is unregistered in the
     * dismiss listener.
     */
    public PayPopupWindow(Context context) {
        this.context = context;
        initView();
    }

    private void initView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.popup_pay, null);
        View closeBtn = rootView.findViewById(R.id.btn_close);
        View paySureBtn = rootView.findViewById(R.id.btn_sure_pay);
        priceText = rootView.findViewById(R.id.txt_pay_money);
        payChannelGroup = rootView.findViewById(R.id.rg);

        orderPresenter = new OrderPresenter(context);

        closeBtn.setOnClickListener(v -> onCloseClick(v));
        paySureBtn.setOnClickListener(v -> onPayClick(v));
        // Focusable together with a non-null background lets outside touches and the back key
        // dismiss the popup.
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(rootView);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(Color.WHITE);
        popupWindow.setBackgroundDrawable(dw);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Undoes the register call made in show and restores the full window alpha that
                // show lowered to 0.7, then notifies the optional listener.
                EventBus.getDefault().unregister(PayPopupWindow.this);
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 1.0f;
                ((Activity) context).getWindow().setAttributes(lp);
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });

        popupWindow.setAnimationStyle(R.style.PopupAnim);

    }

    private void onCloseClick(View v) {
        popupWindow.dismiss();
    }

    private void onPayClick(View v) {
        IdTypeRequest request = new IdTypeRequest();
        request.id = orderId;
        // Channel code sent to the server: 1 when the Alipay radio button is checked, 0 for any
        // other choice or for no choice.
        if (payChannelGroup.getCheckedRadioButtonId() == R.id.alipay) {
            request.type = 1;
        } else {
            request.type = 0;
        }

        orderPresenter.getRsaSign(request, new HandleErrorObserver<ApiResponse<PaymentInfo>>() {
            @Override
            public void onSuccess(ApiResponse<PaymentInfo> response) {
                PaymentInfo paymentInfo = response.getData();
                // A response without data ends the flow silently, leaving the popup open.
                if (paymentInfo == null) {
                    return;
                }
                // The status picks the action. 1 means already paid and posts FinishEvent, which
                // this popup receives itself and then dismisses. 0 launches Alipay with the alipay
                // field, 2 launches WeChat with wxpay, and any other value does nothing.
                if (paymentInfo.status == 1) {
                    //已经支付成功
                    EventBus.getDefault().post(new FinishEvent());
                } else {
                    PayTools payTools = new PayTools(context);
                    if (paymentInfo.status == 0) {
                        payTools.payWithAlipay(paymentInfo.alipay);
                    } else if (paymentInfo.status == 2) {
                        payTools.payWithWechat(paymentInfo.wxpay);
                    }
                }
            }
        });
    }

    /**
     * Delivered on the main thread so the toast can be shown directly; the popup stays open so the
     * user can pay again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayFailed(PayFailedEvent event) {
        ToastUtil.show(context, "购买失败");
    }

    /**
     * Also reached by the FinishEvent this popup posts for an already-paid order. The isShowing
     * check avoids a second dismiss.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySucceeded(FinishEvent event) {
        ToastUtil.show(context, "购买成功");
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }


    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPrice(float price) {
        // priceText is bound in initView, so this works any time after construction; the number
        // format is left to NumberUtil.
        priceText.setText("¥" + NumberUtil.format(price));
    }


    public void show() {
        // Returns without doing anything if the context is not an Activity, or if that activity is
        // finishing or destroyed. In that case nothing is dimmed and nothing is registered with
        // EventBus.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
            return;
        }
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 0.7f;
        ((Activity) context).getWindow().setAttributes(lp);
        // The isRegistered check stops a second show call from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        popupWindow.showAtLocation(priceText, Gravity.BOTTOM, 0, 0);
    }
}
