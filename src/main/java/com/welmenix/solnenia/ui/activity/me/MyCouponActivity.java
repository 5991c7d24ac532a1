/*
 * Lists the user's coupons in a RecyclerView and links to the coupon conversion and coupon history
 * screens. initView builds the presenter, adapter, empty view and spacing once, in onCreate.
 * loadCoupons runs on every onResume, so the list reloads whenever the user comes back, for
 * example from the conversion screen. Clicks pass through a fast-click filter, and the two
 * navigation buttons also need requireLogin to return true.
 */
package com.welmenix.solnenia.ui.activity.me;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.request.TimeoutRequest;
import com.welmenix.solnenia.model.response.CouponList;
import com.welmenix.solnenia.databinding.ActivityMyCouponBinding;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.CouponPresenter;
import com.welmenix.solnenia.ui.activity.BaseActivity;
import com.welmenix.solnenia.ui.activity.coupon.ConvertCouponActivity;
import com.welmenix.solnenia.ui.activity.coupon.CouponHistoryActivity;
import com.welmenix.solnenia.ui.adapter.me.MyCouponAdapter;
import com.solnenia.commonutil.ClickUtil;
import com.solnenia.commonutil.DensityUtil;

import java.util.ArrayList;

public class MyCouponActivity extends BaseActivity
{

	ActivityMyCouponBinding binding;
	private CouponPresenter couponPresenter;
	private MyCouponAdapter adapter;

	private void loadCoupons()
	{
		TimeoutRequest timeoutRequest = new TimeoutRequest();
		// Both filter fields are sent as the fixed value 1 on every load.
		timeoutRequest.timeout = 1;
		timeoutRequest.used = 1;

		couponPresenter.getMyCoupons(timeoutRequest, new HandleErrorObserver<ApiResponse<CouponList>>()
		{
			@Override
			public void onSuccess(ApiResponse<CouponList> response)
			{
				CouponList result = response.getData();
				// A null at any step (data, adapter or coupon list) leaves the current list
				// unchanged instead of clearing it.
				if(result == null)
					return;

				if(adapter == null)
					return;

				if(result.coupons == null)
					return;

				// setNewData replaces the whole list, so repeated resumes never duplicate rows.
				adapter.setNewData(result.coupons);
			}
		});
	}

	private void initView()
	{
		couponPresenter = new CouponPresenter(this);
		adapter = new MyCouponAdapter(new ArrayList<>());
		// The empty view is attached to the list's parent and shows when the adapter has no rows.
		adapter.setEmptyView(R.layout.view_empty, (ViewGroup) binding.couponList.getParent());
		binding.couponList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		binding.couponList.setHasFixedSize(true);
		binding.couponList.setAdapter(adapter);
		binding.couponList.addItemDecoration(new RecyclerView.ItemDecoration()
		{
			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
			{
				// Every row except the first gets a 10 dp top gap, giving space between rows and
				// none above the first.
				final int space = DensityUtil.dp2px(context, 10F);
				int position = parent.getChildAdapterPosition(view);
				if(position != 0)
				{
					outRect.top = space;
				}
			}
		});
		bindClickListeners(binding.backButton, binding.convertButton, binding.historyButton);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		binding = ActivityMyCouponBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		initView();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		loadCoupons();
	}

	@Override
	public void onViewClicked(View v)
	{
		// Fast repeated clicks return here before any branch runs, so a double tap opens a screen
		// only once.
		if(ClickUtil.isFastClick()) return;
		switch(v.getId())
		{
			case R.id.btn_back:
				finish();
				break;
			case R.id.btn_convert:
				// When requireLogin returns false, nothing opens.
				if(!requireLogin())
					return;
				startActivity(new Intent(MyCouponActivity.this, ConvertCouponActivity.class));
				break;
			case R.id.btn_his_coupon:
				if(!requireLogin())
					return;
				startActivity(new Intent(MyCouponActivity.this, CouponHistoryActivity.class));
				break;
			default:
				break;
		}
	}
}
