/*
 * Reply with the latest draw of each lottery: one row per game, with its id, name, icon, issue,
 * analysis text and drawn code.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Latest draw of every lottery; code holds the drawn numbers separated by single spaces.
 */
public class AllLotteryBean extends BaseModel {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO implements Serializable {

        private String analyse;
        /**
         * Splitting on a single space gives the numbers; for example, "3 8 1" gives 3, 8 and 1.
         */
        private String code;
        private String icon;
        /**
         * The id is an int here, while the category beans hold their ids as strings.
         */
        private int id;
        private String issue;
        private String name;

        public String getAnalyse() {
            return analyse;
        }

        public String getCode() {
            return code;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getIssue() {
            return issue;
        }

        public String getName() {
            return name;
        }
    }
}
