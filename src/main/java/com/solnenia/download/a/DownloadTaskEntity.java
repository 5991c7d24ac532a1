/*
 * Contract for a download task record, with a getter and setter for each value: identity, creation
 * time, state, request headers and URL, target file, byte counts and an extra payload. It also
 * declares a nested factory interface for making new records.
 */
package com.solnenia.download.a;

import java.io.Serializable;
import java.util.Map;

public interface DownloadTaskEntity {
  /**
   * The state codes run from 0 to 6. The interface only declares them and does not enforce any
   * order of transitions.
   */
  int STATE_NONE = 0;// 任务初始状态
  int STATE_WAITING = 1;// 任务等待
  int STATE_DOWNLOADING = 2;// 任务执行中
  int STATE_PAUSED = 3;// 任务暂停
  int STATE_FINISHED = 4;// 任务完成
  int STATE_FAILED = 5;// 任务失败
  int STATE_CANCELED = 6;// 任务取消

  /** 任务唯一标识 */
  String getTaskId();

  /** 任务创建时间 */
  long getCreateTime();

  /** 任务下载状态 */
  int getState();

  /** 请求头 */
  Map<String, String> getHeaders();

  /** 文件下载url */
  String getUrl();

  String getUrlDecoder();

  /** 文件路径 */
  String getFilePath();

  /** 文件名 */
  String getFileName();

  /** 文件总大小 */
  long getTotalBytes();

  /** 已下载的大小 */
  long getDownloadBytes();

  /** 额外字段 */
  Serializable getExtra();

  void setTaskId(String taskId);

  void setCreateTime(long createTime);

  void setState(int state);

  void setHeaders(Map<String, String> headers);

  void setUrl(String url);

  void setUrlDecoder(String urlDecoder);

  void setFilePath(String filePath);

  void setFileName(String fileName);

  void setExtra(Serializable serializable);

  void setTotalBytes(long totalBytes);

  void setDownloadBytes(long downloadBytes);

  /** 任务生成工厂 */
  interface TaskEntityFactory {
    /**
     * Returns a fresh record. DefaultTaskEntityFactory returns a new DefaultDownloadTaskEntity on
     * each call.
     */
    DownloadTaskEntity create();
  }
}
