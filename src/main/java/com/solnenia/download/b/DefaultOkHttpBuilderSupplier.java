/*
 * Singleton supplier of OkHttp client builders. Each call returns a new builder with retry on
 * connection failure turned on, so one caller's settings never reach another caller's builder.
 */
package com.solnenia.download.b;

import okhttp3.OkHttpClient;

public class DefaultOkHttpBuilderSupplier implements OkHttpBuilderSupplier {
  private static DefaultOkHttpBuilderSupplier instance = new DefaultOkHttpBuilderSupplier();

  private DefaultOkHttpBuilderSupplier() {}

  public static DefaultOkHttpBuilderSupplier getInstance() {
    return instance;
  }

  @Override
  public OkHttpClient.Builder createOkHttpBuilder() {
    return new OkHttpClient.Builder().retryOnConnectionFailure(true);
  }
}
