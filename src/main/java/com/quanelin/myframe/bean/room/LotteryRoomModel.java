/*
 * Response model for a lottery room. data holds a BaseBean of room settings, an IssuevoBean for
 * the current issue, and a list of MethodsBean, each grouping its GamesBean options. Every nested
 * class is static and Serializable. Inside DataBean the three containers start as fresh empty
 * objects, so they read as non-null before filling, while data itself starts null. GamesBean's
 * flag is mutable per option and starts false.
 */
package com.quanelin.myframe.bean.room;

import com.quanelin.myframe.bean.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LotteryRoomModel extends BaseModel implements Serializable {
    /**
     * Null until setData runs; unlike the fields inside DataBean, it has no default.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{
        /**
         * Initialised to empty beans, so getBase and getIssuevo return non-null unless a setter is
         * passed null.
         */
        private BaseBean base = new BaseBean();
        private IssuevoBean issuevo = new IssuevoBean();
        /**
         * Empty list by default; setMethods stores the given list reference as is, without
         * copying.
         */
        private List<MethodsBean> methods = new ArrayList<>();

        public BaseBean getBase() {
            return base;
        }

        public IssuevoBean getIssuevo() {
            return issuevo;
        }

        public List<MethodsBean> getMethods() {
            return methods;
        }

        public void setBase(BaseBean base) {
            this.base = base;
        }

        public void setIssuevo(IssuevoBean issuevo) {
            this.issuevo = issuevo;
        }

        public void setMethods(List<MethodsBean> methods) {
            this.methods = methods;
        }

        /**
         * Room settings. Every int starts at 0 and name starts null, so an unset room reports
         * cycle 0 and id 0.
         */
        public static class BaseBean implements Serializable{
            private int betBeginSec;
            private int cycle;
            private int fdown;
            private int id;
            private int kind;
            private String name;

            public int getBetBeginSec() {
                return betBeginSec;
            }

            public int getCycle() {
                return cycle;
            }

            public int getFdown() {
                return fdown;
            }

            public int getId() {
                return id;
            }

            public int getKind() {
                return kind;
            }

            public String getName() {
                return name;
            }

            public void setBetBeginSec(int betBeginSec) {
                this.betBeginSec = betBeginSec;
            }

            public void setCycle(int cycle) {
                this.cycle = cycle;
            }

            public void setFdown(int fdown) {
                this.fdown = fdown;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setKind(int kind) {
                this.kind = kind;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Has the same three fields as LotteryIssueModel.DataBean but is a separate type, so
         * values must be copied field by field where the other type is expected.
         */
        public static class IssuevoBean implements Serializable{
            private String codeJust;
            private int countdown;
            private String issue;

            public String getCodeJust() {
                return codeJust;
            }

            public int getCountdown() {
                return countdown;
            }

            public String getIssue() {
                return issue;
            }

            public void setCodeJust(String codeJust) {
                this.codeJust = codeJust;
            }

            public void setCountdown(int countdown) {
                this.countdown = countdown;
            }

            public void setIssue(String issue) {
                this.issue = issue;
            }
        }

        /**
         * Groups its games. The games list starts empty, so iterating an unset method yields no
         * games, and setGames replaces the list by reference.
         */
        public static class MethodsBean implements Serializable{
            private int id;
            private String name;
            private List<GamesBean> games = new ArrayList<>();

            public List<GamesBean> getGames() {
                return games;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setGames(List<GamesBean> games) {
                this.games = games;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * One option within a method. id and odds are Strings while methodId is an int, so
             * odds must be parsed before any arithmetic.
             */
            public static class GamesBean implements Serializable{
                private String id;
                private String info;
                private int methodId;
                private String odds;
                /**
                 * The only GamesBean field with an explicit default; it changes only through
                 * setFlag.
                 */
                private boolean flag  = false;

                public String getId() {
                    return id;
                }

                public String getInfo() {
                    return info;
                }

                public int getMethodId() {
                    return methodId;
                }

                public String getOdds() {
                    return odds;
                }

                public boolean isFlag() {
                    return flag;
                }

                public void setFlag(boolean flag) {
                    this.flag = flag;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setInfo(String info) {
                    this.info = info;
                }

                public void setMethodId(int methodId) {
                    this.methodId = methodId;
                }

                public void setOdds(String odds) {
                    this.odds = odds;
                }
            }
        }
    }
}
