package com.dorvorio.playerocity.variabledata;

import java.io.Serializable;

/*
 * Text-resource fields for the app's screens and dialogs, along with their getters and setters.
 */
public class FoodHooplaVariableData implements Serializable{

	/**
	 * Every field is a public String with no initial value, so it reads as null until a setter or
	 * a direct assignment fills it. Callers that show these texts need a fallback for null. Since
	 * all fields are Strings, the whole object can be written with default Java serialization.
	 */
	public String logout_dialog_screen_info_text;

	public String logout_dialog_screen_heading_text;

	public String closing_dialog_screen_info_text;

	public String forgot_password_dialog_screen_heading_text;

	public String forgot_password_dialog_screen_email_address_et;

	public String error_message_no_blank;

	public String error_message_valid_email;

	public String error_message_invalid_credentials;

	public String feed_item_views_label;

	public String feed_item_followers_label;

	public String feed_item_follow_label;

	public String feed_item_unfollow_label;

	public String feed_item_comments_label;
	//****************Share Screen*******************

	public String share_screen_post_status_msg_text;

	public String share_screen_send_via_text_bt;

	public String share_screen_send_via_email_bt;

	public String share_screen_share_on_facebook_bt;

	public String share_screen_share_on_instagram_bt;
	
	public String comment_dialog_screen_heading_text;
	
	public String comment_dialog_screen_comment_et;
	
	public String comment_dialog_screen_comment_bt;

	public String share_screen_finish_bt;

	public String record_video_screen_recording_info_text;

	public String confirm_video_image_screen_retake_video_bt;

	public String confirm_video_image_screen_retake_photo_bt;

	public String confirm_video_image_screen_confirm_video_bt;

	public String confirm_video_image_screen_confirm_photo_bt;

	public String choose_category_screen_heading_text;

	public String options_screen_heading_text;

	public String options_screen_add_message_bt;

	public String options_screen_select_followers_bt;

	public String options_screen_hashtag_bt;

	public String options_screen_checkbox_text;

	public String options_screen_next_bt;

	public String sliding_menu_record_feed_bt;

	public String sliding_menu_edit_profile_bt;

	public String sliding_menu_my_followers_bt;

	public String sliding_menu_my_feeds_bt;

	public String sliding_menu_all_feeds_bt;

	public String sliding_menu_hoopla_apps_bt;

	public String sliding_menu_logout_bt;

	public String sliding_menu_introduction_bt;

	public String sliding_menu_affiliates_bt;

	public String sliding_menu_upgrade_bt;

	public String hashtag_dialog_screen_heading;

	public String hashtag_dialog_screen_text;

	public String hashtag_dialog_screen_hashtag_et;

	public String message_dialog_screen_heading;

	public String my_followers_dialog_screen_heading;

	public String my_followers_dialog_screen_favorite_followers_heading;

	public String my_followers_dialog_screen_all_followers_heading;

	public String edit_profile_screen_heading;

	public String following_dialog_screen_heading_text;


	/**
	 * This setter stores the text without checking it. Null or empty strings are kept as given, as
	 * in every setter of this class.
	 */
	public void setRecord_video_screen_recording_info_text(
			String record_video_screen_recording_info_text) {
		this.record_video_screen_recording_info_text = record_video_screen_recording_info_text;
	}

	public String getConfirm_video_image_screen_retake_video_bt() {
		return confirm_video_image_screen_retake_video_bt;
	}

	public void setConfirm_video_image_screen_retake_video_bt(
			String confirm_video_image_screen_retake_video_bt) {
		this.confirm_video_image_screen_retake_video_bt = confirm_video_image_screen_retake_video_bt;
	}

	public String getConfirm_video_image_screen_retake_photo_bt() {
		return confirm_video_image_screen_retake_photo_bt;
	}

	public void setConfirm_video_image_screen_retake_photo_bt(
			String confirm_video_image_screen_retake_photo_bt) {
		this.confirm_video_image_screen_retake_photo_bt = confirm_video_image_screen_retake_photo_bt;
	}

