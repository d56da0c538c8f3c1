/*
 * Holds a list of LotteryMemberBeanDATADTO records inside a BaseModel subclass. Each record mixes
 * profile fields, a prize and a status with two nested lists: LotteryUserResult count/type pairs
 * and WatcherTypeSort drawType/position pairs. Each record and each WatcherTypeSort also carries a
 * Boolean flag that starts false and changes only through its setter, so the bean can keep
 * selection state beside the stored values. All lists start empty, and the getters return the
 * stored references, so edits made through them change the bean.
 */
package com.quanelin.myframe.bean.wheel;

import com.quanelin.myframe.bean.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class LotteryMemberBean extends BaseModel {

    /**
     * Starts as an empty list, so iterating a fresh bean yields no records instead of failing.
     */
    private List<LotteryMemberBeanDATADTO> data = new ArrayList<>();

    public List<LotteryMemberBeanDATADTO> getData() {
        return data;
    }

    public void setData(List<LotteryMemberBeanDATADTO> data) {
        this.data = data;
    }

    public static class LotteryMemberBeanDATADTO {
        /**
         * Typed by LotteryUserResult, while positionDrawTypeSort below uses WatcherTypeSort;
         * despite the similar names, the two lists hold different element types.
         */
        private List<LotteryUserResult> drawTypeSort = new ArrayList<>();
        private String headImage;
        private Integer id;
        private String memberId;
        private String nickName;
        /**
         * A String here, whereas the position inside WatcherTypeSort is an Integer.
         */
        private String position;
        private List<WatcherTypeSort> positionDrawTypeSort = new ArrayList<>();
        private Float prize;
        /**
         * These Boolean wrappers default to false, but a setter can still store null, and unboxing
         * a null in an if test throws NullPointerException.
         */
        private Boolean showLive = false;
        private Integer status;
        private String updateTime;
        private Integer winId;

        /**
         * The field is named isSelected while its accessors are getSelected and setSelected. Code
         * that finds properties by accessor name sees "selected", and code that reads fields
         * directly sees "isSelected".
         */
        private Boolean isSelected = false;

        public List<LotteryUserResult> getDrawTypeSort() {
            return drawTypeSort;
        }

        public String getHeadImage() {
            return headImage;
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

        public List<WatcherTypeSort> getPositionDrawTypeSort() {
            return positionDrawTypeSort;
        }

        public Float getPrize() {
            return prize;
        }

        public Boolean getSelected() {
            return isSelected;
        }

        public Boolean getShowLive() {
            return showLive;
        }

        public Integer getStatus() {
            return status;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Integer getWinId() {
            return winId;
        }

        public void setDrawTypeSort(List<LotteryUserResult> drawTypeSort) {
            this.drawTypeSort = drawTypeSort;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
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

        public void setPositionDrawTypeSort(List<WatcherTypeSort> positionDrawTypeSort) {
            this.positionDrawTypeSort = positionDrawTypeSort;
        }

        public void setPrize(Float prize) {
            this.prize = prize;
        }

        public void setSelected(Boolean selected) {
            isSelected = selected;
        }

        public void setShowLive(Boolean showLive) {
            this.showLive = showLive;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setWinId(Integer winId) {
            this.winId = winId;
        }

        /**
         * Pairs an Integer drawType and an Integer position with its own isSelect flag, which
         * defaults to false and is exposed as getSelect/setSelect.
         */
        public static class WatcherTypeSort {
            private Integer drawType;
            private Integer position;
            private Boolean isSelect = false;

            public Integer getDrawType() {
                return drawType;
            }

            public Integer getPosition() {
                return position;
            }

            public Boolean getSelect() {
                return isSelect;
            }

            public void setDrawType(Integer drawType) {
                this.drawType = drawType;
            }

            public void setPosition(Integer position) {
                this.position = position;
            }

            public void setSelect(Boolean select) {
                isSelect = select;
            }
        }

        /**
         * A count/type pair of Integer wrappers, both null until set.
         */
        public static class LotteryUserResult {
            private Integer count;
            private Integer type;

            public Integer getCount() {
                return count;
            }

            public Integer getType() {
                return type;
            }

            public void setCount(Integer count) {
                this.count = count;
            }

            public void setType(Integer type) {
                this.type = type;
            }
        }

    }
}
