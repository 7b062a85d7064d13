package com.dorvorio.playerocity.variabledata;

import java.io.Serializable;

/**
 * Holds the string labels, titles, alerts and placeholders used by the
 * app's screens, with their getter and setter methods.
 */
public class FoodHooplaVariableData implements Serializable {
	/**
	 * Public fields with matching getters and setters can be read or written either way. The
	 * accessors only copy the reference, so a direct write and a setter call have the same effect.
	 */
	public String 				invalid_sign_in_message;

	public String 	Option_page_enter_url_placeholder;

	public String 	Admin_advertise_item_edit_label;

	public String 	Promo_feed_statistic_views_label;

	public String 	Promo_feed_statistic_comments_label;

	public String 	Promo_feed_statistic_urlclick_label;

	public String 	Pending_promo_alert;

	public String Option_page_delete_label;

	/**
	 * Three ICD feed strings live side by side: a related-feed title, the "no related feeds" text
	 * and a second related-feeds title. They are separate fields, so setting one never fills in
	 * the others.
	 */
	private String 	icd_related_feed_title;

	private String 	ICDnorelatedfeeds;

	private String 	icdrelatedfeedstitle;

	/**
	 * The getter and setter names keep this field's leading capitals exactly, as
	 * getGEMsdisclaimertext and setGEMsdisclaimertext. Any code that finds properties by name must
	 * use that spelling.
	 */
	private String GEMsdisclaimertext;

	/**
	 * Plain accessor with no null check or default. It returns null until the setter has been
	 * called.
	 */
	public String getIcdincludestitle() {
		return icdincludestitle;
	}

	public void setIcdincludestitle(String icdincludestitle) {
		this.icdincludestitle = icdincludestitle;
	}

    /**
     * Several private fields are declared after their accessors. Declaration order does not affect
     * behaviour here, because no field initialiser reads another field.
     */
    private String icdincludestitle;

	public String getIcduseadditionalcodetitle() {
		return icduseadditionalcodetitle;
	}

	public void setIcduseadditionalcodetitle(String icduseadditionalcodetitle) {
		this.icduseadditionalcodetitle = icduseadditionalcodetitle;
	}

	public String getIcdexcludes1title() {
		return icdexcludes1title;
	}

	public void setIcdexcludes1title(String icdexcludes1title) {
		this.icdexcludes1title = icdexcludes1title;
	}

	public String getIcdexcludes2title() {
		return icdexcludes2title;
	}

	public void setIcdexcludes2title(String icdexcludes2title) {
		this.icdexcludes2title = icdexcludes2title;
	}

	public String getIcdnotestitle() {
		return icdnotestitle;
	}

	public void setIcdnotestitle(String icdnotestitle) {
		this.icdnotestitle = icdnotestitle;
	}

    /**
     * These three titles start as null and stay null until set, like every field in the class
     * except stripe_pyb_title.
     */
    private String icduseadditionalcodetitle;

	private String icdexcludes1title;

	private String icdexcludes2title;

	private String icdnotestitle;

	public String getIcd_code_info_title() {
		return icd_code_info_title;
	}

	public void setIcd_code_info_title(String icd_code_info_title) {
		this.icd_code_info_title = icd_code_info_title;
	}

    private String icd_code_info_title;


	public String getGEMsdisclaimertext() {
		return GEMsdisclaimertext;
	}

	public void setGEMsdisclaimertext(String GEMsdisclaimertext) {
		this.GEMsdisclaimertext = GEMsdisclaimertext;
	}


	public String getIcd_related_feed_title() {
		return icd_related_feed_title;
	}

	public void setIcd_related_feed_title(String icd_related_feed_title) {
		this.icd_related_feed_title = icd_related_feed_title;
	}


	public String getICDnorelatedfeeds() {
		return ICDnorelatedfeeds;
	}

	/**
	 * The parameter name differs from the field it sets. The value still lands in
	 * ICDnorelatedfeeds, so callers must read it back through getICDnorelatedfeeds.
	 */
	public void setICDnorelatedfeeds(String icd_norelated_feed) {
		this.ICDnorelatedfeeds = icd_norelated_feed;
	}


	public String getIcdrelatedfeedstitle() {
		return icdrelatedfeedstitle;
	}

