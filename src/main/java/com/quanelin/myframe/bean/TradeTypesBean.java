package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Trade types for the account statement filter: the name sent back and its description.
 */
public class TradeTypesBean extends BaseModel {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO implements Serializable {

        private String des;
        private String name;

        public String getDes() {
            return des;
        }

        /**
         * Unlike most beans here, these have setters, so entries can be built or renamed inside
         * the app.
         */
        public void setDes(String des) {
            this.des = des;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
