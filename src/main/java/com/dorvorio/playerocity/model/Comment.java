/*
 * Plain holder of one comment's fields, with getters and setters that store and return values
 * unchanged; nothing is validated or derived.
 */
package com.dorvorio.playerocity.model;

import java.io.Serializable;

/**
 * Serializable model for one comment of a feed.
 */
public class Comment implements Serializable {
    /**
     * A fixed serialVersionUID keeps stored or passed instances readable after compatible changes
     * to the class.
     */
    private static final long serialVersionUID = 1L;

    private String access;
    private String avtar_img;
    private String avtar_name;
    /**
     * Defaults to false until setChecked is called; no other field affects it.
     */
    private boolean checked;
    private String comment;
    /**
     * The date and time is kept as given, as a String, with no parsing or format check.
     */
    private String dateTime;
    private String feed_uid;
    private String forum;
    /**
     * id is the only int field and defaults to 0 when unset, while user_id and feed_uid are kept
     * as text.
     */
    private int id;
    private String link;
    private String thumb;
    private String type;
    private String user_id;
    private String visiblememberships;

    public String getAccess() {
        return access;
    }

    public void setAccess(String access) {
        this.access = access;
    }

    public String getAvtar_img() {
        return avtar_img;
    }

    public void setAvtar_img(String avtar_img) {
        this.avtar_img = avtar_img;
    }

    public String getAvtar_name() {
        return avtar_name;
    }

    public void setAvtar_name(String avtar_name) {
        this.avtar_name = avtar_name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getFeed_uid() {
        return feed_uid;
    }

    public void setFeed_uid(String feed_uid) {
        this.feed_uid = feed_uid;
    }

    public String getForum() {
        return forum;
    }

    public void setForum(String forum) {
        this.forum = forum;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getVisiblememberships() {
        return visiblememberships;
    }

    public void setVisiblememberships(String visiblememberships) {
        this.visiblememberships = visiblememberships;
    }
}
