/*
 * Holds one follower's id, first and last name, thumbnail reference, integer status and a
 * selection flag as a serializable bean. Every accessor reads or writes a single field without
 * checks, so nulls and any status value pass through unchanged.
 */
package com.dorvorio.playerocity.model;

import java.io.Serializable;

public class Followers implements Serializable {
    private static final long serialVersionUID = 1L;

    private String follower_id;

    private String follower_f_name;

    private String follower_l_name;

    private String follower_thumb;

    private int status;

    /**
     * Selection flag, false on a new object; setChecked and isChecked are its only accessors, and
     * nothing here ties it to status.
     */
    private boolean isChecked;

    public String getFollower_id() {
        return follower_id;
    }

    public void setFollower_id(String follower_id) {
        this.follower_id = follower_id;
    }

    public String getFollower_f_name() {
        return follower_f_name;
    }

    public void setFollower_f_name(String follower_f_name) {
        this.follower_f_name = follower_f_name;
    }

    public String getFollower_l_name() {
        return follower_l_name;
    }

    public void setFollower_l_name(String follower_l_name) {
        this.follower_l_name = follower_l_name;
    }

    public String getFollower_thumb() {
        return follower_thumb;
    }

    public void setFollower_thumb(String follower_thumb) {
        this.follower_thumb = follower_thumb;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Static, so it can be called without an instance; it returns the fixed serialization version
     * constant.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
