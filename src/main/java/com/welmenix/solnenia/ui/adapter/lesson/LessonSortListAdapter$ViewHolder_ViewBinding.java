/*
 * Fills a LessonSortListAdapter row holder's three view fields from an inflated row and clears
 * them on unbind.
 */
package com.welmenix.solnenia.ui.adapter.lesson;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class LessonSortListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LessonSortListAdapter.ViewHolder target;

  /**
   * There is only this two-argument form, so the caller must pass the row view as the search root.
   */
  @UiThread
  public LessonSortListAdapter$ViewHolder_ViewBinding(LessonSortListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtItemName = Utils.findRequiredViewAsType(source, R.id.txt_item_name, "field 'txtItemName'", TextView.class);
    target.conItem = Utils.findRequiredViewAsType(source, R.id.con_item, "field 'conItem'", RelativeLayout.class);
    // gapItem is stored as a plain View, so no type check or cast is applied to it.
    target.gapItem = Utils.findRequiredView(source, R.id.gap_item, "field 'gapItem'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonSortListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtItemName = null;
    target.conItem = null;
    target.gapItem = null;
  }
}
