/*
 * Holds one page of betting records: data wraps a count and a list of record entries. Each entry
 * has a game id, a bet total, a profit, a creation time and two fields typed Object. All members
 * are plain stored values with no checks.
 */
package com.quanelin.myframe.bean;

import java.util.List;

public class BettingRecordBean extends BaseModel {

    private DataDTOX data;

    public DataDTOX getData() {
        return data;
    }

    public void setData(DataDTOX data) {
        this.data = data;
    }

    /**
     * count is held apart from the list, so nothing makes count equal data.size(). Code paging
     * through records should not assume they match.
     */
    public static class DataDTOX {

        private int count;
        private List<DataDTO> data;

        public int getCount() {
            return count;
        }

        public List<DataDTO> getData() {
            return data;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        /**
         * Unlike the entry types in the other beans here, this one does not implement
         * Serializable.
         */
        public static class DataDTO {

            /**
             * Typed Object, so any value may be stored; platform_id below is the same. Reading
             * either back needs an instanceof check before casting.
             */
            private Object agent;
            private String game_id;
            /**
             * all_bet and profit are doubles and hold decimal amounts only approximately.
             */
            private double all_bet;
            private String create_time;
            private Object platform_id;
            private double profit;

            public Object getAgent() {
                return agent;
            }

            public double getAll_bet() {
                return all_bet;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getGame_id() {
                return game_id;
            }

            public Object getPlatform_id() {
                return platform_id;
            }

            public double getProfit() {
                return profit;
            }

            public void setAgent(Object agent) {
                this.agent = agent;
            }

            public void setAll_bet(double all_bet) {
                this.all_bet = all_bet;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setGame_id(String game_id) {
                this.game_id = game_id;
            }

            public void setPlatform_id(Object platform_id) {
                this.platform_id = platform_id;
            }

            public void setProfit(double profit) {
                this.profit = profit;
            }
        }
    }
}
