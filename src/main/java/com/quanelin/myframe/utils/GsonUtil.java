package com.quanelin.myframe.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GsonUtil {

    /**
     * A single Gson is shared by all calls; Gson may be used from several threads.
     */
    private static final Gson gson = new Gson();

    public static String GsonString(Object object) {
        return gson.toJson(object);
    }

    /**
     * Parses a JSON array into a list of cls. Empty text gives null.
     */
    public static <T> List<T> GsonToList(String json, Class<T> cls) {
        // The List type is built with cls at runtime, so elements come out as cls and not as maps.
        return gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }
}
