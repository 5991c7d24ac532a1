/*
 * Binds the jifen screen, a LinearLayout root, to typed fields. These are back and rule TextViews,
 * a LinearLayout container, a RecyclerView, a SwipeRefreshLayout and a total TextView. inflate
 * builds the tree from activity_my_jifen and hands its root to bind. bind looks up btn_back,
 * btn_rule, con_total_jifen, rv_jifen, srl_jifen and txt_total_jifen in that order. It returns a
 * binding only when all six exist, and otherwise throws NullPointerException with the first
 * missing id's resource name.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class ActivityMyJifenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final RecyclerView jifenList;

  /**
   * Found by its own id from the root, independently of jifenList; bind checks only that each id
   * exists under the root, not how the views are nested.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView ruleButton;

  @NonNull
  public final LinearLayout totalJifenContainer;

  @NonNull
  public final TextView totalJifenText;

  /**
   * Parameter order matches the lookup order in bind, so each argument at the return lines up with
   * the lookup that produced it.
   */
  private ActivityMyJifenBinding(@NonNull LinearLayout rootView, @NonNull TextView backButton,
      @NonNull TextView ruleButton, @NonNull LinearLayout totalJifenContainer,
      @NonNull RecyclerView jifenList, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView totalJifenText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.ruleButton = ruleButton;
    this.totalJifenContainer = totalJifenContainer;
    this.jifenList = jifenList;
    this.refreshLayout = refreshLayout;
    this.totalJifenText = totalJifenText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyJifenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyJifenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout's own root, which bind casts to LinearLayout; the
    // separate addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_jifen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyJifenBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.btn_back;
      TextView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_rule;
      TextView ruleButton = rootView.findViewById(id);
      if (ruleButton == null) {
        break missingId;
      }

      id = R.id.con_total_jifen;
      LinearLayout totalJifenContainer = rootView.findViewById(id);
      if (totalJifenContainer == null) {
        break missingId;
      }

      id = R.id.rv_jifen;
      RecyclerView jifenList = rootView.findViewById(id);
      if (jifenList == null) {
        break missingId;
      }

      id = R.id.srl_jifen;
      // findViewById is generic, so a view here that is not a SwipeRefreshLayout throws
      // ClassCastException at this assignment instead of reaching the missing-view error.
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_total_jifen;
      // Checked last, so a layout lacking only this id still runs the five earlier lookups before
      // the exception names txt_total_jifen.
      TextView totalJifenText = rootView.findViewById(id);
      if (totalJifenText == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout; any other type fails at this cast even
      // when all six views exist.
      return new ActivityMyJifenBinding((LinearLayout) rootView, backButton, ruleButton,
          totalJifenContainer, jifenList, refreshLayout, totalJifenText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
