// Stand-in for the NetEase risk-control SDK (sign-in/risk service): callbacks fire as the app expects, the token is made locally.
package com.netease.mobsec;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/** Results arrive on the main thread with code 200 (success). */
public final class WatchMan {
    private static final int CODE_OK = 200;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean sSeniorCollect;

    private WatchMan() {
    }

    public static void init(Context context, String productId, WatchManConf conf, InitCallback callback) {
        MAIN.post(() -> callback.onResult(CODE_OK, "init success"));
    }

    public static void setSeniorCollectStatus(boolean status) {
        sSeniorCollect = status;
    }

    /**
     * The token is a random string made here, unlike the NetEase SDK, which produces its own
     * token.
     */
    public static void getToken(GetTokenCallback callback) {
        String token = UUID.randomUUID().toString().replace("-", "");
        MAIN.post(() -> callback.onResult(CODE_OK, "", token));
    }
}
