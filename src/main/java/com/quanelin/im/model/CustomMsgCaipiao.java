/*
 * This is the model for the lucky-bet message registered under MSG_CAIPIAO_ONE (101). It holds the
 * base fields plus an act code and a DataBean payload. DataBean carries the round's state, such as
 * the countdown, diamonds, issue numbers, drawn code and analysis text, and nests a BetInfo with
 * the chosen kind, unit price, method id and selection text. The class declares no constructor, so
 * a new instance keeps the base type 0 until setType is called.
 */
package com.quanelin.im.model;

//好运投注请求消息
public class CustomMsgCaipiao extends CustomMsg {


    private int         act;
    /**
     * data is not initialized, so getData returns null until it is set or filled by a parser.
     */
    private DataBean    data;


    public int getAct() {
        return act;
    }

    public DataBean getData() {
        return data;
    }

    public void setAct(int act) {
        this.act = act;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * This is a static nested class, so it can be created and parsed without an enclosing
     * CustomMsgCaipiao.
     */
    public static class BetInfo {
        /**
         * Gson uses the field name as written, so this value travels under the capitalized JSON
         * key KindID.
         */
        private int KindID = -1;     //选择投注时存此id
        private int per_price = -1; //投注单价
        private int method_id = 0;   //玩法id
        private String bet_select = "";  //投注选择文字
        public String getBet_select() {
            return bet_select;
        }

        public int getKindID() {
            return KindID;
        }

        public int getMethod_id() {
            return method_id;
        }

        /**
         * getPrice and setPrice expose per_price under the name price. Because no naming
         * annotation is present, the JSON key is still per_price.
         */
        public int getPrice() {
            return per_price;
        }

        public void setBet_select(String bet_select) {
            this.bet_select = bet_select;
        }

        public void setKindID(int kindID) {
            KindID = kindID;
        }

        public void setMethod_id(int method_id) {
            this.method_id = method_id;
        }

        public void setPrice(int per_price) {
            this.per_price = per_price;
        }


    }

    /**
     * This is a static nested class holding one round's data. Its earlier fields have no defaults,
     * while the strings from msg onward start empty.
     */
    public static class DataBean {

        /**
         * analyse has no default, so getAnalyse returns null when the field is absent, unlike msg
         * and the other strings below, which start as empty strings.
         */
        private String analyse;//分析文本
        private int    analyseGameId;
        private int    at;
        private int    cutDown;//倒计时
        private double diamonds;//钻石数
        private int    id;

        public String getMsg() {
            return msg;
        }

        private String msg = "";//消息
        private String userId = "";
        private String name = "";
        private String lotteryType = "";
        private String code = "";//开奖的号
        private String lotteryIssue = "";//期号
        private String curIssue = "";//当前期号
        /**
         * betInfo starts as a new BetInfo, so getBetInfo is non-null unless setBetInfo is given
         * null.
         */
        private BetInfo betInfo = new BetInfo();   //投注数据

        public String getAnalyse() {
            return analyse;
        }

        public int getAnalyseGameId() {
            return analyseGameId;
        }

        public int getAt() {
            return at;
        }

        public BetInfo getBetInfo() {
            return betInfo;
        }

        public String getCode() {
            return code;
        }

        public String getCurIssue() {
            return curIssue;
        }

        public int getCutDown() {
            return cutDown;
        }

        public double getDiamonds() {
            return diamonds;
        }

        public int getId() {
            return id;
        }

        public String getLotteryIssue() {
            return lotteryIssue;
        }

        public String getLotteryType() {
            return lotteryType;
        }

        public String getName() {
            return name;
        }

        public String getUserId() {
            return userId;
        }

        public void setAnalyse(String analyse) {
            this.analyse = analyse;
        }

        public void setAnalyseGameId(int analyseGameId) {
            this.analyseGameId = analyseGameId;
        }

        public void setAt(int at) {
            this.at = at;
        }

        public void setBetInfo(BetInfo betInfo) {
            this.betInfo = betInfo;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCurIssue(String curIssue) {
            this.curIssue = curIssue;
        }

        public void setCutDown(int cutDown) {
            this.cutDown = cutDown;
        }

        public void setDiamonds(double diamonds) {
            this.diamonds = diamonds;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLotteryIssue(String lotteryIssue) {
            this.lotteryIssue = lotteryIssue;
        }

        public void setLotteryType(String lotteryType) {
            this.lotteryType = lotteryType;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
