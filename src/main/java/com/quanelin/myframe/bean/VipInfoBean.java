/*
 * Carries the VIP table. data holds three integer status flags for the current level's rewards,
 * and vipSetList holds one VipSetListDTO per level with its jjcj, yfl and zfl amounts, its
 * level_flag and its level_money threshold. Every field is read-only here.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.List;

/**
 * VIP levels and their rewards, and whether each reward of the current level can be claimed.
 */
public class VipInfoBean extends BaseModel {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {

        /**
         * One status flag per reward kind: jjcj_status goes with jjcj, yfl_status with yfl and
         * zfl_status with zfl.
         */
        private int jjcj_status;
        private List<VipSetListDTO> vipSetList;
        private int yfl_status;
        private int zfl_status;

        public int getJjcj_status() {
            return jjcj_status;
        }

        public List<VipSetListDTO> getVipSetList() {
            return vipSetList;
        }

        public int getYfl_status() {
            return yfl_status;
        }

        public int getZfl_status() {
            return zfl_status;
        }

        /**
         * One level: the promotion, weekly and monthly rewards and the amount the level needs.
         */
        public static class VipSetListDTO implements Serializable {

            private double jjcj;
            private int level_flag;
            /**
             * The amounts are doubles, so a value such as 99.5 keeps its fraction.
             */
            private double level_money;
            private double yfl;
            private double zfl;

            public double getJjcj() {
                return jjcj;
            }

            public int getLevel_flag() {
                return level_flag;
            }

            public double getLevel_money() {
                return level_money;
            }

            public double getYfl() {
                return yfl;
            }

            public double getZfl() {
                return zfl;
            }
        }
    }
}
