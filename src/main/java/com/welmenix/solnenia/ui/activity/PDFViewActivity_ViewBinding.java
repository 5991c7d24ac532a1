/*
 * Binds the PDF screen's viewer, back button and title by id, routes back-button clicks to the
 * activity's onViewClicked, and on unbind clears those fields and removes the click listener.
 */
package com.welmenix.solnenia.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;
import com.github.barteksc.pdfviewer.PDFView;

public class PDFViewActivity_ViewBinding implements Unbinder {
  private PDFViewActivity target;

  /**
   * Kept so that unbind can remove the listener from the same view.
   */
  private View viewBtnBack;

  @UiThread
  public PDFViewActivity_ViewBinding(PDFViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PDFViewActivity_ViewBinding(final PDFViewActivity target, View source) {
    this.target = target;

    View view;
    target.viewPdf = Utils.findRequiredViewAsType(source, R.id.view_pdf, "field 'viewPdf'", PDFView.class);
    // Fetched untyped first because one view serves both the typed field and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", TextView.class);
    viewBtnBack = view;
    // ButterKnife's debouncing listener lets only the first of rapid repeated taps reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PDFViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPdf = null;
    target.btnBack = null;
    target.txtTitle = null;

    // The listener captures the activity, so it is removed before the reference to the view is
    // dropped.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
