/*
 * Builds an OkHttp POST of a JSON string to urlPath, then checks the URL before handing back the
 * call. If java.net.URL cannot parse it, or probing it throws an IOException, null comes back
 * instead. The returned call is not started yet; the caller enqueues or cancels it.
 */
package com.quanelin.myframe.ui.fragment.game;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class GameCalling {
    public Call run(String parmes, String urlPath , OkHttpClient okHttpClient) throws IOException {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),parmes);
        Request request = new Request.Builder()
                .url(urlPath)
                .post(requestBody)
                .headers(new Headers.Builder().build())
                .build();
        if (urlPath.isEmpty()) return null;
        URL url = null;
        try {
            url = new URL(urlPath);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }

        try {
            // The probe opens a plain HttpURLConnection and reads the status code, so it blocks on
            // the network. Any status counts as reachable; only an IOException leads to null.
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.getResponseCode();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return okHttpClient.newCall(request);
    }


}
