/*
 * Message announcing a gift event, holding one nested data object. That object has the streamer's
 * nickname, a free-text message, the giver's nickname, the gift name and the recipient's id. This
 * class sets no type code of its own.
 */
package com.quanelin.im.model;

public class GiftBulletin extends CustomMsg{

    private GiftBulletinData data;

    public GiftBulletinData getData() {
        return data;
    }

    public void setData(GiftBulletinData data) {
        this.data = data;
    }

    public class GiftBulletinData{
        private String liveNickName = "";//主播昵称
        private String msg = ""; //信息  比如 礼物错误的信息提醒
        private String nickName = ""; //赠送的用户名
        private String propName = ""; //礼物名称
        /**
         * Held as an int that defaults to 0, while every string field defaults to empty. The
         * getters therefore return non-null values unless a setter stores null.
         */
        private int to_user_id = 0;//被赠送用户id

        public String getLiveNickName() {
            return liveNickName;
        }

        public String getMsg() {
            return msg;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPropName() {
            return propName;
        }

        public int getTo_user_id() {
            return to_user_id;
        }

        public void setLiveNickName(String liveNickName) {
            this.liveNickName = liveNickName;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPropName(String propName) {
            this.propName = propName;
        }

        public void setTo_user_id(int to_user_id) {
            this.to_user_id = to_user_id;
        }
    }
}
