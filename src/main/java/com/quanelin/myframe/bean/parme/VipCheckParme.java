package com.quanelin.myframe.bean.parme;

/**
 * Kind of VIP reward claimed (1, 2 or 3).
 */
public class VipCheckParme {

    /**
     * An unset type goes out as 0, which is outside the 1 to 3 range.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }
}