	public String getConfirm_video_image_screen_confirm_video_bt() {
		return confirm_video_image_screen_confirm_video_bt;
	}

	public void setConfirm_video_image_screen_confirm_video_bt(
			String confirm_video_image_screen_confirm_video_bt) {
		this.confirm_video_image_screen_confirm_video_bt = confirm_video_image_screen_confirm_video_bt;
	}

	public String getConfirm_video_image_screen_confirm_photo_bt() {
		return confirm_video_image_screen_confirm_photo_bt;
	}

	public void setConfirm_video_image_screen_confirm_photo_bt(
			String confirm_video_image_screen_confirm_photo_bt) {
		this.confirm_video_image_screen_confirm_photo_bt = confirm_video_image_screen_confirm_photo_bt;
	}

	public String getChoose_category_screen_heading_text() {
		return choose_category_screen_heading_text;
	}

	public void setChoose_category_screen_heading_text(
			String choose_category_screen_heading_text) {
		this.choose_category_screen_heading_text = choose_category_screen_heading_text;
	}

	public String getOptions_screen_heading_text() {
		return options_screen_heading_text;
	}

	public void setOptions_screen_heading_text(String options_screen_heading_text) {
		this.options_screen_heading_text = options_screen_heading_text;
	}

	public String getOptions_screen_add_message_bt() {
		return options_screen_add_message_bt;
	}

	public void setOptions_screen_add_message_bt(String options_screen_add_message_bt) {
		this.options_screen_add_message_bt = options_screen_add_message_bt;
	}

	public String getOptions_screen_select_followers_bt() {
		return options_screen_select_followers_bt;
	}

	public void setOptions_screen_select_followers_bt(
			String options_screen_select_followers_bt) {
		this.options_screen_select_followers_bt = options_screen_select_followers_bt;
	}

	public String getOptions_screen_hashtag_bt() {
		return options_screen_hashtag_bt;
	}

	public void setOptions_screen_hashtag_bt(String options_screen_hashtag_bt) {
		this.options_screen_hashtag_bt = options_screen_hashtag_bt;
	}

	public String getOptions_screen_checkbox_text() {
		return options_screen_checkbox_text;
	}

	public void setOptions_screen_checkbox_text(String options_screen_checkbox_text) {
		this.options_screen_checkbox_text = options_screen_checkbox_text;
	}

	public String getOptions_screen_next_bt() {
		return options_screen_next_bt;
	}

	public void setOptions_screen_next_bt(String options_screen_next_bt) {
		this.options_screen_next_bt = options_screen_next_bt;
	}

	public String getClosing_dialog_screen_info_text() {
		return closing_dialog_screen_info_text;
	}

	public void setClosing_dialog_screen_info_text(
			String closing_dialog_screen_info_text) {
		this.closing_dialog_screen_info_text = closing_dialog_screen_info_text;
	}

	public String getLogout_dialog_screen_heading_text() {
		return logout_dialog_screen_heading_text;
	}

	public void setLogout_dialog_screen_heading_text(
			String logout_dialog_screen_heading_text) {
		this.logout_dialog_screen_heading_text = logout_dialog_screen_heading_text;
	}

	public String getLogout_dialog_screen_info_text() {
		return logout_dialog_screen_info_text;
	}

	public void setLogout_dialog_screen_info_text(
			String logout_dialog_screen_info_text) {
		this.logout_dialog_screen_info_text = logout_dialog_screen_info_text;
	}

	public String getForgot_password_dialog_screen_heading_text() {
		return forgot_password_dialog_screen_heading_text;
	}

	public void setForgot_password_dialog_screen_heading_text(
			String forgot_password_dialog_screen_heading_text) {
		this.forgot_password_dialog_screen_heading_text = forgot_password_dialog_screen_heading_text;
	}

