package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Game platforms of a category. The id is boxed so the "all" entry built locally has none.
 */
public class GameListBean1 extends BaseModel {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO implements Serializable {

        /**
         * Boxed, so unboxing a null id into an int throws NullPointerException. Compare it with
         * null first.
         */
        private Integer id;
        private String name;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * The only setter here, so a locally built entry can be given a label.
         */
        public void setName(String name) {
            this.name = name;
        }
    }
}
