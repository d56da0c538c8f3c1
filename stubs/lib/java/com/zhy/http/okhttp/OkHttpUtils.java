// Stand-in for okhttputils: holds the OkHttpClient the app hands it.
package com.zhy.http.okhttp;

import okhttp3.OkHttpClient;

/**
 * Keeps only the client; okhttputils' get() and post() request builders are absent here.
 */
public class OkHttpUtils {
    private static volatile OkHttpUtils sInstance;
    private final OkHttpClient mOkHttpClient;

    private OkHttpUtils(OkHttpClient client) {
        mOkHttpClient = client != null ? client : new OkHttpClient();
    }

    public static OkHttpUtils initClient(OkHttpClient client) {
        synchronized (OkHttpUtils.class) {
            if (sInstance == null) {
                sInstance = new OkHttpUtils(client);
            }
        }
        return sInstance;
    }
}
