/*
 * This is the model for the winning-announcement message registered under MSG_CAIPIAO_BULLETIN
 * (103). It holds the base CustomMsg fields plus one data object of strings, each defaulting to
 * empty.
 */
package com.quanelin.im.model;

//走马灯中奖公告数据
public class CaipiaoBulletin extends CustomMsg {


    /**
     * data is not initialized, so getData returns null until setData is called or a parser fills
     * it.
     */
    private CaipiaoBulletinData data;

    public CaipiaoBulletinData getData() {
        return data;
    }

    public void setData(CaipiaoBulletinData data) {
        this.data = data;
    }


    /**
     * This is a non-static inner class, so creating one directly in Java needs an enclosing
     * instance, as in bulletin.new CaipiaoBulletinData().
     */
    public class CaipiaoBulletinData {

        private  String msg = "";//消息
        private  String nickName = "";//谁中奖了
        private  String lotteryName = "";//哪个玩法
        private  String prize = "";//中奖了多少钱
        private  String to_user_id = "";//用户ID

        public String getLotteryName() {
            return lotteryName;
        }

        public String getMsg() {
            return msg;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPrize() {
            return prize;
        }

        public String getTo_user_id() {
            return to_user_id;
        }

        public void setLotteryName(String lotteryName) {
            this.lotteryName = lotteryName;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPrize(String prize) {
            this.prize = prize;
        }

        public void setTo_user_id(String to_user_id) {
            this.to_user_id = to_user_id;
        }
    }
}
