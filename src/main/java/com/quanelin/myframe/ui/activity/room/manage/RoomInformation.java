/*
 * Holds a single static, mutable RoomInfoModel shared across the whole process.
 */
package com.quanelin.myframe.ui.activity.room.manage;

import com.quanelin.myframe.bean.room.RoomInfoModel;

/**
 * 1. 功能描述： 房间信息
 */
public class RoomInformation {
    public static RoomInfoModel roomInfoModel;
}
