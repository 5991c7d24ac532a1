/*
 * Copies a response body onto the end of the target file. It reads the body in
 * getBufferSize()-sized chunks and writes them through an Okio sink opened in append mode, then
 * flushes and closes both ends.
 */
package com.solnenia.download.c;

import java.io.IOException;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

/**
 * 普通的拷贝模式
 */
public class BufferedCopyWriter extends BufferedDownloadWriter {

  public BufferedCopyWriter(int bufferSize) {
    super(bufferSize);
  }

  public BufferedCopyWriter() {
  }

  @Override
  public void write(ResponseBody body, long startPosition, String dirPath, String fileName) throws IOException {
    // This method does not use startPosition. Append mode always places the new bytes after the
    // file's current end.
    BufferedSink sink = Okio.buffer(Okio.appendingSink(getFile(dirPath, fileName)));
    BufferedSource source = body.source();
    try {
      byte[] buffer = new byte[getBufferSize()];
      int size;
      while ((size = source.read(buffer)) != -1) {
        sink.write(buffer, 0, size);
      }
      sink.flush();
    } finally {
      // The nested finally closes the source even when closing the sink throws.
      try {
        sink.close();
      } finally {
        source.close();
      }
    }
  }
}
