/*
 * Plain holder with getters and setters and no checks; unset fields stay null, with cate_id at 0
 * and checked false.
 */
package com.dorvorio.playerocity.model;

import java.io.Serializable;

/**
 * Serializable model for one feed category plus a checked flag.
 */
public class Category implements Serializable {
    /**
     * A fixed serialVersionUID keeps stored or passed instances readable after compatible changes
     * to the class.
     */
    private static final long serialVersionUID = 1L;

    private int cate_id;
    private String cate_name;
    /**
     * Defaults to false until setChecked is called.
     */
    private boolean checked;
    private String visiblememberships;

    public int getCate_id() {
        return cate_id;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getVisiblememberships() {
        return visiblememberships;
    }

    public void setVisiblememberships(String visiblememberships) {
        this.visiblememberships = visiblememberships;
    }
}
