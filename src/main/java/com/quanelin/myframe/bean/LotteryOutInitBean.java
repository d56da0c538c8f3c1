/*
 * Models a nested starting payload: DataDTO groups a BaseDTO of integer settings plus a name, an
 * IssuevoDTO with codeJust, countdown and issue, and a list of MethodsDTO, each holding its own
 * list of GamesDTO. Data is reached top down: a reader walks getData(), then getMethods(), then
 * each method's getGames(). Every class only stores values, so any rule tying these parts together
 * lives outside this file.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.List;

public class LotteryOutInitBean extends BaseModel {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable{

        private BaseDTO base;
        private IssuevoDTO issuevo;
        /**
         * methods, and each MethodsDTO's games, start null, so a two-level loop needs a null check
         * at each level.
         */
        private List<MethodsDTO> methods;

        public BaseDTO getBase() {
            return base;
        }

        public IssuevoDTO getIssuevo() {
            return issuevo;
        }

        public List<MethodsDTO> getMethods() {
            return methods;
        }

        public void setBase(BaseDTO base) {
            this.base = base;
        }

        public void setIssuevo(IssuevoDTO issuevo) {
            this.issuevo = issuevo;
        }

        public void setMethods(List<MethodsDTO> methods) {
            this.methods = methods;
        }

        /**
         * The four numeric fields are primitive ints that default to 0; the class does not
         * interpret them.
         */
        public static class BaseDTO implements Serializable{

            private int cycle;
            private int fdown;
            private int id;
            private int kind;
            private String name;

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
         * Has the same three fields as LotteryRefreshBean.DataDTO, but the two are distinct types,
         * so updating this from a refresh result means copying codeJust, countdown and issue one
         * by one.
         */
        public static class IssuevoDTO implements Serializable{

            private String codeJust;
            /**
             * An int with no unit fixed in this class; it is only stored and returned.
             */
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

        public static class MethodsDTO implements Serializable{

            private String id;
            private String name;
            private List<GamesDTO> games;

            public List<GamesDTO> getGames() {
                return games;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setGames(List<GamesDTO> games) {
                this.games = games;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Each game keeps its own methodId next to the enclosing MethodsDTO's id; nothing here
             * checks that the two agree.
             */
            public static class GamesDTO implements Serializable{

                private String id;
                private String info;
                /**
                 * The one boolean in GamesDTO; its getter takes the is-prefix form as isIsselect,
                 * and it starts false.
                 */
                private boolean isselect;
                private String methodId;
                /**
                 * money is a double while odds is a String, so any arithmetic on odds must parse
                 * it first, for example with Double.parseDouble, which throws
                 * NumberFormatException on non-numeric text.
                 */
                private double money;
                private String odds;

                public String getId() {
                    return id;
                }

                public String getInfo() {
                    return info;
                }

                public String getMethodId() {
                    return methodId;
                }

                public double getMoney() {
                    return money;
                }

                public String getOdds() {
                    return odds;
                }

                public boolean isIsselect() {
                    return isselect;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setInfo(String info) {
                    this.info = info;
                }

                public void setIsselect(boolean isselect) {
                    this.isselect = isselect;
                }

                public void setMethodId(String methodId) {
                    this.methodId = methodId;
                }

                public void setMoney(double money) {
                    this.money = money;
                }

                public void setOdds(String odds) {
                    this.odds = odds;
                }
            }
        }
    }
}
