/*
 * Wraps a list of RoomGiftModel gifts with BaseModel's fields; the list starts empty, and setData
 * replaces it by reference.
 */
package com.quanelin.myframe.bean.room;

import com.quanelin.myframe.bean.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoomGiftInfo extends BaseModel implements Serializable{
    private List<RoomGiftModel> data = new ArrayList<>();

    public List<RoomGiftModel> getData() {
        return data;
    }

    public void setData(List<RoomGiftModel> data) {
        this.data = data;
    }
}
