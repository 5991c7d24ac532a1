/*
 * Connects StudyCentreRecommendLessonView to its layout. It finds the More button and the lesson
 * RecyclerView by id, stores them in the view's fields and sends More clicks to onViewClicked;
 * unbind clears them again.
 */
package com.welmenix.solnenia.ui.view.studycentre;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class StudyCentreRecommendLessonView_ViewBinding implements Unbinder {
  private StudyCentreRecommendLessonView target;

  private View btnMoreView;

  @UiThread
  public StudyCentreRecommendLessonView_ViewBinding(StudyCentreRecommendLessonView target) {
    // With only a target given, the view itself is the source searched for ids.
    this(target, target);
  }

  @UiThread
  public StudyCentreRecommendLessonView_ViewBinding(StudyCentreRecommendLessonView target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'btnMore' and method 'onViewClicked'");
    target.btnMore = Utils.castView(view, R.id.btn_more, "field 'btnMore'", LinearLayout.class);
    btnMoreView = view;
    // The debouncing listener drops a repeat click that arrives before the first is handled, so
    // one quick double tap posts one event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvRecommendLesson = Utils.findRequiredViewAsType(source, R.id.rv_recommend_lesson, "field 'rvRecommendLesson'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyCentreRecommendLessonView target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMore = null;
    target.rvRecommendLesson = null;

    btnMoreView.setOnClickListener(null);
    btnMoreView = null;
  }
}
