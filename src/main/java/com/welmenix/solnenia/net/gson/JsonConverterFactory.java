/*
 * Retrofit converter factory that serialises request bodies and parses response bodies with one
 * Gson instance. Requests go through JsonRequestBodyConverter with a TypeAdapter for the declared
 * type. Responses go through JsonResponseBodyConverter, which passes secure payloads through
 * SecureJsonDecoder before Gson reads them.
 */
package com.welmenix.solnenia.net.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

final public class JsonConverterFactory extends Converter.Factory {
    private final Gson gson;

    @SuppressWarnings("ConstantConditions")
    private JsonConverterFactory(Gson gson) {
        // Rejects null so the converters never hold a null Gson.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    public static JsonConverterFactory createDefault() {
        // HTML escaping is off, so characters such as < and & are written as they are rather than
        // as Unicode escapes.
        return create2(new GsonBuilder()
                .disableHtmlEscaping()
                .create());
    }

    public static JsonConverterFactory create2(Gson gson) {
        return new JsonConverterFactory(gson);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(
            Type type,
            Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations,
            Retrofit retrofit) {

        // The adapter is looked up when this converter is created, not on each conversion.
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        return new JsonRequestBodyConverter<Object>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type type,
            Annotation[] annotations, Retrofit retrofit) {
        return new JsonResponseBodyConverter<Object>(gson, type);
    }
    
}
