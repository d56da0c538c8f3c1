// Stand-in for the NetEase risk-control SDK (sign-in/risk service): callbacks fire as the app expects, the token is made locally.
package com.netease.mobsec;

public interface GetTokenCallback {
    void onResult(int code, String msg, String token);
}
