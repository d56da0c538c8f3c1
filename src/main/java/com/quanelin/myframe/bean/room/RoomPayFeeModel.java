package com.quanelin.myframe.bean.room;

import com.quanelin.myframe.bean.BaseModel;

/**
 * Reply of the paid-live fee deduction; only code and msg are read.
 */
public class RoomPayFeeModel extends BaseModel {
}
