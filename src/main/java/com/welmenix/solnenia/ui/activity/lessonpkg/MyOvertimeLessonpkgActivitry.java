/*
 * Lists the user's lesson-package orders with the filter value 1 and opens a package on tap. It
 * follows the same flow as MyLessonpkgActivity, but with no history button and no onViewClicked.
 * initView builds the list once, and each onResume requests the orders again. showOrders replaces
 * the rows only when the reply carries a list. A tap passes a fast-click check and a login check,
 * then opens the order's package through a lazily created OpenLessonPackageTool.
 */
package com.welmenix.solnenia.ui.activity.lessonpkg;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivityMyOvertimeLessonpkgBinding;
import com.welmenix.solnenia.request.ExpiredRequest;
import com.welmenix.solnenia.model.response.OrderList;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.LessonPkgPresenter;
import com.welmenix.solnenia.tool.OpenLessonPackageTool;
import com.welmenix.solnenia.ui.activity.BaseToolBarActivity;
import com.welmenix.solnenia.ui.adapter.lessonpkg.MyLessonpkgListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnenia.commonutil.ClickUtil;
import com.solnenia.commonutil.DensityUtil;

import java.util.ArrayList;

public class MyOvertimeLessonpkgActivitry extends BaseToolBarActivity {
    ActivityMyOvertimeLessonpkgBinding binding;
    LessonPkgPresenter presenter;

    private MyLessonpkgListAdapter adapter;
    /**
     * Built on the first accepted tap and reused, so later taps only change the package id.
     */
    private OpenLessonPackageTool openTool;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyOvertimeLessonpkgBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestOrders();
    }

    private void initView() {
        setToolbarTitle("已过期的促销包");
        presenter = new LessonPkgPresenter(context);
        adapter = new MyLessonpkgListAdapter(new ArrayList<>());
        // Status 1 matches the request filter below, as 3 pairs with 3 on the current-package
        // screen.
        adapter.setStatus(1);
        adapter.setEmptyView(R.layout.view_empty, (ViewGroup) binding.rvMyOvertimeLessonpkgList.getParent());
        binding.rvMyOvertimeLessonpkgList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvMyOvertimeLessonpkgList.setHasFixedSize(true);
        binding.rvMyOvertimeLessonpkgList.setAdapter(adapter);
        binding.rvMyOvertimeLessonpkgList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int space = DensityUtil.dp2px(context, 10.0F);
                // Every item except the first gets 10 dp above it, so there is no leading gap.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.top = space;
                }
            }
        });
        // The lambda parameter named adapter hides the field; onItemClick uses this.adapter for
        // the rows.
        adapter.setOnItemClickListener(((adapter, view, i) -> onItemClick(adapter, view, i)));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        if (!requireLogin()) {
            return;
        }
        // A position at or beyond the data size is dropped before get(i) can fail.
        if (i >= this.adapter.getData().size()) {
            return;
        }
        if (openTool == null) {
            openTool = new OpenLessonPackageTool(context);
        }
        // Each row is cast to OrderList.OrderItem, and only its packageId is passed on.
        openTool.setPackageId(((OrderList.OrderItem) this.adapter.getData().get(i)).packageId).requestPackage();
    }

    private void requestOrders() {
        ExpiredRequest request = new ExpiredRequest();
        // 1 is the filter value sent for this screen, and the same value is used for the adapter
        // status above.
        request.expired = 1;
        presenter.getMyLessonPackages(request, new HandleErrorObserver<ApiResponse<OrderList>>() {
            @Override
            public void onSuccess(ApiResponse<OrderList> orderList) {
                showOrders(orderList.getData());
            }
        });
    }

    /**
     * An early return on any null keeps the old rows; an empty non-null list clears them and shows
     * the empty view.
     */
    public void showOrders(OrderList orderList) {
        if (adapter == null) {
            return;
        }
        if (orderList == null) {
            return;
        }
        if (orderList.orders == null) {
            return;
        }
        adapter.setNewData(orderList.orders);
    }

}
