/*
 * Reply with the home banners. Each row carries only a cover image address, and the list keeps the
 * order of the reply.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Home banner list.
 */
public class BannerBean extends BaseModel {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO implements Serializable {

        private String cover_img;

        public String getCover_img() {
            return cover_img;
        }
    }
}
