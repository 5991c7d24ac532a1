package com.solnenia.download.b;

import q.b0;

/**
 * Singleton. Every call returns a new builder, so configuring one builder does not affect the
 * others.
 */
public class DefaultOkHttpBuilderSupplier implements OkHttpBuilderSupplier {
  private static DefaultOkHttpBuilderSupplier instance = new DefaultOkHttpBuilderSupplier();

  private DefaultOkHttpBuilderSupplier() {}

  public static DefaultOkHttpBuilderSupplier getInstance() {
    return instance;
  }

  @Override
  public b0.a_2 createOkHttpBuilder() {
    return new b0.a_2().l0(true);
  }
}
