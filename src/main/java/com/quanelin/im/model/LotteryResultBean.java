/*
 * Response model for the current state of a dice lottery round. It carries the dice game and
 * issue, the round's phase, countdown and stop-bet timing, and analysis and trend fields. It also
 * carries the bet options with their odds and per-option counts of users who bet. The outer bean
 * extends BaseModel and holds one DataDTO, which owns a list of DataDTOX option entries and one
 * AllBets counter object. All three nested classes are static and Serializable, so they can be
 * created and serialized without an outer instance.
 */
package com.quanelin.im.model;

import com.quanelin.myframe.bean.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LotteryResultBean extends BaseModel {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * oddsList and allBet start non-null, as an empty list and a zeroed AllBets. A freshly built
     * object can be read without null checks on them until a setter stores null.
     */
    public static class DataDTO implements Serializable {
        private String analyse;//开奖分析，当没开奖时，显示提示标签 ，当开奖时，显示提示走势的那个东西
        /**
         * countdown and stopBetTime are separate int values in seconds. Neither is computed from
         * the other in this class.
         */
        private int countdown;//当前模式下30或10秒倒数计时
        private int cycle;//显示圆点图趋势区域  每个骰子模式环形角标  折线图 默认显示 当前第几场 staus=1时 期数字显示小数点
        private String diceName;//骰子名称
        private int diceType;//骰子类型 1野狼 2野鸡 3野虎 4野龙
        /**
         * Kept as a string, so the issue keeps every digit, leading zeros included, instead of
         * being parsed as a number.
         */
        private String issue;//期数 格式YYMMDDHHmmSS
        /**
         * Nothing in this class checks the stored status against the 1 to 5 range.
         */
        private int status;//状态：1开始下注，未开始开奖，2停止下注，未开始开奖，3开始开奖，4开奖中，5开奖结束
        private int stopBetTime;//停止下注时间s
        private String oldResults;  //如果status=1 开奖分析

        private List<DataDTOX> oddsList = new ArrayList<>();// 下注项
        private AllBets allBet = new AllBets();
        public DataDTO() {
        }

        public AllBets getAllBet() {
            return allBet;
        }

        public String getAnalyse() {
            return analyse;
        }

        public int getCountdown() {
            return countdown;
        }

        public int getCycle() {
            return cycle;
        }

        public String getDiceName() {
            return diceName;
        }

        public int getDiceType() {
            return diceType;
        }

        public String getIssue() {
            return issue;
        }

        public List<DataDTOX> getOddsList() {
            return oddsList;
        }

        public String getOldResults() {
            return oldResults;
        }

        public int getStatus() {
            return status;
        }

        public int getStopBetTime() {
            return stopBetTime;
        }

        /**
         * Only allBet, analyse, cycle, oddsList and stopBetTime have setters. countdown, diceName,
         * diceType, issue, status and oldResults have getters alone, so Java callers cannot assign
         * them through this class.
         */
        public void setAllBet(AllBets allBet) {
            this.allBet = allBet;
        }

        public void setAnalyse(String analyse) {
            this.analyse = analyse;
        }



        public void setCycle(int cycle) {
            this.cycle = cycle;
        }



        public void setOddsList(List<DataDTOX> oddsList) {
            this.oddsList = oddsList;
        }



        public void setStopBetTime(int stopBetTime) {
            this.stopBetTime = stopBetTime;
        }
    }
    /**
     * One bet option as listed in oddsList. odds is a String, so arithmetic on it needs parsing
     * first, for example with Double.parseDouble. indx holds a sort position, and nothing here
     * orders the list by it.
     */
    public static class DataDTOX implements Serializable {

        private int diceType;//骰子类型 1野狼 2野鸡 3野虎 4野龙
        private int id;//id
        private int indx;//排序
        private String name;//名字
        private String odds;//赔率
        public int getDiceType() {
            return diceType;
        }

        public int getId() {
            return id;
        }

        public int getIndx() {
            return indx;
        }

        public String getName() {
            return name;
        }

        public String getOdds() {
            return odds;
        }

        public void setDiceType(int diceType) {
            this.diceType = diceType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIndx(int indx) {
            this.indx = indx;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOdds(String odds) {
            this.odds = odds;
        }


    }
    /**
     * Counts of users who bet on each option, one int per option, all starting at 0. Most field
     * names start with an upper-case letter, so their setters assign them without this. The BANKER
     * and PLAYER setters use this because their parameters share the field names.
     */
    public static class AllBets implements Serializable {
            private int BANKERpairs;//Banker Pairs（庄对子） :庄对子投注对象用户数。
            private int BANKERwin;//Banker Win（庄赢）:庄赢投注对象用户数。
            private int Big;//Big（大） :大投注对象用户数。
            private int Chicken;//Chicken（野鸡）:野鸡骰子投注对象用户数。
            private int Crab;//Crab（螃蟹）:螃蟹骰子投注对象用户数。
            private int Even;//Even（双）:双投注对象用户数。
            private int Fish;//Fish（鱼）:鱼骰子投注对象用户数。
            private int Gourd;//Gourd（葫芦）:葫芦骰子投注对象用户数。
            private int Odd;//Odd（单）:Odd单投注对象用户数。
            private int PLAYERpairs;//Player Pairs：（闲对子）闲对子投注对象用户数。
            private int PLAYERwin;//Player Win：（闲赢）闲赢投注对象用户数。
            private int Shrimp;//Shrimp（虾）:虾骰子投注对象用户数。
            private int Small;//Small（小）:小投注对象用户数。
            private int Tie;//Tie（和局）:和局投注对象用户数。
            private int Tiger;//Tiger（老虎）:老虎骰子投注对象用户数。

        public int getBANKERpairs() {
            return BANKERpairs;
        }

        public int getBANKERwin() {
            return BANKERwin;
        }

        public int getBig() {
            return Big;
        }

        public int getChicken() {
            return Chicken;
        }

        public int getCrab() {
            return Crab;
        }

        public int getEven() {
            return Even;
        }

        public int getFish() {
            return Fish;
        }

        public int getGourd() {
            return Gourd;
        }

        public int getOdd() {
            return Odd;
        }

        public int getPLAYERpairs() {
            return PLAYERpairs;
        }

        public int getPLAYERwin() {
            return PLAYERwin;
        }

        public int getShrimp() {
            return Shrimp;
        }

        public int getSmall() {
            return Small;
        }

        public int getTie() {
            return Tie;
        }

        public int getTiger() {
            return Tiger;
        }

        public void setBANKERpairs(int BANKERpairs) {
            this.BANKERpairs = BANKERpairs;
        }

        public void setBANKERwin(int BANKERwin) {
            this.BANKERwin = BANKERwin;
        }

        public void setBig(int big) {
            Big = big;
        }

        public void setChicken(int chicken) {
            Chicken = chicken;
        }

        public void setCrab(int crab) {
            Crab = crab;
        }

        public void setEven(int even) {
            Even = even;
        }

        public void setFish(int fish) {
            Fish = fish;
        }

        public void setGourd(int gourd) {
            Gourd = gourd;
        }

        public void setOdd(int odd) {
            Odd = odd;
        }

        public void setPLAYERpairs(int PLAYERpairs) {
            this.PLAYERpairs = PLAYERpairs;
        }

        public void setPLAYERwin(int PLAYERwin) {
            this.PLAYERwin = PLAYERwin;
        }

        public void setShrimp(int shrimp) {
            Shrimp = shrimp;
        }

        public void setSmall(int small) {
            Small = small;
        }

        public void setTie(int tie) {
            Tie = tie;
        }

        public void setTiger(int tiger) {
            Tiger = tiger;
        }

    }
}
