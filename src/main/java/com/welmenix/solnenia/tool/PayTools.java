/*
 * Starts app payments through the Alipay and WeChat SDKs. The Alipay path runs the blocking pay
 * call on a new thread and reports the outcome on EventBus as FinishEvent or PayFailedEvent. The
 * WeChat path builds a PayReq from a parsed order map and hands it to the WeChat app, and reports
 * no result here.
 */
package com.welmenix.solnenia.tool;

import android.app.Activity;
import android.content.Context;

import com.alipay.sdk.app.PayTask;
import com.welmenix.solnenia.data.event.FinishEvent;
import com.welmenix.solnenia.data.event.PayFailedEvent;
import com.google.gson.internal.LinkedTreeMap;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.solnenia.commonutil.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.Map;

public class PayTools {

    private Context context;

    public PayTools(Context context) {
        this.context = context;
    }

    /**
     * context must be an Activity, because it is cast for PayTask. Events are posted from the
     * worker thread, so subscribers pick their own thread mode. A result without resultStatus
     * posts nothing.
     */
    public void payWithAlipay(final String orderInfo) {
        try {
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask((Activity) PayTools.this.context);
                    Map<String, String> result = alipay.payV2(orderInfo, true);

                    if (result.containsKey("resultStatus")) {
                        // Only status "9000" counts as success; every other status posts
                        // PayFailedEvent.
                        if (result.get("resultStatus").equals("9000")) {
                            EventBus.getDefault().post(new FinishEvent());
                        } else {
                            EventBus.getDefault().post(new PayFailedEvent());
                        }
                    }
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void payWithWechat(LinkedTreeMap<String, Object> order) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");

        // lowest WeChat API level that supports payment
        boolean isPaySupported = msgApi.getWXAppSupportAPI() >= 570425345;

        if (!isPaySupported) {
            ToastUtil.show(context, "您的微信不支持微信支付");
            return;
        }

        try {
            if (order == null) {
                ToastUtil.show(context, "订单信息有误");
                return;
            }

            PayReq req = new PayReq();
            req.appId = "YOUR_WECHAT_APP_ID";
            req.partnerId = (String) order.get("partnerid");
            req.prepayId = (String) order.get("prepayid");
            req.nonceStr = (String) order.get("noncestr");

            // Gson stores JSON numbers in a LinkedTreeMap as Double. BigDecimal prints a whole
            // value as plain digits, e.g. 1.5E9 becomes 1500000000, where Double.toString would
            // give 1.5E9. A missing or non-number field throws, and the catch below handles it.
            Double timestamp = (Double) order.get("timestamp");
            BigDecimal bd = new BigDecimal(timestamp);
            req.timeStamp = bd.toString();

            req.packageValue = "Sign=WXPay";
            req.sign = (String) order.get("sign");
            req.extData = "app data";

            msgApi.sendReq(req);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
