// Stand-in for the Tencent IM SDK (served version lacks addGroupListener and needs native code): in-process groups.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private V2TIMCustomElem customElem;

    V2TIMMessage(V2TIMCustomElem customElem) {
        this.customElem = customElem;
    }

    /** Null unless the message carries a custom element. */
    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }
}
