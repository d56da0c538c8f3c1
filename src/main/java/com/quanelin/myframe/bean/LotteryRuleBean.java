/*
 * Lists a lottery's plays, each with its name and the rule text in des, under the shared code and
 * msg envelope.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Rules of a lottery, one entry per play.
 */
public class LotteryRuleBean extends BaseModel {

    /**
     * Stays null when unset, which is a different case from an empty list.
     */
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

        public String getName() {
            return name;
        }
    }
}
