// Stand-in for the Tencent IM SDK (served version lacks addGroupListener and needs native code): in-process groups.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    private int logLevel;

    /**
     * The level is only stored here, unlike the SDK, which applies it to its logging.
     */
    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }
}
