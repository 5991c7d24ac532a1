/*
 * Lists the coupons passed in by the caller, lets the user mark at most one usable coupon, and
 * returns the chosen coupon plus the current list as the activity result on every exit. The list
 * and the order details come from intent extras; without both, the screen is left unset. The
 * selection lives in the adapter's selectedPosition, with -1 meaning none, and only the confirm
 * button copies it into selectedCoupon. Coming back from the redeem screen re-fetches usable
 * coupons for the order's lesson ids and keeps the previous selection when its coupon_code is
 * still listed.
 */
package com.welmenix.solnenia.ui.activity.coupon;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivityAvailableCouponBinding;
import com.welmenix.solnenia.request.CouponListRequest;
import com.welmenix.solnenia.model.response.Coupon;
import com.welmenix.solnenia.model.response.CouponListResult;
import com.welmenix.solnenia.model.response.UserScore;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.CouponPresenter;
import com.welmenix.solnenia.ui.activity.BaseActivity;
import com.welmenix.solnenia.ui.adapter.coupon.AvailableCouponAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnenia.commonutil.ClickUtil;
import com.solnenia.commonutil.DensityUtil;
import com.solnenia.commonutil.ToastUtil;

import java.util.ArrayList;

public class AvailableCouponActivity extends BaseActivity {
    ActivityAvailableCouponBinding binding;
    /**
     * Carries the coupon list both ways: it is read in initView and written back in returnResult.
     */
    public static String EXTRA_DATA = "data";
    /**
     * The coupon preselected on entry and the confirmed choice on return; null means none.
     */
    public static String EXTRA_SELECT_DATA = "select_data";
    /**
     * Order details whose lesson_detail ids scope the reload.
     */
    public static String EXTRA_BUY_DATA = "buy_data";
    /**
     * Replaced by loadCoupons, so the returned list may differ from the one passed in.
     */
    private ArrayList<CouponListResult.UsableCoupon> coupons = null;
    private CouponListResult.UsableCoupon selectedCoupon = null;
    private CouponPresenter presenter;

    private AvailableCouponAdapter couponAdapter;
    private final int REQUEST_CODE = 333;

    private UserScore orderDetail;

    private void loadCoupons() {
        CouponListRequest request = new CouponListRequest();
        // Ids are comma-joined, so ids a, b and c give "a,b,c"; an empty lesson_detail sends an
        // empty string.
        String lesson_ids = "";
        for (int i = 0; i < orderDetail.lesson_detail.size(); i++) {
            if (TextUtils.isEmpty(lesson_ids)) {
                lesson_ids = orderDetail.lesson_detail.get(i).id;
            } else {
                lesson_ids = lesson_ids + "," + orderDetail.lesson_detail.get(i).id;
            }
        }
        request.slids = lesson_ids;
        presenter.getAvailableCoupons(request, new HandleErrorObserver<ApiResponse<CouponListResult>>() {
            @Override
            public void onSuccess(ApiResponse<CouponListResult> data) {
                CouponListResult obj = data.getData();
                // A response without data or without a coupon list leaves the current list and
                // selection untouched.
                if (obj != null && obj.coupons != null) {
                    Coupon last_select_coupon = null;
                    // The selected coupon is taken from the old list before it is replaced, since
                    // selectedPosition indexes the old data.
                    if (couponAdapter.selectedPosition != -1) {
                        last_select_coupon = couponAdapter.getItem(couponAdapter.selectedPosition);
                    }

                    coupons = obj.coupons;
                    // Reset first, so a coupon missing from the refreshed list ends up unselected.
                    couponAdapter.selectedPosition = -1;

                    // Keep the previous selection if the coupon is still in the refreshed list
                    if (last_select_coupon != null) {
                        for (int i = 0; i < coupons.size(); i++) {
                            // Matched by coupon_code rather than by position, which can shift
                            // between lists.
                            if (coupons.get(i).coupon_code.equals(last_select_coupon.coupon_code)) {
                                couponAdapter.selectedPosition = i;
                                break;
                            }
                        }
                    }

                    couponAdapter.setNewData(coupons);
                }
            }
        });
    }

