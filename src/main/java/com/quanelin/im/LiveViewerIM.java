package com.quanelin.im;

import com.quanelin.myframe.utils.LogUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

/**
 * A viewer's IM side of a room: joins and leaves the room's chat group. Messages of a joined group
 * reach the listeners IMinit registers.
 */
public class LiveViewerIM {

    /**
     * Joins with an empty join message; success or failure goes to the caller's callback.
     */
    public void joinGroup(String groupId, V2TIMCallback callback) {
        V2TIMManager.getInstance().joinGroup(groupId, "", callback);
    }

    /**
     * The result is only logged; the caller never learns whether the quit failed.
     */
    public void quitGroup(String groupId) {
        V2TIMManager.getInstance().quitGroup(groupId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                LogUtil.i("退出房间===", groupId);
            }

            @Override
            public void onError(int code, String desc) {
                LogUtil.i("退出房间失败===", groupId + " " + code + " " + desc);
            }
        });
    }
}
