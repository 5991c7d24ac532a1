package com.solnenia.download.c;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * 写入器基类：把响应体写进下载目录里的文件，startPosition 是文件里开始写的位置
 */
public abstract class DownloadWriter {

  public abstract void write(ResponseBody body, long startPosition, String dirPath, String fileName)
      throws IOException;

  /**
   * The folder and the file are made when missing; an existing file is returned as it is.
   */
  protected File getFile(String dirPath, String fileName) throws IOException {
    File dir = new File(dirPath);
    if (!dir.exists()) {
      dir.mkdirs();
    }
    File file = new File(dir, fileName);
    if (!file.exists()) {
      file.createNewFile();
    }
    return file;
  }
}
