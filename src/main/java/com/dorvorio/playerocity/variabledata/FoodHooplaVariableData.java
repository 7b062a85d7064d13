package com.dorvorio.playerocity.variabledata;

import android.content.Context;

import com.dorvorio.playerocity.database.DBHelper;
import com.dorvorio.playerocity.model.FoodHooplaData;
import com.dorvorio.playerocity.model.MenuData;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the text strings and settings the screens read, filled in once from the stored key/value
 * entries when the object is built.
 */
public class FoodHooplaVariableData implements Serializable {

	/**
	 * Database helper obtained through getInstance, so this object holds the shared helper rather
	 * than creating its own.
	 */
	private DBHelper instance;
	/**
	 * Snapshot of the stored entries taken in the constructor. Later database changes are not
	 * reflected here unless a new object is built.
	 */
	private List<FoodHooplaData> data_list;
	/**
	 * Public so callers can reach the preferences through this object. The constructor fetches
	 * them but does not read from them.
	 */
	public FoodHooplaPrefs prefs;
	
	/**
	 * Created empty at declaration, so it is never null even when no stored entries exist.
	 */
	public ArrayList<MenuData> menuData = new ArrayList<MenuData>();
	public String key_welcome;
	public String Option_page_clear_label;
	public String forum_feedmedia,forum_comments,forum_permission,forum_warning_message_label,forum_warning_upgrade_label;
	public String Option_page_enter_url_placeholder;
	public String recording_video_time;
	public String app_name_text;
	public String app_logo;
	
	
	private String webview_screen_heading;
	private String webview_screen_url;
	public String sign_up_screen_sign_up_heading_text;
	public String user_feed_tab,user_story_tab;
	public String record_video_screen_recording_info_text,sliding_menu_Advertising_Admin_bt;
	private String sliding_menu_webview_bt;
	public String Admin_screen_heading_text,Promotefeeds_screen_heading_text,Promotefeeds_screen_all_PromoFeeds_tab,Promotefeeds_screen_createPromo_tag,Promotefeeds_screen_info_tag;
	public String Promotefeeds_item_user_status_start_label,Promotefeeds_item_user_status_stoppped_label,Promotefeeds_item_user_status_running_label;
	public String Promotefeeds_item_admin_review_Pending_label,Promotefeeds_item_admin_review_Approved_label,Promotefeeds_item_admin_review_Declined_label;
	public String Promotefeeds_item_followers_label,Promotefeeds_item_views_label,Promotefeeds_item_edit_label,Promotefeeds_item_statics_label,Promo_rejected_alert,Pending_promo_alert;
	public String Number_of_Views_Per_Price_label,Number_of_Views_Per_Price_tx_c,Price_for_Advertising_label,Price_for_Advertising_tx_c,Number_of_Views_Per_Price;
	public String Price_for_Advertising;
	public String Price_per_view_save_bg_c,Price_per_view_save_tx_c,Price_per_view_save_text,business_promotion_info;
	/**
	 * The only string field here with an initial value. It starts as an empty string rather than
	 * null if no entry assigns it.
	 */
	private String stripe_pyb_title = "";
	public String Admin_advertise_item_followers_label,Admin_advertise_item_views_label,Admin_advertise_item_edit_label,Admin_advertise_enter_no_of_view_txt;
	public String Admin_advertise_enter_price_value_txt,Admin_advertise_price_and_view_txt,Admin_advertise_accept_label,Admin_advertise_accepted_label,Admin_advertise_decline_label,Admin_advertise_declined_label,Admin_advertise_accept_bg_c,Admin_advertise_decline_bg_c,Admin_advertise_accept_tx_c,Admin_advertise_decline_tx_c;
	public String Promofeed_Additional_Option_Page_Header_text;
	public String Option_page_save_label,Option_page_delete_label;
	public String Option_page_enter_only_10_keywords_txt,Option_page_enter_only_3_Hashtags_txt,Option_page_enter_only_3_category_txt;
	public String Promo_feed_statistic_views_label,Promo_feed_statistic_comments_label,Promo_feed_statistic_urlclick_label;
	public String Business_info_screen_heading_text;
	public String ICD10_header_label,ICD10_Favorites_label,ICD10_ICD10_label,ICD10_categories_label,ICD10_blocks_label,ICD10_chapter_label,ICD10_codes_label;
	private String ICD9_to_ICD10_label,ICD10_to_ICD9_label,icduseadditionalcodetitle,icdexcludes1title,icdexcludes2title,icdnotestitle,icdincludestitle,ICDnorelatedfeeds;
	public String ICD10_GEMs_label;
	private String GEMsdisclaimertext;
	private String icdrelatedfeedstitle;
	private String membership_alert_title_message,membership_alert_body_message;
	private String membership_history_membership_date_text,membership_history_membership_cost_text,membership_history_membership_name_text,membership_purchase_membership_length;
	private String Menu_screen_membership_day_label,Edit_profile_membership_history_label,membership_history_cancel_subscription_label;
	private String membership_history_screen_tag,membership_viewing_access_placeholder;
	/**
	 * Filled from the stored entries like every other field; nothing in this class sets a fixed
	 * value.
	 */
	public String Stripe_account_publishable_key,Stripe_account_secret_key;
	public String enable_AppLovin_ad,show_advertising_admin_menu;
	
