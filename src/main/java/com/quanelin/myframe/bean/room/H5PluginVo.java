package com.quanelin.myframe.bean.room;

import java.io.Serializable;

/**
 * A game or web plugin of a room. The first one is the room's lottery with its countdown values
 * in seconds; type 1 is the lottery, 2 and 3 turntables, 4 first recharge, 6 the dream lottery,
 * anything else a web page at link.
 */
public class H5PluginVo implements Serializable {

    /**
     * This object is not a reply itself. It arrives inside RoomInfoModel's plugin list and is
     * serialized with it.
     */
    private int id;
    private int type;
    private String icon;
    private String link;
    private String lotteryName;
    /**
     * Countdowns are plain seconds, so 90 means a minute and a half. Missing values read as 0.
     */
    private int cutDown;
    private int fdown;
    private int betBeginSec;

    public int getBetBeginSec() {
        return betBeginSec;
    }

    public int getCutDown() {
        return cutDown;
    }

    public int getFdown() {
        return fdown;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getLotteryName() {
        return lotteryName;
    }

    public int getType() {
        return type;
    }
}
