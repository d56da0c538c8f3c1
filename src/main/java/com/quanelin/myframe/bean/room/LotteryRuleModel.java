package com.quanelin.myframe.bean.room;

import com.quanelin.myframe.bean.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * Play rules of a lottery: a name and an HTML description each.
 */
public class LotteryRuleModel extends BaseModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String name;
        /**
         * des holds HTML and must be rendered as HTML. data is null when the reply has none.
         */
        private String des;

        public String getDes() {
            return des;
        }

        public String getName() {
            return name;
        }
    }
}
