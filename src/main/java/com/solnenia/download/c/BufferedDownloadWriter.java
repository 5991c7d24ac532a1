/*
 * Base for writers that copy through a byte array. The buffer size defaults to 1024 bytes, and
 * subclasses read it once at the start of each write.
 */
package com.solnenia.download.c;

public abstract class BufferedDownloadWriter extends DownloadWriter {
  private int bufferSize;

  public BufferedDownloadWriter(int bufferSize) {
    this.bufferSize = bufferSize;
  }

  public BufferedDownloadWriter() {
    this(1024);
  }

  public int getBufferSize() {
    return bufferSize;
  }

  public void setBufferSize(int bufferSize) {
    this.bufferSize = bufferSize;
  }
}
