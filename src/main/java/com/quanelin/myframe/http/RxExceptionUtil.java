/*
 * Turns a request failure into a short Chinese message for the user. It tests the exception type
 * in a fixed order and falls back to the exception's own message.
 */
package com.quanelin.myframe.http;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 把请求异常转成提示文字
 */
public class RxExceptionUtil {
    public static String exceptionHandler(Throwable e) {
        // Kept when e is null, or when an unmatched exception has no message. For an HttpException
        // with code 500 the result is "服务器错误 500".
        String errorMsg = "未知错误";
        if (e instanceof UnknownHostException) {
            errorMsg = "网络不可用";
        } else if (e instanceof SocketTimeoutException) {
            errorMsg = "请求网络超时";
        } else if (e instanceof ConnectException) {
            errorMsg = "连接服务器失败";
        } else if (e instanceof HttpException) {
            errorMsg = "服务器错误 " + ((HttpException) e).code();
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            errorMsg = "数据解析错误";
        } else if (e != null && e.getMessage() != null) {
            errorMsg = e.getMessage();
        }
        return errorMsg;
    }
}
