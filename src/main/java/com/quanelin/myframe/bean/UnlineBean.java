package com.quanelin.myframe.bean;

/**
 * Reply of an offline recharge order; only code and msg are read.
 */
public class UnlineBean extends BaseModel {
}
