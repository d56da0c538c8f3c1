// Stand-in for the Tencent IM SDK (served version lacks addGroupListener and needs native code): in-process groups.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
