/*
 * Writes a response body into the file at startPosition through a memory-mapped region. It opens
 * the file with RandomAccessFile in "rwd" mode and maps a read-write window the length of the
 * body's content. It then copies the stream into that window in buffer-sized chunks, forces the
 * changes out, and closes everything.
 */
package com.solnenia.download.c;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import okhttp3.ResponseBody;

/**
 * 内存映射写入器
 */
public class MappedFileWriter extends BufferedDownloadWriter {
  public MappedFileWriter() {
  }

  public MappedFileWriter(int bufferSize) {
    super(bufferSize);
  }

  @Override public void write(ResponseBody body, long startPosition, String dirPath, String fileName)
      throws IOException {
    InputStream inputStream = body.byteStream();
    File file = getFile(dirPath, fileName);
    RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rwd");
    FileChannel fileChannel = randomAccessFile.getChannel();
    try {
      // 内存映射
      MappedByteBuffer mappedByteBuffer =
          fileChannel.map(FileChannel.MapMode.READ_WRITE, startPosition, body.contentLength());

      byte[] buffer = new byte[getBufferSize()];
      int readLength;
      while ((readLength = inputStream.read(buffer)) != -1) {
        mappedByteBuffer.put(buffer, 0, readLength);
      }
      // force() writes the mapped changes to the storage device before the channel closes.
      mappedByteBuffer.force();
    } finally {
      // Closes the stream, then the channel, then the file. Each nested finally makes sure the
      // later ones still close when an earlier close throws.
      try {
        inputStream.close();
      } finally {
        try {
          fileChannel.close();
        } finally {
          randomAccessFile.close();
        }
      }
    }
  }
}