	public String getForgot_password_dialog_screen_email_address_et() {
		return forgot_password_dialog_screen_email_address_et;
	}

	public void setForgot_password_dialog_screen_email_address_et(
			String forgot_password_dialog_screen_email_address_et) {
		this.forgot_password_dialog_screen_email_address_et = forgot_password_dialog_screen_email_address_et;
	}

	public String getError_message_no_blank() {
		return error_message_no_blank;
	}

	public void setError_message_no_blank(String error_message_no_blank) {
		this.error_message_no_blank = error_message_no_blank;
	}

	public String getError_message_valid_email() {
		return error_message_valid_email;
	}

	public void setError_message_valid_email(String error_message_valid_email) {
		this.error_message_valid_email = error_message_valid_email;
	}

	/**
	 * This getter returns the stored reference unchanged, which is null if the field was never
	 * assigned.
	 */
	public String getError_message_invalid_credentials() {
		return error_message_invalid_credentials;
	}

	public String getShare_screen_post_status_msg_text() {
		return share_screen_post_status_msg_text;
	}

	public void setShare_screen_post_status_msg_text(String share_screen_post_status_msg_text) {
		this.share_screen_post_status_msg_text = share_screen_post_status_msg_text;
	}

	public String getShare_screen_send_via_text_bt() {
		return share_screen_send_via_text_bt;
	}

	public void setShare_screen_send_via_text_bt(
			String share_screen_send_via_text_bt) {
		this.share_screen_send_via_text_bt = share_screen_send_via_text_bt;
	}

	public String getShare_screen_send_via_email_bt() {
		return share_screen_send_via_email_bt;
	}

	public void setShare_screen_send_via_email_bt(
			String share_screen_send_via_email_bt) {
		this.share_screen_send_via_email_bt = share_screen_send_via_email_bt;
	}

	public String getShare_screen_share_on_facebook_bt() {
		return share_screen_share_on_facebook_bt;
	}

	public void setShare_screen_share_on_facebook_bt(
			String share_screen_share_on_facebook_bt) {
		this.share_screen_share_on_facebook_bt = share_screen_share_on_facebook_bt;
	}

	public String getShare_screen_share_on_instagram_bt() {
		return share_screen_share_on_instagram_bt;
	}

	public void setShare_screen_share_on_instagram_bt(
			String share_screen_share_on_instagram_bt) {
		this.share_screen_share_on_instagram_bt = share_screen_share_on_instagram_bt;
	}

	public String getShare_screen_finish_bt() {
		return share_screen_finish_bt;
	}

	public void setShare_screen_finish_bt(String share_screen_finish_bt) {
		this.share_screen_finish_bt = share_screen_finish_bt;
	}

	public String getSliding_menu_record_feed_bt() {
		return sliding_menu_record_feed_bt;
	}

	public void setSliding_menu_record_feed_bt(String sliding_menu_record_feed_bt) {
		this.sliding_menu_record_feed_bt = sliding_menu_record_feed_bt;
	}

	public String getSliding_menu_edit_profile_bt() {
		return sliding_menu_edit_profile_bt;
	}

	public void setSliding_menu_edit_profile_bt(String sliding_menu_edit_profile_bt) {
		this.sliding_menu_edit_profile_bt = sliding_menu_edit_profile_bt;
	}

	public String getSliding_menu_my_followers_bt() {
		return sliding_menu_my_followers_bt;
	}

	public void setSliding_menu_my_followers_bt(String sliding_menu_my_followers_bt) {
		this.sliding_menu_my_followers_bt = sliding_menu_my_followers_bt;
	}

	public String getSliding_menu_my_feeds_bt() {
		return sliding_menu_my_feeds_bt;
	}

	public void setSliding_menu_my_feeds_bt(String sliding_menu_my_feeds_bt) {
		this.sliding_menu_my_feeds_bt = sliding_menu_my_feeds_bt;
	}

