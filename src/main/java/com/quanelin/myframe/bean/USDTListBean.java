/*
 * Lists USDT recharge channels inside a page envelope, each with a chain, channel name, id,
 * address and exchange rate, all as strings.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.List;

/**
 * USDT recharge channels with their address and exchange rate.
 */
public class USDTListBean extends BaseModel {

    /**
     * Stays null when unset; getData().getData() needs a null check at each level.
     */
    private DataDTOX data;

    public DataDTOX getData() {
        return data;
    }

    /**
     * Page envelope; its list is named data too, so getData().getData() reaches the rows.
     */
    public static class DataDTOX implements Serializable {

        private List<DataDTO> data;

        public List<DataDTO> getData() {
            return data;
        }

        public static class DataDTO implements Serializable {

            private String chain_name;
            private String channel_name;
            /**
             * A string, so parse it before use; for example, multiplying 100 by a parsed rate of
             * 7.2 gives 720.
             */
            private String exchange_rate;
            private String id;
            /**
             * Passed through as received; nothing here checks its format against chain_name.
             */
            private String recharge_address;

            public String getChain_name() {
                return chain_name;
            }

            public String getChannel_name() {
                return channel_name;
            }

            public String getExchange_rate() {
                return exchange_rate;
            }

            public String getId() {
                return id;
            }

            public String getRecharge_address() {
                return recharge_address;
            }
        }
    }
}
