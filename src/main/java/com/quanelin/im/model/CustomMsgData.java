/*
 * This is the backend data message. Its constructor sets type MSG_DATA (42), and the payload
 * travels as a raw string in data, with data_type choosing one of the
 * RoomConstant.CustomMsgDataType kinds.
 */
package com.quanelin.im.model;

import com.quanelin.im.constant.RoomConstant;

/**
   数据类消息 type=42
    data_type = 0  观众列表
    data_type = 1  连麦信息
*/
public class CustomMsgData extends CustomMsg {

    private String data;
    private int  data_type;

    public CustomMsgData() {
        setType(RoomConstant.CustomMsgType.MSG_DATA);
    }

    public String getData() {
        return data;
    }

    public int getData_type() {
        return data_type;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setData_type(int data_type) {
        this.data_type = data_type;
    }


}
