// Stand-in for the Tencent IM SDK (served version lacks addGroupListener and needs native code): in-process groups.
package com.tencent.imsdk.v2;

/**
 * This stub declares no callbacks, unlike the SDK class, whose conversation callbacks have empty
 * bodies to override.
 */
public abstract class V2TIMConversationListener {
    public V2TIMConversationListener() {
    }
}
