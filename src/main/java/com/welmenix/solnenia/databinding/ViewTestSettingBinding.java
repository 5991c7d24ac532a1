/*
 * Wraps the LinearLayout root of view_test_setting, six TextViews and a RelativeLayout, all found
 * by id. The root is also exposed a second time as rootLayout. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up the seven children in a fixed order and stops at
 * the first one not found. Every field is final and set once in the private constructor.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class ViewTestSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBigSize;

  @NonNull
  public final TextView btnCollect;

  @NonNull
  public final TextView btnLightMode;

  @NonNull
  public final TextView btnMiddleSize;

  @NonNull
  public final TextView btnNightMode;

  @NonNull
  public final TextView btnSmallSize;

  @NonNull
  public final RelativeLayout conCollect;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot()
   * refer to one object.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ViewTestSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBigSize,
      @NonNull TextView btnCollect, @NonNull TextView btnLightMode, @NonNull TextView btnMiddleSize,
      @NonNull TextView btnNightMode, @NonNull TextView btnSmallSize,
      @NonNull RelativeLayout conCollect, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.btnBigSize = btnBigSize;
    this.btnCollect = btnCollect;
    this.btnLightMode = btnLightMode;
    this.btnMiddleSize = btnMiddleSize;
    this.btnNightMode = btnNightMode;
    this.btnSmallSize = btnSmallSize;
    this.conCollect = conCollect;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTestSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTestSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the layout's root is returned; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.view_test_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTestSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order: big, collect, light, middle, night, small, then con_collect.
      // If only btn_night_mode were absent, the first four succeed, id becomes
      // R.id.btn_night_mode, and the last two are never searched.
      id = R.id.btn_big_size;
      TextView btnBigSize = rootView.findViewById(id);
      if (btnBigSize == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      TextView btnCollect = rootView.findViewById(id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_light_mode;
      TextView btnLightMode = rootView.findViewById(id);
      if (btnLightMode == null) {
        break missingId;
      }

      id = R.id.btn_middle_size;
      TextView btnMiddleSize = rootView.findViewById(id);
      if (btnMiddleSize == null) {
        break missingId;
      }

      id = R.id.btn_night_mode;
      TextView btnNightMode = rootView.findViewById(id);
      if (btnNightMode == null) {
        break missingId;
      }

      id = R.id.btn_small_size;
      TextView btnSmallSize = rootView.findViewById(id);
      if (btnSmallSize == null) {
        break missingId;
      }

      id = R.id.con_collect;
      RelativeLayout conCollect = rootView.findViewById(id);
      if (conCollect == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it cannot take the break; a root that is not a
      // LinearLayout throws ClassCastException here instead.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // The same root is passed twice: once as rootView and once as rootLayout.
      return new ViewTestSettingBinding((LinearLayout) rootView, btnBigSize, btnCollect,
          btnLightMode, btnMiddleSize, btnNightMode, btnSmallSize, conCollect, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
