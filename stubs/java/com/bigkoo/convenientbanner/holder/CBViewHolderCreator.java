// Stands in for ConvenientBanner 2.1.x CBViewHolderCreator (com.bigkoo.convenientbanner.holder).
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {
    /** A holder for a page inflated from getLayoutId(). */
    Holder createHolder(View itemView);

    int getLayoutId();
}
