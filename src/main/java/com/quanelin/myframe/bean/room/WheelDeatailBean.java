/*
 * Wraps a page of wheel prize records: data is a DataDTOX whose own data list holds one DataDTO
 * per record, so getData().getData() reaches the rows.
 */
package com.quanelin.myframe.bean.room;

import com.quanelin.myframe.bean.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * A page of wheel prize records: who won how much and when.
 */
public class WheelDeatailBean extends BaseModel {

    private DataDTOX data;

    public DataDTOX getData() {
        return data;
    }

    public static class DataDTOX implements Serializable {

        private List<DataDTO> data;

        public List<DataDTO> getData() {
            return data;
        }

        public static class DataDTO implements Serializable {

            /**
             * Kept as the reply's text; no date parsing happens here.
             */
            private String ctime;
            private String name;
            /**
             * A double, unlike the int prize of a spin result.
             */
            private double prize;

            public String getCtime() {
                return ctime;
            }

            public String getName() {
                return name;
            }

            public double getPrize() {
                return prize;
            }
        }
    }
}