	public String getSliding_menu_all_feeds_bt() {
		return sliding_menu_all_feeds_bt;
	}

	public void setSliding_menu_all_feeds_bt(String sliding_menu_all_feeds_bt) {
		this.sliding_menu_all_feeds_bt = sliding_menu_all_feeds_bt;
	}

	public String getSliding_menu_hoopla_apps_bt() {
		return sliding_menu_hoopla_apps_bt;
	}

	public void setSliding_menu_hoopla_apps_bt(String sliding_menu_hoopla_apps_bt) {
		this.sliding_menu_hoopla_apps_bt = sliding_menu_hoopla_apps_bt;
	}

	public String getSliding_menu_logout_bt() {
		return sliding_menu_logout_bt;
	}

	public void setSliding_menu_logout_bt(String sliding_menu_logout_bt) {
		this.sliding_menu_logout_bt = sliding_menu_logout_bt;
	}

	public String getSliding_menu_introduction_bt() {
		return sliding_menu_introduction_bt;
	}

	public void setSliding_menu_introduction_bt(String sliding_menu_introduction_bt) {
		this.sliding_menu_introduction_bt = sliding_menu_introduction_bt;
	}

	public String getSliding_menu_affiliates_bt() {
		return sliding_menu_affiliates_bt;
	}

	public void setSliding_menu_affiliates_bt(String sliding_menu_affiliates_bt) {
		this.sliding_menu_affiliates_bt = sliding_menu_affiliates_bt;
	}

	public String getSliding_menu_upgrade_bt() {
		return sliding_menu_upgrade_bt;
	}

	public void setSliding_menu_upgrade_bt(String sliding_menu_upgrade_bt) {
		this.sliding_menu_upgrade_bt = sliding_menu_upgrade_bt;
	}

	public String getHashtag_dialog_screen_heading() {
		return hashtag_dialog_screen_heading;
	}

	public void setHashtag_dialog_screen_heading(String hashtag_dialog_screen_heading) {
		this.hashtag_dialog_screen_heading = hashtag_dialog_screen_heading;
	}

	public String getHashtag_dialog_screen_text() {
		return hashtag_dialog_screen_text;
	}

	public void setHashtag_dialog_screen_text(String hashtag_dialog_screen_text) {
		this.hashtag_dialog_screen_text = hashtag_dialog_screen_text;
	}

	public String getHashtag_dialog_screen_hashtag_et() {
		return hashtag_dialog_screen_hashtag_et;
	}

	public void setHashtag_dialog_screen_hashtag_et(String hashtag_dialog_screen_hashtag_et) {
		this.hashtag_dialog_screen_hashtag_et = hashtag_dialog_screen_hashtag_et;
	}

	public String getMessage_dialog_screen_heading() {
		return message_dialog_screen_heading;
	}

	public void setMessage_dialog_screen_heading(String message_dialog_screen_heading) {
		this.message_dialog_screen_heading = message_dialog_screen_heading;
	}

	public String getMy_followers_dialog_screen_heading() {
		return my_followers_dialog_screen_heading;
	}

	public void setMy_followers_dialog_screen_heading(
			String my_followers_dialog_screen_heading) {
		this.my_followers_dialog_screen_heading = my_followers_dialog_screen_heading;
	}

	public String getMy_followers_dialog_screen_favorite_followers_heading() {
		return my_followers_dialog_screen_favorite_followers_heading;
	}

	public void setMy_followers_dialog_screen_favorite_followers_heading(
			String my_followers_dialog_screen_favorite_followers_heading) {
		this.my_followers_dialog_screen_favorite_followers_heading = my_followers_dialog_screen_favorite_followers_heading;
	}

	public String getMy_followers_dialog_screen_all_followers_heading() {
		return my_followers_dialog_screen_all_followers_heading;
	}

	public void setMy_followers_dialog_screen_all_followers_heading(
			String my_followers_dialog_screen_all_followers_heading) {
		this.my_followers_dialog_screen_all_followers_heading = my_followers_dialog_screen_all_followers_heading;
	}