	private String icd_code_info_title;
	private String icd_related_feed_title;
	private String comment_screen_update_label,comment_screen_update_warning_label;
	public String comment_screen_url_btn_label;
	public String comment_dialog_screen_heading_text,comment_dialog_screen_comment_et,comment_dialog_screen_comment_bt;
	private String share_alert_title_facebook_not_Installed,share_alert_title_Insta_not_Installed,share_alert_title_Twit_not_Installed,share_alert_title_linkedin_not_Installed,share_alert_title_body_Insta_not_installed;
	private String share_alert_body_LinkedIn_Service_Not_Avalilable,share_alert_body_Twitter_Service_Not_Avalilable,share_alert_body_FaceBook_Service_Not_Avalilable;
	private String cancel_membership_alert_body,cancel_membership_alert_title,change_membership_alert_body;
	private String common_media_alert_body_ru_sure_to_delete,common_alert_body_ru_sure_to_delete;
	
	/**
	 * Every string field declared without an initializer stays null until some stored entry
	 * assigns it. Screens reading these should expect null when the database has no entries.
	 */
	public String error_file_load,error_message_report_sent,error_message_unable_send_report,error_message_internet_connection,error_server_connect,error_message_video_not_play,video_encode_error_alert,error_message_no_comment,error_message_no_follower,error_message_delete_msg,delete_comment_text,delete_feed_text,delete_follower_text,error_message_blank_comment,error_message_no_folder,error_message_pass_rule;	
	public String login_screen_email_et,login_screen_password_et,login_screen_sign_in_with_facebook_bt,login_screen_sign_in_with_email_bt,login_screen_join_for_free_text_link,login_screen_forgot_password_text_link;
	public String sliding_menu_introduction_bt,sliding_menu_affiliates_bt,sliding_menu_upgrade_bt,sliding_menu_edit_profile_bt,sliding_menu_my_feeds_bt,sliding_menu_all_feeds_bt,sliding_menu_my_followers_bt,sliding_menu_record_feed_bt,sliding_menu_hoopla_apps_bt,sliding_menu_logout_bt,sliding_menu_ICD10_bt,sliding_menu_PromoteYourBusiness_bt;
	public String sign_up_screen_first_name_et,sign_up_screen_last_name_et,sign_up_screen_email_et,sign_up_screen_phone_no_et,sign_up_screen_password_et,sign_up_screen_confirm_password_et,sign_up_screen_sign_up_bt;
	public String sign_up_screen_declaration_text,sign_up_screen_read_request_text,sign_up_screen_user_agreement_text_link,sign_up_screen_privacy_policy_text_link;
	public String home_screen_take_photo_bt,home_screen_type_message_bt,home_screen_record_video_bt,home_screen_your_gallery_bt;
	public String  confirm_video_image_screen_confirm_photo_bt,confirm_video_image_screen_retake_photo_bt,confirm_video_image_screen_confirm_video_bt,confirm_video_image_screen_retake_video_bt;
	public String send_email_dialog_screen_info_text,send_email_dialog_screen_email_address_et,send_email_dialog_screen_send_bt,send_email_dialog_screen_add_bt;
	public String share_screen_post_status_msg_text,share_screen_share_on_instagram_bt,share_screen_share_on_facebook_bt,share_screen_send_via_email_bt,share_screen_send_via_text_bt,share_screen_finish_bt;
	private String share_screen_share_on_twitter_bt,share_screen_share_on_linkedin_bt;
	public String options_screen_heading_text,options_screen_checkbox_text,options_screen_add_message_bt,options_screen_hashtag_bt,options_screen_select_followers_bt,options_screen_next_bt;
	public String my_feeds_screen_heading;
	public String feeds_screen_heading,feeds_screen_all_feeds_tab,feeds_screen_categories_tag,feeds_screen_hashtags_tag,feeds_screen_followings_tag;
	public String feed_item_follow_label,feed_item_unfollow_label,feed_item_comments_label,feed_item_views_label,feed_item_followers_label;
	public String edit_profile_screen_heading;
	public String forgot_password_dialog_screen_heading_text,forgot_password_dialog_screen_email_address_et;
	public String record_video_screen_finish_recording_bt;
	public String closing_dialog_screen_info_text;
	public String choose_category_screen_heading_text;
	public String hashtag_dialog_screen_heading,hashtag_dialog_screen_text,hashtag_dialog_screen_hashtag_et;
	public String following_dialog_screen_heading_text;
	public String invalid_sign_in_message;
	public String my_followers_dialog_screen_heading,my_followers_dialog_screen_favorite_followers_heading,my_followers_dialog_screen_all_followers_heading;
	public String logout_dialog_screen_heading_text,logout_dialog_screen_info_text;
	public String privacy,user_agreement;
	public String mms_value_part1,mms_value_part2,mms_value_part3,mms_value_part4;
	public String select_category_text;
	public String install_text,information_text,app_share_text;
	public String please_wait_text,processing_text;
	public String sign_up_screen_old_password_et,sign_up_screen_new_password_et;
	public String email_sent_text;
	public String title_user_story, search_user_story,full_story;
	public String common_cancel_bt,common_done_bt,common_send_bt,common_delete,common_save_bt;
	public String feed_share_text;
	public String report_feed_text,report_text_bt;
	public String history_delete_alert_text;
	public String common_load_more_bt,common_search_bt,common_ok_bt;
	public String common_yes_bt,common_no_bt;
	public String common_favorite,common_unfavorite,common_block,common_unblock,common_clear_bt;  
	public String post_feed_message_placeholder_label,post_feed_select_forum_placeholder_label;
	public String Optionpage_info_txt;
	public String message_dialog_screen_heading;
	public String error_message_failed_upload_feed;
	public String error_message_no_camera;
	public String error_message_no_email_add;
	public String error_message_no_hashtag;
	public String error_message_open_camera;
	public String error_message_invalid_credentials;
	public String error_message_valid_email;
	public String error_message_valid_image_path;
	public String error_message_valid_video_path;
	public String error_message_no_data;
	public String error_message_email_exists;
	public String error_message_service_unavailable;
	public String error_message_fields_mandatory;
	public String error_message_all_pass_need;
	public String error_message_email_not_sent;
	public String error_message_pass_changed;
	public String error_message_password_length;
	public String error_message_password_mismatch;
	public String error_message_profile_update;
	public String error_message_no_blank;
	public String error_message_profile_update_no_pass;
	public String error_message_reset_pass_info;
	public String error_message_no_category;
	public String error_message_no_option_selected;
	public String error_message_select_profile_pic;
	public String error_message_not_following; 
	public String error_message_sms_failed;
	

	// Loads the stored key/value entries and applies each of them to the fields.
	public FoodHooplaVariableData(Context context) {
		// The helper must be obtained before the entry list is read a few lines below.
		instance = DBHelper.getInstance(context);
		
		// Fetched here so the field is set even when the database returns no entries.
		prefs = FoodHooplaPrefs.getInstance(context);
		
		
		
		// The only database read in this class. Anything added to the table afterwards needs a new
		// instance to show up.
		data_list = instance.getFoodHooplaDataAllList();
		
		
		// Guards against both a null result and an empty table. In either case the fields keep
		// their initial values: null, an empty list for menuData, or "" for stripe_pyb_title.
		if(data_list!=null && data_list.size() > 0)
		{
			// Entries are applied in the order the helper returns them. If two entries set the
			// same field, the later one wins.
			for(FoodHooplaData dataObj : data_list)
			{
				// Both setters receive every entry, and this one runs first. If both assign the
				// same field for one entry, the value from setDefaultData2 is the one kept.
				setDefaultData(dataObj);
				setDefaultData2(dataObj);
			}
		}
	} 
	
	
	}