	public void setIcdrelatedfeedstitle(String icdrelatedfeedstitle) {
		this.icdrelatedfeedstitle = icdrelatedfeedstitle;
	}


    private String cancel_membership_alert_title;

	public String getCancel_membership_alert_title() {
		return cancel_membership_alert_title;
	}

	public void setCancel_membership_alert_title(String cancel_membership_alert_title) {
		this.cancel_membership_alert_title = cancel_membership_alert_title;
	}

    /**
     * This is the only field given an initial value. It starts as an empty string rather than
     * null, so callers that concatenate or measure it before any setter runs get "" instead of a
     * NullPointerException.
     */
    private String stripe_pyb_title = "";

	public String getStripe_pyb_title() {
		return stripe_pyb_title;
	}

	/**
	 * Passing null here replaces the empty-string default, and getStripe_pyb_title will then
	 * return null.
	 */
	public void setStripe_pyb_title(String stripe_pyb_title) {
		this.stripe_pyb_title = stripe_pyb_title;
	}

    private String change_membership_alert_body;

	public String getChange_membership_alert_body() {
		return change_membership_alert_body;
	}

	public void setChange_membership_alert_body(String change_membership_alert_body) {
		this.change_membership_alert_body = change_membership_alert_body;
	}

    private String cancel_membership_alert_body;

	public String getCancel_membership_alert_body() {
		return cancel_membership_alert_body;
	}

	public void setCancel_membership_alert_body(String cancel_membership_alert_body) {
		this.cancel_membership_alert_body = cancel_membership_alert_body;
	}

    private String common_alert_body_ru_sure_to_delete;

	public String getCommon_alert_body_ru_sure_to_delete() {
		return common_alert_body_ru_sure_to_delete;
	}

	public void setCommon_alert_body_ru_sure_to_delete(String common_alert_body_ru_sure_to_delete) {
		this.common_alert_body_ru_sure_to_delete = common_alert_body_ru_sure_to_delete;
	}

    private String common_media_alert_body_ru_sure_to_delete;

	public String getCommon_media_alert_body_ru_sure_to_delete() {
		return common_media_alert_body_ru_sure_to_delete;
	}

	public void setCommon_media_alert_body_ru_sure_to_delete(String common_media_alert_body_ru_sure_to_delete) {
		this.common_media_alert_body_ru_sure_to_delete = common_media_alert_body_ru_sure_to_delete;
	}

    private String sliding_menu_webview_bt;

	public String getSliding_menu_webview_bt() {
		return sliding_menu_webview_bt;
	}

	public void setSliding_menu_webview_bt(String sliding_menu_webview_bt) {
		this.sliding_menu_webview_bt = sliding_menu_webview_bt;
	}

    private String webview_screen_heading;

	public String getWebview_screen_heading() {
		return webview_screen_heading;
	}

	public void setWebview_screen_heading(String webview_screen_heading) {
		this.webview_screen_heading = webview_screen_heading;
	}

    /**
     * The misspelled "Avalilable" is part of the field and accessor names. Code that calls these
     * members must use the same spelling, and renaming them also changes the serialized form.
     */
    private String share_alert_body_FaceBook_Service_Not_Avalilable;

	public String getShare_alert_body_FaceBook_Service_Not_Avalilable() {
		return share_alert_body_FaceBook_Service_Not_Avalilable;
	}

	public void setShare_alert_body_FaceBook_Service_Not_Avalilable(String share_alert_body_FaceBook_Service_Not_Avalilable) {
		this.share_alert_body_FaceBook_Service_Not_Avalilable = share_alert_body_FaceBook_Service_Not_Avalilable;
	}

    private String share_alert_title_facebook_not_Installed;

	public String getShare_alert_title_facebook_not_Installed() {
		return share_alert_title_facebook_not_Installed;
	}

	public void setShare_alert_title_facebook_not_Installed(String share_alert_title_facebook_not_Installed) {
		this.share_alert_title_facebook_not_Installed = share_alert_title_facebook_not_Installed;
	}

    /**
     * Instagram has two separate strings, this combined title/body field and the title-only field
     * below. Each has its own accessors, and setting one does not fill in the other.
     */
    private String share_alert_title_body_Insta_not_installed;

