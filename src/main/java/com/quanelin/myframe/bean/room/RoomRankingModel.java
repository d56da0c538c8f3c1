/*
 * Holds one ranking page. data carries rspRank, which is the anchor's own Ranking, and
 * rspRankPageInfo, which holds has_next and this page's list of Ranking rows. Both use the same
 * Ranking type, so they share fields such as sort, nickname and the day totals. Every field is
 * read-only.
 */
package com.quanelin.myframe.bean.room;

import com.quanelin.myframe.bean.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * A room ranking page: the anchor's own entry (rspRank, null when not ranked) and one page of
 * the list.
 */
public class RoomRankingModel extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private Ranking rspRank;
        private RspRankPageInfo rspRankPageInfo;

        public Ranking getRspRank() {
            return rspRank;
        }

        public RspRankPageInfo getRspRankPageInfo() {
            return rspRankPageInfo;
        }
    }

    public static class RspRankPageInfo implements Serializable {

        /**
         * Reports whether another page can be requested.
         */
        private boolean has_next;
        private List<Ranking> data;

        public List<Ranking> getData() {
            return data;
        }

        public boolean isHas_next() {
            return has_next;
        }
    }

    public static class Ranking implements Serializable {

        /**
         * The user's or anchor's id as text; it is used as a room id.
         */
        private String id;
        private String nickname;
        private String headImage;
        /**
         * The rank number as given; the list order is not checked against it here.
         */
        private int sort;
        /**
         * An int here, not the "0"/"1" string used in the room list.
         */
        private int liveIn;
        /**
         * dayTicket, dayDiamonds and totalPrize are doubles and can carry fractions.
         */
        private double dayTicket;
        private double dayDiamonds;
        private double totalPrize;

        public double getDayDiamonds() {
            return dayDiamonds;
        }

        public double getDayTicket() {
            return dayTicket;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getId() {
            return id;
        }

        public int getLiveIn() {
            return liveIn;
        }

        public String getNickname() {
            return nickname;
        }

        public int getSort() {
            return sort;
        }

        public double getTotalPrize() {
            return totalPrize;
        }
    }
}
