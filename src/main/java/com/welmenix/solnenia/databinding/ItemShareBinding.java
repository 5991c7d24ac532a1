/*
 * Binds a share-option row to typed fields for its button container, icon and label, with a
 * LinearLayout root. Both inflate overloads route through bind, which searches three IDs in order.
 * bind throws with the name of the first one missing, or builds an immutable holder. getRoot
 * returns the same view that bind was given.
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

public final class ItemShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shareButton;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView shareNameText;

  private ItemShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout shareButton,
      @NonNull ImageView shareIcon, @NonNull TextView shareNameText) {
    this.rootView = rootView;
    this.shareButton = shareButton;
    this.shareIcon = shareIcon;
    this.shareNameText = shareNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only provides LayoutParams. The row is attached below with addView, so that
    // bind always receives the row itself, and parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareBinding bind(@NonNull View rootView) {
    int id;
    // Storing each ID before its lookup lets the code after the block name the failure. If
    // img_share_icon is missing, btn_share was found and txt_share_name is never searched.
    missingId: {
      id = R.id.btn_share;
      LinearLayout shareButton = (LinearLayout) rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.img_share_icon;
      ImageView shareIcon = (ImageView) rootView.findViewById(id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.txt_share_name;
      TextView shareNameText = (TextView) rootView.findViewById(id);
      if (shareNameText == null) {
        break missingId;
      }

      // Arguments go to the constructor in the same order the views were found. The root cast
      // assumes a LinearLayout top element.
      return new ItemShareBinding((LinearLayout) rootView, shareButton, shareIcon, shareNameText);
    }
    // Runs only after a break; getResourceName supplies the ID's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
