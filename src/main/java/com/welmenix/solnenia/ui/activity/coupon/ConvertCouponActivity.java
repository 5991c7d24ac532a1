/*
 * Takes a coupon code typed by the user and redeems it through CouponPresenter, clearing the field
 * and confirming with a toast on success.
 */
package com.welmenix.solnenia.ui.activity.coupon;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.welmenix.solnenia.databinding.ActivityConvertCouponBinding;
import com.welmenix.solnenia.request.ConvertRequest;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.CouponPresenter;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.solnenia.commonutil.ClickUtil;
import com.solnenia.commonutil.ToastUtil;

public class ConvertCouponActivity extends BaseToolBarActivity {
    ActivityConvertCouponBinding binding;
    private CouponPresenter presenter;

    private void initView() {
        setToolbarTitle("优惠劵兑换");
        presenter = new CouponPresenter(this);
        // Only btnConvert is bound, so onViewClicked doesn't check the view id.
        bindClickListeners(binding.btnConvert);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConvertCouponBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    public void onViewClicked(View view) {
        // Fast repeat taps are dropped before the code is read.
        if (ClickUtil.isFastClick()) {
            return;
        }

        String code = binding.editConvertCode.getText().toString();
        // An empty field shows a prompt toast and sends nothing.
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast(context, "请输入兑换码");
            return;
        }

        ConvertRequest request = new ConvertRequest();
        request.couponCode = code;
        presenter.redeemCouponByCode(request, new HandleErrorObserver<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse data) {
                binding.editConvertCode.setText("");
                ToastUtil.showToast(context, "兑换成功");
            }
        });
    }

}
