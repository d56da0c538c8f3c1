// Stand-in for the hjq gson factory: one shared Gson.
package com.hjq.gson.factory;

import com.google.gson.Gson;

/**
 * This is a plain Gson, so a JSON value whose type does not match its field throws here, unlike
 * the hjq factory, which tolerates such mismatches.
 */
public final class GsonFactory {
    private static volatile Gson sGson;

    private GsonFactory() {
    }

    public static Gson getSingletonGson() {
        if (sGson == null) {
            synchronized (GsonFactory.class) {
                if (sGson == null) {
                    sGson = new Gson();
                }
            }
        }
        return sGson;
    }
}
