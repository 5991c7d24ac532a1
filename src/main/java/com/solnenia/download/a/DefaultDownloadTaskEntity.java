/*
 * Plain, mutable implementation of DownloadTaskEntity: each getter returns its field and each
 * setter replaces it, with no validation, copying or locking. DefaultTaskEntityFactory.create()
 * builds this class, so tasks made through that factory use it. Fields start at Java defaults
 * (null or 0), so a new entity reports state 0, which is STATE_NONE, until setState is called.
 */
package com.solnenia.download.a;

import java.io.Serializable;
import java.util.Map;

public class DefaultDownloadTaskEntity implements DownloadTaskEntity {
  private String taskId;// 任务id
  private long createTime;// 任务创建时间
  /**
   * Meant to hold one of the STATE_ constants from DownloadTaskEntity, but setState accepts any
   * int, so keeping the value in range is up to the caller.
   */
  private int state;// 任务状态

  /**
   * Kept by reference: setHeaders stores the caller's map itself, so later changes to that map
   * show up in getHeaders and toString.
   */
  private Map<String, String> headers;// 请求头

  private String url;// 下载地址
  private String urlDecoder;
  private long totalBytes;// 总字节数
  /**
   * No check keeps downloadBytes at or below totalBytes; callers set the two values independently.
   */
  private long downloadBytes;// 已下载字节数

  private String filePath;// 文件路径
  private String fileName;// 文件名

  // 额外字段
  private Serializable extra;

  @Override
  public Map<String, String> getHeaders() {
    return headers;
  }

  @Override
  public Serializable getExtra() {
    return extra;
  }

  @Override
  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  @Override
  public void setUrl(String url) {
    this.url = url;
  }

  @Override
  public void setCreateTime(long createTime) {
    this.createTime = createTime;
  }

  @Override
  public long getDownloadBytes() {
    return downloadBytes;
  }

  @Override
  public void setTaskId(String taskId) {
    this.taskId = taskId;
  }

  @Override
  public String getFilePath() {
    return filePath;
  }

  @Override
  public int getState() {
    return state;
  }

  @Override
  public String getUrl() {
    return url;
  }

  @Override
  public void setFilePath(String filePath) {
    this.filePath = filePath;
  }

  @Override
  public void setDownloadBytes(long downloadBytes) {
    this.downloadBytes = downloadBytes;
  }

  @Override
  public long getTotalBytes() {
    return totalBytes;
  }

  @Override
  public long getCreateTime() {
    return createTime;
  }

  @Override
  public String getTaskId() {
    return taskId;
  }

  @Override
  public void setTotalBytes(long totalBytes) {
    this.totalBytes = totalBytes;
  }

  @Override
  public String getFileName() {
    return fileName;
  }

  @Override
  public String getUrlDecoder() {
    return urlDecoder;
  }

  @Override
  public void setHeaders(Map<String, String> headers) {
    this.headers = headers;
  }

  @Override
  public void setUrlDecoder(String urlDecoder) {
    this.urlDecoder = urlDecoder;
  }

  @Override
  public void setExtra(Serializable extra) {
    this.extra = extra;
  }

  @Override
  public void setState(int state) {
    this.state = state;
  }

  @Override
  public String toString() {
    // Builds a debug string of every field. String fields are wrapped in single quotes, while
    // headers and extra print through their own toString, so a null shows as null.
    return "DefaultDownloadTaskEntity{"
        + "taskId='"
        + taskId
        + '\''
        + ", createTime="
        + createTime
        + ", state="
        + state
        + ", headers="
        + headers
        + ", url='"
        + url
        + '\''
        + ", urlDecoder='"
        + urlDecoder
        + '\''
        + ", totalBytes="
        + totalBytes
        + ", downloadBytes="
        + downloadBytes
        + ", filePath='"
        + filePath
        + '\''
        + ", fileName='"
        + fileName
        + '\''
        + ", extra="
        + extra
        + '}';
  }
}
