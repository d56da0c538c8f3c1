/*
 * Fetches a URL through the OkHttp client from RetrofitUtils.genericClientTimeOut(), after first
 * probing the address with a plain HttpURLConnection. An empty or malformed URL, a failed probe or
 * a failed call all return null instead of throwing. Callers must null-check the result and close
 * any Response they receive.
 */
package com.quanelin.myframe.ui.activity.start;

import android.util.Log;

import com.quanelin.myframe.http.RetrofitUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RequestBuilder {
    OkHttpClient okHttpClient;

    public RequestBuilder() {
        okHttpClient = RetrofitUtils.genericClientTimeOut();
    }

    /**
     * Turns an IOException or NullPointerException from the blocking execute() into null.
     */
    private Response execute(Call call) {
        try {
            return call.execute();
        } catch (IOException | NullPointerException error) {
            error.printStackTrace();
            return null;
        }
    }

    public Response fetch(String url) {
        Log.d("RequestBuilder", url);
        if (url.isEmpty()) return null;
        URL parsedUrl = null;
        try {
            parsedUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }
        try {
            HttpURLConnection urlConnection = (HttpURLConnection) parsedUrl.openConnection();
            // probe the address first; an unreachable host ends in the IOException below
            urlConnection.getResponseCode();
            // This line is reached only when the probe got a response code, and the real request
            // then goes through OkHttp. Each successful fetch therefore contacts the host twice.
            Request request = new Request.Builder().url(url).build();
            Call call = okHttpClient.newCall(request);
            return execute(call);

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
