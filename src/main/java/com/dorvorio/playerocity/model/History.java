/*
 * Holder of one section's key, membership_data_id and texts in en, es, ja and pt, plus its list of
 * HistoryItem entries.
 */
package com.dorvorio.playerocity.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable model for one history section: key, title per language and its items. Items start as an
 * empty list.
 */
public class History implements Serializable {
    private static final long serialVersionUID = 1L;

    private String en;
    private String es;
    /**
     * Because the list starts empty, getItems returns a list and not null, unless setItems is
     * later given null.
     */
    private List<HistoryItem> items = new ArrayList<HistoryItem>();
    private String ja;
    private String key;
    private String membership_data_id;
    private String pt;

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public String getEs() {
        return es;
    }

    public void setEs(String es) {
        this.es = es;
    }

    /**
     * Returns the held list itself, so items the caller adds or removes change this model.
     */
    public List<HistoryItem> getItems() {
        return items;
    }

    /**
     * Keeps the passed list reference instead of copying its items, so later changes to that list
     * show here.
     */
    public void setItems(List<HistoryItem> items) {
        this.items = items;
    }

    public String getJa() {
        return ja;
    }

    public void setJa(String ja) {
        this.ja = ja;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getMembership_data_id() {
        return membership_data_id;
    }

    public void setMembership_data_id(String membership_data_id) {
        this.membership_data_id = membership_data_id;
    }

    public String getPt() {
        return pt;
    }

    public void setPt(String pt) {
        this.pt = pt;
    }
}
