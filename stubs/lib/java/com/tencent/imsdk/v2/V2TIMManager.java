// Stand-in for the Tencent IM SDK (served version lacks addGroupListener and needs native code): in-process groups.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Groups live in this process: joinGroup adds this client to a group, and a custom message sent to
 * a group reaches the simple-message listeners while the group is joined. Callbacks run on the main
 * thread, as the SDK delivers them.
 */
public class V2TIMManager {
    /** The SDK code for an invalid parameter. */
    private static final int ERR_INVALID_PARAMETERS = 6017;
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Set<String> mJoinedGroups = new CopyOnWriteArraySet<>();
    private final List<V2TIMSimpleMsgListener> mSimpleMsgListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMGroupListener> mGroupListeners = new CopyOnWriteArrayList<>();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    /** Connects at once: the listener hears onConnecting, then onConnectSuccess. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        // This stub always connects and never reports a failure, unlike the SDK, which connects to
        // its servers.
        if (listener != null) {
            mMainHandler.post(() -> {
                listener.onConnecting();
                listener.onConnectSuccess();
            });
        }
        return true;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        mSimpleMsgListeners.add(listener);
    }

    /** Kept only: nothing in this replacement sends REST custom data to a group. */
    public void addGroupListener(V2TIMGroupListener listener) {
        mGroupListeners.add(listener);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (TextUtils.isEmpty(groupID)) {
            reply(callback, ERR_INVALID_PARAMETERS, "groupID is empty");
            return;
        }
        mJoinedGroups.add(groupID);
        reply(callback, 0, null);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        if (TextUtils.isEmpty(groupID)) {
            reply(callback, ERR_INVALID_PARAMETERS, "groupID is empty");
            return;
        }
        mJoinedGroups.remove(groupID);
        reply(callback, 0, null);
    }

    /**
     * Sends a custom message to a group, as the server does for room messages, and returns its
     * msgID. It reaches the simple-message listeners if the group is joined at the time of sending.
     */
    public String sendGroupCustomMessage(byte[] customData, String groupID) {
        String msgID = UUID.randomUUID().toString();
        // Unlike the SDK, this client's own listeners receive what it sends, and the sender info
        // is empty.
        if (mJoinedGroups.contains(groupID)) {
            V2TIMGroupMemberInfo sender = new V2TIMGroupMemberInfo();
            mMainHandler.post(() -> {
                for (V2TIMSimpleMsgListener listener : mSimpleMsgListeners) {
                    listener.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
                }
            });
        }
        return msgID;
    }

    private void reply(V2TIMCallback callback, int code, String desc) {
        if (callback == null) {
            return;
        }
        mMainHandler.post(() -> {
            if (code == 0) {
                callback.onSuccess();
            } else {
                callback.onError(code, desc);
            }
        });
    }
}
