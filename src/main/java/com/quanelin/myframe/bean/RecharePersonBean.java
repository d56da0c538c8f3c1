/*
 * Lists recharge agents with their contact accounts, balance, chat link and chat status, under the
 * shared code and msg envelope.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Recharge agents. imStatus "1" enables the chat button; an empty account disables its button.
 */
public class RecharePersonBean extends BaseModel {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO implements Serializable {

        /**
         * Each account field can be null as well as empty, so test for both before treating a
         * button as enabled.
         */
        private String alipayAccount;
        /**
         * A string, not a number; parse it before comparing amounts.
         */
        private String balanceAmount;
        private String custom_url;
        /**
         * A string flag, so compare with "1".equals(imStatus), which is false for null as well as
         * for any other value.
         */
        private String imStatus;
        private String nickName;
        private String qqAccount;
        private String wechatAccount;

        public String getAlipayAccount() {
            return alipayAccount;
        }

        public String getBalanceAmount() {
            return balanceAmount;
        }

        public String getCustom_url() {
            return custom_url;
        }

        public String getImStatus() {
            return imStatus;
        }

        public String getNickName() {
            return nickName;
        }

        public String getQqAccount() {
            return qqAccount;
        }

        public String getWechatAccount() {
            return wechatAccount;
        }
    }
}
