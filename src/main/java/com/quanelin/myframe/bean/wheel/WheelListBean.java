/*
 * Holds a list of WheelListBeanDATADTO2 records inside a BaseModel subclass. Each record has a
 * String drawType, member and prize fields and a time string. WheelListBeanDATADTO declares no
 * fields or methods of its own and only encloses WheelListBeanDATADTO2. The list starts empty, and
 * getData returns that same instance.
 */
package com.quanelin.myframe.bean.wheel;

import com.quanelin.myframe.bean.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class WheelListBean extends BaseModel {

    private List<WheelListBeanDATADTO.WheelListBeanDATADTO2> data = new ArrayList<>();

    public List<WheelListBeanDATADTO.WheelListBeanDATADTO2> getData() {
        return data;
    }

    public void setData(List<WheelListBeanDATADTO.WheelListBeanDATADTO2> data) {
        this.data = data;
    }


    /**
     * Declared without static, so each instance is tied to an enclosing WheelListBean, and each
     * WheelListBeanDATADTO2 in turn to a WheelListBeanDATADTO. Outside code must write outer.new
     * WheelListBeanDATADTO() to create one.
     */
    public class WheelListBeanDATADTO {


        public class WheelListBeanDATADTO2 {
            /**
             * A String here, the same as in LotteryBean's DrawTypeSort but unlike the Integer
             * drawType in LotteryMemberBean's WatcherTypeSort.
             */
            private String drawType;
            private Integer id;
            private String memberId;
            private String nickName;
            private String position;
            /**
             * A Float wrapper, so it is null when absent and must be checked before unboxing.
             */
            private Float prize;
            private String updateTime;
            private Integer winId;

            public String getDrawType() {
                return drawType;
            }

            public Integer getId() {
                return id;
            }

            public String getMemberId() {
                return memberId;
            }

            public String getNickName() {
                return nickName;
            }

            public String getPosition() {
                return position;
            }

            public Float getPrize() {
                return prize;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public Integer getWinId() {
                return winId;
            }

            public void setDrawType(String drawType) {
                this.drawType = drawType;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public void setPrize(Float prize) {
                this.prize = prize;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setWinId(Integer winId) {
                this.winId = winId;
            }
        }
    }
}
