/*
 * Shows one order, fetched by the id in the intent, with its status, amounts, time and lessons,
 * and offers to pay, cancel or delete depending on status. Every fetch goes through
 * loadOrderDetail into showOrderDetail, which stores the order that the click handlers then rely
 * on. The detail is reloaded on every onResume and after a successful cancel, so returning from
 * evaluation or payment shows fresh state. The screen closes on a FinishEvent or after a
 * successful delete.
 */
package com.welmenix.solnenia.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.data.event.FinishEvent;
import com.welmenix.solnenia.databinding.ActivityMyOrderDetailBinding;
import com.welmenix.solnenia.model.response.OrderDetail;
import com.welmenix.solnenia.model.response.OrderLesson;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.OrderPresenter;
import com.welmenix.solnenia.request.CancelOrderRequest;
import com.welmenix.solnenia.request.DeleteOrderRequest;
import com.welmenix.solnenia.request.OrderDetailRequest;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.welmenix.solnenia.ui.dialog.PayPopupWindow;
import com.welmenix.solnenia.ui.dialog.SolneNiaCustomDialog;
import com.welmenix.solnenia.ui.view.order.OrderLessonDetailItem;
import com.solnenia.commonutil.DateUtil;
import com.solnenia.commonutil.NumberUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderDetailActivity extends BaseToolBarActivity {

    public static final String EXTRA_ORDER_ID = "order_id";

    ActivityMyOrderDetailBinding binding;
    OrderPresenter orderPresenter;
    /**
     * Created on the first pay click and reused; unlike the confirm screen, it has no dismiss
     * listener, so only a FinishEvent closes this screen after payment.
     */
    private PayPopupWindow payPopupWindow;

    private String orderId;
    /**
     * Last order shown; it stays null until the first fetch succeeds, and paying is ignored until
     * then.
     */
    private OrderDetail orderDetail;

    private void loadOrderDetail() {
        OrderDetailRequest request = new OrderDetailRequest();
        request.order = orderId;
        orderPresenter.getOrderDetail(request, new HandleErrorObserver<ApiResponse<OrderDetail>>() {
            @Override
            public void onSuccess(ApiResponse<OrderDetail> data) {
                showOrderDetail(data.getData());
            }
        });
    }

    @Override
    public void onViewClicked(View v) {
        int id = v.getId();
        // Pays the stored needPrice for the stored order id.
        if (id == R.id.btn_pay) {
            if (orderDetail == null) {
                return;
            }
            if (payPopupWindow == null) {
                payPopupWindow = new PayPopupWindow(context);
            }
            payPopupWindow.setPrice(orderDetail.needPrice);
            payPopupWindow.setOrderId(orderDetail.orderId);
            payPopupWindow.show();
        } else if (id == R.id.btn_cancel) {
            SolneNiaCustomDialog solneNiaCustomDialog = new SolneNiaCustomDialog(this);
            solneNiaCustomDialog
                    .setMessageText("确定取消订单?")
                    .setSureText("是")
                    .setCancelText("否")
                    .setSureListener((View view) -> {
                        cancelOrder(solneNiaCustomDialog, view);
                    })
                    .setCancelListener((View view) -> {
                        solneNiaCustomDialog.dismiss();
                    })
                    .apply();
            solneNiaCustomDialog.show();
        } else if (id == R.id.btn_del) {
            SolneNiaCustomDialog solneNiaCustomDialog = new SolneNiaCustomDialog(this);
            solneNiaCustomDialog
                    .setMessageText("确定删除订单?")
                    .setSureText("是")
                    .setCancelText("否")
                    .setSureListener((View view) -> {
                        deleteOrder(view);
                    })
                    .setCancelListener((View view) -> {
                        solneNiaCustomDialog.dismiss();
                    })
                    .apply();

            solneNiaCustomDialog.show();
        }
    }

    private void initView() {
        setToolbarTitle("我的订单");
        bindClickListeners(binding.btnCancel, binding.btnPay, binding.btnDel);
    }

    /**
     * The presenter is created before the id check because loadOrderDetail, here and in onResume,
     * uses it; an empty id finishes the screen without a request.
     */
    private void initOrderFromIntent() {
        orderPresenter = new OrderPresenter(context);
        Intent intent = getIntent();
        orderId = intent.getStringExtra(EXTRA_ORDER_ID);
        if (TextUtils.isEmpty(orderId)) {
            finish();
            return;
        }
        loadOrderDetail();
    }

    /**
     * Status codes map as 0 awaiting payment with pay and cancel buttons, 3 awaiting review, 4
     * reviewed, and 2 cancelled, which alone shows delete; other values leave these views as they
     * were.
     */
    public void showOrderDetail(OrderDetail orderDetail) {
        if (orderDetail == null) {
            return;
        }
        this.orderDetail = orderDetail;
        binding.txtOrderId.setText("订单号：" + orderDetail.orderId);
        if (orderDetail.orderStatus == 0) {
            binding.txtOrderStatus.setText("待付款");
            binding.conWaitPayBtn.setVisibility(View.VISIBLE);
            binding.btnDel.setVisibility(View.GONE);
        } else if (orderDetail.orderStatus == 3) {
            binding.txtOrderStatus.setText("待评价");
            binding.conWaitPayBtn.setVisibility(View.GONE);
            binding.btnDel.setVisibility(View.GONE);
        } else if (orderDetail.orderStatus == 4) {
            binding.txtOrderStatus.setText("已评价");
            binding.conWaitPayBtn.setVisibility(View.GONE);
            binding.btnDel.setVisibility(View.GONE);
        } else if (orderDetail.orderStatus == 2) {
            binding.txtOrderStatus.setText("已取消");
            binding.conWaitPayBtn.setVisibility(View.GONE);
            binding.btnDel.setVisibility(View.VISIBLE);
        }
        binding.txtOrderPrice.setText("¥" + NumberUtil.format(orderDetail.price));
        // Points are shown as money at 100 points per unit, e.g. 2000 points as -¥20.
        binding.txtOrderJifen.setText("-¥" + NumberUtil.format(orderDetail.points * 1.0f / 100));
        binding.txtNeedPrice.setText("¥" + NumberUtil.format(orderDetail.needPrice));
        float couponCutPrice = 0;
        // The coupon amount is not sent separately and is derived instead. Example: price 50,
        // points 2000 (20) and needPrice 20 give a coupon of 10; without a coupon id it shows 0.
        if (orderDetail.couponId > 0) {
            couponCutPrice = orderDetail.price - orderDetail.points * 1.0f / 100 - orderDetail.needPrice;
        }
        binding.txtOrderCoupon.setText("-¥" + NumberUtil.format(couponCutPrice));
        // timeline is in seconds and is converted to milliseconds for formatting.
        binding.txtOrderTime.setText(DateUtil.format(orderDetail.timeline * 1000L, "yyyy-MM-dd HH:mm:ss"));

        // Rows are cleared because every reload rebuilds the lesson list.
        binding.conLessonInfo.removeAllViews();
        for (int i = 0; i < orderDetail.lessonDetail.size(); i++) {
            OrderLesson lesson = orderDetail.lessonDetail.get(i);
            OrderLessonDetailItem item = new OrderLessonDetailItem(this);
            binding.conLessonInfo.addView(item, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            item.setImage(lesson.photo)
                    .setLessonId(lesson.id)
                    .setPrice(lesson.price)
                    .setTeacher(lesson.teacher)
                    .setTitle(lesson.title)
                    .setButtonClickListener((View v) -> {
                        openEvaluation(orderDetail, lesson, v);
                    });
            // The per-lesson button exists only for orders awaiting review or already reviewed;
            // its label depends on whether that lesson has been evaluated.
            if (orderDetail.orderStatus == 3 || orderDetail.orderStatus == 4) {
                if (lesson.isEvaluation == 0) {
                    item.setButtonText("评价");
                } else {
                    item.setButtonText("查看评价");
                }
                item.setButtonVisible(true);
            } else {
                item.setButtonVisible(false);
            }
        }
    }

    private void openEvaluation(OrderDetail order, OrderLesson lesson, View btnEvaluationDetail) {
        // Same status check as the button visibility; unevaluated lessons open the review form
        // with the lesson's display data, others open the review detail.
        if (order.orderStatus == 4
                || order.orderStatus == 3) {
            if (lesson.isEvaluation == 0) {
                Intent intent = new Intent(this, OrderEvaluationActivity.class);
                intent.putExtra(OrderEvaluationActivity.EXTRA_LESSON_ID, lesson.id);
                intent.putExtra(OrderEvaluationActivity.EXTRA_LESSON_TITLE, lesson.title);
                intent.putExtra(OrderEvaluationActivity.EXTRA_LESSON_PRICE, lesson.price);
                intent.putExtra(OrderEvaluationActivity.EXTRA_LESSON_TEACHER, lesson.teacher);
                intent.putExtra(OrderEvaluationActivity.EXTRA_LESSON_PHOTO, lesson.photo);
                intent.putExtra(OrderEvaluationActivity.EXTRA_ORDER_ID, order.orderId);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, OrderEvaluationDetailActivity.class);
                // The detail screen is passed literal keys rather than constants.
                intent.putExtra("lesson_id", lesson.id);
                intent.putExtra("order_id", order.orderId);
                startActivity(intent);
            }
        }
    }

    /**
     * The dialog closes as soon as the request is sent; on success the reload shows the cancelled
     * state and the delete button.
     */
    private void cancelOrder(SolneNiaCustomDialog dialog, View v) {
        CancelOrderRequest request = new CancelOrderRequest();
        request.order = orderId;
        orderPresenter.cancelOrder(request, new HandleErrorObserver<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse data) {
                loadOrderDetail();
            }
        });
        dialog.dismiss();
    }

    /**
     * On success the screen closes.
     */
    private void deleteOrder(View v) {
        DeleteOrderRequest request = new DeleteOrderRequest();
        request.order = orderId;
        orderPresenter.deleteOrder(request, new HandleErrorObserver<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse data) {
                finish();
            }
        });
    }

    /**
     * Delivered on the main thread; the subscription lasts from register in onCreate until
     * unregister in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentSuccess(FinishEvent event) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);
        initOrderFromIntent();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadOrderDetail();
    }

}
