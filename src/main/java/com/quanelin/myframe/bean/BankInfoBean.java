/*
 * Reply listing the banks a card can be bound to, each with a name and an icon address. data is
 * null when the reply omits it.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Banks a card can be bound to.
 */
public class BankInfoBean extends BaseModel {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO implements Serializable {

        private String bankIcon;
        private String bankName;

        public String getBankIcon() {
            return bankIcon;
        }

        public String getBankName() {
            return bankName;
        }
    }
}
