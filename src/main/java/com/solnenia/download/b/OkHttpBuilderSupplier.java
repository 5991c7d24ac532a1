package com.solnenia.download.b;

import q.b0;

/**
 * Extension point so the default builder can be swapped for one with other settings.
 */
public interface OkHttpBuilderSupplier {

    /**
     * 产生一个OkHttpBuilder
     *
     * @return b0.a_2
     */
    b0.a_2 createOkHttpBuilder();
}