	public String getShare_alert_title_body_Insta_not_installed() {
		return share_alert_title_body_Insta_not_installed;
	}

	public void setShare_alert_title_body_Insta_not_installed(String share_alert_title_body_Insta_not_installed) {
		this.share_alert_title_body_Insta_not_installed = share_alert_title_body_Insta_not_installed;
	}

    private String share_alert_title_Insta_not_Installed;

	public String getShare_alert_title_Insta_not_Installed() {
		return share_alert_title_Insta_not_Installed;
	}

	public void setShare_alert_title_Insta_not_Installed(String share_alert_title_Insta_not_Installed) {
		this.share_alert_title_Insta_not_Installed = share_alert_title_Insta_not_Installed;
	}

    private String membership_history_cancel_subscription_label;

	public String getMembership_history_cancel_subscription_label() {
		return membership_history_cancel_subscription_label;
	}

	public void setMembership_history_cancel_subscription_label(String membership_history_cancel_subscription_label) {
		this.membership_history_cancel_subscription_label = membership_history_cancel_subscription_label;
	}

    private String membership_purchase_membership_length;

	public String getMembership_purchase_membership_length() {
		return membership_purchase_membership_length;
	}

	public void setMembership_purchase_membership_length(String membership_purchase_membership_length) {
		this.membership_purchase_membership_length = membership_purchase_membership_length;
	}

    private String membership_alert_title_message;

	public String getMembership_alert_title_message() {
		return membership_alert_title_message;
	}

	public void setMembership_alert_title_message(String membership_alert_title_message) {
		this.membership_alert_title_message = membership_alert_title_message;
	}

    private String membership_alert_body_message;

	public String getMembership_alert_body_message() {
		return membership_alert_body_message;
	}

	public void setMembership_alert_body_message(String membership_alert_body_message) {
		this.membership_alert_body_message = membership_alert_body_message;
	}

    private String membership_history_membership_name_text;

	public String getMembership_history_membership_name_text() {
		return membership_history_membership_name_text;
	}

	public void setMembership_history_membership_name_text(String membership_history_membership_name_text) {
		this.membership_history_membership_name_text = membership_history_membership_name_text;
	}

    private String membership_history_membership_cost_text;

	public String getMembership_history_membership_cost_text() {
		return membership_history_membership_cost_text;
	}

	public void setMembership_history_membership_cost_text(String membership_history_membership_cost_text) {
		this.membership_history_membership_cost_text = membership_history_membership_cost_text;
	}

    private String membership_history_membership_date_text;

	public String getMembership_history_membership_date_text() {
		return membership_history_membership_date_text;
	}

	public void setMembership_history_membership_date_text(String membership_history_membership_date_text) {
		this.membership_history_membership_date_text = membership_history_membership_date_text;
	}

	public String getShare_alert_title_linkedin_not_Installed() {
		return share_alert_title_linkedin_not_Installed;
	}

	public void setShare_alert_title_linkedin_not_Installed(String share_alert_title_linkedin_not_Installed) {
		this.share_alert_title_linkedin_not_Installed = share_alert_title_linkedin_not_Installed;
	}

	public String getShare_alert_body_LinkedIn_Service_Not_Avalilable() {
		return share_alert_body_LinkedIn_Service_Not_Avalilable;
	}

	public void setShare_alert_body_LinkedIn_Service_Not_Avalilable(String share_alert_body_LinkedIn_Service_Not_Avalilable) {
		this.share_alert_body_LinkedIn_Service_Not_Avalilable = share_alert_body_LinkedIn_Service_Not_Avalilable;
	}

    /**
     * These two fields back the LinkedIn accessors declared just above them. They are private, so
     * the accessors are the only way in from outside.
     */
    private String share_alert_title_linkedin_not_Installed;
    private String share_alert_body_LinkedIn_Service_Not_Avalilable;

	public String getShare_alert_title_Twit_not_Installed() {
		return share_alert_title_Twit_not_Installed;
	}

	public void setShare_alert_title_Twit_not_Installed(String share_alert_title_Twit_not_Installed) {
		this.share_alert_title_Twit_not_Installed = share_alert_title_Twit_not_Installed;
	}

	public String getShare_alert_body_Twitter_Service_Not_Avalilable() {
		return share_alert_body_Twitter_Service_Not_Avalilable;
	}

