/*
 * Builds a message model from the raw byte payload of a group custom message. Each constructor
 * stores its arguments and then calls parseCustomElem. That method decodes the bytes as UTF-8 JSON
 * twice: first as a plain CustomMsg to read its type, then as the subclass that
 * RoomConstant.mapCustomMsgClass registers for that type. The result is handed to the inherited
 * setCustomMsg, so the type is recorded and an event may be posted during construction. The
 * IMContract.View callbacks have empty bodies.
 */
package com.quanelin.im.model;

import android.util.Log;

import com.quanelin.im.IMContract;
import com.quanelin.im.constant.RoomConstant;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.utils.room.QZJsonUtil;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;

public class TIMMsgModel extends MsgModel implements IMContract.View {

    String msgID;

    String groupID;

    byte[] customData;

    V2TIMGroupMemberInfo sender;

    private boolean printLog = false;

    public TIMMsgModel(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData, boolean printLog) {
        this.msgID = msgID;
        this.groupID = groupID;
        this.sender = sender;
        this.customData = customData;
        this.printLog = printLog;
        readElement();
        parseCustomElem();
    }

    /**
     * msgID and sender stay null with this constructor.
     */
    public TIMMsgModel(String groupID, byte[] customData, boolean isTest) {
        this.groupID = groupID;
        this.customData = customData;
        this.printLog = isTest;
        readElement();
        parseCustomElem();
    }

    /**
     * Any failure leaves the model without a payload and with type -1: absent bytes, JSON that
     * does not parse, or a type with no registered class.
     */
    private void parseCustomElem() {
        if (customData == null) {
            return;
        }
        CustomMsg customMsg = parseToModel(CustomMsg.class);
        if (customMsg == null) return;
        int type = customMsg.getType();
        Class aClass = RoomConstant.mapCustomMsgClass.get(type);
        if(aClass == null){
            return;
        }
        customMsg = parseToModel(aClass);
        if(customMsg == null){
            return;
        }
        // The group ID is stamped on the payload object through its own setter, not on this
        // model's peer field.
        customMsg.setConversationtPeer(groupID);
        setCustomMsg(customMsg);
    }

    private void readElement() {

    }

    @Override
    public void httpCallback(SignModel info) {

    }

    @Override
    public void httpError(String code) {

    }

    @Override
    public void httpMsgTestCallback(BaseModel info) {

    }

    /**
     * Null bytes raise NullPointerException inside the try and come back as null, as do parse
     * failures and an empty string. The decoded text is logged at info level on every call,
     * whatever printLog holds.
     */
    public <T extends CustomMsg> T parseToModel(Class<T> cls) {
        T t = null;
        try {
            byte[] data = customData != null ? customData : null;
            String json = new String(data, "UTF-8");
            Log.i("parseToModel",json);
            if (!json.isEmpty()) {
                t = QZJsonUtil.json2Object(json, cls);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }


}
