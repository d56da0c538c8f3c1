/*
 * Message for a viewer entering a room, with a vehicle name and image and a viewer count. It is
 * tagged with type 107, and equality looks only at the sender, so two joins by the same user
 * compare equal.
 */
package com.quanelin.im.model;

public class CustomMsgViewerJoin extends CustomMsg {
    private String noble_car_name = ""; //N 贵族座驾名
    private String noble_car_url = ""; //N 贵族座驾图片
    private int watch_number = 0; //N 观看人数

    {
        setType(107);
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == null) return false;
        if(!(obj instanceof CustomMsgViewerJoin)) return false;

        UserModel otherSender = ((CustomMsgViewerJoin) obj).getSender();
        if(otherSender == null ) return false;

        if(!otherSender.equals(getSender())) return false;
        return  true;
    }

    public String getNoble_car_name() {
        return noble_car_name;
    }

    public String getNoble_car_url() {
        return noble_car_url;
    }

    public int getWatch_number() {
        return watch_number;
    }

    public void setNoble_car_name(String noble_car_name) {
        this.noble_car_name = noble_car_name;
    }

    public void setNoble_car_url(String noble_car_url) {
        this.noble_car_url = noble_car_url;
    }

    public void setWatch_number(int watch_number) {
        this.watch_number = watch_number;
    }
}
