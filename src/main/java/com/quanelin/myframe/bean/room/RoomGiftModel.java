/*
 * Gift entry that is both Serializable and SDSelectManager.Selectable, so selection code can
 * toggle it through setSelected and read it back with isSelected. It carries ids plus type and
 * status ints, price and diamond amounts kept as Strings, icon and animation URLs, and a double
 * ticket value. Accessors store and return values with no checks.
 */
package com.quanelin.myframe.bean.room;

import com.fanwe.library.common.SDSelectManager;

public class RoomGiftModel implements SDSelectManager.Selectable, java.io.Serializable {
    private int id, is_red_envelope;
    private String diamonds = "";
    private int gift_type, vday, sort, gvip, isUse, status, isMuch, userMountStatus, score;
    /**
     * Only icon gets an initial value in this declaration; the other Strings start null, so
     * getName, getPrice, getMountId and the rest can return null on an unfilled gift.
     */
    private String icon = "", score_fromat, name, mountId, animated_url, price, disPrice, userId, effectiveTime;
    /**
     * ticket is a double but setTicket takes an int, so stored values are whole numbers widened to
     * double: setTicket(5) makes getTicket() return 5.0.
     */
    private double ticket;

    /**
     * Defaults to -1 rather than 0, so an unset discount reads -1. It is independent of disPrice,
     * which is a separate String.
     */
    private int discount = -1;
    private String svgUrl;
    /**
     * Selection state behind the Selectable methods; it starts false, and no other setter changes
     * it.
     */
    private boolean isSelected;
    /**
     * Starts empty like icon, but the two are separate fields with no fallback between them.
     */
    private String iconUrl = "";

    public String getAnimated_url() {
        return animated_url;
    }

    /**
     * Returns the same diamonds field as getDiamonds; both give the raw String with no conversion.
     */
    public String getStringDiamonds() {
        return diamonds;
    }

    public String getDisPrice() {
        return disPrice;
    }

    public String getDiamonds() {
        return diamonds;
    }

    public int getDiscount() {
        return discount;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public int getGift_type() {
        return gift_type;
    }

    public int getGvip() {
        return gvip;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    public int getIsMuch() {
        return isMuch;
    }

    public int getIsUse() {
        return isUse;
    }

    public int getIs_red_envelope() {
        return is_red_envelope;
    }

    public String getMountId() {
        return mountId;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public int getScore() {
        return score;
    }

    public String getScore_fromat() {
        return score_fromat;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public String getSvgUrl() {
        return svgUrl;
    }

    public double getTicket() {
        return ticket;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserMountStatus() {
        return userMountStatus;
    }

    public int getVday() {
        return vday;
    }

    public void setAnimated_url(String animated_url) {
        this.animated_url = animated_url;
    }

    public void setDiamonds(String diamonds) {
        this.diamonds = diamonds;
    }

    public void setDisPrice(String disPrice) {
        this.disPrice = disPrice;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setGift_type(int gift_type) {
        this.gift_type = gift_type;
    }

    public void setGvip(int gvip) {
        this.gvip = gvip;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsMuch(int isMuch) {
        this.isMuch = isMuch;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }

    public void setIs_red_envelope(int is_red_envelope) {
        this.is_red_envelope = is_red_envelope;
    }

    public void setMountId(String mountId) {
        this.mountId = mountId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setScore_fromat(String score_fromat) {
        this.score_fromat = score_fromat;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSvgUrl(String svgUrl) {
        this.svgUrl = svgUrl;
    }

    /**
     * The int argument widens to double on assignment, so a fractional ticket cannot be set
     * through this method.
     */
    public void setTicket(int i) {
        this.ticket = i;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserMountStatus(int userMountStatus) {
        this.userMountStatus = userMountStatus;
    }

    public void setVday(int vday) {
        this.vday = vday;
    }

    /**
     * Implements Selectable; it sets only isSelected and triggers nothing else.
     */
    @Override
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }
}
