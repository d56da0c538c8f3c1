package com.quanelin.myframe.bean.wheel;

import com.quanelin.myframe.bean.BaseModel;

import java.util.List;

/**
 * Wheel rules, one text line each.
 */
public class WheelRuleBean extends BaseModel {

    /**
     * Each string is one rule line, and data is null when the reply has none.
     */
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
