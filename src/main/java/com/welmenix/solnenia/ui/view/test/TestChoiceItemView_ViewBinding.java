/*
 * Binds four child views of a TestChoiceItemView by resource id into its fields, and nulls them on
 * unbind. The fields are an index text, a TestRichTextView label, a result image and a
 * RelativeLayout root. unbind may run only once.
 */
package com.welmenix.solnenia.ui.view.test;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class TestChoiceItemView_ViewBinding implements Unbinder {
  private TestChoiceItemView target;

  @UiThread
  public TestChoiceItemView_ViewBinding(TestChoiceItemView target) {
    // Uses the item as its own search root, so rl_root is a descendant found by id, not the item
    // itself.
    this(target, target);
  }

  @UiThread
  public TestChoiceItemView_ViewBinding(TestChoiceItemView target, View source) {
    this.target = target;

    target.txtIndex = Utils.findRequiredViewAsType(source, R.id.txt_index, "field 'txtIndex'", TextView.class);
    // Must be a TestRichTextView, while txt_index accepts any TextView.
    target.txtItemName = Utils.findRequiredViewAsType(source, R.id.txt_item_name, "field 'txtItemName'", TestRichTextView.class);
    target.imgResult = Utils.findRequiredViewAsType(source, R.id.img_result, "field 'imgResult'", ImageView.class);
    // Throws IllegalStateException if rl_root is missing or is not a RelativeLayout.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestChoiceItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind fails on the null check above.
    this.target = null;

    target.txtIndex = null;
    target.txtItemName = null;
    target.imgResult = null;
    target.rlRoot = null;
  }
}
