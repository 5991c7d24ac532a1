package com.solnenia.download.request;

import com.solnenia.download.CustomOkhttpDownloadClient;
import com.solnenia.download.a.DownloadTaskEntity;
import com.solnenia.download.task.DownloadTask;

/**
 * What the client's newTask / taskFor builders make: the stored task entity and the one live
 * DownloadTask the client keeps for it.
 */
public class DownloadRequest {
  private final DownloadTask task;

  private DownloadRequest(DownloadTask task) {
    this.task = task;
  }

  public DownloadTask getTask() {
    return task;
  }

  public static class Builder {
    private final CustomOkhttpDownloadClient client;
    private final DownloadTaskEntity entity;

    public Builder(CustomOkhttpDownloadClient client, DownloadTaskEntity entity) {
      this.client = client;
      this.entity = entity;
    }

    /** 任务在下载目录里的文件名 */
    public Builder setFileName(String fileName) {
      entity.setFileName(fileName);
      return this;
    }

    public DownloadRequest build() {
      return new DownloadRequest(client.obtainTask(entity));
    }
  }
}
