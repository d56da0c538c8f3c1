/*
 * Response model for a paged list of entries: BaseModel's envelope plus data, an inner PageInfo
 * with count, cur_page, has_next and a list of inner ReportMemberhotMonth rows. Each row carries
 * ints for anchor id, sort and type, a double dayDiamonds, and strings for image, member id,
 * nickname, reptime and vip. Both inner classes are non-static, so instances need an enclosing
 * RoomGuardAlreadyOpenModel, as in model.new PageInfo().
 */
package com.quanelin.myframe.bean.room;

import com.quanelin.myframe.bean.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoomGuardAlreadyOpenModel extends BaseModel implements Serializable {

    /**
     * Null until setData runs, with no default PageInfo, so callers must check it before reading
     * the page.
     */
    private PageInfo data;

    public PageInfo getData() {
        return data;
    }

    public void setData(PageInfo data) {
        this.data = data;
    }

    public class ReportMemberhotMonth implements Serializable {
        /**
         * The ints start at 0, dayDiamonds at 0.0 and every String on the next line starts empty,
         * so an unfilled row returns no nulls.
         */
        private int anchorId, sort, type;
        private double dayDiamonds;
        /**
         * vip is a String here, unlike MuteModel.Mute where it is an int, so it is compared as
         * text.
         */
        private String headImage = "", memberId = "", nickname = "", reptime = "", vip = "";

        public int getAnchorId() {
            return anchorId;
        }

        public double getDayDiamonds() {
            return dayDiamonds;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getReptime() {
            return reptime;
        }

        public int getSort() {
            return sort;
        }

        public int getType() {
            return type;
        }

        public String getVip() {
            return vip;
        }

        public void setAnchorId(int anchorId) {
            this.anchorId = anchorId;
        }

        public void setDayDiamonds(double dayDiamonds) {
            this.dayDiamonds = dayDiamonds;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setReptime(String reptime) {
            this.reptime = reptime;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVip(String vip) {
            this.vip = vip;
        }
    }

    /**
     * Non-static inner class with paging fields. It and ReportMemberhotMonth are
     * Serializable, so a filled outer model can be serialized.
     */
    public class PageInfo implements Serializable {
        /**
         * count and cur_page start at 0 and has_next starts false; nothing here checks them
         * against the size of the list.
         */
        private int count, cur_page;
        private boolean has_next;

        /**
         * Package-private rather than private, so classes in this package can read or replace the
         * list directly as well as through getData and setData. It starts empty.
         */
        List<ReportMemberhotMonth> data = new ArrayList<>();

        public int getCount() {
            return count;
        }

        public int getCur_page() {
            return cur_page;
        }

        public List<ReportMemberhotMonth> getData() {
            return data;
        }

        public boolean isHas_next() {
            return has_next;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCur_page(int cur_page) {
            this.cur_page = cur_page;
        }

        public void setData(List<ReportMemberhotMonth> data) {
            this.data = data;
        }

        public void setHas_next(boolean has_next) {
            this.has_next = has_next;
        }
    }
}
