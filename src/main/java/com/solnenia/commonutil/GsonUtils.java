/*
 * Uses one shared Gson for JSON conversion; fromJsonType takes a TypeToken so generic types keep
 * their type arguments.
 */
package com.solnenia.commonutil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class GsonUtils {
    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJsonType(String json, TypeToken<T> type) {
        return GSON.fromJson(json, type.getType());
    }
}
