/*
 * Sets up the IM SDK once per process and attaches logging listeners for custom messages. init()
 * first builds the shared SDK listener, which on its first run also registers the group listener
 * and the simple-message listener. It then passes that listener to initSDK, guarded by a static
 * flag on MyApplication. Both message listeners decode the raw bytes into a TIMMsgModel and only
 * log the result. A private helper shows a confirm dialog on the most recently added Activity.
 */
package com.quanelin.im;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.fanwe.library.common.SDHandlerManager;
import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.keswe.hjhsstwo.R;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.quanelin.im.constant.RoomConstant;
import com.quanelin.im.model.TIMMsgModel;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.utils.LogUtil;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;

public class IMinit extends V2TIMConversationListener {
    private String TAG="IM初始化===";
    public void init() {
        V2TIMSDKConfig config = new V2TIMSDKConfig();
        config.setLogLevel(0);

        // 添加 SDK 监听器
        v2TIMSDKListener();
        // Each link in this chain must be non-null or this line throws before the SDK starts; an
        // empty id skips SDK setup entirely.
        String tim_sdkappid = MyApplication.initActModel.getData().getLive_config().getTim_sdkappid();
        Context mContext = MyApplication.getInstances().mContext;
        //腾讯接入初始化
        if (!MyApplication.isInit && !TextUtils.isEmpty(tim_sdkappid)) {
            // Integer.parseInt throws NumberFormatException for a non-numeric id. The listener
            // argument is non-null here only because v2TIMSDKListener() ran just above, so that
            // call must stay first.
            V2TIMManager.getInstance().initSDK(mContext, Integer.parseInt(tim_sdkappid), config, MyApplication.v2TIMSDKListener);
            // Set only after initSDK returns, so a later init() call will not initialize the SDK
            // again.
            MyApplication.isInit = true;
        }
    }

    /**
     * Called only from v2TIMSDKListener() while the shared listener is still null, which keeps
     * these two listeners from being added more than once.
     */
    private void IMMessageListener() {
        // 添加群组监听器，可以监听到群组相关的各种事件，包括有新成员加群、有群成员退出、群组相关的关键信息发生变化等等。
        V2TIMManager.getInstance().addGroupListener(new V2TIMGroupListener() {
            @Override
            public void onReceiveRESTCustomData(String groupID, byte[] customData) {
                super.onReceiveRESTCustomData(groupID, customData);//透传的信息
                LogUtil.i("msgModel1===","onRecvNewMessage" + customData);
                // The payload is decoded inside TIMMsgModel. When it yields no custom message, the
                // block below is skipped and nothing is logged.
                TIMMsgModel msgModel = new TIMMsgModel(groupID,customData,true);
                if(msgModel.getCustomMsg() != null) {
                    Gson gson = GsonFactory.getSingletonGson();
                    // Only the viewer-join type has a case, and it just logs. Every decoded type,
                    // join included, is logged again after the switch, so a join message produces
                    // two log lines.
                    switch (msgModel.getCustomMsgType()) {
                        case RoomConstant.CustomMsgType.MSG_VIEWER_JOIN:
                            LogUtil.i("msgModel2===", msgModel.getCustomMsgType() + "===" + gson.toJson(msgModel.getCustomMsg()));
                            break;
                    }
                    LogUtil.i("msgModel3===", msgModel.getCustomMsgType() + "===" + gson.toJson(msgModel.getCustomMsg()));
                }
            }
        });
        V2TIMManager.getInstance().addSimpleMsgListener(new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
                // Decoding and logging run on the shared background handler, not on the thread
                // that delivered the SDK callback.
                SDHandlerManager.getBackgroundHandler().post(() -> {
                    TIMMsgModel msgModel = new TIMMsgModel(msgID, groupID, sender, customData, true);
                    if (msgModel.getCustomMsg() != null) {
                        Gson gson = GsonFactory.getSingletonGson();
                        switch (msgModel.getCustomMsgType()) {
                            case RoomConstant.CustomMsgType.MSG_VIEWER_JOIN:
                                LogUtil.i("msgModel2===", msgModel.getCustomMsgType() + "===" + gson.toJson(msgModel.getCustomMsg()));
                                break;
                        }
                        LogUtil.i("msgModel3===", msgModel.getCustomMsgType() + "===" + gson.toJson(msgModel.getCustomMsg()));
                    }
                });

            }
        });

    }
    private void v2TIMSDKListener() {
        // The static field acts as a run-once guard. While it stays set, later init() calls reuse
        // the existing listener and register no new message listeners.
        if(MyApplication.v2TIMSDKListener == null )
        {
            // Message listeners are added before the SDK listener object exists, so they are
            // already in place when init() reaches initSDK.
            IMMessageListener();
            MyApplication.v2TIMSDKListener = new V2TIMSDKListener() {
                @Override
                public void onConnecting() {
                    //正在连接到腾讯云服务器
                    LogUtil.i(TAG,"正在连接腾讯云服务器...");
                }
                @Override
                public void onConnectSuccess() {
                    //已经成功连接到腾讯云服务器
                    LogUtil.i(TAG,"连接腾讯云服务器成功...");

                }
                @Override
                public void onConnectFailed(int code, String error) {
                    //连接腾讯云服务器失败
                    LogUtil.i(TAG,"连接腾讯云服务器失败...");
                }
                @Override
                public void onKickedOffline(){
                    //当前用户被踢下线，此时可以 UI 提示用户，并再次调用 V2TIMManager 的 login() 函数重新登录。
                    ToastUtils.showShort("你已被踢下线");
                }
                @Override
                public void onUserSigExpired() {
                    //在线时票据过期：此时您需要生成新的 UserSig 并再次调用 V2TIMManager 的 login() 函数重新登录。
                }
            };
        }
    }

    /**
     * 在最上层的 Activity 上弹出确认对话框
     *
     * @param msg 对话框内容
     */
    private void TestDialog(String msg) {
        // Treats the last entry of oList as the top Activity. An empty list makes get(-1) throw
        // IndexOutOfBoundsException.
        Activity activity = MyApplication.getInstances().oList.get(MyApplication.getInstances().oList.size() - 1);
        final DialogConfirmView dialogConfirmView = new FDialogConfirmView(activity);//创建视图
        dialogConfirmView.setTextTitle("提示");//设置标题
        dialogConfirmView.setTextCancel(activity.getResources().getString(R.string.cancel));
        dialogConfirmView.setTextConfirm(activity.getResources().getString(R.string.comfirm));
        dialogConfirmView.setTextContent(msg);
        // Both overrides only call the default behaviour, so neither button does anything beyond
        // that.
        dialogConfirmView.setCallback(new DialogConfirmView.Callback() {
            /*取消*/
            public void onClickCancel(View v, DialogConfirmView dialogView)
            {
                super.onClickCancel(v, dialogView);
            }

            /*确定*/
            public void onClickConfirm(View v, DialogConfirmView dialogView)
            {
                super.onClickConfirm(v, dialogView);
            }

        });
        // The dialog is shown through its dialoger; nothing keeps a reference once this method
        // returns.
        dialogConfirmView.getDialoger().show();
    }
}
