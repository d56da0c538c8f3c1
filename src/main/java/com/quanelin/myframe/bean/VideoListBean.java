/*
 * Holds one page of live rooms: the outer bean's data is a DataDTOX holding the room list and
 * has_next, and each DataDTO is one room. Values come from the reply. Only createType and four
 * room fields (groupId, hostName, id, nPlayFlv) have setters, so callers can build or adjust a
 * room locally. The nested classes are Serializable so a room or a page can be carried between
 * screens.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of live rooms. It is passed between screens in an Intent.
 */
public class VideoListBean extends BaseModel {

    /**
     * Null until a reply fills it, so check it before reading through it.
     */
    private DataDTOX data;

    public DataDTOX getData() {
        return data;
    }

    /**
     * Page envelope; its list is named data too, so getData().getData() reaches the rooms.
     */
    public static class DataDTOX implements Serializable {

        private List<DataDTO> data;
        /**
         * Tells whether a further page can be requested.
         */
        private boolean has_next;

        public List<DataDTO> getData() {
            return data;
        }

        public boolean isHas_next() {
            return has_next;
        }

        /**
         * One room. nPlayFlv is the encrypted play URL; liveIn and isLivePay are "0"/"1" strings;
         * createType is set locally.
         */
        public static class DataDTO implements Serializable {

            /**
             * Has a setter and no getter, so the value is never read through this type.
             */
            private boolean createType;
            private String groupId;
            private String hostName;
            private int id;
            private String isLivePay;
            private String liveImage;
            private String liveIn;
            private String lotteryName;
            /**
             * Stored as received; this class does no decryption, so the playing side must handle
             * that before use.
             */
            private String nPlayFlv;
            private String title;
            /**
             * Kept as text, so it can be shown as given without number formatting.
             */
            private String watchNumber;

            public void setCreateType(boolean createType) {
                this.createType = createType;
            }

            public String getGroupId() {
                return groupId;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public String getHostName() {
                return hostName;
            }

            public void setHostName(String hostName) {
                this.hostName = hostName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getIsLivePay() {
                return isLivePay;
            }

            public String getLiveImage() {
                return liveImage;
            }

            public String getLiveIn() {
                return liveIn;
            }

            public String getLotteryName() {
                return lotteryName;
            }

            public String getNPlayFlv() {
                return nPlayFlv;
            }

            public void setNPlayFlv(String nPlayFlv) {
                this.nPlayFlv = nPlayFlv;
            }

            public String getTitle() {
                return title;
            }

            public String getWatchNumber() {
                return watchNumber;
            }
        }
    }
}
