package com.quanelin.myframe.bean.room;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One live room: anchor, stream, group, counters, paid-live state, plugins and the viewer's own
 * guard and officer rank in it.
 */
public class RoomInfoModel implements Serializable {

    /**
     * Field names are the JSON keys, in the mix of snake and camel case the server sends. Renaming
     * a field stops it being filled.
     */
    private int room_id;
    private int userId;
    private String nickName;
    private String hostName;
    private String head_image;
    /**
     * The getter is getnPlayFlv with a lowercase n, unlike VideoListBean's getNPlayFlv.
     */
    private String nPlayFlv;
    private String group_id;
    /**
     * 1 while the anchor is live; liveIn and live_in both come in the reply.
     */
    private int live_in;
    /**
     * Only one key may be filled, and the one the reply omits stays 0.
     */
    private int liveIn;
    private boolean online_status;
    /**
     * This field has a setter and no getter.
     */
    private boolean has_focus;
    private int watch_number;
    /**
     * This is a double while watch_number is an int, so 1234 would print as 1234.0 unless
     * formatted.
     */
    private double vote_number;
    private int guard_number;
    /**
     * 1 when the room charges a fee; is_pay_over is 1 once the viewer has paid.
     */
    private int is_live_pay;
    private int is_pay_over;
    /**
     * is_pay_over and live_fee have setters, so the local copy can change without a new reply.
     */
    private int live_fee;
    /**
     * The viewer's guard type in this room (0 none, 1 silver, 2 gold) and officer rank.
     */
    private int guardType;
    private int officer;
    /** Days left of the viewer's guard. */
    private int lastDay;
    /**
     * Time until which the wheel pool is marked; "" when there is none.
     */
    private String wheelPoolMarkTimeout = "";
    /**
     * Both lists start non-null, so a reply without plugins or viewers leaves them empty. An
     * explicit null still replaces them.
     */
    private List<H5PluginVo> h5Plugins = new ArrayList<>();
    private Viewer viewer = new Viewer();

    public String getGroup_id() {
        return group_id;
    }

    public int getGuardType() {
        return guardType;
    }

    public void setGuardType(int guardType) {
        this.guardType = guardType;
    }

    public int getLastDay() {
        return lastDay;
    }

    public void setLastDay(int lastDay) {
        this.lastDay = lastDay;
    }

    public int getGuard_number() {
        return guard_number;
    }

    public List<H5PluginVo> getH5Plugins() {
        return h5Plugins;
    }

    public String getHead_image() {
        return head_image;
    }

    public String getHostName() {
        return hostName;
    }

    public int getIs_live_pay() {
        return is_live_pay;
    }

    public int getIs_pay_over() {
        return is_pay_over;
    }

    public int getLiveIn() {
        return liveIn;
    }

    public int getLive_fee() {
        return live_fee;
    }

    public int getLive_in() {
        return live_in;
    }

    public String getNickName() {
        return nickName;
    }

    public int getOfficer() {
        return officer;
    }

    public int getRoom_id() {
        return room_id;
    }

    public int getUserId() {
        return userId;
    }

    public Viewer getViewer() {
        return viewer;
    }

    public double getVote_number() {
        return vote_number;
    }

    public int getWatch_number() {
        return watch_number;
    }

    public String getWheelPoolMarkTimeout() {
        return wheelPoolMarkTimeout;
    }

    public String getnPlayFlv() {
        return nPlayFlv;
    }

    public boolean isOnline_status() {
        return online_status;
    }

    public void setHas_focus(boolean has_focus) {
        this.has_focus = has_focus;
    }

    public void setIs_pay_over(int is_pay_over) {
        this.is_pay_over = is_pay_over;
    }

    public void setLive_fee(int live_fee) {
        this.live_fee = live_fee;
    }

    public void setWatch_number(int watch_number) {
        this.watch_number = watch_number;
    }
}
