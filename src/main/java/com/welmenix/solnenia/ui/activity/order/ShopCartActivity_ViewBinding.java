/*
 * Binds the cart screen of a ShopCartActivity, including four clickable text buttons for back,
 * edit, clearing and delete-all. Each clickable view gets its own listener object, built from this
 * binding and the activity, and is also kept in a private field. unbind nulls the activity's
 * eleven bound fields, then detaches and forgets the four listeners. It throws if it is called a
 * second time.
 */
package com.welmenix.solnenia.ui.activity.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class ShopCartActivity_ViewBinding implements Unbinder {
  private ShopCartActivity target;

  /**
   * backView, editView, clearingView and delAllView are the same objects as btnBack, btnEdit,
   * btnClearing and btnDelAll, held here because unbind nulls those activity fields before
   * removing the listeners.
   */
  private View backView;

  private View editView;

  private View clearingView;

  private View delAllView;

  @UiThread
  public ShopCartActivity_ViewBinding(ShopCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCartActivity_ViewBinding(final ShopCartActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes construction stop with an exception; fields assigned and listeners
    // attached before that point stay in place.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", TextView.class);
    backView = view;
    view.setOnClickListener(new ShopCartBackClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", TextView.class);
    editView = view;
    view.setOnClickListener(new ShopCartEditClickListener(this,target));
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", RelativeLayout.class);
    target.btnCheckAll = Utils.findRequiredViewAsType(source, R.id.btn_check_all, "field 'btnCheckAll'", CheckBox.class);
    target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txt_total_price, "field 'txtTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_clearing, "field 'btnClearing' and method 'onViewClicked'");
    target.btnClearing = Utils.castView(view, R.id.btn_clearing, "field 'btnClearing'", TextView.class);
    clearingView = view;
    view.setOnClickListener(new ShopCartClearingClickListener(this,target));
    target.conBuyNow = Utils.findRequiredViewAsType(source, R.id.con_buy_now, "field 'conBuyNow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_del_all, "field 'btnDelAll' and method 'onViewClicked'");
    target.btnDelAll = Utils.castView(view, R.id.btn_del_all, "field 'btnDelAll'", TextView.class);
    delAllView = view;
    view.setOnClickListener(new ShopCartDelAllClickListener(this,target));
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", LinearLayout.class);
    target.recylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'recylerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartActivity target = this.target;
    // Without this check, a second unbind would null the fields again and then call
    // setOnClickListener on a null backView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnEdit = null;
    target.toolBar = null;
    target.btnCheckAll = null;
    target.txtTotalPrice = null;
    target.btnClearing = null;
    target.conBuyNow = null;
    target.btnDelAll = null;
    target.bottomBar = null;
    target.recylerview = null;
    target.swipeLayout = null;

    // Setting null removes each listener from its view, so taps after unbind no longer reach the
    // listener objects created in the constructor.
    backView.setOnClickListener(null);
    backView = null;
    editView.setOnClickListener(null);
    editView = null;
    clearingView.setOnClickListener(null);
    clearingView = null;
    delAllView.setOnClickListener(null);
    delAllView = null;
  }
}
