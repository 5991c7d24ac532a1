/*
 * Binds a StudyCentreBannerView's ConvenientBanner and default ImageView to children found by id,
 * and nulls both on unbind. Both lookups run in the constructor, so a missing id or a wrong view
 * type fails at construction.
 */
package com.welmenix.solnenia.ui.view.studycentre;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.welmenix.solnenia.R;

public class StudyCentreBannerView_ViewBinding implements Unbinder {
    private StudyCentreBannerView target;

    @UiThread
    public StudyCentreBannerView_ViewBinding(StudyCentreBannerView target) {
        this(target, target);
    }

    @UiThread
    public StudyCentreBannerView_ViewBinding(StudyCentreBannerView target, View source) {
        this.target = target;

        // cb_banner must hold a ConvenientBanner. A view of another class there fails the type
        // check, with the field named in the error.
        target.cbBanner = Utils.findRequiredViewAsType(source, R.id.cb_banner, "field 'cbBanner'", ConvenientBanner.class);
        target.imgDefault = Utils.findRequiredViewAsType(source, R.id.img_default, "field 'imgDefault'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyCentreBannerView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbBanner = null;
        target.imgDefault = null;
    }
}
