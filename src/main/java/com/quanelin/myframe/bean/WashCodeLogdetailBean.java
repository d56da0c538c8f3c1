package com.quanelin.myframe.bean;

/**
 * Reply of the wash code detail; the screen reads nothing from it.
 */
public class WashCodeLogdetailBean extends BaseModel {
}
