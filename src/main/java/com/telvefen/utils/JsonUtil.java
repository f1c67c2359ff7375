/*
 * Parses JSON into a bean of the given class, using a new Gson each call.
 */
package com.telvefen.utils;

import com.google.gson.Gson;

public class JsonUtil {
    public static <T> T jsonToBean(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }
}
