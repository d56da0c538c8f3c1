/*
 * Downloads an update apk with OkHttp and reports back on the main thread. download is static and
 * needs no running service: it queues the request, streams the body into fileName under
 * DOWNLOAD_PATH and posts onProgress each time the whole percentage changes. It ends with
 * onProgress(100) and onSuccess, or with onFailure on a bad status, an empty body or an I/O error.
 * onBind returns null, so the service cannot be bound.
 */
package com.quanelin.myframe.updata;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the update apk to {@link CommonConstants#DOWNLOAD_PATH}. The callback runs on the main
 * thread: onProgress with 0-100 as the percentage grows, then onSuccess or onFailure.
 */
public class UpdateService extends Service {

    public interface UpdateCallback {
        void onSuccess();

        void onFailure();

        void onProgress(int progress);
    }

    public static void download(String url, final String fileName, final UpdateCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        // A null or unparsable URL fails at once, with onFailure called directly on the caller's
        // thread rather than through the main handler.
        if (httpUrl == null) {
            callback.onFailure();
            return;
        }
        new OkHttpClient().newCall(new Request.Builder().url(httpUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(callback::onFailure);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        main.post(callback::onFailure);
                        return;
                    }
                    File dir = new File(CommonConstants.DOWNLOAD_PATH);
                    dir.mkdirs();
                    long total = body.contentLength();
                    long done = 0;
                    int last = -1;
                    // A file of the same name already there is overwritten.
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(new File(dir, fileName))) {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            done += len;
                            // Example: with total 2,000,000 bytes and 1,010,000 done this gives
                            // 50; done*100 is computed as a long, so large files do not overflow.
                            // When the server sends no length, total is -1 and progress stays 0
                            // until the final 100.
                            final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            // Posts only when the percentage changes, so a whole download sends at
                            // most about a hundred progress posts to the main thread.
                            if (progress != last) {
                                last = progress;
                                main.post(() -> callback.onProgress(progress));
                            }
                        }
                    }
                    main.post(() -> callback.onProgress(100));
                    main.post(callback::onSuccess);
                } catch (IOException e) {
                    main.post(callback::onFailure);
                }
            }
        });
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
