/*
 * Builds one Retrofit instance lazily and shares it: getInstance creates it on first use, and
 * create turns a service interface into calls that use Gson for bodies and RxJava 2 types for
 * results. Every request passes through HttpCommonInterceptor on a client with 10-second timeouts.
 */
package com.quanelin.myframe.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 单例；占位域名由 HttpCommonInterceptor 换成 BASE_URL_KEY 里保存的线路
 */
public class RetrofitUtils {
    private static final String BASE_URL = "https://www.google.com/";
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile RetrofitUtils instance;
    private final Retrofit retrofit;

    private RetrofitUtils() {
        // newBuilder keeps the generic client's timeouts and only adds the interceptor.
        OkHttpClient client = genericClientTimeOut().newBuilder()
                .addInterceptor(new HttpCommonInterceptor())
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RetrofitUtils getInstance() {
        if (instance == null) {
            synchronized (RetrofitUtils.class) {
                if (instance == null) {
                    instance = new RetrofitUtils();
                }
            }
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Builds a new client on each call; it is public, so other code can get the same timeouts
     * without the interceptor.
     */
    public static OkHttpClient genericClientTimeOut() {
        return new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
    }
}
