/*
 * Mutable holder for login request data: device, account and client details set together through
 * the eight-argument constructor or one by one through setters, plus two more string fields the
 * constructor leaves out. Every accessor stores or returns the value as given, without checks.
 */
package com.quanelin.myframe.bean.parme;

public class LoginParme {

    private String code;
    private String deviceId;
    private int login_dev;
    private String mobile;
    private String agent;
    private String inviter_code;
    private String ip;
    private String phoneModel;

    /**
     * token and validate are not constructor parameters, so they stay null until setToken or
     * setValidate is called, even on an instance built with the full constructor.
     */
    private String token;
    private String validate;

    /**
     * Leaves every String null and login_dev at 0; callers then fill fields through setters.
     */
    public LoginParme() {
    }

    /**
     * Arguments map one-to-one to fields in declaration order; seven of them are Strings, so
     * passing them out of order compiles and silently puts values in the wrong fields.
     */
    public LoginParme(String code,
                      String deviceId,
                      int login_dev,
                      String mobile,
                      String agent,
                      String inviter_code,
                      String ip,
                      String phoneModel) {
        this.code = code;
        this.deviceId = deviceId;
        this.login_dev = login_dev;
        this.mobile = mobile;
        this.agent = agent;
        this.inviter_code = inviter_code;
        this.ip = ip;
        this.phoneModel = phoneModel;
    }

    public String getAgent() {
        return agent;
    }

    public String getCode() {
        return code;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getInviter_code() {
        return inviter_code;
    }

    public String getIp() {
        return ip;
    }

    public int getLogin_dev() {
        return login_dev;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public String getToken() {
        return token;
    }

    public String getValidate() {
        return validate;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }


    public void setCode(String code) {
        this.code = code;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setInviter_code(String inviter_code) {
        this.inviter_code = inviter_code;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLogin_dev(int login_dev) {
        this.login_dev = login_dev;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setValidate(String validate) {
        this.validate = validate;
    }
}
