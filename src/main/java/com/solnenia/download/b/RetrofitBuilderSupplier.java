/*
 * Hook for choosing how Retrofit.Builder instances are made; DefaultRetrofitBuilderSupplier
 * implements it.
 */
package com.solnenia.download.b;

import retrofit2.Retrofit;

public interface RetrofitBuilderSupplier {

    /**
     * 产生一个RetrofitBuilder
     *
     * @return Builder
     */
    Retrofit.Builder createRetrofitBuilder();
}
