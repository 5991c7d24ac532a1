/*
 * Singleton supplier of Retrofit builders. Each call returns a new builder whose only preset is
 * the base URL CustomOkhttpDownloadClient.BASE_URL, so anything else a caller configures stays on
 * that caller's builder.
 */
package com.solnenia.download.b;

import com.solnenia.download.CustomOkhttpDownloadClient;

import retrofit2.Retrofit;

public class DefaultRetrofitBuilderSupplier implements RetrofitBuilderSupplier {

    private static DefaultRetrofitBuilderSupplier instance = new DefaultRetrofitBuilderSupplier();

    private DefaultRetrofitBuilderSupplier() {
    }

    public static DefaultRetrofitBuilderSupplier getInstance() {
        return instance;
    }

    @Override
    public Retrofit.Builder createRetrofitBuilder() {
        return new Retrofit.Builder()
                .baseUrl(CustomOkhttpDownloadClient.BASE_URL);
    }
}
