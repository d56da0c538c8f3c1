/*
 * Response model for one bet record in a dice lottery game: the issue, the dice game, what was bet
 * and how much, when, the status, and whether and how much it won. The outer bean extends
 * BaseModel and holds one Serializable data object reached through getData and setData. Every
 * field in it is a plain value with a getter and setter, and no logic ties the fields together.
 */
package com.quanelin.im.model;

import com.quanelin.myframe.bean.BaseModel;

import java.io.Serializable;

public class LotteryRecordBean extends BaseModel {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }
    /**
     * Static nested and Serializable. Its String fields start as null rather than empty, so
     * display code reading them needs a null check.
     */
    public static class DataDTO implements Serializable {
       private String analyse;
       private String betSelect;
       private String betTime;
       private int chip;
       private String code;
       private String diceName;
       private int diceType;
       private String icon;
       /**
        * A long, unlike the int ids in LotteryResultBean.DataDTOX, so record ids beyond the int
        * range still fit.
        */
       private long id;
       private String issue;
       private String name;
       private String planResults;
       private String playOrBank; //OPEN_LETTERS打开字母，QUICK_MODE快速下注
       /**
        * The double amount sits beside the int chip field. They are separate stored values, and
        * neither is derived from the other here.
        */
       private double amount; //总下注金额
       private String remark;
       private String results;
       /**
        * Status, winOrLose and prize are stored independently. Nothing here makes status 2 imply
        * winOrLose 1 or a non-zero prize, so readers comparing them may see them disagree.
        */
       private int status;//投注状态 0等待开奖 1未中奖 2中奖
       private int type;
        private int winOrLose;// 是否玩家赢0输1赢
       private double prize;//中奖金额
       /**
        * A string result kept apart from the int winOrLose flag. Neither is computed from the
        * other.
        */
       private String winOrLoseResult;

    /**
     * Explicit no-arg constructor that does nothing. Numeric fields start at 0, so a fresh record
     * reads as status 0 and winOrLose 0, and its prize and amount are 0.0.
     */
    public DataDTO() {

    }

    public double getAmount() {
           return amount;
       }

       public String getAnalyse() {
           return analyse;
       }

       public String getBetSelect() {
           return betSelect;
       }

       public String getBetTime() {
           return betTime;
       }

       public int getChip() {
           return chip;
       }

       public String getCode() {
           return code;
       }

       public String getDiceName() {
           return diceName;
       }

       public int getDiceType() {
           return diceType;
       }

       public String getIcon() {
           return icon;
       }

       public long getId() {
           return id;
       }

       public String getIssue() {
           return issue;
       }

       public String getName() {
           return name;
       }

       public String getPlanResults() {
           return planResults;
       }

       public String getPlayOrBank() {
           return playOrBank;
       }

       public double getPrize() {
           return prize;
       }

       public String getRemark() {
           return remark;
       }

       public String getResults() {
           return results;
       }

       public int getStatus() {
           return status;
       }

       public int getType() {
           return type;
       }

        public int getWinOrLose() {
            return winOrLose;
        }

        public String getWinOrLoseResult() {
           return winOrLoseResult;
       }

       public void setAmount(double amount) {
           this.amount = amount;
       }

       public void setAnalyse(String analyse) {
           this.analyse = analyse;
       }

       public void setBetSelect(String betSelect) {
           this.betSelect = betSelect;
       }

       public void setBetTime(String betTime) {
           this.betTime = betTime;
       }

       public void setChip(int chip) {
           this.chip = chip;
       }

       public void setCode(String code) {
           this.code = code;
       }

       public void setDiceName(String diceName) {
           this.diceName = diceName;
       }

       public void setDiceType(int diceType) {
           this.diceType = diceType;
       }

       public void setIcon(String icon) {
           this.icon = icon;
       }

       public void setId(long id) {
           this.id = id;
       }

       public void setIssue(String issue) {
           this.issue = issue;
       }

       public void setName(String name) {
           this.name = name;
       }

       public void setPlanResults(String planResults) {
           this.planResults = planResults;
       }

       public void setPlayOrBank(String playOrBank) {
           this.playOrBank = playOrBank;
       }

       public void setPrize(double prize) {
           this.prize = prize;
       }

       public void setRemark(String remark) {
           this.remark = remark;
       }

       public void setResults(String results) {
           this.results = results;
       }

       public void setStatus(int status) {
           this.status = status;
       }

       public void setType(int type) {
           this.type = type;
       }

        public void setWinOrLose(int winOrLose) {
            this.winOrLose = winOrLose;
        }

        public void setWinOrLoseResult(String winOrLoseResult) {
           this.winOrLoseResult = winOrLoseResult;
       }
    }

}
