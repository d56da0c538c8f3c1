package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Game types; the id is passed on as the "type" argument of a page.
 */
public class GameTypesBean extends BaseModel {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO implements Serializable {

        /**
         * A string, so pass it on unchanged rather than parsing it as a number.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
