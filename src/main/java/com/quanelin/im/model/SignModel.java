package com.quanelin.im.model;

import com.quanelin.myframe.bean.BaseModel;

/**
 * Reply of the sign request; only code and msg are read.
 */
public class SignModel extends BaseModel {
}
