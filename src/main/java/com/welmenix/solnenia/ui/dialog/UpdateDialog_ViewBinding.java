/*
 * Binds the close, update-now and ignore views of an update dialog to its fields, and attaches to
 * each view a click listener that receives both this binding and the dialog. unbind first nulls
 * the dialog's fields and then detaches the three listeners. A second call to unbind throws.
 */
package com.welmenix.solnenia.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class UpdateDialog_ViewBinding implements Unbinder {
  private UpdateDialog target;

  private View closeView;

  private View updateNowView;

  private View ignoreView;

  /**
   * Only this two-argument form exists here, so the caller chooses the root view that is searched
   * for all three ids.
   */
  @UiThread
  public UpdateDialog_ViewBinding(UpdateDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close, "field 'mClose' and method 'onViewClicked'");
    // castView throws if the view found under this id is not an ImageView, and the message names
    // the field.
    target.mClose = Utils.castView(view, R.id.close, "field 'mClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new StudyCentreLiveMoreClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.update_now, "field 'mUpdateNow' and method 'onViewClicked'");
    target.mUpdateNow = Utils.castView(view, R.id.update_now, "field 'mUpdateNow'", TextView.class);
    updateNowView = view;
    view.setOnClickListener(new UpdateNowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ignore, "field 'mIgnore' and method 'onViewClicked'");
    target.mIgnore = Utils.castView(view, R.id.ignore, "field 'mIgnore'", TextView.class);
    ignoreView = view;
    view.setOnClickListener(new UpdateIgnoreClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    UpdateDialog target = this.target;
    // Calling unbind twice fails fast instead of nulling already-cleared references again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClose = null;
    target.mUpdateNow = null;
    target.mIgnore = null;

    // The listeners are removed as well as the references dropped, because each listener holds the
    // dialog and would keep it reachable for as long as the view lives.
    closeView.setOnClickListener(null);
    closeView = null;
    updateNowView.setOnClickListener(null);
    updateNowView = null;
    ignoreView.setOnClickListener(null);
    ignoreView = null;
  }
}
