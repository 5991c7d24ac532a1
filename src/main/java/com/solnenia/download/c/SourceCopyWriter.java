/*
 * Streams the whole response body onto the end of the target file with Okio's writeAll, so no
 * buffer size of its own is involved. startPosition is not used.
 */
package com.solnenia.download.c;

import java.io.IOException;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class SourceCopyWriter extends DownloadWriter {

    @Override
    public void write(ResponseBody body, long startPosition, String dirPath, String fileName) throws IOException {
        BufferedSink sink = Okio.buffer(Okio.appendingSink(getFile(dirPath, fileName)));
        Source source = body.source();
        try {
            // writeAll reads until the source is exhausted and returns the byte count, which this
            // method ignores.
            sink.writeAll(source);
            sink.flush();
        } finally {
            source.close();
            sink.close();
        }
    }
}