	public String getFeed_item_views_label() {
		return feed_item_views_label;
	}

	public void setFeed_item_views_label(String feed_item_views_label) {
		this.feed_item_views_label = feed_item_views_label;
	}

	public String getFeed_item_followers_label() {
		return feed_item_followers_label;
	}

	public void setFeed_item_followers_label(String feed_item_followers_label) {
		this.feed_item_followers_label = feed_item_followers_label;
	}

	public String getFeed_item_follow_label() {
		return feed_item_follow_label;
	}

	public void setFeed_item_follow_label(String feed_item_follow_label) {
		this.feed_item_follow_label = feed_item_follow_label;
	}

	public String getFeed_item_unfollow_label() {
		return feed_item_unfollow_label;
	}

	public void setFeed_item_unfollow_label(String feed_item_unfollow_label) {
		this.feed_item_unfollow_label = feed_item_unfollow_label;
	}

	public String getFeed_item_comments_label() {
		return feed_item_comments_label;
	}

	public void setFeed_item_comments_label(String feed_item_comments_label) {
		this.feed_item_comments_label = feed_item_comments_label;
	}

	public String getEdit_profile_screen_heading() {
		return edit_profile_screen_heading;
	}

	public void setEdit_profile_screen_heading(String edit_profile_screen_heading) {
		this.edit_profile_screen_heading = edit_profile_screen_heading;
	}

	public String getFollowing_dialog_screen_heading_text() {
		return following_dialog_screen_heading_text;
	}

	public void setFollowing_dialog_screen_heading_text(
			String following_dialog_screen_heading_text) {
		this.following_dialog_screen_heading_text = following_dialog_screen_heading_text;
	}

	/**
	 * This field sits after the methods rather than with the fields above. Its position does not
	 * change how it is stored or serialized.
	 */
	public String app_name_text;

	public String getApp_name_text() {
		return app_name_text;
	}

	public void setApp_name_text(String app_name_text) {
		this.app_name_text = app_name_text;
	}
	
	/**
	 * The send email dialog and feeds screen fields are grouped here, and their accessors follow
	 * below.
	 */
	public String send_email_dialog_screen_email_address_et;

	public String send_email_dialog_screen_add_bt;

	public String send_email_dialog_screen_info_text;

	public String send_email_dialog_screen_send_bt;

	public String my_feeds_screen_heading;

	public String feeds_screen_heading;

	public String feeds_screen_all_feeds_tab;

	/**
	 * The followings, categories and hashtags fields end in "_tag", while the all feeds field ends
	 * in "_tab". Code that fills fields by name has to use these exact spellings.
	 */
	public String feeds_screen_followings_tag;

	public String feeds_screen_categories_tag;

	public String feeds_screen_hashtags_tag;

	public String getMy_feeds_screen_heading() {
		return my_feeds_screen_heading;
	}

	public void setMy_feeds_screen_heading(String my_feeds_screen_heading) {
		this.my_feeds_screen_heading = my_feeds_screen_heading;
	}

	public String getFeeds_screen_heading() {
		return feeds_screen_heading;
	}

	public void setFeeds_screen_heading(String feeds_screen_heading) {
		this.feeds_screen_heading = feeds_screen_heading;
	}

	public String getFeeds_screen_all_feeds_tab() {
		return feeds_screen_all_feeds_tab;
	}

	public void setFeeds_screen_all_feeds_tab(String feeds_screen_all_feeds_tab) {
		this.feeds_screen_all_feeds_tab = feeds_screen_all_feeds_tab;
	}

	public String getFeeds_screen_followings_tag() {
		return feeds_screen_followings_tag;
	}

	public void setFeeds_screen_followings_tag(String feeds_screen_followings_tag) {
		this.feeds_screen_followings_tag = feeds_screen_followings_tag;
	}

	public String getFeeds_screen_categories_tag() {
		return feeds_screen_categories_tag;
	}

