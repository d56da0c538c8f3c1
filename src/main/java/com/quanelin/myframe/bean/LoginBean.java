/*
 * Carries one account record in a nested DataDTO, on top of whatever BaseModel holds; the outer
 * class only stores and returns that reference. DataDTO is a Serializable holder with a getter and
 * a setter for each field and no checks, so every value is exactly what the last setter wrote.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;

public class LoginBean extends BaseModel {

    /**
     * Null until setData is called, so a chain such as getData().getToken() must check for null
     * first.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Its simple name DataDTO is reused by nested classes in other beans of this package, so
     * imports must qualify it as LoginBean.DataDTO. No serialVersionUID is declared, so the JVM
     * derives one from the class shape, and adding or removing fields changes it.
     */
    public static class DataDTO implements Serializable {

        /**
         * The numeric fields are primitives: an unset value reads as 0.0 or 0, never null, so a
         * missing value can't be told apart from zero.
         */
        private double code_account;
        private double code_total;
        /**
         * String fields such as this one stay null until set, unlike the numeric ones.
         */
        private String head_img;
        private String id;
        private double level_integral;
        private double next_level_integral;
        private String nick_name;
        private int pID;
        private String phone;
        private int status;
        /**
         * Stored exactly as given; nothing here trims, validates or expires it.
         */
        private String token;
        private double total_account;
        private String user_name;
        private int vip;

        public double getCode_account() {
            return code_account;
        }

        public double getCode_total() {
            return code_total;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getId() {
            return id;
        }

        public double getLevel_integral() {
            return level_integral;
        }

        public double getNext_level_integral() {
            return next_level_integral;
        }

        public String getNick_name() {
            return nick_name;
        }

        public int getPID() {
            return pID;
        }

        public String getPhone() {
            return phone;
        }

        public int getStatus() {
            return status;
        }

        public String getToken() {
            return token;
        }

        public double getTotal_account() {
            return total_account;
        }

        public String getUser_name() {
            return user_name;
        }

        public int getVip() {
            return vip;
        }

        public void setCode_account(double code_account) {
            this.code_account = code_account;
        }

        public void setCode_total(double code_total) {
            this.code_total = code_total;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLevel_integral(double level_integral) {
            this.level_integral = level_integral;
        }

        public void setNext_level_integral(double next_level_integral) {
            this.next_level_integral = next_level_integral;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setPID(int pID) {
            this.pID = pID;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setTotal_account(double total_account) {
            this.total_account = total_account;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }
    }
}