	public void setShare_alert_body_Twitter_Service_Not_Avalilable(String share_alert_body_Twitter_Service_Not_Avalilable) {
		this.share_alert_body_Twitter_Service_Not_Avalilable = share_alert_body_Twitter_Service_Not_Avalilable;
	}

    /**
     * These two fields back the Twitter accessors declared just above them. The title field uses
     * the short spelling "Twit", while the body field spells out "Twitter".
     */
    private String share_alert_title_Twit_not_Installed;
    private String share_alert_body_Twitter_Service_Not_Avalilable;

	public String getMembership_history_screen_tag() {
		return membership_history_screen_tag;
	}

	public void setMembership_history_screen_tag(String membership_history_screen_tag) {
		this.membership_history_screen_tag = membership_history_screen_tag;
	}

    private String membership_history_screen_tag;
    /**
     * The capital first letter is part of the field name. The accessors are still named
     * getEdit_profile_membership_history_label and setEdit_profile_membership_history_label.
     */
    private String Edit_profile_membership_history_label;

	public String getEdit_profile_membership_history_label() {
		return Edit_profile_membership_history_label;
	}

	public void setEdit_profile_membership_history_label(String Edit_profile_membership_history_label) {
		this.Edit_profile_membership_history_label = Edit_profile_membership_history_label;
	}

	/**
	 * The direction is in the name: this label is for ICD9 to ICD10, and the field below holds the
	 * opposite direction. Swapping them swaps the two labels shown.
	 */
	public String getICD9_to_ICD10_label() {
		return ICD9_to_ICD10_label;
	}

	public void setICD9_to_ICD10_label(String ICD9_to_ICD10_label) {
		this.ICD9_to_ICD10_label = ICD9_to_ICD10_label;
	}

	private String ICD9_to_ICD10_label;

	public String getICD10_to_ICD9_label() {
		return ICD10_to_ICD9_label;
	}

	public void setICD10_to_ICD9_label(String ICD10_to_ICD9_label) {
		this.ICD10_to_ICD9_label = ICD10_to_ICD9_label;
	}

	private String ICD10_to_ICD9_label;

	public String getMenu_screen_membership_day_label() {
		return Menu_screen_membership_day_label;
	}

	public void setMenu_screen_membership_day_label(String Menu_screen_membership_day_label) {
		this.Menu_screen_membership_day_label = Menu_screen_membership_day_label;
	}

	private String Menu_screen_membership_day_label;


	public String getShare_screen_share_on_twitter_bt() {
		return share_screen_share_on_twitter_bt;
	}

	public void setShare_screen_share_on_twitter_bt(String share_screen_share_on_twitter_bt) {
		this.share_screen_share_on_twitter_bt = share_screen_share_on_twitter_bt;
	}

	private String share_screen_share_on_twitter_bt;

	public String getShare_screen_share_on_linkedin_bt() {
		return share_screen_share_on_linkedin_bt;
	}

	public void setShare_screen_share_on_linkedin_bt(String share_screen_share_on_linkedin_bt) {
		this.share_screen_share_on_linkedin_bt = share_screen_share_on_linkedin_bt;
	}

	private String share_screen_share_on_linkedin_bt;

	public String getComment_screen_update_label() {
		return comment_screen_update_label;
	}

	public void setComment_screen_update_label(String comment_screen_update_label) {
		this.comment_screen_update_label = comment_screen_update_label;
	}

	public String getComment_screen_update_warning_label() {
		return comment_screen_update_warning_label;
	}

	public void setComment_screen_update_warning_label(String comment_screen_update_warning_label) {
		this.comment_screen_update_warning_label = comment_screen_update_warning_label;
	}

	/**
	 * The update label and the update warning are independent strings. A screen that shows both
	 * must set both.
	 */
	private String comment_screen_update_label;
	private String comment_screen_update_warning_label;
	private String membership_viewing_access_placeholder;

	public String getMembership_viewing_access_placeholder() {
		return membership_viewing_access_placeholder;
	}

	public void setMembership_viewing_access_placeholder(String membership_viewing_access_placeholder) {
		this.membership_viewing_access_placeholder = membership_viewing_access_placeholder;
	}

	public String getPost_feed_message_placeholder_label() {
		return post_feed_message_placeholder_label;
	}

