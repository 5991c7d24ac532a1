/*
 * Hook for choosing how OkHttpClient.Builder instances are made; DefaultOkHttpBuilderSupplier is
 * one implementation.
 */
package com.solnenia.download.b;

import okhttp3.OkHttpClient;

public interface OkHttpBuilderSupplier {

    /**
     * 产生一个OkHttpBuilder
     *
     * @return OkHttpClient.Builder
     */
    OkHttpClient.Builder createOkHttpBuilder();
}
