/*
 * Binds the views of InfoPerfectActivity by resource id and wires its operation button, then
 * undoes that in unbind. The constructor assigns the activity's view fields and attaches
 * InfoPerfectOperaClickListener to the btn_opera view. That view is kept in btnOperaView so unbind
 * can detach the listener; unbind clears every bound field and may run only once.
 */
package com.welmenix.solnenia.ui.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmenix.solnenia.R;

public class InfoPerfectActivity_ViewBinding implements Unbinder {
    private InfoPerfectActivity target;

    private View btnOperaView;

    @UiThread
    public InfoPerfectActivity_ViewBinding(InfoPerfectActivity target) {
        // The one-argument form searches the whole window through its decor view, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InfoPerfectActivity_ViewBinding(final InfoPerfectActivity target, View source) {
        this.target = target;

        View view;
        target.conFaceCollect = Utils.findRequiredViewAsType(source, R.id.con_face_collect, "field 'conFaceCollect'", LinearLayout.class);
        target.editIdCard = Utils.findRequiredViewAsType(source, R.id.edit_id_card, "field 'editIdCard'", EditText.class);
        target.conIdCard = Utils.findRequiredViewAsType(source, R.id.con_id_card, "field 'conIdCard'", LinearLayout.class);
        target.conSuccess = Utils.findRequiredViewAsType(source, R.id.con_success, "field 'conSuccess'", LinearLayout.class);
        // btn_opera is looked up once as a plain View, so the same instance serves as the cast
        // field, the listener holder and the reference kept for unbind.
        view = Utils.findRequiredView(source, R.id.btn_opera, "field 'btnOpera' and method 'onViewClicked'");
        target.btnOpera = Utils.castView(view, R.id.btn_opera, "field 'btnOpera'", TextView.class);
        btnOperaView = view;
        view.setOnClickListener(new InfoPerfectOperaClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        InfoPerfectActivity target = this.target;
        // A second call throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.conFaceCollect = null;
        target.editIdCard = null;
        target.conIdCard = null;
        target.conSuccess = null;
        target.btnOpera = null;

        btnOperaView.setOnClickListener(null);
        btnOperaView = null;
    }
}
