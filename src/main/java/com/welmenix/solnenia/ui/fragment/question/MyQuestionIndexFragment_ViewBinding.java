/*
 * Connects a MyQuestionIndexFragment to its question list and its swipe-refresh container.
 * Construction looks both up by id and writes them into the fragment. unbind clears them along
 * with the stored target, and after that this binding cannot be used again.
 */
package com.welmenix.solnenia.ui.fragment.question;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class MyQuestionIndexFragment_ViewBinding implements Unbinder {
    private MyQuestionIndexFragment target;

    @UiThread
    public MyQuestionIndexFragment_ViewBinding(MyQuestionIndexFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException naming 'rvMyQuestion' if rv_my_question is missing from
        // source or is not a RecyclerView.
        target.rvMyQuestion = Utils.findRequiredViewAsType(source, R.id.rv_my_question, "field 'rvMyQuestion'", RecyclerView.class);
        target.srlMyQuestion = Utils.findRequiredViewAsType(source, R.id.srl_my_question, "field 'srlMyQuestion'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyQuestionIndexFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvMyQuestion = null;
        target.srlMyQuestion = null;
    }
}
