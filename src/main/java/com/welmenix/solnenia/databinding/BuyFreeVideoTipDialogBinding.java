/*
 * Exposes the trial-end tip dialog's three controls as typed fields. The binding is built by
 * inflate, which calls bind, or by bind on an existing root. bind finds each id in turn and builds
 * the binding only when every view is present; otherwise it throws an exception that names the
 * first missing id.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

/**
 * Binding for buy_free_video_tip_dialog: the close button and the buy-now / not-buy choices of the trial-end tip.
 */
public final class BuyFreeVideoTipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Backed by the id btn_not_buy, not by an id named after the field.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnClose;

  /**
   * Backed by the id btn_buy_now.
   */
  @NonNull
  public final TextView btnConfirm;

  private BuyFreeVideoTipDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel, @NonNull ImageView btnClose, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyFreeVideoTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyFreeVideoTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buy_free_video_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyFreeVideoTipDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this or a later lookup fails, id holds the failing id at the break. For example, when
      // btn_close is missing, id is R.id.btn_close and btn_buy_now is never looked up.
      id = R.id.btn_not_buy;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      // The confirm button comes last, so a missing btn_buy_now is reported only when the two
      // earlier views exist.
      id = R.id.btn_buy_now;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BuyFreeVideoTipDialogBinding((LinearLayout) rootView, btnCancel, btnClose, btnConfirm);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
