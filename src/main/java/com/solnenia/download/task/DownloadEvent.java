package com.solnenia.download.task;

/**
 * One state change of a DownloadTask, as its state observable sends it.
 */
public class DownloadEvent {
  public static final int PROGRESS = 1;// 已下载字节数变化
  public static final int FINISHED = 2;// 下载完成
  public static final int STARTED = 3;// 从头开始下载
  public static final int PAUSED = 4;// 暂停
  public static final int FAILED = 7;// 下载失败
  public static final int WAITING = 9;// 排队等待

  private final int state;

  public DownloadEvent(int state) {
    this.state = state;
  }

  public int getState() {
    return state;
  }
}
