/*
 * Response model for a list of user entries: BaseModel's envelope plus data, a list of inner Mute
 * objects. Each Mute carries user id and name, nickname, two image fields, an inviter, a speak
 * boolean, an int status and an int vip. Their defaults are empty strings, false or 0, so an
 * unfilled entry returns no nulls.
 */
package com.quanelin.myframe.bean.room;

import com.quanelin.myframe.bean.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MuteModel extends BaseModel implements Serializable {

    /**
     * Empty list by default; setData stores the caller's list reference without copying, and null
     * makes getData return null.
     */
    private List<Mute> data = new ArrayList<>();

    public List<Mute> getData() {
        return data;
    }

    public void setData(List<Mute> data) {
        this.data = data;
    }

    /**
     * Non-static, so each entry holds a reference to its enclosing model, which is serialized
     * along with it.
     */
    public class Mute implements Serializable {
        /**
         * headImage and headImg are separate fields and neither getter falls back to the other, so
         * a reader has to check whichever one was filled.
         */
        private String headImage = "", headImg = "", inviter = "", nickName = "";
        /**
         * speak starts false and status starts at 0; the class does not relate the two or change
         * one when the other is set.
         */
        private boolean speak = false;
        private int status = 0;
        private String userId = "", userName = "";
        private int vip = 0;

        public String getHeadImage() {
            return headImage;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getInviter() {
            return inviter;
        }

        public String getNickName() {
            return nickName;
        }

        public int getStatus() {
            return status;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public int getVip() {
            return vip;
        }

        public boolean isSpeak() {
            return speak;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setInviter(String inviter) {
            this.inviter = inviter;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setSpeak(boolean speak) {
            this.speak = speak;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }
    }
}
