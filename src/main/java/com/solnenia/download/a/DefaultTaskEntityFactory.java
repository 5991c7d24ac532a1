/*
 * Stateless, eagerly created singleton factory: getInstance() returns the one instance, and each
 * create() call returns a new DefaultDownloadTaskEntity.
 */
package com.solnenia.download.a;

public class DefaultTaskEntityFactory implements DownloadTaskEntity.TaskEntityFactory {
  private static DefaultTaskEntityFactory instance = new DefaultTaskEntityFactory();

  private DefaultTaskEntityFactory() {
  }

  public static DefaultTaskEntityFactory getInstance() {
    return instance;
  }

  @Override
  public DownloadTaskEntity create() {
    return new DefaultDownloadTaskEntity();
  }
}