    private void initView() {
        try {
            // A wrong-typed extra throws here and both values become null, which ends initView
            // early below.
            coupons = (ArrayList<CouponListResult.UsableCoupon>) getIntent().getSerializableExtra(EXTRA_DATA);
            orderDetail = (UserScore) getIntent().getSerializableExtra(EXTRA_BUY_DATA);
        } catch (Exception e) {
            coupons = null;
            orderDetail = null;
        }

        presenter = new CouponPresenter(this);

        // returnResult sends this back unchanged unless btn_selected overwrites it, so leaving
        // without confirming keeps the entry choice.
        selectedCoupon = (CouponListResult.UsableCoupon) getIntent().getSerializableExtra(EXTRA_SELECT_DATA);

        // Without both extras nothing below runs: no adapter, no list setup and no button
        // listeners.
        if (coupons == null || orderDetail == null) {
            return;
        }

        couponAdapter = new AvailableCouponAdapter(coupons);

        if (selectedCoupon != null) {
            // Preselects by coupon_code; with no match, selectedPosition stays as the adapter set
            // it.
            for (int i = 0; i < coupons.size(); i++) {
                if (coupons.get(i).coupon_code.equals(selectedCoupon.coupon_code)) {
                    couponAdapter.selectedPosition = i;
                    break;
                }
            }
        }

        couponAdapter.setEmptyView(R.layout.view_empty, (ViewGroup) binding.rvCoupon.getParent());

        binding.rvCoupon.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvCoupon.setHasFixedSize(true);
        binding.rvCoupon.setAdapter(couponAdapter);
        binding.rvCoupon.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // A 10dp gap, converted to pixels, goes above every item but the first.
                int hasMargin = DensityUtil.dip2px(context, 10.0F);
                int position = parent.getChildAdapterPosition(view);
                if (position != 0) {
                    outRect.top = hasMargin;
                }
            }
        });
        couponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CouponListResult.UsableCoupon obj = couponAdapter.getItem(position);
                if (obj == null) {
                    return;
                }

                // Unusable coupons can't be selected; the toast shows their cant_use_reason.
                if (obj.can_use == 0) {
                    ToastUtil.showToast(context, obj.cant_use_reason);
                    return;
                }

                // Tapping the selected coupon again clears the selection
                if (couponAdapter.selectedPosition == -1) {
                    // On a first selection only the new row needs redrawing.
                    couponAdapter.selectedPosition = position;
                    couponAdapter.notifyItemChanged(position);
                } else {
                    int old_position = couponAdapter.selectedPosition;
                    if (old_position == position) {
                        couponAdapter.selectedPosition = -1;
                        couponAdapter.notifyItemChanged(position);
                    } else {
                        // Moving the selection redraws both the new row and the old one.
                        couponAdapter.selectedPosition = position;
                        couponAdapter.notifyItemChanged(position);
                        couponAdapter.notifyItemChanged(old_position);
                    }
                }
            }
        });

        bindClickListeners(binding.btnBack, binding.btnConvert, binding.btnHisCoupon, binding.btnSelected);
    }

    /**
     * Called from both finish and onBackPressed, so every exit returns the current selection and
     * list, including a list refreshed by loadCoupons.
     */
    private void returnResult() {
        Intent data = new Intent();
        data.putExtra(EXTRA_SELECT_DATA, selectedCoupon);
        data.putExtra(EXTRA_DATA, coupons);
        setResult(RESULT_OK, data);
    }

    @Override
    public void finish() {
        returnResult();
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data aren't checked: any return from the redeem screen reloads.
        if (requestCode == REQUEST_CODE) {
            loadCoupons();
        }
    }

    @Override
    public void onBackPressed() {
        returnResult();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAvailableCouponBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    public void onViewClicked(View view) {
        // Fast repeat clicks are dropped before any button is handled.
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_his_coupon:
                // Every button but back proceeds only when requireLogin returns true.
                if (!requireLogin()) {
                    return;
                }
                Intent intent = new Intent(this, CouponHistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_convert:
                if (!requireLogin()) {
                    return;
                }
                Intent c_intent = new Intent(this, ConvertCouponActivity.class);
                // Started for a result, so onActivityResult reloads the list afterwards.
                startActivityForResult(c_intent, REQUEST_CODE);
                break;
            case R.id.btn_selected:
                if (!requireLogin()) {
                    return;
                }
                // Only here is the adapter's selection copied into selectedCoupon; -1 gives null,
                // meaning no coupon.
                if (couponAdapter.selectedPosition == -1) {
                    selectedCoupon = null;
                } else {
                    selectedCoupon = couponAdapter.getItem(couponAdapter.selectedPosition);
                }

                finish();
                break;
            default:
                break;
        }
    }

}
