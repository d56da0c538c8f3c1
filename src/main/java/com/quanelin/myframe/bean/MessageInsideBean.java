/*
 * Lists site messages, each with a title, content and create time, under the shared code and msg
 * envelope.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Site messages.
 */
public class MessageInsideBean extends BaseModel {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO implements Serializable {

        private String title;
        private String content;
        /**
         * Kept as the string the reply sends; nothing here parses it or orders by it.
         */
        private String create_time;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
