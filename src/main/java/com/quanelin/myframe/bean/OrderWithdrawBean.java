package com.quanelin.myframe.bean;

/**
 * Reply of a coin market order step; success is code 200.
 */
public class OrderWithdrawBean extends BaseModel {
}
