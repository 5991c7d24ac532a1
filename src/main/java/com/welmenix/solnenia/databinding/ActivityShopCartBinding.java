/*
 * Binds the activity_shop_cart layout, giving typed access to its toolbar, list, refresh
 * container, bottom bar and action controls. Either inflate overload inflates the layout, attaches
 * it to parent only when asked, and passes the root to bind. bind looks up eleven ids in a fixed
 * order and returns the binding only if all are found. Otherwise it throws a NullPointerException
 * naming the first id that was absent. All view fields are final and set once by the private
 * constructor.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class ActivityShopCartBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind casts to RelativeLayout only after all eleven lookups succeed,
     * so a root of another type fails at that final step.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final TextView backButton;

    @NonNull
    public final CheckBox checkAllBox;

    @NonNull
    public final TextView clearingButton;

    @NonNull
    public final TextView deleteAllButton;

    @NonNull
    public final TextView editButton;

    @NonNull
    public final LinearLayout buyNowLayout;

    /**
     * Bound from the id recylerview, spelled that way in the layout.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Bound from the id swipeLayout.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RelativeLayout toolBar;

    @NonNull
    public final TextView totalPriceText;

    /**
     * Private, so instances exist only through bind, which has null-checked every argument.
     */
    private ActivityShopCartBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout bottomBar, @NonNull TextView backButton,
            @NonNull CheckBox checkAllBox, @NonNull TextView clearingButton,
            @NonNull TextView deleteAllButton, @NonNull TextView editButton,
            @NonNull LinearLayout buyNowLayout, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RelativeLayout toolBar,
            @NonNull TextView totalPriceText) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.backButton = backButton;
        this.checkAllBox = checkAllBox;
        this.clearingButton = clearingButton;
        this.deleteAllButton = deleteAllButton;
        this.editButton = editButton;
        this.buyNowLayout = buyNowLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolBar = toolBar;
        this.totalPriceText = totalPriceText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShopCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShopCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater give the root layout params
        // that suit parent without attaching it. The branch below attaches it if requested, before
        // bind runs.
        View root = inflater.inflate(R.layout.activity_shop_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShopCartBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The labeled block gives all eleven lookups one shared error path, with id holding the
        // last id tried. For example, if btn_edit is missing, the five lookups before it succeed,
        // id becomes R.id.btn_edit, and the exception names btn_edit even if later views are also
        // missing.
        missingId: {
            id = R.id.bottom_bar;
            LinearLayout bottomBar = rootView.findViewById(id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.btn_back;
            TextView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.btn_check_all;
            // Typed as CheckBox, so the view with btn_check_all must be a CheckBox or a subclass,
            // or a ClassCastException is thrown here.
            CheckBox checkAllBox = rootView.findViewById(id);
            if (checkAllBox == null) {
                break missingId;
            }

            id = R.id.btn_clearing;
            TextView clearingButton = rootView.findViewById(id);
            if (clearingButton == null) {
                break missingId;
            }

            id = R.id.btn_del_all;
            TextView deleteAllButton = rootView.findViewById(id);
            if (deleteAllButton == null) {
                break missingId;
            }

            id = R.id.btn_edit;
            TextView editButton = rootView.findViewById(id);
            if (editButton == null) {
                break missingId;
            }

            id = R.id.con_buy_now;
            LinearLayout buyNowLayout = rootView.findViewById(id);
            if (buyNowLayout == null) {
                break missingId;
            }

            id = R.id.recylerview;
            // findViewById searches rootView and all its descendants, so the list may be nested
            // anywhere inside the root.
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeLayout;
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            RelativeLayout toolBar = rootView.findViewById(id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.txt_total_price;
            TextView totalPriceText = rootView.findViewById(id);
            if (totalPriceText == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned views.
            return new ActivityShopCartBinding((RelativeLayout) rootView, bottomBar, backButton,
                    checkAllBox, clearingButton, deleteAllButton, editButton, buyNowLayout,
                    recyclerView, swipeRefresh, toolBar, totalPriceText);
        }
        // getResourceName gives the readable resource name of the failing id for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
