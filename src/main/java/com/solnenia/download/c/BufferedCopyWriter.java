package com.solnenia.download.c;

import java.io.IOException;

import q.g0;

import r.a0;
import r.n_2;
import r.o_2;

/**
 * 普通的拷贝模式
 */
public class BufferedCopyWriter extends BufferedDownloadWriter {

  public BufferedCopyWriter(int bufferSize) {
    super(bufferSize);
  }

  public BufferedCopyWriter() {
  }

  /**
   * Copies the body in bufferSize chunks until read returns -1.
   */
  @Override
  public void write(g0 body, long startPosition, String dirPath, String fileName) throws IOException {
    n_2 sink = a0.c(a0.a(getFile(dirPath, fileName)));
    o_2 source = body.source();
    byte[] buffer = new byte[getBufferSize()];
    int size;
    while ((size = source.read(buffer)) != -1) {
      // Only the first size bytes are valid after each read. The last chunk is often shorter than
      // the buffer.
      sink.G(buffer, 0, size);
    }
    // Flushed before close so buffered bytes reach the file.
    sink.flush();

    sink.close();
    source.close();
  }
}
