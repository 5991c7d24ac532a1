// Stands in for ConvenientBanner 2.1.x OnItemClickListener (com.bigkoo.convenientbanner.listener).
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    /** position: index in the list given to setPages. */
    void onItemClick(int position);
}
