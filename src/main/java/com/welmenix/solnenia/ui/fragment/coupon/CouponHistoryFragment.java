/*
 * Shows one page of the user's coupons, filtered by a status and a type given to newInstance, as a
 * vertical list with an empty-state view. onViewCreated builds the presenter, adapter and list.
 * loadHistory then sends status and type to CouponPresenter.getMyCoupons and hands the returned
 * coupons to the adapter. A load runs on onResume when the page is marked visible, and again each
 * time setUserVisibleHint turns visibility on. It runs only after the view exists, because
 * loadHistory needs the presenter that initViews creates.
 */
package com.welmenix.solnenia.ui.fragment.coupon;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.FragmentCouponHistoryBinding;
import com.welmenix.solnenia.request.TimeoutRequest;
import com.welmenix.solnenia.model.response.CouponList;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.CouponPresenter;
import com.welmenix.solnenia.ui.adapter.coupon.CouponHistoryAdapter;
import com.welmenix.solnenia.ui.fragment.BaseFragment;
import com.solnenia.commonutil.DensityUtil;

import java.util.ArrayList;

public class CouponHistoryFragment extends BaseFragment {
    FragmentCouponHistoryBinding binding;
    private CouponHistoryAdapter adapter;
    private CouponPresenter presenter;

    /**
     * Filter values; newInstance sets them, and initViews reads them again from the arguments.
     */
    private int status;
    private int type;

    private void initViews() {
        presenter = new CouponPresenter(context);
        Bundle args = getArguments();
        if (args != null) {
            // The current field value is the fallback, so a missing key keeps whatever newInstance
            // set. A fragment rebuilt by the system through its no-argument constructor starts
            // with both fields at 0 and gets its values back here from the saved arguments.
            status = args.getInt("status", status);
            type = args.getInt("type", type);
        }
        adapter = new CouponHistoryAdapter(new ArrayList<>(), status, type);
        adapter.setEmptyView(R.layout.view_empty, (ViewGroup) binding.historyRecyclerView.getParent());

        binding.historyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));
        binding.historyRecyclerView.setHasFixedSize(true);
        binding.historyRecyclerView.setAdapter(adapter);
        binding.historyRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds a 10 dp top gap to every row except adapter position 0, so gaps appear only
                // between rows: row 0 sits flush at the top, and rows 1, 2 and onward each start
                // 10 dp below the row before. A view with no adapter position (-1) also gets the
                // gap.
                int space = DensityUtil.dp2px(context, 10);
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.top = space;
                }
            }
        });
    }

    /**
     * The arguments go into plain fields and the arguments Bundle. Set them only through
     * this factory.
     */
    public static CouponHistoryFragment newInstance(int status, int type) {
        CouponHistoryFragment fragment = new CouponHistoryFragment();
        fragment.status = status;
        fragment.type = type;
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadHistory() {
        TimeoutRequest timeoutRequest = new TimeoutRequest();
        // The request carries type in its used field and status in its timeout field.
        timeoutRequest.used = type;
        timeoutRequest.timeout = status;
        presenter.getMyCoupons(timeoutRequest,
                new HandleErrorObserver<ApiResponse<CouponList>>() {
                    @Override
                    public void onSuccess(ApiResponse<CouponList> response) {
                        CouponList result = response.getData();
                        // If any link is missing (no adapter, no data or no coupon list), the rows
                        // already shown stay as they are and are not cleared.
                        if (adapter == null) {
                            return;
                        }
                        if (result == null) {
                            return;
                        }
                        if (result.coupons == null) {
                            return;
                        }
                        adapter.setNewData(result.coupons);
                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentCouponHistoryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume of a visible page, so returning to this screen fetches the
        // coupons again.
        if (getUserVisibleHint()) {
            loadHistory();
        }
    }

    private boolean viewCreated = false;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewCreated = true;
        initViews();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The hint can arrive before the view is created; loadHistory must wait until initViews
        // has built the presenter and adapter.
        if (!viewCreated) {
            return;
        }

        if (isVisibleToUser) {
            loadHistory();
        }
    }
}
