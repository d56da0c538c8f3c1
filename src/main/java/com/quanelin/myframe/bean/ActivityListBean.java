/*
 * Reply listing the events of one category. Each row carries an icon, content, a url and a type.
 * data is null when the reply omits it.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Events of one type; type tells whether url or content is shown.
 */
public class ActivityListBean extends BaseModel {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO implements Serializable {

        private String content;
        private String icon;
        /**
         * type is a String, so comparisons against it need equals rather than ==.
         */
        private String type;
        private String url;

        public String getContent() {
            return content;
        }

        public String getIcon() {
            return icon;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}
