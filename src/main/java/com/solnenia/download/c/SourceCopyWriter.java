package com.solnenia.download.c;

import java.io.IOException;

import q.g0;

import r.a0;
import r.n_2;
import r.o0;

/**
 * Copies the whole source in a single call, with no caller-set buffer size.
 */
public class SourceCopyWriter extends DownloadWriter {

    @Override
    public void write(g0 body, long startPosition, String dirPath, String fileName) throws IOException {
        n_2 sink = a0.c(a0.a(getFile(dirPath, fileName)));
        o0 source = body.source();
        sink.J(source);
        sink.flush();

        source.close();
        sink.close();
    }
}
