/*
 * Binds the item_test_choice_view layout, whose RelativeLayout root contains a result image, an
 * inner RelativeLayout, an index text and a TestRichTextView. The inflate overloads create the
 * tree and call bind, which looks up the four children by id in order. bind either returns a
 * binding holding them or throws a NullPointerException naming the first one not found.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.view.test.TestRichTextView;

public final class ItemTestChoiceViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgResult;

  /**
   * findViewById also tests the view it is called on, so if the layout root itself carried rl_root
   * this field would be the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView txtIndex;

  @NonNull
  public final TestRichTextView txtItemName;

  private ItemTestChoiceViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgResult, @NonNull RelativeLayout rlRoot, @NonNull TextView txtIndex,
      @NonNull TestRichTextView txtItemName) {
    this.rootView = rootView;
    this.imgResult = imgResult;
    this.rlRoot = rlRoot;
    this.txtIndex = txtIndex;
    this.txtItemName = txtItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestChoiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestChoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the inflated root, not parent. Attaching waits for the
    // check below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_test_choice_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestChoiceViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_result;
      ImageView imgResult = rootView.findViewById(id);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.txt_index;
      TextView txtIndex = rootView.findViewById(id);
      if (txtIndex == null) {
        break missingId;
      }

      id = R.id.txt_item_name;
      // The found view is assigned as TestRichTextView, so a view of another type under this id
      // throws ClassCastException here rather than leaving the block.
      TestRichTextView txtItemName = rootView.findViewById(id);
      if (txtItemName == null) {
        break missingId;
      }

      return new ItemTestChoiceViewBinding((RelativeLayout) rootView, imgResult, rlRoot, txtIndex,
          txtItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
