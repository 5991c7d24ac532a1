/*
 * Reads a response body as text, decrypts a secure data field through SecureJsonDecoder, logs the
 * result and parses it with Gson into the declared type.
 */
package com.welmenix.solnenia.net.gson;

import com.welmenix.solnenia.net.base.SecureJsonDecoder;
import com.google.gson.Gson;
import com.solnenia.commonutil.LogUtils;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;

    JsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // Loads the whole body into memory as one string.
        String response = value.string();
        try {
            response = SecureJsonDecoder.decode(response);
            LogUtils.debug("MyGsonResponseBodyConve", response);
            return gson.fromJson(response, type);
        } finally {
            value.close();
        }
    }
}