	public void setPost_feed_message_placeholder_label(String post_feed_message_placeholder_label) {
		this.post_feed_message_placeholder_label = post_feed_message_placeholder_label;
	}

	/**
	 * From here on, most fields are public even though they have accessors. Changing them to
	 * private would break any code that uses the field directly.
	 */
	public String post_feed_message_placeholder_label;

	public String getPost_feed_select_forum_placeholder_label() {
		return post_feed_select_forum_placeholder_label;
	}

	public void setPost_feed_select_forum_placeholder_label(String post_feed_select_forum_placeholder_label) {
		this.post_feed_select_forum_placeholder_label = post_feed_select_forum_placeholder_label;
	}

	public String post_feed_select_forum_placeholder_label;

	public String getForum_permission() {
		return forum_permission;
	}

	public void setForum_permission(String forum_permission) {
		this.forum_permission = forum_permission;
	}

	public String forum_permission;

	public String getForum_feedmedia() {
		return forum_feedmedia;
	}

	public void setForum_feedmedia(String forum_feedmedia) {
		this.forum_feedmedia = forum_feedmedia;
	}

	public String forum_feedmedia;

	public String getForum_comments() {
		return forum_comments;
	}

	public void setForum_comments(String forum_comments) {
		this.forum_comments = forum_comments;
	}

	public String forum_comments;

	public String getForum_warning_message_label() {
		return forum_warning_message_label;
	}

	public void setForum_warning_message_label(String forum_warning_message_label) {
		this.forum_warning_message_label = forum_warning_message_label;
	}

	public String getForum_warning_upgrade_label() {
		return forum_warning_upgrade_label;
	}

	public void setForum_warning_upgrade_label(String forum_warning_upgrade_label) {
		this.forum_warning_upgrade_label = forum_warning_upgrade_label;
	}

	public String forum_warning_message_label;

	public String forum_warning_upgrade_label;

	public String getVideo_encode_error_alert() {
		return video_encode_error_alert;
	}

	public void setVideo_encode_error_alert(String video_encode_error_alert) {
		this.video_encode_error_alert = video_encode_error_alert;
	}

	public String video_encode_error_alert;

	/**
	 * The name repeats ICD10 on both sides, unlike the ICD9/ICD10 mapping labels above. It is a
	 * field of its own, distinct from them.
	 */
	public String getICD10_ICD10_label() {
		return ICD10_ICD10_label;
	}

	public void setICD10_ICD10_label(String ICD10_ICD10_label) {
		this.ICD10_ICD10_label = ICD10_ICD10_label;
	}

	/**
	 * Each ICD10 label field below follows the same pattern: it is null until set, and the getter
	 * hands back exactly what the setter received.
	 */
	public String ICD10_ICD10_label;

	public String getICD10_GEMs_label() {
		return ICD10_GEMs_label;
	}

	public void setICD10_GEMs_label(String ICD10_GEMs_label) {
		this.ICD10_GEMs_label = ICD10_GEMs_label;
	}

	public String ICD10_GEMs_label;

	public String getICD10_Favorites_label() {
		return ICD10_Favorites_label;
	}

	public void setICD10_Favorites_label(String ICD10_Favorites_label) {
		this.ICD10_Favorites_label = ICD10_Favorites_label;
	}

	public String ICD10_Favorites_label;

	public String getICD10_header_label() {
		return ICD10_header_label;
	}

	public void setICD10_header_label(String ICD10_header_label) {
		this.ICD10_header_label = ICD10_header_label;
	}

	public String ICD10_header_label;

	public String getICD10_chapter_label() {
		return ICD10_chapter_label;
	}

	public void setICD10_chapter_label(String ICD10_chapter_label) {
		this.ICD10_chapter_label = ICD10_chapter_label;
	}

	public String ICD10_chapter_label;

	public String getICD10_blocks_label() {
		return ICD10_blocks_label;
	}

	public void setICD10_blocks_label(String ICD10_blocks_label) {
		this.ICD10_blocks_label = ICD10_blocks_label;
	}

	public String ICD10_blocks_label;

	public String getICD10_categories_label() {
		return ICD10_categories_label;
	}

