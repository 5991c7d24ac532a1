/*
 * Runs the shopping cart screen: a paged, pull-to-refresh list of CourseBrief items with two modes
 * that share one list. In checkout mode each item's buyChecked flag drives the running total and
 * the order submitted through ConfirmOrderTool; in manage mode delChecked selects the cart ids to
 * delete through OrderPresenter. Loads start from refreshIfLoggedIn (on resume, on pull and after
 * a delete) or from loadNextPage, both going through loadCartList. Its callback onCartLoaded
 * either replaces or appends the adapter data, depending on the reloading flag. updateSummary must
 * run after any change to data, flags or mode to keep the bottom bar, select-all box and total in
 * step.
 */
package com.welmenix.solnenia.ui.activity.order;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivityShopCartBinding;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.request.CartIdsRequest;
import com.welmenix.solnenia.request.ShopCartListRequest;
import com.welmenix.solnenia.model.response.CourseBrief;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.OrderPresenter;
import com.welmenix.solnenia.tool.ConfirmOrderTool;
import com.welmenix.solnenia.ui.activity.BaseActivity;
import com.welmenix.solnenia.ui.adapter.order.ShopCartListAdapter;
import com.solnenia.commonutil.DensityUtil;
import com.solnenia.commonutil.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopCartActivity extends BaseActivity {
    ActivityShopCartBinding binding;

    /**
     * True for checkout, false for manage; it picks which per-item flag (buyChecked or delChecked)
     * the select-all box, the summary and the buttons read.
     */
    private boolean checkoutMode = true; //结算模式

    private ShopCartListAdapter adapter;
    private OrderPresenter presenter;

    /**
     * Page number sent with the next query; refreshIfLoggedIn resets it to 1 and loadNextPage
     * raises it by one.
     */
    private int page = 1;
    /**
     * Set when the next successful load should replace the list instead of appending to it;
     * onCartLoaded clears it.
     */
    private boolean reloading = false;

    private void loadCartList() {
        ShopCartListRequest request = new ShopCartListRequest();
        request.page = page;
        // The page is copied into the request at call time, so callers must set page before
        // calling.
        presenter.queryCart(request, new HandleErrorObserver<ApiResponse<ArrayList<CourseBrief>>>() {
            @Override
            public void showError(int errorCode, String message) {
                super.showError(errorCode, message);
                //加载失败停止刷新
                binding.swipeRefresh.setRefreshing(false);
                if (adapter != null) {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(ApiResponse<ArrayList<CourseBrief>> response) {
                onCartLoaded(response.getData());
            }
        });
    }

    private void onCartItemChanged() {
        updateSummary();
    }

    private void onPullRefresh() {
        refreshIfLoggedIn();
    }

    private void loadNextPage() {
        // Posted to the list instead of run inline, so the page change and the request happen on a
        // later pass of the main thread and not inside the adapter's load-more callback.
        binding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // The refresh spinner is stopped before the next page is fetched, so it doesn't
                // stay visible during a load-more.
                if (binding.swipeRefresh.isRefreshing()) {
                    binding.swipeRefresh.setRefreshing(false);
                }

                // For example, after the first page the counter goes from 1 to 2 and loadCartList
                // requests page 2; onCartLoaded then appends, because reloading is false.
                page++;
                loadCartList();
            }
        });
    }

    private void onSelectAllChanged(CompoundButton buttonView, boolean checked) {
        // Only a user's tap counts. updateSummary calls setChecked on this box, and without this
        // check that programmatic change would come back here and overwrite every item's flag.
        if (!buttonView.isPressed()) {
            return;
        }
        // An empty or unbuilt list has nothing to select.
        if (adapter == null || adapter.getData().size() <= 0) {
            return;
        }
        List<CourseBrief> list = adapter.getData();
        for (int i = 0; i < list.size(); i++) {
            if (checkoutMode) {
                list.get(i).buyChecked = checked;
            } else {
                list.get(i).delChecked = checked;
            }
        }
        // All rows are redrawn so their check boxes match, then the totals are recomputed.
        adapter.notifyDataSetChanged();
        updateSummary();
    }

    private void updateSummary() {
        if (adapter == null) {
            return;
        }
        List<CourseBrief> list = adapter.getData();
        //结算模式显示购买栏，管理模式显示删除按钮
        if (checkoutMode) {
            binding.buyNowLayout.setVisibility(View.VISIBLE);
            binding.deleteAllButton.setVisibility(View.GONE);
        } else {
            binding.buyNowLayout.setVisibility(View.GONE);
            binding.deleteAllButton.setVisibility(View.VISIBLE);
        }
        // In checkout mode the loop sums the checked prices and marks the box only if every item
        // is checked. For example, items at 10, 20 and 30 with the first two checked give 30 and
        // an unchecked select-all. In manage mode the price stays 0 and the loop stops at the
        // first unchecked item.
        float price = 0;
        boolean isAllChecked = false;  //是否全部选中
        // An empty list leaves select-all unchecked.
        if (list.size() != 0) {
            isAllChecked = true;
            for (int i = 0; i < list.size(); i++) {
                CourseBrief item = list.get(i);
                if (checkoutMode) {
                    if (!item.buyChecked) {
                        isAllChecked = false;
                    } else {
                        price += item.price;
                    }
                } else {
                    if (!item.delChecked) {
                        isAllChecked = false;
                        break;
                    }
                }
            }
        }

        // This setChecked fires the select-all listener, which ignores it because the box isn't
        // pressed.
        binding.checkAllBox.setChecked(isAllChecked);
        binding.totalPriceText.setText("¥" + NumberUtil.formatPrice(price));
    }

    private void refreshIfLoggedIn() {
        // A logged-out user gets no reload, so the list keeps whatever it held.
        if (UserSessionManager.getInstance().isLoggedIn()) {
            //此处需要主动取消刷新动画
            if (binding.swipeRefresh.isRefreshing()) {
                binding.swipeRefresh.setRefreshing(false);
            }
            // Marks the coming result as a full replacement that starts again from the first page.
            reloading = true;
            page = 1;
            loadCartList();
        }
    }

    protected void initView() {
        presenter = new OrderPresenter(context);
        adapter = new ShopCartListAdapter(new ArrayList<>());
        // Every item check change in the adapter leads to updateSummary.
        adapter.setSelectionListener(() -> onCartItemChanged());
        adapter.setSelectionMode(checkoutMode);

        binding.swipeRefresh.setOnRefreshListener(() -> onPullRefresh());
        binding.swipeRefresh.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter.setEmptyView(R.layout.view_empty, (ViewGroup) binding.recyclerView.getParent());
        adapter.openLoadAnimation();
        adapter.isFirstOnly(false);
        // Reaching the end of the list triggers loadNextPage.
        adapter.setOnLoadMoreListener(() -> loadNextPage(), binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int space = DensityUtil.dp2px(context, 10.0f); // 左右下各留 10dp 间隙，首项顶部也留
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.top = space;
                }
                outRect.left = outRect.bottom = outRect.right = space;
            }
        });

        binding.checkAllBox.setOnCheckedChangeListener((check, b) -> onSelectAllChanged(check, b));

        bindClickListeners(binding.backButton, //返回
                binding.editButton, // 编辑 或管理
                binding.clearingButton, //去结算
                binding.deleteAllButton
        );

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShopCartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen comes back to the foreground.
        refreshIfLoggedIn();
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back: //返回
                finish();
                break;
            case R.id.btn_edit:  //编辑 或管理
                // Switching mode keeps both flag sets on the items. The adapter is told the new
                // mode and redrawn, and updateSummary swaps the bottom bar and recomputes the
                // select-all state for the other flag.
                checkoutMode = !checkoutMode;
                if (checkoutMode) { //结算模式
                    binding.editButton.setText("管理");
                } else {
                    binding.editButton.setText("完成");
                }
                adapter.setSelectionMode(checkoutMode);
                adapter.notifyDataSetChanged();
                updateSummary();
                break;
            case R.id.btn_clearing:  //去结算
                if (!checkoutMode) {
                    return;
                }
                if (adapter == null) {
                    return;
                }
                List<CourseBrief> list = adapter.getData();
                if (list.size() == 0) {
                    return;
                }
                // Collects the lesson ids (lid) of the items checked for purchase and hands them
                // to ConfirmOrderTool, which places the order.
                ConfirmOrderTool orderTool = new ConfirmOrderTool(this);
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).buyChecked) {
                        orderTool.addOrderId(list.get(i).lid);
                    }
                }

                orderTool.submitOrder();
                break;
            case R.id.btn_del_all: //删除
                if (checkoutMode) {
                    return;
                }
                // Deletion uses each item's cart id, not the lesson id used for checkout. If no
                // item is marked, the request is never sent.
                CartIdsRequest request = new CartIdsRequest();
                if (adapter == null) {
                    return;
                }
                List<CourseBrief> delList = adapter.getData();
                if (delList.size() == 0) {
                    return;
                }
                for (int i = 0; i < delList.size(); i++) {
                    if (delList.get(i).delChecked) {
                        request.cartIds.add(delList.get(i).id);
                    }
                }
                if (request.cartIds.size() == 0) {
                    return;
                }
                // After a successful delete the list is reloaded from page 1, so the removed rows
                // disappear.
                presenter.deleteCartItem(request, new HandleErrorObserver<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        //刷新
                        refreshIfLoggedIn();
                    }
                });

                break;
            default:
                break;
        }
    }

    public void onCartLoaded(ArrayList<CourseBrief> list) {
        // The spinner stops in both branches, including a null body, which is reported to the
        // adapter as a failed load.
        binding.swipeRefresh.setRefreshing(false);
        if (list == null) {
            adapter.loadMoreFail();
            return;
        }
        if (!reloading) {
            adapter.addData(list);
        } else {
            reloading = false;
            adapter.setNewData(list);
        }
        // 判断是否加载到底
        if (list.size() < 12) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }

        //更新统计
        updateSummary();
    }
}
