/*
 * Plain holder of one feed post's fields, with getters and setters that store and return values
 * unchanged. Fields mix text and int types: counts such as comments_count, view_count and
 * user_follow_count are Strings, while feedviewcounts, url_count and the status, type and
 * visibility fields are ints that default to 0 when never set.
 */
package com.dorvorio.playerocity.model;

import java.io.Serializable;

/**
 * Serializable model for one feed post, filled from a feed item of the details array.
 */
public class Feeds implements Serializable {
    /**
     * A fixed serialVersionUID keeps stored or passed instances readable after compatible changes
     * to the class.
     */
    private static final long serialVersionUID = 1L;

    private String access;
    private String category;
    private String comments_count;
    private int feed_type;
    private int feedviewcounts;
    private String forumname;
    private String hashtag;
    /**
     * id is a String here, unlike the int id of Comment, so comparing ids across the two needs a
     * conversion.
     */
    private String id;
    private String keywords;
    private String link;
    private String message;
    /**
     * status_by_admin and status_by_user are independent ints, and no allowed range is enforced
     * here.
     */
    private int status_by_admin;
    private int status_by_user;
    private String target_url;
    /**
     * thumb and thumb4Msg are separate text fields; setting one leaves the other unchanged.
     */
    private String thumb;
    private String thumb4Msg;
    /**
     * type and feed_type are two separate ints; nothing in the class links them or checks one
     * against the other.
     */
    private int type;
    /**
     * The timestamp is stored as text, so callers must parse it before any arithmetic; an unset
     * value is null.
     */
    private String unix_timestamp;
    private int url_count;
    private String user_f_name;
    private String user_follow_count;
    /**
     * user_follow_status is an int, while user_follow_count beside it is text.
     */
    private int user_follow_status;
    private String user_id;
    private String user_l_name;
    private String view_count;
    /**
     * visible_to_all is an int, not a boolean, so any int value can be stored.
     */
    private int visible_to_all;

    public String getAccess() {
        return access;
    }

    public void setAccess(String access) {
        this.access = access;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getComments_count() {
        return comments_count;
    }

    public void setComments_count(String comments_count) {
        this.comments_count = comments_count;
    }

    public int getFeed_type() {
        return feed_type;
    }

    public void setFeed_type(int feed_type) {
        this.feed_type = feed_type;
    }

    public int getFeedviewcounts() {
        return feedviewcounts;
    }

    public void setFeedviewcounts(int feedviewcounts) {
        this.feedviewcounts = feedviewcounts;
    }

    public String getForumname() {
        return forumname;
    }

    public void setForumname(String forumname) {
        this.forumname = forumname;
    }

    public String getHashtag() {
        return hashtag;
    }

    public void setHashtag(String hashtag) {
        this.hashtag = hashtag;
    }

    public String getId() {
        return id;
    }

    /**
     * Stores the reference given, null included, with no trimming or format check.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus_by_admin() {
        return status_by_admin;
    }

    public void setStatus_by_admin(int status_by_admin) {
        this.status_by_admin = status_by_admin;
    }

    public int getStatus_by_user() {
        return status_by_user;
    }

    public void setStatus_by_user(int status_by_user) {
        this.status_by_user = status_by_user;
    }

    public String getTarget_url() {
        return target_url;
    }

    public void setTarget_url(String target_url) {
        this.target_url = target_url;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getThumb4Msg() {
        return thumb4Msg;
    }

    public void setThumb4Msg(String thumb4Msg) {
        this.thumb4Msg = thumb4Msg;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUnix_timestamp() {
        return unix_timestamp;
    }

    public void setUnix_timestamp(String unix_timestamp) {
        this.unix_timestamp = unix_timestamp;
    }

    public int getUrl_count() {
        return url_count;
    }

    public void setUrl_count(int url_count) {
        this.url_count = url_count;
    }

    public String getUser_f_name() {
        return user_f_name;
    }

    public void setUser_f_name(String user_f_name) {
        this.user_f_name = user_f_name;
    }

    public String getUser_follow_count() {
        return user_follow_count;
    }

    public void setUser_follow_count(String user_follow_count) {
        this.user_follow_count = user_follow_count;
    }

    public int getUser_follow_status() {
        return user_follow_status;
    }

    public void setUser_follow_status(int user_follow_status) {
        this.user_follow_status = user_follow_status;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_l_name() {
        return user_l_name;
    }

    public void setUser_l_name(String user_l_name) {
        this.user_l_name = user_l_name;
    }

    public String getView_count() {
        return view_count;
    }

    public void setView_count(String view_count) {
        this.view_count = view_count;
    }

    public int getVisible_to_all() {
        return visible_to_all;
    }

    public void setVisible_to_all(int visible_to_all) {
        this.visible_to_all = visible_to_all;
    }
}
