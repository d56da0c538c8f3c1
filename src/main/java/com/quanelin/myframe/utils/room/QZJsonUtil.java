/*
 * Converts between JSON text and Java objects through one shared Gson instance, so callers never
 * build a Gson of their own.
 */
package com.quanelin.myframe.utils.room;

import com.google.gson.Gson;

/**
 * JSON conversion for room messages.
 */
public class QZJsonUtil {

    private static final Gson gson = new Gson();

    public static <T> T json2Object(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static String object2Json(Object object) {
        return gson.toJson(object);
    }
}
