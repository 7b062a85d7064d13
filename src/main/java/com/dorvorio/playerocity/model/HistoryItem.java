/*
 * Plain holder of one entry's id, time and value, all kept as text and stored unchanged by the
 * setters.
 */
package com.dorvorio.playerocity.model;

import java.io.Serializable;

/**
 * Serializable model for one entry of a history list.
 */
public class HistoryItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    /**
     * time is a String with no format check, so callers parse it if they need a date.
     */
    private String time;
    private String value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
