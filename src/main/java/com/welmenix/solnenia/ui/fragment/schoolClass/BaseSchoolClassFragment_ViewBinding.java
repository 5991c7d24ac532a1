/*
 * Binds the single RecyclerView of a BaseSchoolClassFragment from its layout on construction and
 * clears it on unbind. The target field also records whether unbind has already run.
 */
package com.welmenix.solnenia.ui.fragment.schoolClass;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class BaseSchoolClassFragment_ViewBinding implements Unbinder {
    private BaseSchoolClassFragment target;

    @UiThread
    public BaseSchoolClassFragment_ViewBinding(BaseSchoolClassFragment target, View source) {
        this.target = target;

        target.recylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'recylerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseSchoolClassFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the stored target releases the fragment and marks this binding as spent, so any
        // further unbind throws.
        this.target = null;

        target.recylerview = null;
    }
}
