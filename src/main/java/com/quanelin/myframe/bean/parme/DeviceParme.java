/*
 * Request body filled only through setters; nothing is read back, so the fields matter solely as
 * the names they are sent under, such as osVersion and invitationCode.
 */
package com.quanelin.myframe.bean.parme;

/**
 * Device report sent after sign-in: device, system version, address and invitation code.
 */
public class DeviceParme {

    private String device;
    private String deviceType;
    private String invitationCode;
    /**
     * Any field that is never set stays null.
     */
    private String ip;
    private String osVersion;

    public void setDevice(String device) {
        this.device = device;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }
}
