/*
 * Describes a list of charge options. Each DataDTO holds an id, a numeric type, a code, a name,
 * five text slots, online and recommend flags, an icon URL, an order value, a status, and creator
 * and updater fields. Setters store and getters return values unchanged, and no field depends on
 * another.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.List;

public class ChargeListBean extends BaseModel {


    /**
     * Null until setData. getData returns the list itself, not a copy.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {

        /**
         * id is a String here, unlike the int id of ChargeChannelListBean entries.
         */
        private String id;
        private int type;
        private String code;
        private String name;
        /**
         * tex1 through tex5 are five independent Strings. Nothing here gives them a fixed order of
         * use or fills one from another, so each is null until its own setter runs.
         */
        private String tex1;
        private String tex2;
        private String tex3;
        private String tex4;
        private String tex5;
        /**
         * Because these field names start with "is", the accessors are isIsOnline/setIsOnline and
         * isIsRecommend/setIsRecommend.
         */
        private boolean isOnline;
        private boolean isRecommend;
        private String iconUrl;
        /**
         * An order value; the list is not sorted by it here.
         */
        private int indexes;
        /**
         * status, isOnline and isRecommend are separate booleans, all false until set. A check on
         * one says nothing about the others.
         */
        private boolean status;
        private String createTime;
        private String creator;
        private String updateTime;
        private String updator;


        public String getCode() {
            return code;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreator() {
            return creator;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getId() {
            return id;
        }

        public int getIndexes() {
            return indexes;
        }

        public String getName() {
            return name;
        }

        public String getTex1() {
            return tex1;
        }

        public String getTex2() {
            return tex2;
        }

        public String getTex3() {
            return tex3;
        }

        public String getTex4() {
            return tex4;
        }

        public String getTex5() {
            return tex5;
        }

        public int getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdator() {
            return updator;
        }

        public boolean isIsOnline() {
            return isOnline;
        }

        public boolean isIsRecommend() {
            return isRecommend;
        }

        public boolean isStatus() {
            return status;
        }


        public void setCode(String code) {
            this.code = code;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIndexes(int indexes) {
            this.indexes = indexes;
        }

        public void setIsOnline(boolean isOnline) {
            this.isOnline = isOnline;
        }

        public void setIsRecommend(boolean isRecommend) {
            this.isRecommend = isRecommend;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public void setTex1(String tex1) {
            this.tex1 = tex1;
        }

        public void setTex2(String tex2) {
            this.tex2 = tex2;
        }

        public void setTex3(String tex3) {
            this.tex3 = tex3;
        }

        public void setTex4(String tex4) {
            this.tex4 = tex4;
        }

        public void setTex5(String tex5) {
            this.tex5 = tex5;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdator(String updator) {
            this.updator = updator;
        }
    }
}
