/*
 * Shows an order-confirmation screen for the lessons passed in through the intent, lets the user
 * apply a coupon and spend points, and submits the order before opening a payment popup. onCreate
 * reads the order data and starts the coupon request, then initView sums the lesson prices into
 * totalPrice and wires up the points field. Points, the selected coupon and totalPrice are shared
 * state: getMaxPointsUsable caps the points at what is left after the coupon, and
 * refreshTotalPrice recomputes the amount due whenever any of them changes. The screen closes when
 * a FinishEvent arrives, or when the payment popup is dismissed after an order was submitted.
 */
package com.welmenix.solnenia.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.data.event.FinishEvent;
import com.welmenix.solnenia.databinding.ActivityConfirmOrderBinding;
import com.welmenix.solnenia.model.response.CourseSummary2;
import com.welmenix.solnenia.model.response.CouponListResult;
import com.welmenix.solnenia.model.response.OrderInfo;
import com.welmenix.solnenia.model.response.UserScore;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.CouponPresenter;
import com.welmenix.solnenia.presenter.OrderPresenter;
import com.welmenix.solnenia.request.CouponListRequest;
import com.welmenix.solnenia.request.PointsRedeemRequest;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.welmenix.solnenia.ui.activity.coupon.AvailableCouponActivity;
import com.welmenix.solnenia.ui.dialog.PayPopupWindow;
import com.welmenix.solnenia.ui.view.order.OrderLessonDetailItem;
import com.solnenia.commonutil.HtmlUtil;
import com.solnenia.commonutil.NumberUtil;
import com.solnenia.commonutil.PriceUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmOrderActivity extends BaseToolBarActivity {

    ActivityConfirmOrderBinding binding;

    public static final String EXTRA_FROM = "from";
    public static final String EXTRA_BUYNOW_DATA = "buynow_data";
    /**
     * Order data read from the intent; when it is missing the activity finishes, and most handlers
     * return early on null.
     */
    private UserScore buyNowData = null;
    /**
     * Sum of all lesson prices, filled in by initView; it stays 0 until then, and a value of 0 or
     * less disables coupon selection.
     */
    private float totalPrice = 0.0F;
    /**
     * Points typed by the user, kept in step with the points field by its text watcher, which
     * clamps it to the range 0 to getMaxPointsUsable().
     */
    private long pointsUsed = 0L;
    /**
     * Set once an order has been submitted; closeIfPaid uses it to decide whether dismissing the
     * popup ends the screen.
     */
    private OrderInfo payInfo;
    /**
     * Coupons from the server or returned by the coupon picker; null blocks the picker and makes
     * the label show that none are available.
     */
    private ArrayList<CouponListResult.UsableCoupon> coupons = null;
    /**
     * Coupon chosen in the picker; its cut_price is subtracted from the total before points are
     * applied.
     */
    private CouponListResult.UsableCoupon selectedCoupon = null;
    private CouponPresenter couponPresenter;
    private OrderPresenter orderPresenter;

    /**
     * Matched in onActivityResult to recognise the coupon picker's result.
     */
    private final int REQUEST_CODE_COUPON = 123;

    private PayPopupWindow payPopupWindow;

    /**
     * Any failure reading or casting the extra is treated as missing data and finishes the screen;
     * only valid data goes on to the coupon request, which needs the lesson ids.
     */
    private void loadOrderFromIntent() {
        Intent intent = getIntent();
        try {
            // 取出结算清单
            buyNowData = (UserScore) intent.getSerializableExtra(EXTRA_BUYNOW_DATA);
        } catch (Exception e) {
            buyNowData = null;
        }
        if (buyNowData == null) {
            finish();
            return;
        }
        requestCoupons();
    }

    /**
     * Delivered on the main thread so finish runs on the UI thread; the subscription lasts from
     * register in onCreate until unregister in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentSuccess(FinishEvent event) {
        finish();
    }

    public void showPayPopup(OrderInfo payInfo) {
        this.payInfo = payInfo;

        // The popup is created once and reused, so the dismiss listener is attached only on first
        // use, while the price and order id are set again on every call.
        if (payPopupWindow == null) {
            payPopupWindow = new PayPopupWindow(context);
            payPopupWindow.setDismissListener(() -> closeIfPaid());
        }
        payPopupWindow.setPrice(payInfo.shouldPay);
        payPopupWindow.setOrderId(payInfo.orderId);
        payPopupWindow.show();
    }

    /**
     * Dismissing the popup ends the screen only when an order has been submitted and payInfo
     * stored.
     */
    private void closeIfPaid() {
        if (payInfo != null) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picker results are ignored and the current coupon stays.
        if (requestCode == REQUEST_CODE_COUPON && resultCode == RESULT_OK) {
            if (buyNowData == null) {
                return;
            }
            try {
                // A failed cast clears the selection instead of keeping the earlier coupon.
                selectedCoupon = (CouponListResult.UsableCoupon) data.getSerializableExtra(AvailableCouponActivity.EXTRA_SELECT_DATA);
            } catch (Exception e) {
                selectedCoupon = null;
            }
            coupons = (ArrayList<CouponListResult.UsableCoupon>) data.getSerializableExtra(AvailableCouponActivity.EXTRA_DATA);
            updateCouponText();

            // A new coupon can lower the cap, and writing the clamped value into the field re-runs
            // the text watcher, which refreshes the total itself. Example: total 50, new coupon
            // 10, jifen 5000 gives a cap of 4000, so 4500 typed points become 4000.
            if (pointsUsed > getMaxPointsUsable()) {
                binding.editUserIntegral.setText("" + getMaxPointsUsable());
                binding.editUserIntegral.setSelection(binding.editUserIntegral.length());
            } else {
                refreshTotalPrice();
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConfirmOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);

        couponPresenter = new CouponPresenter(this);
        orderPresenter = new OrderPresenter(this);

        // Must run before initView, which reads buyNowData and returns early when it is null.
        loadOrderFromIntent();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewClicked(View v) {
        // Every click needs a logged-in user; nothing happens when requireLogin() returns false.
        if (!requireLogin()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_sure_order) {
            // The request carries every lesson id, the points currently in effect and, if one is
            // chosen, the coupon code; the OrderInfo in the response is handed to the payment
            // popup.
            PointsRedeemRequest request = new PointsRedeemRequest();
            for (CourseSummary2 lesson : buyNowData.lesson_detail) {
                request.lids.add(lesson.id);
            }
            request.points = pointsUsed;
            if (selectedCoupon != null) {
                request.couponCode = selectedCoupon.coupon_code;
            }

            orderPresenter.submitOrder(request, new HandleErrorObserver<ApiResponse<OrderInfo>>() {
                @Override
                public void onSuccess(ApiResponse<OrderInfo> data) {
                    showPayPopup(data.getData());
                }
            });
        } else if (id == R.id.btn_selected_coupon) {
            // The picker opens only once coupons are loaded, the order data exists and there is
            // something to pay; its result returns through onActivityResult.
            if (coupons == null) {
                return;
            }
            if (buyNowData == null) {
                return;
            }
            if (totalPrice <= 0) {
                return;
            }
            Intent intent = new Intent(context, AvailableCouponActivity.class);
            intent.putExtra(AvailableCouponActivity.EXTRA_DATA, coupons);
            intent.putExtra(AvailableCouponActivity.EXTRA_SELECT_DATA, selectedCoupon);
            intent.putExtra(AvailableCouponActivity.EXTRA_BUY_DATA, buyNowData);
            startActivityForResult(intent, REQUEST_CODE_COUPON);
        }
    }

    private void initView() {
        if (buyNowData == null) {
            return;
        }
        setToolbarTitle("确认订单");

        binding.editUserIntegral.setSelection(binding.editUserIntegral.length());
        binding.editUserIntegral.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                try {
                    if (TextUtils.isEmpty(input)) {
                        pointsUsed = 0;
                        binding.txtOffMoney.setText("抵扣现金0元");
                        refreshTotalPrice();
                        return;
                    }

                    pointsUsed = Long.parseLong(input);

                    if (pointsUsed > getMaxPointsUsable()) {
                        binding.editUserIntegral.setText("" + getMaxPointsUsable());
                        binding.editUserIntegral.setSelection(binding.editUserIntegral.length());
                        return;
                    }

                    // Negative input such as "-5" is reset to "0".
                    if (pointsUsed < 0) {
                        binding.editUserIntegral.setText("0");
                        binding.editUserIntegral.setSelection(binding.editUserIntegral.length());
                        return;
                    }
                    if (!input.equals("" + pointsUsed)) {
                        binding.editUserIntegral.setText("" + pointsUsed);
                        binding.editUserIntegral.setSelection(binding.editUserIntegral.length());
                        return;
                    }
                    // PriceUtil converts the points using the order's trans_rate; the amount is
                    // shown highlighted only when it is positive.
                    float money = PriceUtil.pointsToMoney(pointsUsed, buyNowData.trans_rate);
                    String color = "" + getResources().getColor(R.color.colorec4604);
                    if (money > 0) {
                        binding.txtOffMoney.setText(
                                HtmlUtil.fromHtml("抵扣现金<font color = \"" + color
                                        + "\">" + NumberUtil.format(money)
                                        + "</font>元"));
                    } else {
                        binding.txtOffMoney.setText("抵扣现金" + NumberUtil.format(money) + "元");
                    }
                    refreshTotalPrice();
                } catch (Exception e) {
                    pointsUsed = 0;
                    binding.txtOffMoney.setText("抵扣现金0元");
                    refreshTotalPrice();
                }
            }
        });
        binding.txtOffMoney.setText("抵扣现金0元");
        binding.txtMyIntegral.setText("账户可用积分：" + buyNowData.jifen);

        // Rows are cleared first, so running initView again would not duplicate them; totalPrice
        // is not reset, however.
        binding.conLessonInfo.removeAllViews();
        for (int i = 0; i < buyNowData.lesson_detail.size(); i++) {
            CourseSummary2 courseSummary = buyNowData.lesson_detail.get(i);
            totalPrice = totalPrice + courseSummary.price;
            OrderLessonDetailItem item = new OrderLessonDetailItem(this);
            binding.conLessonInfo.addView(item, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            item.setImage(courseSummary.photo)
                    .setLessonId(courseSummary.id)
                    .setPrice(courseSummary.price)
                    .setTeacher(courseSummary.teacher)
                    .setTitle(courseSummary.title);
        }
        binding.txtTotalPrice.setText("订单金额:¥" + NumberUtil.format(totalPrice));
        // The amount due and the coupon label depend on totalPrice, so they are refreshed only
        // after the loop has summed it.
        refreshTotalPrice();
        updateCouponText();

        bindClickListeners(binding.btnSelectedCoupon, binding.btnSureOrder);
    }

    /**
     * 请求优惠券列表
     */
    private void requestCoupons() {
        CouponListRequest request = new CouponListRequest();
        // Builds a comma-separated id list: lessons a, b and c give "a,b,c".
        String ids = "";
        for (int i = 0; i < buyNowData.lesson_detail.size(); i++) {
            if (TextUtils.isEmpty(ids)) {
                ids = buyNowData.lesson_detail.get(i).id;
            } else {
                ids = ids + "," + buyNowData.lesson_detail.get(i).id;
            }
        }
        request.slids = ids;
        // A fresh list clears any earlier selection; a null result or list leaves coupons null, so
        // the label shows that none are available.
        couponPresenter.getAvailableCoupons(request, new HandleErrorObserver<ApiResponse<CouponListResult>>() {
            @Override
            public void onSuccess(ApiResponse<CouponListResult> data) {
                CouponListResult result = data.getData();
                if (result == null || result.coupons == null) {
                    coupons = null;
                    updateCouponText();
                } else {
                    coupons = result.coupons;
                    selectedCoupon = null;
                    updateCouponText();
                }
            }
        });
    }

    private float getSelectedCouponCutPrice() {
        if (selectedCoupon == null) {
            return 0;
        }
        return selectedCoupon.cut_price;
    }

    /**
     * Points are capped at 100 per unit of price left after the coupon, and at the account
     * balance. Example: total 50 and coupon 10 leave 40, so 4000 points; with jifen 2500 the cap
     * is 2500. A coupon larger than the total gives 0.
     */
    private long getMaxPointsUsable() {
        if (buyNowData == null) {
            return 0;
        }
        long limitByPrice = (long) (Math.max(0.0f, PriceUtil.subtract(totalPrice, getSelectedCouponCutPrice())) * 100f);
        return Math.max(Math.min(limitByPrice, buyNowData.jifen), 0);
    }

    private void refreshTotalPrice() {
        // Amount due = total minus coupon minus point value, floored at 0. Example: 50 - 10 - 25
        // shows ¥15.
        float offsetMoney = PriceUtil.pointsToMoney(pointsUsed, buyNowData.trans_rate);
        float needPrice =
                Math.max(0,
                        PriceUtil.subtract(PriceUtil.subtract(totalPrice, getSelectedCouponCutPrice()), offsetMoney)
                );
        binding.txtNeedPrice.setText("¥" + NumberUtil.format(needPrice));
    }

    /**
     * Label priority: no coupon list, then nothing to pay, then a count of usable coupons when
     * none is selected, otherwise the selected discount.
     */
    private void updateCouponText() {
        if (coupons == null) {
            binding.txtCouponInfo.setTextColor(getResources().getColor(R.color.color999999));
            binding.txtCouponInfo.setText("暂无可用");
            return;
        }
        if (totalPrice <= 0) {
            binding.txtCouponInfo.setTextColor(getResources().getColor(R.color.color999999));
            binding.txtCouponInfo.setText("无需使用");
            return;
        }
        if (selectedCoupon == null) {
            int count = 0;
            for (CouponListResult.UsableCoupon coupon : coupons) {
                // Only coupons with can_use == 1 are counted; when there are none the label falls
                // back to showing that none are available.
                if (coupon.can_use == 1) {
                    ++count;
                }
            }
            if (count > 0) {
                binding.txtCouponInfo.setTextColor(getResources().getColor(R.color.colorec4604));
                binding.txtCouponInfo.setText(count + "张可用");
            } else {
                binding.txtCouponInfo.setTextColor(getResources().getColor(R.color.color999999));
                binding.txtCouponInfo.setText("暂无可用");
            }
        } else {
            binding.txtCouponInfo.setTextColor(getResources().getColor(R.color.colorec4604));
            binding.txtCouponInfo.setText("-¥" + NumberUtil.format(selectedCoupon.cut_price));
        }
    }
}
