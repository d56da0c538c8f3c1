package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of common questions.
 */
public class ProblemBean extends BaseModel {

    /**
     * Null when the reply has no page; check it and its list before iterating.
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

            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