	public void setICD10_categories_label(String ICD10_categories_label) {
		this.ICD10_categories_label = ICD10_categories_label;
	}

	public String ICD10_categories_label;

	public String getICD10_codes_label() {
		return ICD10_codes_label;
	}

	public void setICD10_codes_label(String ICD10_codes_label) {
		this.ICD10_codes_label = ICD10_codes_label;
	}

	public String ICD10_codes_label;

	public String getSliding_menu_ICD10_bt() {
		return sliding_menu_ICD10_bt;
	}

	public void setSliding_menu_ICD10_bt(String sliding_menu_ICD10_bt) {
		this.sliding_menu_ICD10_bt = sliding_menu_ICD10_bt;
	}

	public String sliding_menu_ICD10_bt;

	public String getSearch_user_story() {
		return search_user_story;
	}

	public void setSearch_user_story(String search_user_story) {
		this.search_user_story = search_user_story;
	}

	public String getFull_story() {
		return full_story;
	}

	public void setFull_story(String full_story) {
		this.full_story = full_story;
	}

	/**
	 * search_user_story and full_story are declared after both of their accessor pairs. The order
	 * has no effect on behaviour.
	 */
	public String search_user_story;

	public String full_story;

	public String getTitle_user_story() {
		return title_user_story;
	}

	public void setTitle_user_story(String title_user_story) {
		this.title_user_story = title_user_story;
	}

	public String title_user_story;

	public String getUser_story_tab() {
		return user_story_tab;
	}

	public void setUser_story_tab(String user_story_tab) {
		this.user_story_tab = user_story_tab;
	}

	public String getUser_feed_tab() {
		return user_feed_tab;
	}

	public void setUser_feed_tab(String user_feed_tab) {
		this.user_feed_tab = user_feed_tab;
	}

	public String user_story_tab;

	public String user_feed_tab;

	/**
	 * The accessors from here to the end belong to the public fields declared at the top of the
	 * class. Those fields are also reachable directly, so their values may be set without going
	 * through these setters.
	 */
	public String getInvalid_sign_in_message() {
		return invalid_sign_in_message;
	}

	public void setInvalid_sign_in_message(String invalid_sign_in_message) {
		this.invalid_sign_in_message = invalid_sign_in_message;
	}

	public String getOption_page_enter_url_placeholder() {
		return Option_page_enter_url_placeholder;
	}

	public void setOption_page_enter_url_placeholder(String Option_page_enter_url_placeholder) {
		// No blank line separates these accessor pairs, but each getter and setter still touches
		// only the one field its name gives.
		this.Option_page_enter_url_placeholder = Option_page_enter_url_placeholder;
	}
	public String getAdmin_advertise_item_edit_label() {
		return Admin_advertise_item_edit_label;
	}

	public void setAdmin_advertise_item_edit_label(String Admin_advertise_item_edit_label) {
		this.Admin_advertise_item_edit_label = Admin_advertise_item_edit_label;
	}
	public String getPromo_feed_statistic_views_label() {
		return Promo_feed_statistic_views_label;
	}

	public void setPromo_feed_statistic_views_label(String Promo_feed_statistic_views_label) {
		this.Promo_feed_statistic_views_label = Promo_feed_statistic_views_label;
	}

	public String getPromo_feed_statistic_comments_label() {
		return Promo_feed_statistic_comments_label;
	}

	public void setPromo_feed_statistic_comments_label(String Promo_feed_statistic_comments_label) {
		this.Promo_feed_statistic_comments_label = Promo_feed_statistic_comments_label;
	}

	public String getPromo_feed_statistic_urlclick_label() {
		return Promo_feed_statistic_urlclick_label;
	}

	public void setPromo_feed_statistic_urlclick_label(String Promo_feed_statistic_urlclick_label) {
		this.Promo_feed_statistic_urlclick_label = Promo_feed_statistic_urlclick_label;
	}

	public String getPending_promo_alert() {
		return Pending_promo_alert;
	}

	public void setPending_promo_alert(String Pending_promo_alert) {
		this.Pending_promo_alert = Pending_promo_alert;
	}

	public String getOption_page_delete_label() {
		return Option_page_delete_label;
	}

	public void setOption_page_delete_label(String Option_page_delete_label) {
		this.Option_page_delete_label = Option_page_delete_label;
	}
}
