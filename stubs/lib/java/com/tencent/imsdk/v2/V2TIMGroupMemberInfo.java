// Stand-in for the Tencent IM SDK (served version lacks addGroupListener and needs native code): in-process groups.
package com.tencent.imsdk.v2;

/** The sender of a group message. */
public class V2TIMGroupMemberInfo {
}
