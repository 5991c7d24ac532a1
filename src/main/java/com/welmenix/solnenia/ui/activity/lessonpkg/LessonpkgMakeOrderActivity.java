/*
 * Confirms an order for a lesson package that arrives whole through the intent. onCreate registers
 * with EventBus, reads the package, strikes through the market price and builds the view. A
 * missing or unreadable package makes the screen finish and skip the view setup. The order button
 * runs a login check and then asks LessonPkgPresenter to create an order; the response fills a
 * reused PayPopupWindow with the amount and order id. A FinishEvent on the bus closes the screen,
 * and onDestroy unregisters it.
 */
package com.welmenix.solnenia.ui.activity.lessonpkg;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivityLessonpkgMakeOrderBinding;
import com.welmenix.solnenia.data.event.FinishEvent;
import com.welmenix.solnenia.request.CreateOrderRequest;
import com.welmenix.solnenia.model.response.OrderPayInfo;
import com.welmenix.solnenia.model.response.PackageDetail;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.LessonPkgPresenter;
import com.welmenix.solnenia.tool.OpenLessonTool;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.welmenix.solnenia.ui.adapter.lessonpkg.LessonpkgNotBuyListAdapter;
import com.welmenix.solnenia.ui.dialog.PayPopupWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.solnenia.commonutil.DensityUtil;
import com.solnenia.commonutil.ImageLoader;
import com.solnenia.commonutil.PriceUtil;
import com.solnenia.commonutil.NumberUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LessonpkgMakeOrderActivity extends BaseToolBarActivity {

    public static final String EXTRA_DATA = "data";
    ActivityLessonpkgMakeOrderBinding binding;
    LessonPkgPresenter presenter;
    private PackageDetail pkgInfo;
    /**
     * Created on the first order response and reused afterwards, so repeated orders update one
     * popup instead of building new ones.
     */
    private PayPopupWindow payPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLessonpkgMakeOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered before readPkgFromIntent may call finish; onDestroy still runs after finish,
        // so the unregister there always pairs with this call.
        EventBus.getDefault().register(this);
        readPkgFromIntent();
        strikeMarketPrice();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        setToolbarTitle("确认订单");
        presenter = new LessonPkgPresenter(context);
        // The presenter is created before this check, so a click never finds it null;
        // onViewClicked then stops at its own pkgInfo check.
        if (pkgInfo == null) {
            return;
        }
        // Header height follows a 16:10 ratio of the screen width
        AppBarLayout.LayoutParams p = new AppBarLayout.LayoutParams(AppBarLayout.LayoutParams.MATCH_PARENT, context.getResources().getDisplayMetrics().widthPixels * 10 / 16);
        binding.conLessonPhoto.setLayoutParams(p);

        ImageLoader.load(LessonpkgMakeOrderActivity.this, pkgInfo.photo, binding.rivLessonPhoto);
        binding.txtLessonTitle.setText(pkgInfo.title);
        binding.txtOffPrice.setText(NumberUtil.formatPrice(pkgInfo.price));
        binding.txtSurePrice.setText(NumberUtil.formatPrice(pkgInfo.price));
        binding.txtOriginalPrice.setText(NumberUtil.formatPrice(pkgInfo.market_price));
        binding.txtLessonpkgLessonCount.setText("共" + pkgInfo.lesson_count + "门课程");
        binding.txtLessonpkgCount.setText("(" + pkgInfo.lesson_count + ")");
        binding.txtOffMoney.setText("已优惠" + NumberUtil.formatPrice(PriceUtil.subtract(pkgInfo.market_price, pkgInfo.price)));
        // The icon and text color follow pkgInfo.limits, while the day count in the else branch
        // comes from limits_to_day.
        if (pkgInfo.limits == 0) {
            binding.imgLessonpkgWarning.setImageResource(R.drawable.icon_gray_wraning);
            binding.txtLessonpkgDate.setText("永久有效");
            binding.txtLessonpkgDate.setTextColor(getResources().getColor(R.color.colordbdbdb));
        } else {
            binding.imgLessonpkgWarning.setImageResource(R.drawable.icon_red_wraning);
            binding.txtLessonpkgDate.setText("购买后有效期" + pkgInfo.limits_to_day + "天");
            binding.txtLessonpkgDate.setTextColor(getResources().getColor(R.color.colorff6666));
        }
        binding.rlLessonpkgList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rlLessonpkgList.setHasFixedSize(true);
        binding.rlLessonpkgList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Recomputed for each item: every item gets 10 dp below and on both sides, and
                // nothing above.
                int space = DensityUtil.dp2px(context, 10.0F);
                outRect.bottom = space;
                outRect.right = space;
                outRect.left = space;
            }
        });
        LessonpkgNotBuyListAdapter notBuyAdapter = new LessonpkgNotBuyListAdapter();
        // Inflated against the list's parent with attachToRoot false, so its layout params are
        // resolved without adding it to that parent.
        View mView = LayoutInflater.from(context).inflate(R.layout.view_empty, (ViewGroup) binding.rlLessonpkgList.getParent(), false);
        notBuyAdapter.setEmptyView(mView);
        binding.rlLessonpkgList.setAdapter(notBuyAdapter);
        notBuyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PackageDetail.LiveLesson item = (PackageDetail.LiveLesson) notBuyAdapter.getItem(position);
                // A null item is ignored instead of opening a lesson.
                if (item == null) {
                    return;
                }
                new OpenLessonTool(LessonpkgMakeOrderActivity.this).setLessonId(item.slid).openLesson();
            }
        });
        // When the lesson list is empty, the adapter shows the empty view set above instead of
        // rows.
        notBuyAdapter.setNewData(pkgInfo.lessons);
        bindClickListeners(binding.btnMakeOrder);
    }

    private void readPkgFromIntent() {
        Intent intent = getIntent();
        try {
            // The read and the cast sit inside try, so a wrong or unreadable extra leaves pkgInfo
            // null instead of crashing onCreate.
            pkgInfo = (PackageDetail) intent.getSerializableExtra(EXTRA_DATA);
        } catch (Exception e) {
            pkgInfo = null;
        }
        if (pkgInfo == null) {
            // finish does not stop onCreate, which is why initView and onViewClicked check pkgInfo
            // for null again.
            finish();
        }
    }

    private void strikeMarketPrice() {
        binding.txtOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.txtOriginalPrice.getPaint().setAntiAlias(true);
    }

    @Override
    public void onViewClicked(View v) {
        // Only the order button is bound, so no view id is checked; a click is dropped when
        // isActivityGone returns true.
        if (isActivityGone()) {
            return;
        }
        if (!requireLogin()) {
            return;
        }
        if (pkgInfo == null) {
            return;
        }
        CreateOrderRequest request = new CreateOrderRequest();
        // Only the package id is sent; the amount shown in the popup comes from the response's
        // should_pay, not from pkgInfo.price.
        request.id = pkgInfo.id;
        presenter.makeLessonOrder(request, new HandleErrorObserver<ApiResponse<OrderPayInfo>>() {
            @Override
            public void onSuccess(ApiResponse<OrderPayInfo> response) {
                showPayPopup(response.getData());
            }
        });
    }

    public void showPayPopup(OrderPayInfo info) {
        // A response without data opens no popup, and any earlier popup keeps its old price and
        // order id.
        if (info == null) {
            return;
        }
        if (payPopup == null) {
            payPopup = new PayPopupWindow(context);
        }
        payPopup.setPrice(info.should_pay);
        payPopup.setOrderId(info.order_id);
        payPopup.show();
    }


    /**
     * Delivered on the main thread, so finish runs there whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentDone(FinishEvent event) {
        finish();
    }
}
