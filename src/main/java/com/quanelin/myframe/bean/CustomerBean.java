/*
 * Wraps a list of customer service entries, each carrying only an icon string, under the shared
 * code and msg envelope.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Customer service entries.
 */
public class CustomerBean extends BaseModel {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO implements Serializable {

        private String icon;

        public String getIcon() {
            return icon;
        }
    }
}
