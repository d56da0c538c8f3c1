package com.quanelin.myframe.bean;

/**
 * Reply of the coin market customer service call; only code and msg are read.
 */
public class OrderCustomerBean extends BaseModel {
}
