package com.welmenix.solnenia.net.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import q.e0;
import q.x;

import r.m_2;

import retrofit2.Converter;

final class JsonRequestBodyConverter<T> implements Converter<T, e0> {
    /**
     * The declared charset matches the UTF-8 writer below.
     */
    private static final x MEDIA_TYPE = x.j("application/json; charset=UTF-8");

    private final Gson gson;
    private final TypeAdapter<T> adapter;
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    JsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override public e0 convert(T value) throws IOException {
        m_2 buffer = new m_2();
        // Bytes go into an in-memory buffer, which the request body is built from afterwards.
        Writer writer = new OutputStreamWriter(buffer.g0(), UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing flushes the writers into the buffer. Without it, the buffer could be read while
        // bytes are still held back.
        jsonWriter.close();
        return e0.create(MEDIA_TYPE, buffer.M());
    }
}
