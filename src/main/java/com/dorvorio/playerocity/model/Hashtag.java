/*
 * Groups a hashtag string, an id, a feed type, category ids and names, an access level, media and
 * thumbnail paths, a message, follower and associated-hashtag lists, keywords, a URL and an
 * integer type in one serializable bean. Accessors read or write one field each with no
 * validation, and every list field starts null until its setter runs.
 */
package com.dorvorio.playerocity.model;

import java.io.Serializable;
import java.util.ArrayList;

public class Hashtag implements Serializable {


	
	/**
	 * Fixed at 1, so Java serialization does not derive a version from the class layout; fields
	 * added later read back as their defaults from older streams.
	 */
	private static final long serialVersionUID = 1L;
	private String hashtag;



	private String id;

	private String feed_type;

	/**
	 * categories_list and categories_name_list are set independently; nothing here keeps their
	 * sizes or order in step.
	 */
	private ArrayList<String> categories_list;
	private ArrayList<String> categories_name_list;

	private String access_level;


	private String media_path;

	private String thumb_path;

	private String message;

	private ArrayList<String> followers_list;

	private ArrayList<String> associate_hash_name_list;

	/**
	 * Primitive, so it reads as 0 until setType is called, while the String and list fields start
	 * null.
	 */
	private int type;

	private String associate_keywords;

	private String associate_url;



	public String getAccess_level() {
		return access_level;
	}

	public void setAccess_level(String access_level) {
		this.access_level = access_level;
	}

	public String getAssociate_keywords() {
		return associate_keywords;
	}

	public void setAssociate_keywords(String associate_keywords) {
		this.associate_keywords = associate_keywords;
	}

	public ArrayList<String> getAssociate_hash_name_list() {
		return associate_hash_name_list;
	}

	/**
	 * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
	 * show through this object, and the getter hands back the same list; the other list setters
	 * behave the same way.
	 */
	public void setAssociate_hash_name_list(ArrayList<String> associate_hash_name_list) {
		this.associate_hash_name_list = associate_hash_name_list;
	}

	public String getAssociate_url() {
		return associate_url;
	}

	public void setAssociate_url(String associate_url) {
		this.associate_url = associate_url;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getFeed_type() {
		return feed_type;
	}

	public void setFeed_type(String feed_type) {
		this.feed_type = feed_type;
	}

	public ArrayList<String> getCategories_list() {
		return categories_list;
	}

	public void setCategories_list(ArrayList<String> categories_list) {
		this.categories_list = categories_list;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getHashtag() {
		return hashtag;
	}

	public void setHashtag(String hashtag) {
		this.hashtag = hashtag;
	}
	public String getMedia_path() {
		return media_path;
	}

	public void setMedia_path(String media_path) {
		this.media_path = media_path;
	}

	public String getThumb_path() {
		return thumb_path;
	}

	public void setThumb_path(String thumb_path) {
		this.thumb_path = thumb_path;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public ArrayList<String> getFollowers_list() {
		return followers_list;
	}

	public void setFollowers_list(ArrayList<String> followers_list) {
		this.followers_list = followers_list;
	}

	public ArrayList<String> getCategories_name_list() {
		return categories_name_list;
	}

	public void setCategories_name_list(ArrayList<String> categories_name_list) {
		this.categories_name_list = categories_name_list;
	}




}
