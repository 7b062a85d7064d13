/*
 * Plain holder of one app entry: icon, id, name, os and url as text, plus an int row_id.
 */
package com.dorvorio.playerocity.model;

import java.io.Serializable;

/**
 * Serializable model for one app of the apps list.
 */
public class HooplaApps implements Serializable {
    /**
     * A fixed serialVersionUID keeps stored or passed instances readable after compatible changes
     * to the class.
     */
    private static final long serialVersionUID = 1L;

    private String app_icon;
    private String app_id;
    private String app_name;
    private String app_os;
    private String app_url;
    /**
     * row_id is the only int field and defaults to 0 when unset, while app_id is kept as text.
     */
    private int row_id;

    public String getApp_icon() {
        return app_icon;
    }

    public void setApp_icon(String app_icon) {
        this.app_icon = app_icon;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getApp_os() {
        return app_os;
    }

    public void setApp_os(String app_os) {
        this.app_os = app_os;
    }

    public String getApp_url() {
        return app_url;
    }

    /**
     * Stored as given; no URL check is made.
     */
    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public int getRow_id() {
        return row_id;
    }

    public void setRow_id(int row_id) {
        this.row_id = row_id;
    }
}
