/*
 * Binds the bind-account layout: a LinearLayout root holding a cancel TextView, a TabLayout and a
 * NoScrollViewPager. inflate creates the view tree and passes it to bind, which finds the three
 * children in order. bind either returns them in one object or throws, naming the first one it
 * could not find.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.google.android.material.tabs.TabLayout;
import com.solnenia.commonView.NoScrollViewPager;

public final class ActivityBindAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TabLayout tabBindAccount;

  @NonNull
  public final NoScrollViewPager viewpagerBindAccount;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ActivityBindAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TabLayout tabBindAccount, @NonNull NoScrollViewPager viewpagerBindAccount) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.tabBindAccount = tabBindAccount;
    this.viewpagerBindAccount = viewpagerBindAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still identifies the view that came
    // back null; with cancel and tab_bind_account present but viewpager_bind_account absent, the
    // message names viewpager_bind_account.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tab_bind_account;
      TabLayout tabBindAccount = rootView.findViewById(R.id.tab_bind_account);
      if (tabBindAccount == null) {
        break missingId;
      }

      id = R.id.viewpager_bind_account;
      // findViewById's result type is inferred from this variable, so a view with this ID that is
      // not a NoScrollViewPager fails here with ClassCastException rather than returning null.
      NoScrollViewPager viewpagerBindAccount = rootView.findViewById(R.id.viewpager_bind_account);
      if (viewpagerBindAccount == null) {
        break missingId;
      }

      return new ActivityBindAccountBinding((LinearLayout) rootView, cancel, tabBindAccount,
          viewpagerBindAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
