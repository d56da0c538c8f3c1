package com.quanelin.myframe.ui.activity.room.manage;

/**
 * 1. 功能描述：在上下滑动房间时，监听事件
 */
public interface OnPageSlideListener {
    /**
     * 滑动房间页面被选中事件
     * @param position 位置
     * @param isScorll 是否滑动
     */
    void onPageSelected(int position,boolean isScorll);

    /**
     * 滑动房间释放事件
     * @param isScorll 是否滑动
     * @param position 位置
     */
    void onPageRelease(boolean isScorll,int position);
}
