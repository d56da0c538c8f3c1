package com.quanelin.myframe.http;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.start.CheckActivity;
import com.quanelin.myframe.utils.AppManageUtils;
import com.quanelin.myframe.utils.LogUtil;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 全局请求拦截器
 * 添加通用请求头
 */
public class HttpCommonInterceptor implements Interceptor {
    private static final String TAG = "HttpCommonInterceptor";
    private void log(String str){
        LogUtil.i(TAG,str);
    }


    /**
     * Acts only when the list is non-empty and its first activity's class name contains
     * "CheckActivity". It clears the stored domain, relaunches the app, clears the activity list,
     * and starts CheckActivity from that first activity with FLAG_ACTIVITY_NEW_TASK, which a start
     * outside the activity's own task requires.
     */
    private void restart() {
        if (MyApplication.oList.size() != 0) {
            if (MyApplication.oList.get(0).getLocalClassName().contains("CheckActivity")) {
                SPUtils.getInstance().put(Contants.DOMAIN, "");
                AppUtils.relaunchApp(true);
                MyApplication.getInstances().removeALLActivity_();
                 Intent intent = new Intent(MyApplication.oList.get(0), CheckActivity.class);
                 intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                 MyApplication.oList.get(0).startActivity(intent);
                 MyApplication.getInstances().removeALLActivity_();
            }
        }

    }
    @Override public Response intercept(Chain chain) throws IOException {
        // The token defaults to an empty string, so a user who is not logged in still sends a
        // "token" header, just an empty one.
        String token = SPUtils.getInstance().getString(Contants.TOKEN,"");
        String version= AppManageUtils.getVersionName(MyApplication.mContext);
        long time = System.currentTimeMillis();
        Request oldRequest = chain.request();
        // 新的请求
        Request newRequest = oldRequest.newBuilder()
                .header("token",token)
                .header("dev","2")
                .header("version",version)
                .header("frond-host",""+oldRequest.url())
                .header("time",""+String.valueOf(time))
                .header("Content-Type", "application/json;charset=UTF-8")
                .build();
        // HttpUrl.parse returns null for an empty or malformed string, so when no base URL is
        // stored the host rewrite below is skipped.
        HttpUrl baseurl=HttpUrl.parse(SPUtils.getInstance().getString(Contants.BASE_URL_KEY,""));
        log("原始地址Before: " + newRequest.url());
        boolean isBaidu = (newRequest.url().scheme() + "://" + newRequest.url().host()).equals("http://www.baidu.com");
        boolean isGoogle = (oldRequest.url().scheme() + "://" + oldRequest.url().host()).equals("https://www.google.com");
        log("NYEWWW: " +oldRequest.url().host());
        if (isGoogle) {
            if (!isBaidu) {
                if (baseurl!=null) {
                    HttpUrl newurl = newRequest.url().newBuilder()
                            .scheme(baseurl.scheme())
                            .host(baseurl.host())
                            .port(baseurl.port())
            .build();
                    // The request is rebuilt from the original so that frond-host carries the
                    // rewritten URL rather than the placeholder.
                    newRequest = oldRequest.newBuilder()
                            .header("token", token)
                            .header("dev",  "2")
                            .header("version", version)
                            .header("frond-host", "" + newurl.url())
                            .header("time", "" + String.valueOf(time))
                            .header("Content-Type", "application/json;charset=UTF-8")
                            .url(newurl)
                            .build();
                }
            }

        }
        log("原始地址After: " + newRequest.url());
        // The token header is removed from the logged copy, and the token itself is only ever
        // logged as "***" or empty.
        log("原始地址Request: " + newRequest.headers().newBuilder().removeAll("token").build());
        log("原始token: " + (TextUtils.isEmpty(token) ? "" : "***"));



            RequestBody requestBody = newRequest.body();
            // This assumes a POST always has a body. The body is read into a buffer for logging
            // and then replaced by a new body made from the same string, so it can still be
            // written when the request is sent.
            if ("POST".equals(newRequest.method())) {

                //记录请求前的参数
                MediaType mediaType = requestBody.contentType();
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);

                String logString = buffer.readUtf8();
                log("原始数据: " + logString);

                buffer.close();

                requestBody = RequestBody.create(mediaType, logString);
                newRequest=newRequest.newBuilder().method(newRequest.method(), requestBody).build();
            }

        // A failed proceed is logged and rethrown, so callers get the IOException.
        Response response=null;
      try {
              // Any exception from the rest of the chain is logged and rethrown unchanged.
              response=chain.proceed(newRequest);
      }catch (Exception e){
          log("异常数据3: " + e.toString());
          throw e;
      }


        //请求参数后的结果
        if (response!=null){
            log("Response code==: "+response.code());
            log("Response msg==: "+response.toString());
            // Only bodies of HTTP 200 responses are logged and replaced; any other code passes
            // through untouched.
            if (response.code()==200) {
                ResponseBody body = response.body();
                if (null != body) {
                    try {
                        BufferedSource source = body.source();
                        // Requesting Long.MAX_VALUE bytes loads the whole body into the source's
                        // buffer. Reading from clone() then leaves that buffer unread.
                        source.request(Long.MAX_VALUE);
                        Buffer buffer = source.buffer();
                        Charset UTF8 = Charset.forName("UTF-8");
                        MediaType contentType = body.contentType();
                        Charset charset = UTF8;
                        if (contentType != null) {
                            // The charset named in Content-Type is used; if there is none, or
                            // there is no content type at all, UTF-8 is used.
                            charset = contentType.charset(UTF8);
                        }
                        String res = buffer.clone().readString(charset);
                        // The replacement body is the trimmed text, so callers get it without
                        // leading or trailing whitespace.
                        ResponseBody responseBody = ResponseBody.create(contentType, res.trim());
                        response = response.newBuilder().body(responseBody).build();
                        log("解密后数据: " + res + "HEAD" + newRequest.headers().newBuilder().removeAll("token").build());
                    }catch (IOException e) {
                        log("异常数据1: " + e.getMessage());
                        log("异常数据2: " + e.toString());
                        // After a read error, restart() runs and the response is still returned,
                        // keeping its original body.
                        restart();


                 }catch (Exception e){
                        restart();
            e.printStackTrace();
                 }
                }
            }
        }
        return response;
    }

}
