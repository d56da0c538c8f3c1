/*
 * Serializable holder for device and app details: numeric ids, screen size and position as ints,
 * and identifiers, addresses, OS version and renderer name as strings. Every getter returns its
 * field and every setter overwrites it, with no validation or derived values, so the object holds
 * exactly what the caller filled in.
 */
package com.quanelin.myframe.bean.parme;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape;
 * adding, removing or retyping a field changes it, and instances serialized before the change then
 * fail to deserialize.
 */
public class PromoteParme implements Serializable {

    /**
     * Every field is an int or a String, both serializable, so ObjectOutputStream can write the
     * whole object without extra handling.
     */
    private int app_id;
    private int device_id;
    private String app_name;
    private String machine_id;
    private String uuid;
    private String mac_address;
    private String package_name;
    private String os_ver;
    private String intranet_ip;
    private String extranet_ip;
    private String gl_renderer;
    /**
     * Screen dimensions are plain ints set independently; nothing ties them to each other or
     * rejects zero or negative values.
     */
    private int screen_width;
    private int screen_height;
    private int position;

    
    public int getApp_id() {
        return app_id;
    }

    
    public String getApp_name() {
        return app_name;
    }

    
    public int getDevice_id() {
        return device_id;
    }

    
    public String getExtranet_ip() {
        return extranet_ip;
    }

    
    public String getGl_renderer() {
        return gl_renderer;
    }

    
    public String getIntranet_ip() {
        return intranet_ip;
    }

    
    public String getMac_address() {
        return mac_address;
    }

    
    public String getMachine_id() {
        return machine_id;
    }

    
    public String getOs_ver() {
        return os_ver;
    }

    
    public String getPackage_name() {
        return package_name;
    }

    
    public int getPosition() {
        return position;
    }

    
    public int getScreen_height() {
        return screen_height;
    }

    
    public int getScreen_width() {
        return screen_width;
    }

    
    public String getUuid() {
        return uuid;
    }

    
    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    
    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    
    public void setDevice_id(int device_id) {
        this.device_id = device_id;
    }

    
    public void setExtranet_ip(String extranet_ip) {
        this.extranet_ip = extranet_ip;
    }

    
    public void setGl_renderer(String gl_renderer) {
        this.gl_renderer = gl_renderer;
    }

    
    public void setIntranet_ip(String intranet_ip) {
        this.intranet_ip = intranet_ip;
    }

    
    public void setMac_address(String mac_address) {
        this.mac_address = mac_address;
    }

    
    public void setMachine_id(String machine_id) {
        this.machine_id = machine_id;
    }

    
    public void setOs_ver(String os_ver) {
        this.os_ver = os_ver;
    }

    
    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    
    public void setPosition(int position) {
        this.position = position;
    }

    
    public void setScreen_height(int screen_height) {
        this.screen_height = screen_height;
    }

    
    public void setScreen_width(int screen_width) {
        this.screen_width = screen_width;
    }

    
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
