package com.quanelin.myframe.bean.parme;

/**
 * Anchor to follow or unfollow, or whose follow state is asked.
 */
public class FollowParme {

    /**
     * If this is never set, it is sent as 0.
     */
    private int toUserId;

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }
}