	public void setFeeds_screen_categories_tag(String feeds_screen_categories_tag) {
		this.feeds_screen_categories_tag = feeds_screen_categories_tag;
	}

	public String getFeeds_screen_hashtags_tag() {
		return feeds_screen_hashtags_tag;
	}

	public void setFeeds_screen_hashtags_tag(String feeds_screen_hashtags_tag) {
		this.feeds_screen_hashtags_tag = feeds_screen_hashtags_tag;
	}

	public String getSend_email_dialog_screen_email_address_et() {
		return send_email_dialog_screen_email_address_et;
	}

	public void setSend_email_dialog_screen_email_address_et(
			String send_email_dialog_screen_email_address_et) {
		this.send_email_dialog_screen_email_address_et = send_email_dialog_screen_email_address_et;
	}

	public String getSend_email_dialog_screen_add_bt() {
		return send_email_dialog_screen_add_bt;
	}

	public void setSend_email_dialog_screen_add_bt(
			String send_email_dialog_screen_add_bt) {
		this.send_email_dialog_screen_add_bt = send_email_dialog_screen_add_bt;
	}

	public String getSend_email_dialog_screen_info_text() {
		return send_email_dialog_screen_info_text;
	}

	public void setSend_email_dialog_screen_info_text(
			String send_email_dialog_screen_info_text) {
		this.send_email_dialog_screen_info_text = send_email_dialog_screen_info_text;
	}

	public String getSend_email_dialog_screen_send_bt() {
		return send_email_dialog_screen_send_bt;
	}

	public void setSend_email_dialog_screen_send_bt(
			String send_email_dialog_screen_send_bt) {
		this.send_email_dialog_screen_send_bt = send_email_dialog_screen_send_bt;
	}

	public String getComment_dialog_screen_heading_text() {
		return comment_dialog_screen_heading_text;
	}

	public void setComment_dialog_screen_heading_text(
			String comment_dialog_screen_heading_text) {
		this.comment_dialog_screen_heading_text = comment_dialog_screen_heading_text;
	}

	public String getComment_dialog_screen_comment_et() {
		return comment_dialog_screen_comment_et;
	}

	public void setComment_dialog_screen_comment_et(
			String comment_dialog_screen_comment_et) {
		this.comment_dialog_screen_comment_et = comment_dialog_screen_comment_et;
	}

	public String getComment_dialog_screen_comment_bt() {
		return comment_dialog_screen_comment_bt;
	}

	public void setComment_dialog_screen_comment_bt(
			String comment_dialog_screen_comment_bt) {
		this.comment_dialog_screen_comment_bt = comment_dialog_screen_comment_bt;
	}

	/**
	 * The common_* fields hold labels that several screens share, not text for a single screen.
	 */
	public String common_save_bt;

	public String common_clear_bt;
	
	/**
	 * user_agreement and privacy have no screen prefix, unlike the other fields. They are stored
	 * the same way as plain Strings.
	 */
	public String user_agreement;

	public String privacy;

	public String getPrivacy() {
		return privacy;
	}

	public void setPrivacy(String privacy) {
		this.privacy = privacy;
	}

	public String getUser_agreement() {
		return user_agreement;
	}

	public void setUser_agreement(String user_agreement) {
		this.user_agreement = user_agreement;
	}

	public String getCommon_save_bt() {
		return common_save_bt;
	}

	public void setCommon_save_bt(String common_save_bt) {
		this.common_save_bt = common_save_bt;
	}

	public String getCommon_clear_bt() {
		return common_clear_bt;
	}

	public void setCommon_clear_bt(String common_clear_bt) {
		this.common_clear_bt = common_clear_bt;
	}

	public String common_search_bt;

	public String getCommon_search_bt() {
		return common_search_bt;
	}

	public void setCommon_search_bt(String common_search_bt) {
		this.common_search_bt = common_search_bt;
	}
}
