package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Home notices. Type 0 notices go to the home marquee and popup, type 1 to the room marquee.
 */
public class HomeNoticeBean extends BaseModel {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO implements Serializable {

        private String content;
        private String title;
        /**
         * An int, so a notice without a type reads as 0 and is handled as a type 0 notice.
         */
        private int type;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }
    }
}
