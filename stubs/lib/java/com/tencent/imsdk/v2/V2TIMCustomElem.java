// Stand-in for the Tencent IM SDK (served version lacks addGroupListener and needs native code): in-process groups.
package com.tencent.imsdk.v2;

/**
 * Unlike the SDK class, this stub has no getData, so the bytes can't be read back.
 */
public class V2TIMCustomElem {
    private byte[] data;

    public void setData(byte[] data) {
        this.data = data;
    }
}
