/*
 * Groups two bank ids and two display flags, a list of saved bank or card records, and a nested
 * block of three account figures. The display flags are strings rather than booleans, so callers
 * have to compare their text, and the ids are ints that read 0 when unset. The records and the
 * figure block are separate nested classes, so every read goes through getData() and then
 * getResultList() or getRspWithdrawInfo(), each of which may be null. No method here validates
 * these parts or links them to each other.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.List;

public class WithdrawalMoneyBean extends BaseModel{

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable{
        /**
         * Reads 0 when never set, the same as a real id of 0.
         */
        private int gopayBankId;
        /**
         * Stored as text, not a boolean; a null value and an unexpected string both reach the
         * caller unchanged.
         */
        private String isDisplayGopay;
        private String isDisplayOkpay;
        private int okpayBankId;
        /**
         * Its getter returns this same list object, so edits by a caller change this bean.
         */
        private List<ResultListDTO> resultList;
        private RspWithdrawInfoDTO rspWithdrawInfo;

        public int getGopayBankId() {
            return gopayBankId;
        }

        public String getIsDisplayGopay() {
            return isDisplayGopay;
        }

        public String getIsDisplayOkpay() {
            return isDisplayOkpay;
        }

        public int getOkpayBankId() {
            return okpayBankId;
        }

        public List<ResultListDTO> getResultList() {
            return resultList;
        }

        public RspWithdrawInfoDTO getRspWithdrawInfo() {
            return rspWithdrawInfo;
        }

        public void setGopayBankId(int gopayBankId) {
            this.gopayBankId = gopayBankId;
        }

        public void setIsDisplayGopay(String isDisplayGopay) {
            this.isDisplayGopay = isDisplayGopay;
        }

        public void setIsDisplayOkpay(String isDisplayOkpay) {
            this.isDisplayOkpay = isDisplayOkpay;
        }

        public void setOkpayBankId(int okpayBankId) {
            this.okpayBankId = okpayBankId;
        }

        public void setResultList(List<ResultListDTO> resultList) {
            this.resultList = resultList;
        }

        public void setRspWithdrawInfo(RspWithdrawInfoDTO rspWithdrawInfo) {
            this.rspWithdrawInfo = rspWithdrawInfo;
        }

        /**
         * One saved payout record; the owner, account and display fields sit side by side with no
         * behaviour.
         */
        public static class ResultListDTO implements Serializable{

            private String bank_account;
            private String bank_address;
            private String bank_code;
            private String bank_icon;
            private String bank_name;
            /**
             * Two colour strings stored as given; nothing here checks or parses them.
             */
            private String color_end;
            private String color_start;
            /**
             * A long here while the other beans keep times as strings, so code that formats times
             * has to handle this field separately.
             */
            private long create_time;
            /**
             * The boolean getter is isDv rather than getDv, following the is-prefix form for
             * booleans.
             */
            private boolean dv;
            private String id;
            private String member_id;
            private String real_name;
            /**
             * A raw int code with no constants here; it reads 0 if never set.
             */
            private int type;

            public String getBank_account() {
                return bank_account;
            }

            public String getBank_address() {
                return bank_address;
            }

            public String getBank_code() {
                return bank_code;
            }

            public String getBank_icon() {
                return bank_icon;
            }

            public String getBank_name() {
                return bank_name;
            }

            public String getColor_end() {
                return color_end;
            }

            public String getColor_start() {
                return color_start;
            }

            public long getCreate_time() {
                return create_time;
            }

            public String getId() {
                return id;
            }

            public String getMember_id() {
                return member_id;
            }

            public String getReal_name() {
                return real_name;
            }

            public int getType() {
                return type;
            }

            public boolean isDv() {
                return dv;
            }

            public void setBank_account(String bank_account) {
                this.bank_account = bank_account;
            }

            public void setBank_address(String bank_address) {
                this.bank_address = bank_address;
            }

            public void setBank_code(String bank_code) {
                this.bank_code = bank_code;
            }

            public void setBank_icon(String bank_icon) {
                this.bank_icon = bank_icon;
            }

            public void setBank_name(String bank_name) {
                this.bank_name = bank_name;
            }

            public void setColor_end(String color_end) {
                this.color_end = color_end;
            }

            public void setColor_start(String color_start) {
                this.color_start = color_start;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }

            public void setDv(boolean dv) {
                this.dv = dv;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * Same three keys as WithdrawInfoBean.DataDTO.
         */
        public static class RspWithdrawInfoDTO implements Serializable{

            /**
             * Being a separate class, values here are not shared with a WithdrawInfoBean; moving
             * them between the two means copying each field.
             */
            private double can_withdraw_money;
            private double need_beat;
            private double total_account;

            public double getCan_withdraw_money() {
                return can_withdraw_money;
            }

            public double getNeed_beat() {
                return need_beat;
            }

            public double getTotal_account() {
                return total_account;
            }

            public void setCan_withdraw_money(double can_withdraw_money) {
                this.can_withdraw_money = can_withdraw_money;
            }

            public void setNeed_beat(double need_beat) {
                this.need_beat = need_beat;
            }

            public void setTotal_account(double total_account) {
                this.total_account = total_account;
            }
        }
    }
}
