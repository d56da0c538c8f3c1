/*
 * This is the base model for custom room messages, with flat fields for the recipient, type code,
 * sender, text, room and descriptive strings. It also has a method that serializes the whole
 * object to JSON and wraps it in a Tencent IM custom message. Subclasses add their own fields and
 * often set type in their constructor to a code from RoomConstant.CustomMsgType. Gson serializes
 * the runtime object, so those subclass fields travel in the same JSON.
 */
package com.quanelin.im.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quanelin.im.constant.RoomConstant;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

/**
自定义消息，用来解析消息
 */
public class CustomMsg implements ICustomMsg, Serializable {

    private String to_user_id = "";   //接收用户id
    /**
     * type defaults to 0, which equals MSG_TEXT, so an instance whose type is never set is sent as
     * a text-type message.
     */
    private int    type = 0;          //消息类型
    /**
     * sender starts as a new UserModel, so getSender is non-null unless setSender is given null.
     */
    private UserModel sender = new UserModel();//发送者信息
    private String deviceType = "";//设备类型
    private String text = "";      //消息文本
    /**
     * This field has only a setter, but Gson still writes it into the JSON that parseToTIMMessage
     * produces.
     */
    private String userinfomat = "";
    private String room_id = "";    //房间号
    private String desc = "";    //描述信息
    private String desc2 = "";    //描述信息
    private String conversationtPeer = "";    //会话
    private int guardType = 0;//守护类型
    private int officer = 0;

    @Override
    public String getTo_user_id() {
        return to_user_id;
    }

    @Override
    public int getType() {
        return type;
    }

    public String getConversationtPeer() {
        return conversationtPeer;
    }

    public String getDesc() {
        return desc;
    }

    public String getDesc2() {
        return desc2;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public int getGuardType() {
        return guardType;
    }

    public int getOfficer() {
        return officer;
    }

    @Override
    public String getRoom_id() {
        return room_id;
    }

    public UserModel getSender() {
        return sender;
    }

    @Override
    public String getText() {
        return text;
    }

    /**
     * getUser_id reads to_user_id, the same field as getTo_user_id, and setUser_id writes that
     * field as well.
     */
    @Override
    public String getUser_id() {
        return to_user_id;
    }

    public void setConversationtPeer(String conversationtPeer) {
        this.conversationtPeer = conversationtPeer;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDesc2(String desc2) {
        this.desc2 = desc2;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setGuardType(int guardType) {
        this.guardType = guardType;
    }

    public void setOfficer(int officer) {
        this.officer = officer;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setSender(UserModel sender) {
        this.sender = sender;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTo_user_id(String to_user_id) {
        this.to_user_id = to_user_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_id(String to_user_id) {
        this.to_user_id = to_user_id;
    }

    public void setUserinfomat(String userinfomat) {
        this.userinfomat = userinfomat;
    }

    /**
     * The method serializes this object with a new Gson, encodes the JSON using DEFAULT_CHARSET
     * and hands the bytes to the V2TIM message manager to create a custom message. Any exception
     * along the way, including a charset lookup failure, is printed and swallowed, so the result
     * is null on failure and callers must check for it.
     */
    @Override
    public V2TIMMessage parseToTIMMessage() {
        V2TIMMessage message = null;
        try {
            Gson gson = new GsonBuilder().create();
            byte[] data = gson.toJson(this).getBytes(RoomConstant.DEFAULT_CHARSET);
            V2TIMCustomElem CustomElem = new V2TIMCustomElem();
            CustomElem.setData(data);
            message = V2TIMManager.getMessageManager().createCustomMessage(data);
            message.getCustomElem();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return message;
    }
}
