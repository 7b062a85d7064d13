/*
 * Turns stored key/value text rows into one object of screen labels, messages and text-valued
 * settings for the user's language. The constructor fetches the rows through DBHelper and passes
 * each one to setDefaultData and then to setDefaultData2. Both methods read the language code from
 * FoodHooplaPrefs, take the matching column of the row and call the setter named after its key.
 * After construction the values change only through the public setters or the public fields
 * themselves, since nothing reloads them. A MenuData list is held alongside; the loading path
 * never touches it, and only setMenuData, addMenuData and clear manage it.
 */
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
 * Declared Serializable, so default Java serialization covers every non-transient field, including
 * the DBHelper and FoodHooplaPrefs references as well as the texts and the menu list.
 */
public class FoodHooplaVariableData implements Serializable {

	/**
	 * Holds the DBHelper from DBHelper.getInstance(context). The constructor uses it to read every
	 * stored row before any field is filled.
	 */
	private DBHelper instance;
	/**
	 * Holds the rows exactly as getFoodHooplaDataAllList returned them. Their order matters: the
	 * constructor applies them front to back, so for two rows with the same key the one further
	 * back decides the final text.
	 */
	private List<FoodHooplaData> data_list;
	/**
	 * Public, and consulted by setDefaultData and setDefaultData2 once per row. It must therefore
	 * be assigned before the row loop in the constructor, or the first language lookup would
	 * dereference null.
	 */
	public FoodHooplaPrefs prefs;
	
	/**
	 * Starts as an empty list and is never filled by the row loader. Only setMenuData, addMenuData
	 * and clear change it here, although the public field also lets callers replace or edit it
	 * directly.
	 */
	public ArrayList<MenuData> menuData = new ArrayList<MenuData>();
	/**
	 * Filled by setDefaultData from a row keyed key_welcome. Like every text field except
	 * stripe_pyb_title, it stays null when no such row is applied.
	 */
	public String key_welcome;
	/**
	 * Filled by setDefaultData from key Option_page_clear_label. Its setter assigns without
	 * "this." because the parameter starts with a lowercase letter and so differs from the field.
	 */
	public String Option_page_clear_label;
	/**
	 * Public fields whose rows are routed by setDefaultData2, not setDefaultData. The keys are
	 * forum_feedmedia, forum_comments, forum_permission, forum_warning_message_label and
	 * forum_warning_upgrade_label, each spelled exactly like its field.
	 */
	public String forum_feedmedia,forum_comments,forum_permission,forum_warning_message_label,forum_warning_upgrade_label;
	/**
	 * Filled by setDefaultData from the key of the same name. As with all texts here, the value is
	 * the column for the user's language, not a fixed string.
	 */
	public String Option_page_enter_url_placeholder;
	/**
	 * Kept as raw text from the language column. Nothing in this class parses it into a number, so
	 * a caller needing a number must convert it and must also cope with null when no row supplied
	 * it.
	 */
	public String recording_video_time;
	/**
	 * Filled by setDefaultData from the key app_name_text. It takes the column of the active
	 * language like any label.
	 */
	public String app_name_text;
	/**
	 * Stored as plain text from the row; nothing here checks or resolves it before it is handed
	 * out.
	 */
	public String app_logo;
	
	
	/**
	 * Private, so getWebview_screen_heading is the only read path. It is filled by setDefaultData2
	 * from the key webview_screen_heading.
	 */
	private String webview_screen_heading;
	private String webview_screen_url;
	/**
	 * Filled by setDefaultData from sign_up_screen_sign_up_heading_text, one of the sign-up keys
	 * routed together in that method's switch.
	 */
	public String sign_up_screen_sign_up_heading_text;
	/**
	 * Both are filled by setDefaultData, from the keys user_feed_tab and user_story_tab.
	 */
	public String user_feed_tab,user_story_tab;
	/**
	 * Both are filled by setDefaultData. sliding_menu_Advertising_Admin_bt is routed among the
	 * advertising keys rather than with the other sliding_menu keys, but it is stored the same
	 * way.
	 */
	public String record_video_screen_recording_info_text,sliding_menu_Advertising_Admin_bt;
	/**
	 * Private and filled by setDefaultData2, whereas every other sliding_menu text on these lines
	 * is public and filled by setDefaultData.
	 */
	private String sliding_menu_webview_bt;
	/**
	 * Filled by setDefaultData from the matching Admin_ and Promotefeeds_ keys. The Promotefeeds_
	 * setters assign without "this." because their parameters differ from the fields by the case
	 * of the first letter.
	 */
	public String Admin_screen_heading_text,Promotefeeds_screen_heading_text,Promotefeeds_screen_all_PromoFeeds_tab,Promotefeeds_screen_createPromo_tag,Promotefeeds_screen_info_tag;
	/**
	 * Three status labels, each set from its own key by setDefaultData. The key and field for the
	 * stopped label are both spelled with three p's, so a row must use that exact spelling to
	 * reach it.
	 */
	public String Promotefeeds_item_user_status_start_label,Promotefeeds_item_user_status_stoppped_label,Promotefeeds_item_user_status_running_label;
	/**
	 * Filled by setDefaultData from the three Promotefeeds_item_admin_review_ keys. Each is
	 * independent, so a missing row leaves only that one label null.
	 */
	public String Promotefeeds_item_admin_review_Pending_label,Promotefeeds_item_admin_review_Approved_label,Promotefeeds_item_admin_review_Declined_label;
	/**
	 * Mixed Promotefeeds_ labels and two alert texts, all routed by setDefaultData from keys
	 * spelled like the fields.
	 */
	public String Promotefeeds_item_followers_label,Promotefeeds_item_views_label,Promotefeeds_item_edit_label,Promotefeeds_item_statics_label,Promo_rejected_alert,Pending_promo_alert;
	/**
	 * The counts and the labels here are all held as text. Number_of_Views_Per_Price is stored
	 * unparsed, so any arithmetic on it happens outside this class.
	 */
	public String Number_of_Views_Per_Price_label,Number_of_Views_Per_Price_tx_c,Price_for_Advertising_label,Price_for_Advertising_tx_c,Number_of_Views_Per_Price;
	/**
	 * Held as text from the row's language column, with no numeric conversion here.
	 */
	public String Price_for_Advertising;
	/**
	 * Filled by setDefaultData; the _bg_c and _tx_c values are stored as given, with no checking
	 * on the way in.
	 */
	public String Price_per_view_save_bg_c,Price_per_view_save_tx_c,Price_per_view_save_text,business_promotion_info;
	/**
	 * The only text field with an initial value. Its getter returns the empty string, not null,
	 * until setDefaultData2 applies a row keyed stripe_pyb_title.
	 */
	private String stripe_pyb_title = "";
	/**
	 * Filled by setDefaultData from the Admin_advertise_ keys of the same names.
	 */
	public String Admin_advertise_item_followers_label,Admin_advertise_item_views_label,Admin_advertise_item_edit_label,Admin_advertise_enter_no_of_view_txt;
	/**
	 * Labels and the four _bg_c/_tx_c values for accept and decline. All are stored as text by
	 * setDefaultData without validation.
	 */
	public String Admin_advertise_enter_price_value_txt,Admin_advertise_price_and_view_txt,Admin_advertise_accept_label,Admin_advertise_accepted_label,Admin_advertise_decline_label,Admin_advertise_declined_label,Admin_advertise_accept_bg_c,Admin_advertise_decline_bg_c,Admin_advertise_accept_tx_c,Admin_advertise_decline_tx_c;
	/**
	 * Filled by setDefaultData from the key of the same name. Its setter drops "this." because the
	 * parameter's first letter is lowercase.
	 */
	public String Promofeed_Additional_Option_Page_Header_text;
	/**
	 * Filled by setDefaultData from Option_page_save_label and Option_page_delete_label.
	 */
	public String Option_page_save_label,Option_page_delete_label;
	/**
	 * Three message texts, each from its own key. The digits in the names are part of the key
	 * strings and are not used as limits anywhere in this class.
	 */
	public String Option_page_enter_only_10_keywords_txt,Option_page_enter_only_3_Hashtags_txt,Option_page_enter_only_3_category_txt;
	/**
	 * Filled by setDefaultData from the three Promo_feed_statistic_ keys.
	 */
	public String Promo_feed_statistic_views_label,Promo_feed_statistic_comments_label,Promo_feed_statistic_urlclick_label;
	/**
	 * Filled by setDefaultData from Business_info_screen_heading_text.
	 */
	public String Business_info_screen_heading_text;
	/**
	 * Public ICD10 labels, all routed by setDefaultData2. ICD10_ICD10_label is the exception in
	 * its key: it is matched by the key text "ICD10_ICD-10_label", with a hyphen.
	 */
	public String ICD10_header_label,ICD10_Favorites_label,ICD10_ICD10_label,ICD10_categories_label,ICD10_blocks_label,ICD10_chapter_label,ICD10_codes_label;
	/**
	 * Private fields filled only by setDefaultData2 and readable only through their getters.
	 * ICDnorelatedfeeds keeps a capitalised name while its neighbours are lowercase.
	 */
	private String ICD9_to_ICD10_label,ICD10_to_ICD9_label,icduseadditionalcodetitle,icdexcludes1title,icdexcludes2title,icdnotestitle,icdincludestitle,ICDnorelatedfeeds;
	/**
	 * Public, yet filled by setDefaultData2 from the key ICD10_GEMs_label rather than by
	 * setDefaultData.
	 */
	public String ICD10_GEMs_label;
	/**
	 * Private, with an uppercase first letter. Its setter needs "this." because the parameter has
	 * exactly the same name.
	 */
	private String GEMsdisclaimertext;
	/**
	 * Private and filled by setDefaultData2 from icdrelatedfeedstitle. It is a separate field from
	 * icd_related_feed_title, which has its own key.
	 */
	private String icdrelatedfeedstitle;
	/**
	 * Filled by setDefaultData2 from membership_alert_title_message and
	 * membership_alert_body_message.
	 */
	private String membership_alert_title_message,membership_alert_body_message;
	/**
	 * Four private membership texts, each reached through its own case in setDefaultData2 and read
	 * through its getter.
	 */
	private String membership_history_membership_date_text,membership_history_membership_cost_text,membership_history_membership_name_text,membership_purchase_membership_length;
	/**
	 * Private membership labels from setDefaultData2. Two of them start with an uppercase letter,
	 * so their keys must start the same way to match.
	 */
	private String Menu_screen_membership_day_label,Edit_profile_membership_history_label,membership_history_cancel_subscription_label;
	/**
	 * Filled by setDefaultData2 from membership_history_screen_tag and
	 * membership_viewing_access_placeholder.
	 */
	private String membership_history_screen_tag,membership_viewing_access_placeholder;
	/**
	 * Filled by setDefaultData from rows keyed like the fields. They follow the same
	 * language-column rule as labels, so a row must carry the value in the column of every
	 * language a user may choose.
	 */
	public String Stripe_account_publishable_key,Stripe_account_secret_key;
	/**
	 * Held as text, not booleans. No comparison or parsing happens here, so callers decide how the
	 * stored string is read.
	 */
	public String enable_AppLovin_ad,show_advertising_admin_menu;
	
	/**
	 * Private and filled by setDefaultData2 from icd_code_info_title.
	 */
	private String icd_code_info_title;
	/**
	 * Private and filled by setDefaultData2 from icd_related_feed_title; it is distinct from
	 * icdrelatedfeedstitle.
	 */
	private String icd_related_feed_title;
	/**
	 * Private and filled by setDefaultData2. comment_screen_url_btn_label, declared next, is
	 * public and filled by setDefaultData instead.
	 */
	private String comment_screen_update_label,comment_screen_update_warning_label;
	/**
	 * Filled by setDefaultData from comment_screen_url_btn_label.
	 */
	public String comment_screen_url_btn_label;
	/**
	 * Filled by setDefaultData from the three comment_dialog_screen_ keys.
	 */
	public String comment_dialog_screen_heading_text,comment_dialog_screen_comment_et,comment_dialog_screen_comment_bt;
	/**
	 * Private alert texts for the share flow, all from setDefaultData2. The key strings keep the
	 * mixed casing of the field names, for example Insta, Twit and linkedin.
	 */
	private String share_alert_title_facebook_not_Installed,share_alert_title_Insta_not_Installed,share_alert_title_Twit_not_Installed,share_alert_title_linkedin_not_Installed,share_alert_title_body_Insta_not_installed;
	/**
	 * Filled by setDefaultData2. The keys contain the spelling Avalilable exactly as the field
	 * names do, so rows must match it character for character.
	 */
	private String share_alert_body_LinkedIn_Service_Not_Avalilable,share_alert_body_Twitter_Service_Not_Avalilable,share_alert_body_FaceBook_Service_Not_Avalilable;
	/**
	 * Filled by setDefaultData2 from three keys: cancel_membership_alert_body,
	 * cancel_membership_alert_title and change_membership_alert_body.
	 */
	private String cancel_membership_alert_body,cancel_membership_alert_title,change_membership_alert_body;
	/**
	 * Filled by setDefaultData2 from common_media_alert_body_ru_sure_to_delete and
	 * common_alert_body_ru_sure_to_delete.
	 */
	private String common_media_alert_body_ru_sure_to_delete,common_alert_body_ru_sure_to_delete;
	
	/**
	 * Public message texts, all filled by setDefaultData except video_encode_error_alert, which
	 * has its case in setDefaultData2.
	 */
	public String error_file_load,error_message_report_sent,error_message_unable_send_report,error_message_internet_connection,error_server_connect,error_message_video_not_play,video_encode_error_alert,error_message_no_comment,error_message_no_follower,error_message_delete_msg,delete_comment_text,delete_feed_text,delete_follower_text,error_message_blank_comment,error_message_no_folder,error_message_pass_rule;	
	/**
	 * Filled by setDefaultData from the six login_screen_ keys.
	 */
	public String login_screen_email_et,login_screen_password_et,login_screen_sign_in_with_facebook_bt,login_screen_sign_in_with_email_bt,login_screen_join_for_free_text_link,login_screen_forgot_password_text_link;
	/**
	 * Public menu texts from setDefaultData. sliding_menu_ICD10_bt belongs to this group even
	 * though the other ICD10 texts go through setDefaultData2.
	 */
	public String sliding_menu_introduction_bt,sliding_menu_affiliates_bt,sliding_menu_upgrade_bt,sliding_menu_edit_profile_bt,sliding_menu_my_feeds_bt,sliding_menu_all_feeds_bt,sliding_menu_my_followers_bt,sliding_menu_record_feed_bt,sliding_menu_hoopla_apps_bt,sliding_menu_logout_bt,sliding_menu_ICD10_bt,sliding_menu_PromoteYourBusiness_bt;
	/**
	 * Sign-up field texts from setDefaultData. The old and new password texts sit on a later line
	 * but are routed in the same block of cases.
	 */
	public String sign_up_screen_first_name_et,sign_up_screen_last_name_et,sign_up_screen_email_et,sign_up_screen_phone_no_et,sign_up_screen_password_et,sign_up_screen_confirm_password_et,sign_up_screen_sign_up_bt;
	/**
	 * Filled by setDefaultData from the declaration, read request and two link keys.
	 */
	public String sign_up_screen_declaration_text,sign_up_screen_read_request_text,sign_up_screen_user_agreement_text_link,sign_up_screen_privacy_policy_text_link;
	/**
	 * Filled by setDefaultData. home_screen_type_message_bt alone goes through a setter that
	 * alters the text before storing it.
	 */
	public String home_screen_take_photo_bt,home_screen_type_message_bt,home_screen_record_video_bt,home_screen_your_gallery_bt;
	/**
	 * Filled by setDefaultData from the four confirm_video_image_screen_ keys.
	 */
	public String  confirm_video_image_screen_confirm_photo_bt,confirm_video_image_screen_retake_photo_bt,confirm_video_image_screen_confirm_video_bt,confirm_video_image_screen_retake_video_bt;
	/**
	 * Filled by setDefaultData from the four send_email_dialog_screen_ keys.
	 */
	public String send_email_dialog_screen_info_text,send_email_dialog_screen_email_address_et,send_email_dialog_screen_send_bt,send_email_dialog_screen_add_bt;
	/**
	 * The public share-screen texts, filled by setDefaultData. The Twitter and LinkedIn buttons
	 * declared next are private and come from setDefaultData2.
	 */
	public String share_screen_post_status_msg_text,share_screen_share_on_instagram_bt,share_screen_share_on_facebook_bt,share_screen_send_via_email_bt,share_screen_send_via_text_bt,share_screen_finish_bt;
	/**
	 * Private and filled by setDefaultData2 from share_screen_share_on_twitter_bt and
	 * share_screen_share_on_linkedin_bt.
	 */
	private String share_screen_share_on_twitter_bt,share_screen_share_on_linkedin_bt;
	/**
	 * Filled by setDefaultData from the six options_screen_ keys.
	 */
	public String options_screen_heading_text,options_screen_checkbox_text,options_screen_add_message_bt,options_screen_hashtag_bt,options_screen_select_followers_bt,options_screen_next_bt;
	public String my_feeds_screen_heading;
	/**
	 * Filled by setDefaultData from the feeds_screen_ keys. Only all_feeds ends in _tab; the other
	 * three end in _tag.
	 */
	public String feeds_screen_heading,feeds_screen_all_feeds_tab,feeds_screen_categories_tag,feeds_screen_hashtags_tag,feeds_screen_followings_tag;
	/**
	 * Filled by setDefaultData from the five feed_item_ keys.
	 */
	public String feed_item_follow_label,feed_item_unfollow_label,feed_item_comments_label,feed_item_views_label,feed_item_followers_label;
	public String edit_profile_screen_heading;
	/**
	 * Filled by setDefaultData from the two forgot_password_dialog_screen_ keys.
	 */
	public String forgot_password_dialog_screen_heading_text,forgot_password_dialog_screen_email_address_et;
	public String record_video_screen_finish_recording_bt;
	public String closing_dialog_screen_info_text;
	public String choose_category_screen_heading_text;
	/**
	 * Filled by setDefaultData from the three hashtag_dialog_screen_ keys.
	 */
	public String hashtag_dialog_screen_heading,hashtag_dialog_screen_text,hashtag_dialog_screen_hashtag_et;
	public String following_dialog_screen_heading_text;
	public String invalid_sign_in_message;
	/**
	 * Filled by setDefaultData from the three my_followers_dialog_screen_ keys.
	 */
	public String my_followers_dialog_screen_heading,my_followers_dialog_screen_favorite_followers_heading,my_followers_dialog_screen_all_followers_heading;
	/**
	 * Filled by setDefaultData from logout_dialog_screen_heading_text and
	 * logout_dialog_screen_info_text.
	 */
	public String logout_dialog_screen_heading_text,logout_dialog_screen_info_text;
	/**
	 * Filled by setDefaultData from the keys privacy and user_agreement, taken from the language
	 * column like any label.
	 */
	public String privacy,user_agreement;
	/**
	 * Four independent texts, each from its own key. Nothing in this class joins them, so any
	 * combining is the caller's job.
	 */
	public String mms_value_part1,mms_value_part2,mms_value_part3,mms_value_part4;
	public String select_category_text;
	public String install_text,information_text,app_share_text;
	public String please_wait_text,processing_text;
	/**
	 * Filled by setDefaultData alongside the other sign_up_screen_ texts.
	 */
	public String sign_up_screen_old_password_et,sign_up_screen_new_password_et;
	public String email_sent_text;
	/**
	 * Filled by setDefaultData from title_user_story, search_user_story and full_story.
	 */
	public String title_user_story, search_user_story,full_story;
	/**
	 * Shared button texts filled by setDefaultData. common_delete has no _bt suffix in its key.
	 */
	public String common_cancel_bt,common_done_bt,common_send_bt,common_delete,common_save_bt;
	public String feed_share_text;
	public String report_feed_text,report_text_bt;
	public String history_delete_alert_text;
	/**
	 * Filled by setDefaultData from common_load_more_bt, common_search_bt and common_ok_bt.
	 */
	public String common_load_more_bt,common_search_bt,common_ok_bt;
	public String common_yes_bt,common_no_bt;
	/**
	 * Filled by setDefaultData. The favorite, unfavorite, delete, block and unblock keys sit
	 * together near the end of its switch.
	 */
	public String common_favorite,common_unfavorite,common_block,common_unblock,common_clear_bt;  
	/**
	 * Public, but filled by setDefaultData2 from the two post_feed_ keys.
	 */
	public String post_feed_message_placeholder_label,post_feed_select_forum_placeholder_label;
	/**
	 * Filled by setDefaultData from Optionpage_info_txt, written without an underscore between
	 * Option and page.
	 */
	public String Optionpage_info_txt;
	public String message_dialog_screen_heading;
	/**
	 * From this line down, each error message has its own key of the same name in setDefaultData
	 * and stays null if no row carries it.
	 */
	public String error_message_failed_upload_feed;
	public String error_message_no_camera;
	public String error_message_no_email_add;
	public String error_message_no_hashtag;
	public String error_message_open_camera;
	/**
	 * Its getter and setter are declared far apart, the getter among the validation texts and the
	 * setter after the common buttons.
	 */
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
	/**
	 * Filled by setDefaultData from error_message_sms_failed.
	 */
	public String error_message_sms_failed;
	

	// Loads the stored key/value entries and applies each of them to the fields.
	public FoodHooplaVariableData(Context context) {
		// Takes the shared helper for this context. The row query below goes through it, so it has
		// to be fetched first.
		instance = DBHelper.getInstance(context);
		
		// Assigned before the loop because both dispatch methods read the language from prefs for
		// each row; with prefs still null the first row would throw.
		prefs = FoodHooplaPrefs.getInstance(context);
		
		
		
		// Reads all rows in one call. The object never refreshes from the database afterwards, so
		// later database changes need a new instance to show up.
		data_list = instance.getFoodHooplaDataAllList();
		
		
		// With a null or empty list no setter runs. All text fields then keep their initial state:
		// null, except stripe_pyb_title, which stays "".
		if(data_list!=null && data_list.size() > 0)
		{
			// Rows are applied in list order. If two rows share a key, the later one overwrites,
			// for example rows keyed common_ok_bt with English columns "OK" then "Okay" leave
			// "Okay".
			for(FoodHooplaData dataObj : data_list)
			{
				// Handles the keys of the first switch. For a key that only setDefaultData2 knows,
				// it still picks a language column and then falls out of its key switch with no
				// effect.
				setDefaultData(dataObj);
				// Handles the second key set. No key appears in both switches, so each row fills
				// at most one field; a key in neither leaves the object unchanged.
				setDefaultData2(dataObj);
			}
		}
	} 

	// Routes the keys that setDefaultData2 does not handle. Each key is the name of the field it
	// fills; the text is chosen for the language as setDefaultData2 chooses it.
	private void setDefaultData(FoodHooplaData dataObj) {
		// Declared without a value. Each of the four language cases assigns it and the default
		// case returns, so Java's definite-assignment rule is met before the key switch reads it.
		String text;
		// The language is read again for each row. A null code would throw NullPointerException
		// here, since Java switches on a String call its hashCode.
		switch (prefs.getLangType()) {
			case "en":
				// The en branch picks getEn(); es, ja and pt pick getEs(), getJa() and getPt() the
				// same way. A row with language pt thus puts its Portuguese column into text.
				text = dataObj.getEn();
				break;
			case "es":
				text = dataObj.getEs();
				break;
			case "ja":
				text = dataObj.getJa();
				break;
			case "pt":
				text = dataObj.getPt();
				break;
			// String switch cases match with equals, so codes such as "EN" or "en-US" land here as
			// unsupported.
			default:
				// Returning skips the row only in this method. setDefaultData2 does its own
				// language check and also assigns nothing for such a code.
				return;
		}
		// Keys are matched exactly and case-sensitively. A null key throws NullPointerException,
		// and an unlisted key runs no case.
		switch (dataObj.getKey()) {
			// Routed here even though the other ICD10 texts are dispatched by setDefaultData2.
			case "sliding_menu_ICD10_bt": setSliding_menu_ICD10_bt(text); break;
			case "search_user_story": setSearch_user_story(text); break;
			case "full_story": setFull_story(text); break;
			case "title_user_story": setTitle_user_story(text); break;
			case "user_story_tab": setUser_story_tab(text); break;
			case "user_feed_tab": setUser_feed_tab(text); break;
			case "invalid_sign_in_message": setInvalid_sign_in_message(text); break;
			case "Option_page_enter_url_placeholder": setOption_page_enter_url_placeholder(text); break;
			case "Admin_advertise_item_edit_label": setAdmin_advertise_item_edit_label(text); break;
			case "Promo_feed_statistic_views_label": setPromo_feed_statistic_views_label(text); break;
			case "Promo_feed_statistic_comments_label": setPromo_feed_statistic_comments_label(text); break;
			case "Promo_feed_statistic_urlclick_label": setPromo_feed_statistic_urlclick_label(text); break;
			case "Pending_promo_alert": setPending_promo_alert(text); break;
			case "Option_page_delete_label": setOption_page_delete_label(text); break;
			case "Promo_rejected_alert": setPromo_rejected_alert(text); break;
			// Payment key texts follow the same path as labels: whatever the chosen language
			// column holds is stored unchanged.
			case "Stripe_account_publishable_key": setStripe_account_publishable_key(text); break;
			case "Stripe_account_secret_key": setStripe_account_secret_key(text); break;
			// Matches Optionpage_info_txt exactly, with no underscore between Option and page.
			case "Optionpage_info_txt": setOptionpage_info_txt(text); break;
			case "Option_page_clear_label": setOption_page_clear_label(text); break;
			case "Option_page_save_label": setOption_page_save_label(text); break;
			case "Promofeed_Additional_Option_Page_Header_text": setPromofeed_Additional_Option_Page_Header_text(text); break;
			case "Admin_screen_heading_text": setAdmin_screen_heading_text(text); break;
			case "Admin_advertise_accepted_label": setAdmin_advertise_accepted_label(text); break;
			case "Admin_advertise_declined_label": setAdmin_advertise_declined_label(text); break;
			case "comment_screen_url_btn_label": setComment_screen_url_btn_label(text); break;
			case "Admin_advertise_price_and_view_txt": setAdmin_advertise_price_and_view_txt(text); break;
			case "Admin_advertise_enter_no_of_view_txt": setAdmin_advertise_enter_no_of_view_txt(text); break;
			case "Admin_advertise_enter_price_value_txt": setAdmin_advertise_enter_price_value_txt(text); break;
			case "Option_page_enter_only_10_keywords_txt": setOption_page_enter_only_10_keywords_txt(text); break;
			case "Option_page_enter_only_3_category_txt": setOption_page_enter_only_3_category_txt(text); break;
			case "Option_page_enter_only_3_Hashtags_txt": setOption_page_enter_only_3_Hashtags_txt(text); break;
			case "Admin_advertise_accept_label": setAdmin_advertise_accept_label(text); break;
			case "Admin_advertise_decline_label": setAdmin_advertise_decline_label(text); break;
			case "Admin_advertise_item_views_label": setAdmin_advertise_item_views_label(text); break;
			case "Admin_advertise_item_followers_label": setAdmin_advertise_item_followers_label(text); break;
			// The four _bg_c/_tx_c values for accept and decline are stored as text and are not
			// checked here.
			case "Admin_advertise_accept_bg_c": setAdmin_advertise_accept_bg_c(text); break;
			case "Admin_advertise_decline_bg_c": setAdmin_advertise_decline_bg_c(text); break;
			case "Admin_advertise_accept_tx_c": setAdmin_advertise_accept_tx_c(text); break;
			case "Admin_advertise_decline_tx_c": setAdmin_advertise_decline_tx_c(text); break;
			// Price and view-count values arrive as text from the language column and stay text.
			case "Price_for_Advertising": setPrice_for_Advertising(text); break;
			case "Number_of_Views_Per_Price": setNumber_of_Views_Per_Price(text); break;
			case "Price_for_Advertising_tx_c": setPrice_for_Advertising_tx_c(text); break;
			case "Number_of_Views_Per_Price_tx_c": setNumber_of_Views_Per_Price_tx_c(text); break;
			// Save-button values are stored as given, like the other _bg_c and _tx_c entries.
			case "Price_per_view_save_tx_c": setPrice_per_view_save_tx_c(text); break;
			case "Price_per_view_save_bg_c": setPrice_per_view_save_bg_c(text); break;
			case "Price_for_Advertising_label": setPrice_for_Advertising_label(text); break;
			case "Number_of_Views_Per_Price_label": setNumber_of_Views_Per_Price_label(text); break;
			case "Price_per_view_save_text": setPrice_per_view_save_text(text); break;
			// Both flag-like values stay strings; nothing here turns them into booleans.
			case "enable_AppLovin_ad": setEnable_AppLovin_ad(text); break;
			case "show_advertising_admin_menu": setShow_advertising_admin_menu(text); break;
			// The advertising menu button text is routed among the advertising keys but stored
			// like any menu text.
			case "sliding_menu_Advertising_Admin_bt": setSliding_menu_Advertising_Admin_bt(text); break;
			case "Business_info_screen_heading_text": setBusiness_info_screen_heading_text(text); break;
			case "history_delete_alert_text": setHistory_delete_alert_text(text); break;
			case "sliding_menu_PromoteYourBusiness_bt": setSliding_menu_PromoteYourBusiness_bt(text); break;
			case "login_screen_email_et": setLogin_screen_email_et(text); break;
			case "login_screen_password_et": setLogin_screen_password_et(text); break;
			case "login_screen_sign_in_with_email_bt": setLogin_screen_sign_in_with_email_bt(text); break;
			case "login_screen_sign_in_with_facebook_bt": setLogin_screen_sign_in_with_facebook_bt(text); break;
			case "login_screen_forgot_password_text_link": setLogin_screen_forgot_password_text_link(text); break;
			case "login_screen_join_for_free_text_link": setLogin_screen_join_for_free_text_link(text); break;
			case "sign_up_screen_sign_up_heading_text": setSign_up_screen_sign_up_heading_text(text); break;
			case "sign_up_screen_first_name_et": setSign_up_screen_first_name_et(text); break;
			case "sign_up_screen_last_name_et": setSign_up_screen_last_name_et(text); break;
			case "sign_up_screen_email_et": setSign_up_screen_email_et(text); break;
			case "sign_up_screen_password_et": setSign_up_screen_password_et(text); break;
			// The old and new password texts are routed among the sign-up keys and stored
			// unchanged.
			case "sign_up_screen_old_password_et": setSign_up_screen_old_password_et(text); break;
			case "sign_up_screen_new_password_et": setSign_up_screen_new_password_et(text); break;
			case "sign_up_screen_confirm_password_et": setSign_up_screen_confirm_password_et(text); break;
			case "sign_up_screen_phone_no_et": setSign_up_screen_phone_no_et(text); break;
			case "sign_up_screen_sign_up_bt": setSign_up_screen_sign_up_bt(text); break;
			case "sign_up_screen_declaration_text": setSign_up_screen_declaration_text(text); break;
			case "sign_up_screen_read_request_text": setSign_up_screen_read_request_text(text); break;
			case "sign_up_screen_privacy_policy_text_link": setSign_up_screen_privacy_policy_text_link(text); break;
			case "sign_up_screen_user_agreement_text_link": setSign_up_screen_user_agreement_text_link(text); break;
			case "home_screen_record_video_bt": setHome_screen_record_video_bt(text); break;
			case "home_screen_take_photo_bt": setHome_screen_take_photo_bt(text); break;
			// The only case here whose setter changes the text before storing it. That setter
			// calls contains on it, so this row's chosen column must not be null.
			case "home_screen_type_message_bt": setHome_screen_type_message_bt(text); break;
			case "home_screen_your_gallery_bt": setHome_screen_your_gallery_bt(text); break;
			case "record_video_screen_finish_recording_bt": setRecord_video_screen_finish_recording_bt(text); break;
			case "record_video_screen_recording_info_text": setRecord_video_screen_recording_info_text(text); break;
			case "confirm_video_image_screen_retake_video_bt": setConfirm_video_image_screen_retake_video_bt(text); break;
			case "confirm_video_image_screen_retake_photo_bt": setConfirm_video_image_screen_retake_photo_bt(text); break;
			case "confirm_video_image_screen_confirm_video_bt": setConfirm_video_image_screen_confirm_video_bt(text); break;
			case "confirm_video_image_screen_confirm_photo_bt": setConfirm_video_image_screen_confirm_photo_bt(text); break;
			case "choose_category_screen_heading_text": setChoose_category_screen_heading_text(text); break;
			case "options_screen_heading_text": setOptions_screen_heading_text(text); break;
			case "options_screen_add_message_bt": setOptions_screen_add_message_bt(text); break;
			case "options_screen_select_followers_bt": setOptions_screen_select_followers_bt(text); break;
			case "options_screen_hashtag_bt": setOptions_screen_hashtag_bt(text); break;
			case "options_screen_checkbox_text": setOptions_screen_checkbox_text(text); break;
			case "options_screen_next_bt": setOptions_screen_next_bt(text); break;
			case "closing_dialog_screen_info_text": setClosing_dialog_screen_info_text(text); break;
			case "logout_dialog_screen_heading_text": setLogout_dialog_screen_heading_text(text); break;
			case "logout_dialog_screen_info_text": setLogout_dialog_screen_info_text(text); break;
			case "forgot_password_dialog_screen_heading_text": setForgot_password_dialog_screen_heading_text(text); break;
			case "forgot_password_dialog_screen_email_address_et": setForgot_password_dialog_screen_email_address_et(text); break;
			case "error_message_no_blank": setError_message_no_blank(text); break;
			case "error_message_valid_email": setError_message_valid_email(text); break;
			// Only six share-screen keys are listed here. The Twitter and LinkedIn share buttons
			// are matched in setDefaultData2.
			case "share_screen_post_status_msg_text": setShare_screen_post_status_msg_text(text); break;
			case "share_screen_send_via_text_bt": setShare_screen_send_via_text_bt(text); break;
			case "share_screen_send_via_email_bt": setShare_screen_send_via_email_bt(text); break;
			case "share_screen_share_on_facebook_bt": setShare_screen_share_on_facebook_bt(text); break;
			case "share_screen_share_on_instagram_bt": setShare_screen_share_on_instagram_bt(text); break;
			case "share_screen_finish_bt": setShare_screen_finish_bt(text); break;
			case "sliding_menu_record_feed_bt": setSliding_menu_record_feed_bt(text); break;
			case "sliding_menu_edit_profile_bt": setSliding_menu_edit_profile_bt(text); break;
			case "sliding_menu_my_followers_bt": setSliding_menu_my_followers_bt(text); break;
			case "sliding_menu_my_feeds_bt": setSliding_menu_my_feeds_bt(text); break;
			case "sliding_menu_all_feeds_bt": setSliding_menu_all_feeds_bt(text); break;
			case "sliding_menu_hoopla_apps_bt": setSliding_menu_hoopla_apps_bt(text); break;
			case "sliding_menu_logout_bt": setSliding_menu_logout_bt(text); break;
			case "sliding_menu_introduction_bt": setSliding_menu_introduction_bt(text); break;
			case "sliding_menu_affiliates_bt": setSliding_menu_affiliates_bt(text); break;
			case "sliding_menu_upgrade_bt": setSliding_menu_upgrade_bt(text); break;
			case "hashtag_dialog_screen_heading": setHashtag_dialog_screen_heading(text); break;
			case "hashtag_dialog_screen_text": setHashtag_dialog_screen_text(text); break;
			case "hashtag_dialog_screen_hashtag_et": setHashtag_dialog_screen_hashtag_et(text); break;
			case "message_dialog_screen_heading": setMessage_dialog_screen_heading(text); break;
			case "my_followers_dialog_screen_heading": setMy_followers_dialog_screen_heading(text); break;
			case "my_followers_dialog_screen_favorite_followers_heading": setMy_followers_dialog_screen_favorite_followers_heading(text); break;
			case "my_followers_dialog_screen_all_followers_heading": setMy_followers_dialog_screen_all_followers_heading(text); break;
			case "feed_item_views_label": setFeed_item_views_label(text); break;
			case "feed_item_followers_label": setFeed_item_followers_label(text); break;
			case "feed_item_follow_label": setFeed_item_follow_label(text); break;
			case "feed_item_unfollow_label": setFeed_item_unfollow_label(text); break;
			case "feed_item_comments_label": setFeed_item_comments_label(text); break;
			case "edit_profile_screen_heading": setEdit_profile_screen_heading(text); break;
			case "following_dialog_screen_heading_text": setFollowing_dialog_screen_heading_text(text); break;
			case "app_name_text": setApp_name_text(text); break;
			case "my_feeds_screen_heading": setMy_feeds_screen_heading(text); break;
			case "feeds_screen_heading": setFeeds_screen_heading(text); break;
			case "feeds_screen_all_feeds_tab": setFeeds_screen_all_feeds_tab(text); break;
			case "feeds_screen_followings_tag": setFeeds_screen_followings_tag(text); break;
			case "feeds_screen_categories_tag": setFeeds_screen_categories_tag(text); break;
			case "feeds_screen_hashtags_tag": setFeeds_screen_hashtags_tag(text); break;
			case "send_email_dialog_screen_email_address_et": setSend_email_dialog_screen_email_address_et(text); break;
			case "send_email_dialog_screen_add_bt": setSend_email_dialog_screen_add_bt(text); break;
			case "send_email_dialog_screen_info_text": setSend_email_dialog_screen_info_text(text); break;
			case "send_email_dialog_screen_send_bt": setSend_email_dialog_screen_send_bt(text); break;
			case "comment_dialog_screen_heading_text": setComment_dialog_screen_heading_text(text); break;
			case "comment_dialog_screen_comment_et": setComment_dialog_screen_comment_et(text); break;
			case "comment_dialog_screen_comment_bt": setComment_dialog_screen_comment_bt(text); break;
			// privacy and user_agreement take the column of the current language, like every other
			// key.
			case "privacy": setPrivacy(text); break;
			case "user_agreement": setUser_agreement(text); break;
			case "common_save_bt": setCommon_save_bt(text); break;
			case "common_clear_bt": setCommon_clear_bt(text); break;
			case "common_search_bt": setCommon_search_bt(text); break;
			// Calls the setter declared far from its getter; both use the same field.
			case "error_message_invalid_credentials": setError_message_invalid_credentials(text); break;
			case "error_message_fields_mandatory": setError_message_fields_mandatory(text); break;
			case "error_message_password_length": setError_message_password_length(text); break;
			case "error_message_password_mismatch": setError_message_password_mismatch(text); break;
			case "error_message_select_profile_pic": setError_message_select_profile_pic(text); break;
			case "common_yes_bt": setCommon_yes_bt(text); break;
			case "common_no_bt": setCommon_no_bt(text); break;
			case "common_cancel_bt": setCommon_cancel_bt(text); break;
			case "common_send_bt": setCommon_send_bt(text); break;
			case "error_message_internet_connection": setError_message_internet_connection(text); break;
			case "delete_follower_text": setDelete_follower_text(text); break;
			case "error_message_video_not_play": setError_message_video_not_play(text); break;
			case "error_message_delete_msg": setError_message_delete_msg(text); break;
			case "delete_feed_text": setDelete_feed_text(text); break;
			case "delete_comment_text": setDelete_comment_text(text); break;
			case "processing_text": setProcessing_text(text); break;
			case "error_message_email_exists": setError_message_email_exists(text); break;
			case "error_message_service_unavailable": setError_message_service_unavailable(text); break;
			case "error_message_unable_send_report": setError_message_unable_send_report(text); break;
			// error_message_report_sent and error_message_unable_send_report are separate keys and
			// separate fields.
			case "error_message_report_sent": setError_message_report_sent(text); break;
			case "error_message_no_data": setError_message_no_data(text); break;
			case "error_message_no_follower": setError_message_no_follower(text); break;
			case "error_message_no_comment": setError_message_no_comment(text); break;
			case "error_message_no_hashtag": setError_message_no_hashtag(text); break;
			case "error_message_not_following": setError_message_not_following(text); break;
			case "error_message_no_category": setError_message_no_category(text); break;
			case "error_message_email_not_sent": setError_message_email_not_sent(text); break;
			case "error_message_reset_pass_info": setError_message_reset_pass_info(text); break;
			case "error_message_profile_update": setError_message_profile_update(text); break;
			case "error_message_profile_update_no_pass": setError_message_profile_update_no_pass(text); break;
			case "please_wait_text": setPlease_wait_text(text); break;
			case "error_message_pass_changed": setError_message_pass_changed(text); break;
			case "error_message_pass_rule": setError_message_pass_rule(text); break;
			case "error_message_blank_comment": setError_message_blank_comment(text); break;
			case "error_message_no_option_selected": setError_message_no_option_selected(text); break;
			case "select_category_text": setSelect_category_text(text); break;
			case "report_text_bt": setReport_text_bt(text); break;
			case "report_feed_text": setReport_feed_text(text); break;
			case "error_message_all_pass_need": setError_message_all_pass_need(text); break;
			case "error_message_no_camera": setError_message_no_camera(text); break;
			case "error_message_open_camera": setError_message_open_camera(text); break;
			case "information_text": setInformation_text(text); break;
			case "error_message_no_folder": setError_message_no_folder(text); break;
			case "error_message_failed_upload_feed": setError_message_failed_upload_feed(text); break;
			case "common_done_bt": setCommon_done_bt(text); break;
			case "error_message_no_email_add": setError_message_no_email_add(text); break;
			case "install_text": setInstall_text(text); break;
			case "app_share_text": setApp_share_text(text); break;
			case "feed_share_text": setFeed_share_text(text); break;
			case "email_sent_text": setEmail_sent_text(text); break;
			case "error_message_sms_failed": setError_message_sms_failed(text); break;
			case "common_load_more_bt": setCommon_load_more_bt(text); break;
			// The logo value is stored as plain text from the language column.
			case "app_logo": setApp_logo(text); break;
			case "common_ok_bt": setCommon_ok_bt(text); break;
			case "error_message_valid_video_path": setError_message_valid_video_path(text); break;
			case "error_message_valid_image_path": setError_message_valid_image_path(text); break;
			// The value is stored as text; no number conversion happens on this path.
			case "recording_video_time": setRecording_video_time(text); break;
			// The four mms_value_part keys fill four separate fields. Missing parts stay null
			// independently of the others.
			case "mms_value_part1": setMms_value_part1(text); break;
			case "mms_value_part2": setMms_value_part2(text); break;
			case "mms_value_part3": setMms_value_part3(text); break;
			case "mms_value_part4": setMms_value_part4(text); break;
			case "error_server_connect": setError_server_connect(text); break;
			case "error_file_load": setError_file_load(text); break;
			case "common_favorite": setCommon_favorite(text); break;
			case "common_unfavorite": setCommon_unfavorite(text); break;
			case "common_delete": setCommon_delete(text); break;
			case "common_block": setCommon_block(text); break;
			case "common_unblock": setCommon_unblock(text); break;
			// key_welcome is matched like any other key; the key_ prefix has no special handling.
			case "key_welcome": setKey_welcome(text); break;
			case "Promotefeeds_screen_heading_text": setPromotefeeds_screen_heading_text(text); break;
			case "Promotefeeds_screen_all_PromoFeeds_tab": setPromotefeeds_screen_all_PromoFeeds_tab(text); break;
			case "Promotefeeds_screen_info_tag": setPromotefeeds_screen_info_tag(text); break;
			case "Promotefeeds_screen_createPromo_tag": setPromotefeeds_screen_createPromo_tag(text); break;
			case "Promotefeeds_item_statics_label": setPromotefeeds_item_statics_label(text); break;
			case "Promotefeeds_item_edit_label": setPromotefeeds_item_edit_label(text); break;
			case "Promotefeeds_item_admin_review_Pending_label": setPromotefeeds_item_admin_review_Pending_label(text); break;
			case "Promotefeeds_item_admin_review_Approved_label": setPromotefeeds_item_admin_review_Approved_label(text); break;
			case "Promotefeeds_item_admin_review_Declined_label": setPromotefeeds_item_admin_review_Declined_label(text); break;
			// The key text spells stoppped with three p's, the same as its field and setter.
			case "Promotefeeds_item_user_status_stoppped_label": setPromotefeeds_item_user_status_stoppped_label(text); break;
			case "Promotefeeds_item_user_status_running_label": setPromotefeeds_item_user_status_running_label(text); break;
			case "Promotefeeds_item_user_status_start_label": setPromotefeeds_item_user_status_start_label(text); break;
			case "Promotefeeds_item_views_label": setPromotefeeds_item_views_label(text); break;
			case "Promotefeeds_item_followers_label": setPromotefeeds_item_followers_label(text); break;
			// Last case. A new key needs its own case here or in setDefaultData2 plus a setter;
			// placing one key in both switches would make both setters run for the same row.
			case "business_promotion_info": setBusiness_promotion_info(text); break;
		}
	}



    /**
     * Routes the entry's key to its setter, using the English, Spanish, Japanese or
     * Portuguese value for the user's language. Unknown keys or languages set nothing.
     */
    private void setDefaultData2(FoodHooplaData dataObj) {
        // -1 means no supported language. Each call handles one row, so only one outer case runs
        // and the value cannot carry over between rows.
        int langIndex = -1;
        // The key is checked before the language, the reverse of setDefaultData, so
        // prefs.getLangType() is consulted only for keys listed here.
        switch (dataObj.getKey()) {

            // Matches the key text "ICD10_ICD-10_label", hyphen included, and stores it into
            // ICD10_ICD10_label. A row spelled without the hyphen matches neither method's switch.
            case "ICD10_ICD-10_label":
                // Maps en to 0, es to 1, ja to 2 and pt to 3. Any other code leaves langIndex at
                // -1, and a null code throws NullPointerException.
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                // Worked case: code "es" gives langIndex 1, so setICD10_ICD10_label receives
                // getEs(). At -1 no case matches and the field keeps its previous value.
                switch (langIndex) {
                    case 0:
                        setICD10_ICD10_label(dataObj.getEn());
                        break;
                    case 1:
                        setICD10_ICD10_label(dataObj.getEs());
                        break;
                    case 2:
                        setICD10_ICD10_label(dataObj.getJa());
                        break;
                    case 3:
                        setICD10_ICD10_label(dataObj.getPt());
                        break;
                }
                // Each outer case ends with break. Without it, Java would fall through into the
                // next key's code and also store this row's text in ICD10_GEMs_label.
                break;

            // Fills the public ICD10_GEMs_label; the same language index steps as the case above
            // pick the column.
            case "ICD10_GEMs_label":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setICD10_GEMs_label(dataObj.getEn());
                        break;
                    case 1:
                        setICD10_GEMs_label(dataObj.getEs());
                        break;
                    case 2:
                        setICD10_GEMs_label(dataObj.getJa());
                        break;
                    case 3:
                        setICD10_GEMs_label(dataObj.getPt());
                        break;
                }
                break;

            // Fills ICD10_Favorites_label, a public field also readable without the getter.
            case "ICD10_Favorites_label":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setICD10_Favorites_label(dataObj.getEn());
                        break;
                    case 1:
                        setICD10_Favorites_label(dataObj.getEs());
                        break;
                    case 2:
                        setICD10_Favorites_label(dataObj.getJa());
                        break;
                    case 3:
                        setICD10_Favorites_label(dataObj.getPt());
                        break;
                }
                break;

            // Fills ICD10_header_label from the chosen language column.
            case "ICD10_header_label":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setICD10_header_label(dataObj.getEn());
                        break;
                    case 1:
                        setICD10_header_label(dataObj.getEs());
                        break;
                    case 2:
                        setICD10_header_label(dataObj.getJa());
                        break;
                    case 3:
                        setICD10_header_label(dataObj.getPt());
                        break;
                }
                break;

            // Fills ICD10_chapter_label. The blocks, categories and codes labels below follow the
            // same pattern with their own keys.
            case "ICD10_chapter_label":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setICD10_chapter_label(dataObj.getEn());
                        break;
                    case 1:
                        setICD10_chapter_label(dataObj.getEs());
                        break;
                    case 2:
                        setICD10_chapter_label(dataObj.getJa());
                        break;
                    case 3:
                        setICD10_chapter_label(dataObj.getPt());
                        break;
                }
                break;

            // Fills ICD10_blocks_label.
            case "ICD10_blocks_label":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setICD10_blocks_label(dataObj.getEn());
                        break;
                    case 1:
                        setICD10_blocks_label(dataObj.getEs());
                        break;
                    case 2:
                        setICD10_blocks_label(dataObj.getJa());
                        break;
                    case 3:
                        setICD10_blocks_label(dataObj.getPt());
                        break;
                }
                break;

            // Fills ICD10_categories_label.
            case "ICD10_categories_label":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setICD10_categories_label(dataObj.getEn());
                        break;
                    case 1:
                        setICD10_categories_label(dataObj.getEs());
                        break;
                    case 2:
                        setICD10_categories_label(dataObj.getJa());
                        break;
                    case 3:
                        setICD10_categories_label(dataObj.getPt());
                        break;
                }
                break;

            // Fills ICD10_codes_label, the last of the ICD10_ label keys in this switch.
            case "ICD10_codes_label":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setICD10_codes_label(dataObj.getEn());
                        break;
                    case 1:
                        setICD10_codes_label(dataObj.getEs());
                        break;
                    case 2:
                        setICD10_codes_label(dataObj.getJa());
                        break;
                    case 3:
                        setICD10_codes_label(dataObj.getPt());
                        break;
                }
                break;


            // video_encode_error_alert is declared among the error texts that setDefaultData
            // fills, but its only case is here.
            case "video_encode_error_alert":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setVideo_encode_error_alert(dataObj.getEn());
                        break;
                    case 1:
                        setVideo_encode_error_alert(dataObj.getEs());
                        break;
                    case 2:
                        setVideo_encode_error_alert(dataObj.getJa());
                        break;
                    case 3:
                        setVideo_encode_error_alert(dataObj.getPt());
                        break;
                }
                break;

            // The five forum keys start here. Each stores into a public field of the same name.
            case "forum_warning_upgrade_label":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setForum_warning_upgrade_label(dataObj.getEn());
                        break;
                    case 1:
                        setForum_warning_upgrade_label(dataObj.getEs());
                        break;
                    case 2:
                        setForum_warning_upgrade_label(dataObj.getJa());
                        break;
                    case 3:
                        setForum_warning_upgrade_label(dataObj.getPt());
                        break;
                }
                break;

            // Fills forum_warning_message_label; it is independent of forum_warning_upgrade_label
            // above.
            case "forum_warning_message_label":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setForum_warning_message_label(dataObj.getEn());
                        break;
                    case 1:
                        setForum_warning_message_label(dataObj.getEs());
                        break;
                    case 2:
                        setForum_warning_message_label(dataObj.getJa());
                        break;
                    case 3:
                        setForum_warning_message_label(dataObj.getPt());
                        break;
                }
                break;

            // Fills forum_comments from the chosen column.
            case "forum_comments":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setForum_comments(dataObj.getEn());
                        break;
                    case 1:
                        setForum_comments(dataObj.getEs());
                        break;
                    case 2:
                        setForum_comments(dataObj.getJa());
                        break;
                    case 3:
                        setForum_comments(dataObj.getPt());
                        break;
                }
                break;

            // Fills forum_feedmedia.
            case "forum_feedmedia":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setForum_feedmedia(dataObj.getEn());
                        break;
                    case 1:
                        setForum_feedmedia(dataObj.getEs());
                        break;
                    case 2:
                        setForum_feedmedia(dataObj.getJa());
                        break;
                    case 3:
                        setForum_feedmedia(dataObj.getPt());
                        break;
                }
                break;

            // Fills forum_permission, the last forum key.
            case "forum_permission":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setForum_permission(dataObj.getEn());
                        break;
                    case 1:
                        setForum_permission(dataObj.getEs());
                        break;
                    case 2:
                        setForum_permission(dataObj.getJa());
                        break;
                    case 3:
                        setForum_permission(dataObj.getPt());
                        break;
                }
                break;


            // Fills the public post_feed_select_forum_placeholder_label.
            case "post_feed_select_forum_placeholder_label":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setPost_feed_select_forum_placeholder_label(dataObj.getEn());
                        break;
                    case 1:
                        setPost_feed_select_forum_placeholder_label(dataObj.getEs());
                        break;
                    case 2:
                        setPost_feed_select_forum_placeholder_label(dataObj.getJa());
                        break;
                    case 3:
                        setPost_feed_select_forum_placeholder_label(dataObj.getPt());
                        break;
                }
                break;

            // Fills the public post_feed_message_placeholder_label.
            case "post_feed_message_placeholder_label":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setPost_feed_message_placeholder_label(dataObj.getEn());
                        break;
                    case 1:
                        setPost_feed_message_placeholder_label(dataObj.getEs());
                        break;
                    case 2:
                        setPost_feed_message_placeholder_label(dataObj.getJa());
                        break;
                    case 3:
                        setPost_feed_message_placeholder_label(dataObj.getPt());
                        break;
                }
                break;

            // Fills the private membership_viewing_access_placeholder, readable only through its
            // getter.
            case "membership_viewing_access_placeholder":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setMembership_viewing_access_placeholder(dataObj.getEn());
                        break;
                    case 1:
                        setMembership_viewing_access_placeholder(dataObj.getEs());
                        break;
                    case 2:
                        setMembership_viewing_access_placeholder(dataObj.getJa());
                        break;
                    case 3:
                        setMembership_viewing_access_placeholder(dataObj.getPt());
                        break;
                }
                break;

            // Fills the private comment_screen_update_label.
            case "comment_screen_update_label":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setComment_screen_update_label(dataObj.getEn());
                        break;
                    case 1:
                        setComment_screen_update_label(dataObj.getEs());
                        break;
                    case 2:
                        setComment_screen_update_label(dataObj.getJa());
                        break;
                    case 3:
                        setComment_screen_update_label(dataObj.getPt());
                        break;
                }
                break;
            // Fills the private comment_screen_update_warning_label, which has a key separate from
            // the update label.
            case "comment_screen_update_warning_label":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setComment_screen_update_warning_label(dataObj.getEn());
                        break;
                    case 1:
                        setComment_screen_update_warning_label(dataObj.getEs());
                        break;
                    case 2:
                        setComment_screen_update_warning_label(dataObj.getJa());
                        break;
                    case 3:
                        setComment_screen_update_warning_label(dataObj.getPt());
                        break;
                }
                break;

            // Fills the private ICD9_to_ICD10_label; the reverse direction has its own key next.
            case "ICD9_to_ICD10_label":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setICD9_to_ICD10_label(dataObj.getEn());
                        break;
                    case 1:
                        setICD9_to_ICD10_label(dataObj.getEs());
                        break;
                    case 2:
                        setICD9_to_ICD10_label(dataObj.getJa());
                        break;
                    case 3:
                        setICD9_to_ICD10_label(dataObj.getPt());
                        break;
                }
                break;

            // Fills the private ICD10_to_ICD9_label.
            case "ICD10_to_ICD9_label":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setICD10_to_ICD9_label(dataObj.getEn());
                        break;
                    case 1:
                        setICD10_to_ICD9_label(dataObj.getEs());
                        break;
                    case 2:
                        setICD10_to_ICD9_label(dataObj.getJa());
                        break;
                    case 3:
                        setICD10_to_ICD9_label(dataObj.getPt());
                        break;
                }
                break;

            // The key begins with an uppercase M, matching the field
            // Menu_screen_membership_day_label.
            case "Menu_screen_membership_day_label":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setMenu_screen_membership_day_label(dataObj.getEn());
                        break;
                    case 1:
                        setMenu_screen_membership_day_label(dataObj.getEs());
                        break;
                    case 2:
                        setMenu_screen_membership_day_label(dataObj.getJa());
                        break;
                    case 3:
                        setMenu_screen_membership_day_label(dataObj.getPt());
                        break;
                }
                break;

            // Fills the private Twitter share button text, unlike the public share buttons that
            // setDefaultData fills.
            case "share_screen_share_on_twitter_bt":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setShare_screen_share_on_twitter_bt(dataObj.getEn());
                        break;
                    case 1:
                        setShare_screen_share_on_twitter_bt(dataObj.getEs());
                        break;
                    case 2:
                        setShare_screen_share_on_twitter_bt(dataObj.getJa());
                        break;
                    case 3:
                        setShare_screen_share_on_twitter_bt(dataObj.getPt());
                        break;
                }
                break;

            // Fills the private LinkedIn share button text.
            case "share_screen_share_on_linkedin_bt":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setShare_screen_share_on_linkedin_bt(dataObj.getEn());
                        break;
                    case 1:
                        setShare_screen_share_on_linkedin_bt(dataObj.getEs());
                        break;
                    case 2:
                        setShare_screen_share_on_linkedin_bt(dataObj.getJa());
                        break;
                    case 3:
                        setShare_screen_share_on_linkedin_bt(dataObj.getPt());
                        break;
                }
                break;

            // The key begins with an uppercase E, as the field
            // Edit_profile_membership_history_label does.
            case "Edit_profile_membership_history_label":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setEdit_profile_membership_history_label(dataObj.getEn());
                        break;
                    case 1:
                        setEdit_profile_membership_history_label(dataObj.getEs());
                        break;
                    case 2:
                        setEdit_profile_membership_history_label(dataObj.getJa());
                        break;
                    case 3:
                        setEdit_profile_membership_history_label(dataObj.getPt());
                        break;
                }
                break;

            // Fills the private membership_history_screen_tag.
            case "membership_history_screen_tag":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setMembership_history_screen_tag(dataObj.getEn());
                        break;
                    case 1:
                        setMembership_history_screen_tag(dataObj.getEs());
                        break;
                    case 2:
                        setMembership_history_screen_tag(dataObj.getJa());
                        break;
                    case 3:
                        setMembership_history_screen_tag(dataObj.getPt());
                        break;
                }
                break;

            // Fills membership_alert_title_message; the body message has its own key next.
            case "membership_alert_title_message":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setMembership_alert_title_message(dataObj.getEn());
                        break;
                    case 1:
                        setMembership_alert_title_message(dataObj.getEs());
                        break;
                    case 2:
                        setMembership_alert_title_message(dataObj.getJa());
                        break;
                    case 3:
                        setMembership_alert_title_message(dataObj.getPt());
                        break;
                }
                break;

            // Fills membership_alert_body_message.
            case "membership_alert_body_message":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setMembership_alert_body_message(dataObj.getEn());
                        break;
                    case 1:
                        setMembership_alert_body_message(dataObj.getEs());
                        break;
                    case 2:
                        setMembership_alert_body_message(dataObj.getJa());
                        break;
                    case 3:
                        setMembership_alert_body_message(dataObj.getPt());
                        break;
                }
                break;

            // The name, cost and date history texts come from three separate keys starting here.
            case "membership_history_membership_name_text":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setMembership_history_membership_name_text(dataObj.getEn());
                        break;
                    case 1:
                        setMembership_history_membership_name_text(dataObj.getEs());
                        break;
                    case 2:
                        setMembership_history_membership_name_text(dataObj.getJa());
                        break;
                    case 3:
                        setMembership_history_membership_name_text(dataObj.getPt());
                        break;
                }
                break;

            // Fills membership_history_membership_cost_text.
            case "membership_history_membership_cost_text":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setMembership_history_membership_cost_text(dataObj.getEn());
                        break;
                    case 1:
                        setMembership_history_membership_cost_text(dataObj.getEs());
                        break;
                    case 2:
                        setMembership_history_membership_cost_text(dataObj.getJa());
                        break;
                    case 3:
                        setMembership_history_membership_cost_text(dataObj.getPt());
                        break;
                }
                break;

            // Fills membership_history_membership_date_text.
            case "membership_history_membership_date_text":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setMembership_history_membership_date_text(dataObj.getEn());
                        break;
                    case 1:
                        setMembership_history_membership_date_text(dataObj.getEs());
                        break;
                    case 2:
                        setMembership_history_membership_date_text(dataObj.getJa());
                        break;
                    case 3:
                        setMembership_history_membership_date_text(dataObj.getPt());
                        break;
                }
                break;

            case "share_alert_title_linkedin_not_Installed":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setShare_alert_title_linkedin_not_Installed(dataObj.getEn());
                        break;
                    case 1:
                        setShare_alert_title_linkedin_not_Installed(dataObj.getEs());
                        break;
                    case 2:
                        setShare_alert_title_linkedin_not_Installed(dataObj.getJa());
                        break;
                    case 3:
                        setShare_alert_title_linkedin_not_Installed(dataObj.getPt());
                        break;
                }
                break;

            // Key text includes the spelling Avalilable, matching the field exactly.
            case "share_alert_body_LinkedIn_Service_Not_Avalilable":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setShare_alert_body_LinkedIn_Service_Not_Avalilable(dataObj.getEn());
                        break;
                    case 1:
                        setShare_alert_body_LinkedIn_Service_Not_Avalilable(dataObj.getEs());
                        break;
                    case 2:
                        setShare_alert_body_LinkedIn_Service_Not_Avalilable(dataObj.getJa());
                        break;
                    case 3:
                        setShare_alert_body_LinkedIn_Service_Not_Avalilable(dataObj.getPt());
                        break;
                }
                break;

            // Fills share_alert_title_Twit_not_Installed.
            case "share_alert_title_Twit_not_Installed":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setShare_alert_title_Twit_not_Installed(dataObj.getEn());
                        break;
                    case 1:
                        setShare_alert_title_Twit_not_Installed(dataObj.getEs());
                        break;
                    case 2:
                        setShare_alert_title_Twit_not_Installed(dataObj.getJa());
                        break;
                    case 3:
                        setShare_alert_title_Twit_not_Installed(dataObj.getPt());
                        break;
                }
                break;

            // Fills the Twitter service-unavailable body text; the key uses the same Avalilable
            // spelling.
            case "share_alert_body_Twitter_Service_Not_Avalilable":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setShare_alert_body_Twitter_Service_Not_Avalilable(dataObj.getEn());
                        break;
                    case 1:
                        setShare_alert_body_Twitter_Service_Not_Avalilable(dataObj.getEs());
                        break;
                    case 2:
                        setShare_alert_body_Twitter_Service_Not_Avalilable(dataObj.getJa());
                        break;
                    case 3:
                        setShare_alert_body_Twitter_Service_Not_Avalilable(dataObj.getPt());
                        break;
                }
                break;

            // Fills membership_purchase_membership_length, stored as text.
            case "membership_purchase_membership_length":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setMembership_purchase_membership_length(dataObj.getEn());
                        break;
                    case 1:
                        setMembership_purchase_membership_length(dataObj.getEs());
                        break;
                    case 2:
                        setMembership_purchase_membership_length(dataObj.getJa());
                        break;
                    case 3:
                        setMembership_purchase_membership_length(dataObj.getPt());
                        break;
                }
                break;
            // Fills membership_history_cancel_subscription_label.
            case "membership_history_cancel_subscription_label":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setMembership_history_cancel_subscription_label(dataObj.getEn());
                        break;
                    case 1:
                        setMembership_history_cancel_subscription_label(dataObj.getEs());
                        break;
                    case 2:
                        setMembership_history_cancel_subscription_label(dataObj.getJa());
                        break;
                    case 3:
                        setMembership_history_cancel_subscription_label(dataObj.getPt());
                        break;
                }
                break;

            case "share_alert_title_Insta_not_Installed":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setShare_alert_title_Insta_not_Installed(dataObj.getEn());
                        break;
                    case 1:
                        setShare_alert_title_Insta_not_Installed(dataObj.getEs());
                        break;
                    case 2:
                        setShare_alert_title_Insta_not_Installed(dataObj.getJa());
                        break;
                    case 3:
                        setShare_alert_title_Insta_not_Installed(dataObj.getPt());
                        break;
                }
                break;

            // Key ends in not_installed with a lowercase i, unlike the title key above; rows must
            // match that exact case.
            case "share_alert_title_body_Insta_not_installed":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setShare_alert_title_body_Insta_not_installed(dataObj.getEn());
                        break;
                    case 1:
                        setShare_alert_title_body_Insta_not_installed(dataObj.getEs());
                        break;
                    case 2:
                        setShare_alert_title_body_Insta_not_installed(dataObj.getJa());
                        break;
                    case 3:
                        setShare_alert_title_body_Insta_not_installed(dataObj.getPt());
                        break;
                }
                break;

            // Fills share_alert_title_facebook_not_Installed.
            case "share_alert_title_facebook_not_Installed":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setShare_alert_title_facebook_not_Installed(dataObj.getEn());
                        break;
                    case 1:
                        setShare_alert_title_facebook_not_Installed(dataObj.getEs());
                        break;
                    case 2:
                        setShare_alert_title_facebook_not_Installed(dataObj.getJa());
                        break;
                    case 3:
                        setShare_alert_title_facebook_not_Installed(dataObj.getPt());
                        break;
                }
                break;

            // Key text capitalises FaceBook and uses Avalilable, exactly as the field does.
            case "share_alert_body_FaceBook_Service_Not_Avalilable":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setShare_alert_body_FaceBook_Service_Not_Avalilable(dataObj.getEn());
                        break;
                    case 1:
                        setShare_alert_body_FaceBook_Service_Not_Avalilable(dataObj.getEs());
                        break;
                    case 2:
                        setShare_alert_body_FaceBook_Service_Not_Avalilable(dataObj.getJa());
                        break;
                    case 3:
                        setShare_alert_body_FaceBook_Service_Not_Avalilable(dataObj.getPt());
                        break;
                }
                break;

            // Fills the private sliding_menu_webview_bt, the only sliding_menu text routed here.
            case "sliding_menu_webview_bt":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setSliding_menu_webview_bt(dataObj.getEn());
                        break;
                    case 1:
                        setSliding_menu_webview_bt(dataObj.getEs());
                        break;
                    case 2:
                        setSliding_menu_webview_bt(dataObj.getJa());
                        break;
                    case 3:
                        setSliding_menu_webview_bt(dataObj.getPt());
                        break;
                }
                break;

            // Fills the private webview_screen_heading.
            case "webview_screen_heading":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setWebview_screen_heading(dataObj.getEn());
                        break;
                    case 1:
                        setWebview_screen_heading(dataObj.getEs());
                        break;
                    case 2:
                        setWebview_screen_heading(dataObj.getJa());
                        break;
                    case 3:
                        setWebview_screen_heading(dataObj.getPt());
                        break;
                }
                break;
            // Fills common_alert_body_ru_sure_to_delete; the media variant is a separate key.
            case "common_alert_body_ru_sure_to_delete":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setCommon_alert_body_ru_sure_to_delete(dataObj.getEn());
                        break;
                    case 1:
                        setCommon_alert_body_ru_sure_to_delete(dataObj.getEs());
                        break;
                    case 2:
                        setCommon_alert_body_ru_sure_to_delete(dataObj.getJa());
                        break;
                    case 3:
                        setCommon_alert_body_ru_sure_to_delete(dataObj.getPt());
                        break;
                }
                break;

            // Fills common_media_alert_body_ru_sure_to_delete.
            case "common_media_alert_body_ru_sure_to_delete":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setCommon_media_alert_body_ru_sure_to_delete(dataObj.getEn());
                        break;
                    case 1:
                        setCommon_media_alert_body_ru_sure_to_delete(dataObj.getEs());
                        break;
                    case 2:
                        setCommon_media_alert_body_ru_sure_to_delete(dataObj.getJa());
                        break;
                    case 3:
                        setCommon_media_alert_body_ru_sure_to_delete(dataObj.getPt());
                        break;
                }
                break;
            // Fills cancel_membership_alert_body; its title is matched further down by a different
            // key.
            case "cancel_membership_alert_body":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setCancel_membership_alert_body(dataObj.getEn());
                        break;
                    case 1:
                        setCancel_membership_alert_body(dataObj.getEs());
                        break;
                    case 2:
                        setCancel_membership_alert_body(dataObj.getJa());
                        break;
                    case 3:
                        setCancel_membership_alert_body(dataObj.getPt());
                        break;
                }
                break;
            // Fills change_membership_alert_body.
            case "change_membership_alert_body":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setChange_membership_alert_body(dataObj.getEn());
                        break;
                    case 1:
                        setChange_membership_alert_body(dataObj.getEs());
                        break;
                    case 2:
                        setChange_membership_alert_body(dataObj.getJa());
                        break;
                    case 3:
                        setChange_membership_alert_body(dataObj.getPt());
                        break;
                }
                break;
            // Replaces the initial "" of stripe_pyb_title with the chosen column, which may itself
            // be null if the row holds null there.
            case "stripe_pyb_title":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setStripe_pyb_title(dataObj.getEn());
                        break;
                    case 1:
                        setStripe_pyb_title(dataObj.getEs());
                        break;
                    case 2:
                        setStripe_pyb_title(dataObj.getJa());
                        break;
                    case 3:
                        setStripe_pyb_title(dataObj.getPt());
                        break;
                }
                break;
            // Fills cancel_membership_alert_title.
            case "cancel_membership_alert_title":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setCancel_membership_alert_title(dataObj.getEn());
                        break;
                    case 1:
                        setCancel_membership_alert_title(dataObj.getEs());
                        break;
                    case 2:
                        setCancel_membership_alert_title(dataObj.getJa());
                        break;
                    case 3:
                        setCancel_membership_alert_title(dataObj.getPt());
                        break;
                }
                break;
            // The key starts with uppercase GEMs, exactly like the field GEMsdisclaimertext.
            case "GEMsdisclaimertext":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setGEMsdisclaimertext(dataObj.getEn());
                        break;
                    case 1:
                        setGEMsdisclaimertext(dataObj.getEs());
                        break;
                    case 2:
                        setGEMsdisclaimertext(dataObj.getJa());
                        break;
                    case 3:
                        setGEMsdisclaimertext(dataObj.getPt());
                        break;
                }
                break;
            // The key ICDnorelatedfeeds fills the field of the same name through a setter whose
            // parameter is named differently.
            case "ICDnorelatedfeeds":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setICDnorelatedfeeds(dataObj.getEn());
                        break;
                    case 1:
                        setICDnorelatedfeeds(dataObj.getEs());
                        break;
                    case 2:
                        setICDnorelatedfeeds(dataObj.getJa());
                        break;
                    case 3:
                        setICDnorelatedfeeds(dataObj.getPt());
                        break;
                }
                break;
            // Fills icdrelatedfeedstitle, distinct from icd_related_feed_title matched at the end
            // of the switch.
            case "icdrelatedfeedstitle":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setIcdrelatedfeedstitle(dataObj.getEn());
                        break;
                    case 1:
                        setIcdrelatedfeedstitle(dataObj.getEs());
                        break;
                    case 2:
                        setIcdrelatedfeedstitle(dataObj.getJa());
                        break;
                    case 3:
                        setIcdrelatedfeedstitle(dataObj.getPt());
                        break;
                }
                break;
            // The lowercase icd title keys start here: includes, use additional code, excludes1,
            // excludes2 and notes.
            case "icdincludestitle":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setIcdincludestitle(dataObj.getEn());
                        break;
                    case 1:
                        setIcdincludestitle(dataObj.getEs());
                        break;
                    case 2:
                        setIcdincludestitle(dataObj.getJa());
                        break;
                    case 3:
                        setIcdincludestitle(dataObj.getPt());
                        break;
                }
                break;
            // Fills icduseadditionalcodetitle.
            case "icduseadditionalcodetitle":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setIcduseadditionalcodetitle(dataObj.getEn());
                        break;
                    case 1:
                        setIcduseadditionalcodetitle(dataObj.getEs());
                        break;
                    case 2:
                        setIcduseadditionalcodetitle(dataObj.getJa());
                        break;
                    case 3:
                        setIcduseadditionalcodetitle(dataObj.getPt());
                        break;
                }
                break;
            // Fills icdexcludes1title; the 1 and 2 variants are separate keys and fields.
            case "icdexcludes1title":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setIcdexcludes1title(dataObj.getEn());
                        break;
                    case 1:
                        setIcdexcludes1title(dataObj.getEs());
                        break;
                    case 2:
                        setIcdexcludes1title(dataObj.getJa());
                        break;
                    case 3:
                        setIcdexcludes1title(dataObj.getPt());
                        break;
                }
                break;
            // Fills icdexcludes2title.
            case "icdexcludes2title":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setIcdexcludes2title(dataObj.getEn());
                        break;
                    case 1:
                        setIcdexcludes2title(dataObj.getEs());
                        break;
                    case 2:
                        setIcdexcludes2title(dataObj.getJa());
                        break;
                    case 3:
                        setIcdexcludes2title(dataObj.getPt());
                        break;
                }
                break;
            // Fills icdnotestitle.
            case "icdnotestitle":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setIcdnotestitle(dataObj.getEn());
                        break;
                    case 1:
                        setIcdnotestitle(dataObj.getEs());
                        break;
                    case 2:
                        setIcdnotestitle(dataObj.getJa());
                        break;
                    case 3:
                        setIcdnotestitle(dataObj.getPt());
                        break;
                }
                break;
            // Fills icd_code_info_title, whose key uses underscores unlike the titles above.
            case "icd_code_info_title":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setIcd_code_info_title(dataObj.getEn());
                        break;
                    case 1:
                        setIcd_code_info_title(dataObj.getEs());
                        break;
                    case 2:
                        setIcd_code_info_title(dataObj.getJa());
                        break;
                    case 3:
                        setIcd_code_info_title(dataObj.getPt());
                        break;
                }
                break;
            // Last key in this switch. Any key not matched here ends the call without consulting
            // the language at all.
            case "icd_related_feed_title":
                switch (prefs.getLangType()) {
                    case "en":
                        langIndex = 0;
                        break;
                    case "es":
                        langIndex = 1;
                        break;
                    case "ja":
                        langIndex = 2;
                        break;
                    case "pt":
                        langIndex = 3;
                        break;
                }
                switch (langIndex) {
                    case 0:
                        setIcd_related_feed_title(dataObj.getEn());
                        break;
                    case 1:
                        setIcd_related_feed_title(dataObj.getEs());
                        break;
                    case 2:
                        setIcd_related_feed_title(dataObj.getJa());
                        break;
                    case 3:
                        setIcd_related_feed_title(dataObj.getPt());
                        break;
                }
                break;


        }

    }

	/**
	 * Only read path for the private icdincludestitle. It returns null until setDefaultData2
	 * applies a row keyed icdincludestitle in a supported language.
	 */
	public String getIcdincludestitle() {
		return icdincludestitle;
	}

	/**
	 * Public, so callers can override the loaded text. The change lives only in this object; the
	 * setter writes nothing back to the database.
	 */
	public void setIcdincludestitle(String icdincludestitle) {
		this.icdincludestitle = icdincludestitle;
	}

	/**
	 * Returns null until a row keyed icduseadditionalcodetitle has been applied.
	 */
	public String getIcduseadditionalcodetitle() {
		return icduseadditionalcodetitle;
	}

	public void setIcduseadditionalcodetitle(String icduseadditionalcodetitle) {
		this.icduseadditionalcodetitle = icduseadditionalcodetitle;
	}

	/**
	 * Returns the excludes1 text; it is independent of getIcdexcludes2title.
	 */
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

	/**
	 * Returns null when no row keyed icdnotestitle was applied.
	 */
	public String getIcdnotestitle() {
		return icdnotestitle;
	}

	public void setIcdnotestitle(String icdnotestitle) {
		this.icdnotestitle = icdnotestitle;
	}

	/**
	 * Returns the text from the key icd_code_info_title.
	 */
	public String getIcd_code_info_title() {
		return icd_code_info_title;
	}

	public void setIcd_code_info_title(String icd_code_info_title) {
		this.icd_code_info_title = icd_code_info_title;
	}


	/**
	 * Reads the private field whose name begins with uppercase GEMs.
	 */
	public String getGEMsdisclaimertext() {
		return GEMsdisclaimertext;
	}

	/**
	 * The parameter has the same name as the field, so "this." selects the field; without it the
	 * parameter would be assigned to itself.
	 */
	public void setGEMsdisclaimertext(String GEMsdisclaimertext) {
		this.GEMsdisclaimertext = GEMsdisclaimertext;
	}


	/**
	 * Returns the value from the key icd_related_feed_title, not from icdrelatedfeedstitle.
	 */
	public String getIcd_related_feed_title() {
		return icd_related_feed_title;
	}

	public void setIcd_related_feed_title(String icd_related_feed_title) {
		this.icd_related_feed_title = icd_related_feed_title;
	}


	/**
	 * Returns null until the key ICDnorelatedfeeds is applied.
	 */
	public String getICDnorelatedfeeds() {
		return ICDnorelatedfeeds;
	}

	/**
	 * Parameter icd_norelated_feed is stored into ICDnorelatedfeeds. The differing names are
	 * harmless here because "this." names the field.
	 */
	public void setICDnorelatedfeeds(String icd_norelated_feed) {
		this.ICDnorelatedfeeds = icd_norelated_feed;
	}


	/**
	 * Returns the value from the key icdrelatedfeedstitle.
	 */
	public String getIcdrelatedfeedstitle() {
		return icdrelatedfeedstitle;
	}

	public void setIcdrelatedfeedstitle(String icdrelatedfeedstitle) {
		this.icdrelatedfeedstitle = icdrelatedfeedstitle;
	}

	/**
	 * Returns the cancel title; the cancel body and the change body have their own getters.
	 */
	public String getCancel_membership_alert_title() {
		return cancel_membership_alert_title;
	}

	public void setCancel_membership_alert_title(String cancel_membership_alert_title) {
		this.cancel_membership_alert_title = cancel_membership_alert_title;
	}

	/**
	 * Returns "" rather than null until a stripe_pyb_title row is applied, since the field starts
	 * as the empty string.
	 */
	public String getStripe_pyb_title() {
		return stripe_pyb_title;
	}

	/**
	 * Accepts any value, null included. Passing null makes later reads return null instead of the
	 * initial "".
	 */
	public void setStripe_pyb_title(String stripe_pyb_title) {
		this.stripe_pyb_title = stripe_pyb_title;
	}

	/**
	 * Returns the change_membership_alert_body text.
	 */
	public String getChange_membership_alert_body() {
		return change_membership_alert_body;
	}

	public void setChange_membership_alert_body(String change_membership_alert_body) {
		this.change_membership_alert_body = change_membership_alert_body;
	}

	/**
	 * Returns the cancel_membership_alert_body text.
	 */
	public String getCancel_membership_alert_body() {
		return cancel_membership_alert_body;
	}

	public void setCancel_membership_alert_body(String cancel_membership_alert_body) {
		this.cancel_membership_alert_body = cancel_membership_alert_body;
	}

	/**
	 * Returns the general delete-confirmation text; the media variant has its own getter below.
	 */
	public String getCommon_alert_body_ru_sure_to_delete() {
		return common_alert_body_ru_sure_to_delete;
	}

	public void setCommon_alert_body_ru_sure_to_delete(String common_alert_body_ru_sure_to_delete) {
		this.common_alert_body_ru_sure_to_delete = common_alert_body_ru_sure_to_delete;
	}

	/**
	 * Returns the media delete-confirmation text.
	 */
	public String getCommon_media_alert_body_ru_sure_to_delete() {
		return common_media_alert_body_ru_sure_to_delete;
	}

	public void setCommon_media_alert_body_ru_sure_to_delete(String common_media_alert_body_ru_sure_to_delete) {
		this.common_media_alert_body_ru_sure_to_delete = common_media_alert_body_ru_sure_to_delete;
	}

	/**
	 * Only read path for the private sliding_menu_webview_bt.
	 */
	public String getSliding_menu_webview_bt() {
		return sliding_menu_webview_bt;
	}

	public void setSliding_menu_webview_bt(String sliding_menu_webview_bt) {
		this.sliding_menu_webview_bt = sliding_menu_webview_bt;
	}

	/**
	 * Only read path for the private webview_screen_heading.
	 */
	public String getWebview_screen_heading() {
		return webview_screen_heading;
	}

	public void setWebview_screen_heading(String webview_screen_heading) {
		this.webview_screen_heading = webview_screen_heading;
	}

	/**
	 * Getter name keeps the Avalilable spelling of its field, so callers must use that exact name.
	 */
	public String getShare_alert_body_FaceBook_Service_Not_Avalilable() {
		return share_alert_body_FaceBook_Service_Not_Avalilable;
	}

	public void setShare_alert_body_FaceBook_Service_Not_Avalilable(String share_alert_body_FaceBook_Service_Not_Avalilable) {
		this.share_alert_body_FaceBook_Service_Not_Avalilable = share_alert_body_FaceBook_Service_Not_Avalilable;
	}

	public String getShare_alert_title_facebook_not_Installed() {
		return share_alert_title_facebook_not_Installed;
	}

	public void setShare_alert_title_facebook_not_Installed(String share_alert_title_facebook_not_Installed) {
		this.share_alert_title_facebook_not_Installed = share_alert_title_facebook_not_Installed;
	}

	/**
	 * Returns the Instagram body text, keyed with lowercase installed.
	 */
	public String getShare_alert_title_body_Insta_not_installed() {
		return share_alert_title_body_Insta_not_installed;
	}

	public void setShare_alert_title_body_Insta_not_installed(String share_alert_title_body_Insta_not_installed) {
		this.share_alert_title_body_Insta_not_installed = share_alert_title_body_Insta_not_installed;
	}

	/**
	 * Returns the Instagram title text, keyed with uppercase Installed.
	 */
	public String getShare_alert_title_Insta_not_Installed() {
		return share_alert_title_Insta_not_Installed;
	}

	public void setShare_alert_title_Insta_not_Installed(String share_alert_title_Insta_not_Installed) {
		this.share_alert_title_Insta_not_Installed = share_alert_title_Insta_not_Installed;
	}

	/**
	 * Returns the cancel-subscription label from setDefaultData2.
	 */
	public String getMembership_history_cancel_subscription_label() {
		return membership_history_cancel_subscription_label;
	}

	public void setMembership_history_cancel_subscription_label(String membership_history_cancel_subscription_label) {
		this.membership_history_cancel_subscription_label = membership_history_cancel_subscription_label;
	}

	/**
	 * Returns the membership length text unparsed.
	 */
	public String getMembership_purchase_membership_length() {
		return membership_purchase_membership_length;
	}

	public void setMembership_purchase_membership_length(String membership_purchase_membership_length) {
		this.membership_purchase_membership_length = membership_purchase_membership_length;
	}

	/**
	 * Returns the membership alert title; it is null if no such row was applied.
	 */
	public String getMembership_alert_title_message() {
		return membership_alert_title_message;
	}

	public void setMembership_alert_title_message(String membership_alert_title_message) {
		this.membership_alert_title_message = membership_alert_title_message;
	}

	public String getMembership_alert_body_message() {
		return membership_alert_body_message;
	}

	public void setMembership_alert_body_message(String membership_alert_body_message) {
		this.membership_alert_body_message = membership_alert_body_message;
	}

	/**
	 * Returns the membership name text from the history keys.
	 */
	public String getMembership_history_membership_name_text() {
		return membership_history_membership_name_text;
	}

	public void setMembership_history_membership_name_text(String membership_history_membership_name_text) {
		this.membership_history_membership_name_text = membership_history_membership_name_text;
	}

	public String getMembership_history_membership_cost_text() {
		return membership_history_membership_cost_text;
	}

	public void setMembership_history_membership_cost_text(String membership_history_membership_cost_text) {
		this.membership_history_membership_cost_text = membership_history_membership_cost_text;
	}

	public String getMembership_history_membership_date_text() {
		return membership_history_membership_date_text;
	}

	public void setMembership_history_membership_date_text(String membership_history_membership_date_text) {
		this.membership_history_membership_date_text = membership_history_membership_date_text;
	}

	/**
	 * Returns the LinkedIn not-installed title.
	 */
	public String getShare_alert_title_linkedin_not_Installed() {
		return share_alert_title_linkedin_not_Installed;
	}

	public void setShare_alert_title_linkedin_not_Installed(String share_alert_title_linkedin_not_Installed) {
		this.share_alert_title_linkedin_not_Installed = share_alert_title_linkedin_not_Installed;
	}

	/**
	 * Returns the LinkedIn service-unavailable body.
	 */
	public String getShare_alert_body_LinkedIn_Service_Not_Avalilable() {
		return share_alert_body_LinkedIn_Service_Not_Avalilable;
	}

	public void setShare_alert_body_LinkedIn_Service_Not_Avalilable(String share_alert_body_LinkedIn_Service_Not_Avalilable) {
		this.share_alert_body_LinkedIn_Service_Not_Avalilable = share_alert_body_LinkedIn_Service_Not_Avalilable;
	}

	/**
	 * Returns the Twitter not-installed title.
	 */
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
	 * Returns the private membership_history_screen_tag.
	 */
	public String getMembership_history_screen_tag() {
		return membership_history_screen_tag;
	}

	public void setMembership_history_screen_tag(String membership_history_screen_tag) {
		this.membership_history_screen_tag = membership_history_screen_tag;
	}

	public String getEdit_profile_membership_history_label() {
		return Edit_profile_membership_history_label;
	}

	/**
	 * Parameter and field share the uppercase name, so "this." is needed to target the field.
	 */
	public void setEdit_profile_membership_history_label(String Edit_profile_membership_history_label) {
		this.Edit_profile_membership_history_label = Edit_profile_membership_history_label;
	}

	/**
	 * Returns the ICD-9 to ICD-10 label; the reverse direction has its own getter next.
	 */
	public String getICD9_to_ICD10_label() {
		return ICD9_to_ICD10_label;
	}

	public void setICD9_to_ICD10_label(String ICD9_to_ICD10_label) {
		this.ICD9_to_ICD10_label = ICD9_to_ICD10_label;
	}

	public String getICD10_to_ICD9_label() {
		return ICD10_to_ICD9_label;
	}

	public void setICD10_to_ICD9_label(String ICD10_to_ICD9_label) {
		this.ICD10_to_ICD9_label = ICD10_to_ICD9_label;
	}

	/**
	 * Returns the membership day label from the Menu_screen_ key.
	 */
	public String getMenu_screen_membership_day_label() {
		return Menu_screen_membership_day_label;
	}

	public void setMenu_screen_membership_day_label(String Menu_screen_membership_day_label) {
		this.Menu_screen_membership_day_label = Menu_screen_membership_day_label;
	}


	/**
	 * Only read path for the private Twitter share button text.
	 */
	public String getShare_screen_share_on_twitter_bt() {
		return share_screen_share_on_twitter_bt;
	}

	public void setShare_screen_share_on_twitter_bt(String share_screen_share_on_twitter_bt) {
		this.share_screen_share_on_twitter_bt = share_screen_share_on_twitter_bt;
	}

	/**
	 * Only read path for the private LinkedIn share button text.
	 */
	public String getShare_screen_share_on_linkedin_bt() {
		return share_screen_share_on_linkedin_bt;
	}

	public void setShare_screen_share_on_linkedin_bt(String share_screen_share_on_linkedin_bt) {
		this.share_screen_share_on_linkedin_bt = share_screen_share_on_linkedin_bt;
	}

	/**
	 * Returns the private comment update label.
	 */
	public String getComment_screen_update_label() {
		return comment_screen_update_label;
	}

	public void setComment_screen_update_label(String comment_screen_update_label) {
		this.comment_screen_update_label = comment_screen_update_label;
	}

	/**
	 * Returns the private comment update warning label.
	 */
	public String getComment_screen_update_warning_label() {
		return comment_screen_update_warning_label;
	}

	public void setComment_screen_update_warning_label(String comment_screen_update_warning_label) {
		this.comment_screen_update_warning_label = comment_screen_update_warning_label;
	}

	/**
	 * Returns the private viewing-access placeholder.
	 */
	public String getMembership_viewing_access_placeholder() {
		return membership_viewing_access_placeholder;
	}

	public void setMembership_viewing_access_placeholder(String membership_viewing_access_placeholder) {
		this.membership_viewing_access_placeholder = membership_viewing_access_placeholder;
	}

	/**
	 * The field is also public, so this getter and direct field access return the same reference.
	 */
	public String getPost_feed_message_placeholder_label() {
		return post_feed_message_placeholder_label;
	}

	public void setPost_feed_message_placeholder_label(String post_feed_message_placeholder_label) {
		this.post_feed_message_placeholder_label = post_feed_message_placeholder_label;
	}

	public String getPost_feed_select_forum_placeholder_label() {
		return post_feed_select_forum_placeholder_label;
	}

	public void setPost_feed_select_forum_placeholder_label(String post_feed_select_forum_placeholder_label) {
		this.post_feed_select_forum_placeholder_label = post_feed_select_forum_placeholder_label;
	}

	/**
	 * The forum_ getters read public fields that setDefaultData2 fills.
	 */
	public String getForum_permission() {
		return forum_permission;
	}

	public void setForum_permission(String forum_permission) {
		this.forum_permission = forum_permission;
	}

	public String getForum_feedmedia() {
		return forum_feedmedia;
	}

	public void setForum_feedmedia(String forum_feedmedia) {
		this.forum_feedmedia = forum_feedmedia;
	}

	public String getForum_comments() {
		return forum_comments;
	}

	public void setForum_comments(String forum_comments) {
		this.forum_comments = forum_comments;
	}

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

	/**
	 * Returns the video encode alert filled by setDefaultData2.
	 */
	public String getVideo_encode_error_alert() {
		return video_encode_error_alert;
	}

	public void setVideo_encode_error_alert(String video_encode_error_alert) {
		this.video_encode_error_alert = video_encode_error_alert;
	}

	/**
	 * Returns the text loaded from the key spelled "ICD10_ICD-10_label".
	 */
	public String getICD10_ICD10_label() {
		return ICD10_ICD10_label;
	}

	/**
	 * Sets the same field the hyphenated key fills, so a caller can supply the text directly.
	 */
	public void setICD10_ICD10_label(String ICD10_ICD10_label) {
		this.ICD10_ICD10_label = ICD10_ICD10_label;
	}

	public String getICD10_GEMs_label() {
		return ICD10_GEMs_label;
	}

	public void setICD10_GEMs_label(String ICD10_GEMs_label) {
		this.ICD10_GEMs_label = ICD10_GEMs_label;
	}

	public String getICD10_Favorites_label() {
		return ICD10_Favorites_label;
	}

	public void setICD10_Favorites_label(String ICD10_Favorites_label) {
		this.ICD10_Favorites_label = ICD10_Favorites_label;
	}

	public String getICD10_header_label() {
		return ICD10_header_label;
	}

	public void setICD10_header_label(String ICD10_header_label) {
		this.ICD10_header_label = ICD10_header_label;
	}

	public String getICD10_chapter_label() {
		return ICD10_chapter_label;
	}

	public void setICD10_chapter_label(String ICD10_chapter_label) {
		this.ICD10_chapter_label = ICD10_chapter_label;
	}

	public String getICD10_blocks_label() {
		return ICD10_blocks_label;
	}

	public void setICD10_blocks_label(String ICD10_blocks_label) {
		this.ICD10_blocks_label = ICD10_blocks_label;
	}

	public String getICD10_categories_label() {
		return ICD10_categories_label;
	}

	public void setICD10_categories_label(String ICD10_categories_label) {
		this.ICD10_categories_label = ICD10_categories_label;
	}

	public String getICD10_codes_label() {
		return ICD10_codes_label;
	}

	public void setICD10_codes_label(String ICD10_codes_label) {
		this.ICD10_codes_label = ICD10_codes_label;
	}

	/**
	 * Returns the ICD10 menu button text, filled by setDefaultData rather than setDefaultData2.
	 */
	public String getSliding_menu_ICD10_bt() {
		return sliding_menu_ICD10_bt;
	}

	public void setSliding_menu_ICD10_bt(String sliding_menu_ICD10_bt) {
		this.sliding_menu_ICD10_bt = sliding_menu_ICD10_bt;
	}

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

	public String getTitle_user_story() {
		return title_user_story;
	}

	public void setTitle_user_story(String title_user_story) {
		this.title_user_story = title_user_story;
	}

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

	public String getInvalid_sign_in_message() {
		return invalid_sign_in_message;
	}

	public void setInvalid_sign_in_message(String invalid_sign_in_message) {
		this.invalid_sign_in_message = invalid_sign_in_message;
	}

	/**
	 * The field begins with an uppercase O, so "this." is needed in the setter below where the
	 * parameter shares the name.
	 */
	public String getOption_page_enter_url_placeholder() {
		return Option_page_enter_url_placeholder;
	}

	public void setOption_page_enter_url_placeholder(String Option_page_enter_url_placeholder) {
		this.Option_page_enter_url_placeholder = Option_page_enter_url_placeholder;
	}
	/**
	 * Returns the edit label for admin advertise items.
	 */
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

	/**
	 * Returns the pending-promotion alert text.
	 */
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

    public String getPromo_rejected_alert() {
        return Promo_rejected_alert;
    }

    /**
     * Assigns without "this." because Java names are case-sensitive: parameter
     * promo_rejected_alert and field Promo_rejected_alert are different identifiers.
     */
    public void setPromo_rejected_alert(String promo_rejected_alert) {
        Promo_rejected_alert = promo_rejected_alert;
    }

    /**
     * Returns the text from the language column of the row keyed Stripe_account_publishable_key,
     * or null without such a row.
     */
    public String getStripe_account_publishable_key() {
        return Stripe_account_publishable_key;
    }

    /**
     * Lowercase parameter, uppercase field, so the bare assignment reaches the field.
     */
    public void setStripe_account_publishable_key(String stripe_account_publishable_key) {
        Stripe_account_publishable_key = stripe_account_publishable_key;
    }

    /**
     * Returns whatever the chosen language column held for the key Stripe_account_secret_key.
     */
    public String getStripe_account_secret_key() {
        return Stripe_account_secret_key;
    }

    public void setStripe_account_secret_key(String stripe_account_secret_key) {
        Stripe_account_secret_key = stripe_account_secret_key;
    }

    /**
     * Returns the text from the key Optionpage_info_txt.
     */
    public String getOptionpage_info_txt() {
        return Optionpage_info_txt;
    }

    public void setOptionpage_info_txt(String optionpage_info_txt) {
        Optionpage_info_txt = optionpage_info_txt;
    }

    public String getOption_page_clear_label() {
        return Option_page_clear_label;
    }

    public void setOption_page_clear_label(String option_page_clear_label) {
        Option_page_clear_label = option_page_clear_label;
    }

    public String getOption_page_save_label() {
        return Option_page_save_label;
    }

    public void setOption_page_save_label(String option_page_save_label) {
        Option_page_save_label = option_page_save_label;
    }

    public String getPromofeed_Additional_Option_Page_Header_text() {
        return Promofeed_Additional_Option_Page_Header_text;
    }

    public void setPromofeed_Additional_Option_Page_Header_text(String promofeed_Additional_Option_Page_Header_text) {
        Promofeed_Additional_Option_Page_Header_text = promofeed_Additional_Option_Page_Header_text;
    }

    public String getAdmin_screen_heading_text() {
        return Admin_screen_heading_text;
    }

    public void setAdmin_screen_heading_text(String admin_screen_heading_text) {
        Admin_screen_heading_text = admin_screen_heading_text;
    }

    public String getAdmin_advertise_accepted_label() {
        return Admin_advertise_accepted_label;
    }

    public void setAdmin_advertise_accepted_label(String admin_advertise_accepted_label) {
        Admin_advertise_accepted_label = admin_advertise_accepted_label;
    }

    public String getAdmin_advertise_declined_label() {
        return Admin_advertise_declined_label;
    }

    public void setAdmin_advertise_declined_label(String admin_advertise_declined_label) {
        Admin_advertise_declined_label = admin_advertise_declined_label;
    }

    /**
     * This field starts lowercase, so the setter below needs "this." unlike its uppercase
     * neighbours.
     */
    public String getComment_screen_url_btn_label() {
        return comment_screen_url_btn_label;
    }

    public void setComment_screen_url_btn_label(String comment_screen_url_btn_label) {
        this.comment_screen_url_btn_label = comment_screen_url_btn_label;
    }

    public String getAdmin_advertise_price_and_view_txt() {
        return Admin_advertise_price_and_view_txt;
    }

    public void setAdmin_advertise_price_and_view_txt(String admin_advertise_price_and_view_txt) {
        Admin_advertise_price_and_view_txt = admin_advertise_price_and_view_txt;
    }

    public String getAdmin_advertise_enter_no_of_view_txt() {
        return Admin_advertise_enter_no_of_view_txt;
    }

    public void setAdmin_advertise_enter_no_of_view_txt(String admin_advertise_enter_no_of_view_txt) {
        Admin_advertise_enter_no_of_view_txt = admin_advertise_enter_no_of_view_txt;
    }

    public String getAdmin_advertise_enter_price_value_txt() {
        return Admin_advertise_enter_price_value_txt;
    }

    public void setAdmin_advertise_enter_price_value_txt(String admin_advertise_enter_price_value_txt) {
        Admin_advertise_enter_price_value_txt = admin_advertise_enter_price_value_txt;
    }

    /**
     * Returns the keywords message; the 10 is part of the name and is not enforced here.
     */
    public String getOption_page_enter_only_10_keywords_txt() {
        return Option_page_enter_only_10_keywords_txt;
    }

    public void setOption_page_enter_only_10_keywords_txt(String option_page_enter_only_10_keywords_txt) {
        Option_page_enter_only_10_keywords_txt = option_page_enter_only_10_keywords_txt;
    }

    public String getOption_page_enter_only_3_category_txt() {
        return Option_page_enter_only_3_category_txt;
    }

    public void setOption_page_enter_only_3_category_txt(String option_page_enter_only_3_category_txt) {
        Option_page_enter_only_3_category_txt = option_page_enter_only_3_category_txt;
    }

    public String getOption_page_enter_only_3_Hashtags_txt() {
        return Option_page_enter_only_3_Hashtags_txt;
    }

    public void setOption_page_enter_only_3_Hashtags_txt(String option_page_enter_only_3_Hashtags_txt) {
        Option_page_enter_only_3_Hashtags_txt = option_page_enter_only_3_Hashtags_txt;
    }

    public String getAdmin_advertise_accept_label() {
        return Admin_advertise_accept_label;
    }

    public void setAdmin_advertise_accept_label(String admin_advertise_accept_label) {
        Admin_advertise_accept_label = admin_advertise_accept_label;
    }

    public String getAdmin_advertise_decline_label() {
        return Admin_advertise_decline_label;
    }

    public void setAdmin_advertise_decline_label(String admin_advertise_decline_label) {
        Admin_advertise_decline_label = admin_advertise_decline_label;
    }

    public String getAdmin_advertise_item_views_label() {
        return Admin_advertise_item_views_label;
    }

    public void setAdmin_advertise_item_views_label(String admin_advertise_item_views_label) {
        Admin_advertise_item_views_label = admin_advertise_item_views_label;
    }

    public String getAdmin_advertise_item_followers_label() {
        return Admin_advertise_item_followers_label;
    }

    public void setAdmin_advertise_item_followers_label(String admin_advertise_item_followers_label) {
        Admin_advertise_item_followers_label = admin_advertise_item_followers_label;
    }

    /**
     * Returns the stored text as is; the same holds for the other _bg_c and _tx_c getters below.
     */
    public String getAdmin_advertise_accept_bg_c() {
        return Admin_advertise_accept_bg_c;
    }

    public void setAdmin_advertise_accept_bg_c(String admin_advertise_accept_bg_c) {
        Admin_advertise_accept_bg_c = admin_advertise_accept_bg_c;
    }

    public String getAdmin_advertise_decline_bg_c() {
        return Admin_advertise_decline_bg_c;
    }

    public void setAdmin_advertise_decline_bg_c(String admin_advertise_decline_bg_c) {
        Admin_advertise_decline_bg_c = admin_advertise_decline_bg_c;
    }

    public String getAdmin_advertise_accept_tx_c() {
        return Admin_advertise_accept_tx_c;
    }

    public void setAdmin_advertise_accept_tx_c(String admin_advertise_accept_tx_c) {
        Admin_advertise_accept_tx_c = admin_advertise_accept_tx_c;
    }

    public String getAdmin_advertise_decline_tx_c() {
        return Admin_advertise_decline_tx_c;
    }

    public void setAdmin_advertise_decline_tx_c(String admin_advertise_decline_tx_c) {
        Admin_advertise_decline_tx_c = admin_advertise_decline_tx_c;
    }

    /**
     * Returns the price as text; callers must parse it and handle null.
     */
    public String getPrice_for_Advertising() {
        return Price_for_Advertising;
    }

    public void setPrice_for_Advertising(String price_for_Advertising) {
        Price_for_Advertising = price_for_Advertising;
    }

    /**
     * Returns the view count as text, unparsed.
     */
    public String getNumber_of_Views_Per_Price() {
        return Number_of_Views_Per_Price;
    }

    public void setNumber_of_Views_Per_Price(String number_of_Views_Per_Price) {
        Number_of_Views_Per_Price = number_of_Views_Per_Price;
    }

    public String getPrice_for_Advertising_tx_c() {
        return Price_for_Advertising_tx_c;
    }

    public void setPrice_for_Advertising_tx_c(String price_for_Advertising_tx_c) {
        Price_for_Advertising_tx_c = price_for_Advertising_tx_c;
    }

    public String getNumber_of_Views_Per_Price_tx_c() {
        return Number_of_Views_Per_Price_tx_c;
    }

    public void setNumber_of_Views_Per_Price_tx_c(String number_of_Views_Per_Price_tx_c) {
        Number_of_Views_Per_Price_tx_c = number_of_Views_Per_Price_tx_c;
    }

    public String getPrice_per_view_save_tx_c() {
        return Price_per_view_save_tx_c;
    }

    public void setPrice_per_view_save_tx_c(String price_per_view_save_tx_c) {
        Price_per_view_save_tx_c = price_per_view_save_tx_c;
    }

    public String getPrice_per_view_save_bg_c() {
        return Price_per_view_save_bg_c;
    }

    public void setPrice_per_view_save_bg_c(String price_per_view_save_bg_c) {
        Price_per_view_save_bg_c = price_per_view_save_bg_c;
    }

    public String getPrice_for_Advertising_label() {
        return Price_for_Advertising_label;
    }

    public void setPrice_for_Advertising_label(String price_for_Advertising_label) {
        Price_for_Advertising_label = price_for_Advertising_label;
    }

    public String getNumber_of_Views_Per_Price_label() {
        return Number_of_Views_Per_Price_label;
    }

    public void setNumber_of_Views_Per_Price_label(String number_of_Views_Per_Price_label) {
        Number_of_Views_Per_Price_label = number_of_Views_Per_Price_label;
    }

    public String getPrice_per_view_save_text() {
        return Price_per_view_save_text;
    }

    public void setPrice_per_view_save_text(String price_per_view_save_text) {
        Price_per_view_save_text = price_per_view_save_text;
    }

    /**
     * Returns the stored string; deciding what counts as enabled is left to the caller.
     */
    public String getEnable_AppLovin_ad() {
        return enable_AppLovin_ad;
    }

    public void setEnable_AppLovin_ad(String enable_AppLovin_ad) {
        this.enable_AppLovin_ad = enable_AppLovin_ad;
    }

    /**
     * Returns the stored string, not a boolean.
     */
    public String getShow_advertising_admin_menu() {
        return show_advertising_admin_menu;
    }

    public void setShow_advertising_admin_menu(String show_advertising_admin_menu) {
        this.show_advertising_admin_menu = show_advertising_admin_menu;
    }

    /**
     * Returns the advertising admin menu button text.
     */
    public String getSliding_menu_Advertising_Admin_bt() {
        return sliding_menu_Advertising_Admin_bt;
    }

    public void setSliding_menu_Advertising_Admin_bt(String sliding_menu_Advertising_Admin_bt) {
        this.sliding_menu_Advertising_Admin_bt = sliding_menu_Advertising_Admin_bt;
    }

    public String getBusiness_info_screen_heading_text() {
        return Business_info_screen_heading_text;
    }

    public void setBusiness_info_screen_heading_text(String business_info_screen_heading_text) {
        Business_info_screen_heading_text = business_info_screen_heading_text;
    }

    /**
     * Returns the history delete alert text from setDefaultData.
     */
    public String getHistory_delete_alert_text() {
        return history_delete_alert_text;
    }

    public void setHistory_delete_alert_text(String history_delete_alert_text) {
        this.history_delete_alert_text = history_delete_alert_text;
    }

    /**
     * Returns the promote-your-business menu text.
     */
    public String getSliding_menu_PromoteYourBusiness_bt() {
        return sliding_menu_PromoteYourBusiness_bt;
    }

    public void setSliding_menu_PromoteYourBusiness_bt(String sliding_menu_PromoteYourBusiness_bt) {
        this.sliding_menu_PromoteYourBusiness_bt = sliding_menu_PromoteYourBusiness_bt;
    }

    /**
     * The login_screen_ getters return texts filled by setDefaultData from keys of the same names.
     */
    public String getLogin_screen_email_et() {
        return login_screen_email_et;
    }

    public void setLogin_screen_email_et(String login_screen_email_et) {
        this.login_screen_email_et = login_screen_email_et;
    }

    public String getLogin_screen_password_et() {
        return login_screen_password_et;
    }

    public void setLogin_screen_password_et(String login_screen_password_et) {
        this.login_screen_password_et = login_screen_password_et;
    }

    public String getLogin_screen_sign_in_with_email_bt() {
        return login_screen_sign_in_with_email_bt;
    }

    public void setLogin_screen_sign_in_with_email_bt(String login_screen_sign_in_with_email_bt) {
        this.login_screen_sign_in_with_email_bt = login_screen_sign_in_with_email_bt;
    }

    public String getLogin_screen_sign_in_with_facebook_bt() {
        return login_screen_sign_in_with_facebook_bt;
    }

    public void setLogin_screen_sign_in_with_facebook_bt(String login_screen_sign_in_with_facebook_bt) {
        this.login_screen_sign_in_with_facebook_bt = login_screen_sign_in_with_facebook_bt;
    }

    /**
     * Returns the forgot-password link text.
     */
    public String getLogin_screen_forgot_password_text_link() {
        return login_screen_forgot_password_text_link;
    }

    public void setLogin_screen_forgot_password_text_link(String login_screen_forgot_password_text_link) {
        this.login_screen_forgot_password_text_link = login_screen_forgot_password_text_link;
    }

    public String getLogin_screen_join_for_free_text_link() {
        return login_screen_join_for_free_text_link;
    }

    public void setLogin_screen_join_for_free_text_link(String login_screen_join_for_free_text_link) {
        this.login_screen_join_for_free_text_link = login_screen_join_for_free_text_link;
    }

    /**
     * Returns the sign-up heading text.
     */
    public String getSign_up_screen_sign_up_heading_text() {
        return sign_up_screen_sign_up_heading_text;
    }

    public void setSign_up_screen_sign_up_heading_text(String sign_up_screen_sign_up_heading_text) {
        this.sign_up_screen_sign_up_heading_text = sign_up_screen_sign_up_heading_text;
    }

    public String getSign_up_screen_first_name_et() {
        return sign_up_screen_first_name_et;
    }

    public void setSign_up_screen_first_name_et(String sign_up_screen_first_name_et) {
        this.sign_up_screen_first_name_et = sign_up_screen_first_name_et;
    }

    public String getSign_up_screen_last_name_et() {
        return sign_up_screen_last_name_et;
    }

    public void setSign_up_screen_last_name_et(String sign_up_screen_last_name_et) {
        this.sign_up_screen_last_name_et = sign_up_screen_last_name_et;
    }

    public String getSign_up_screen_email_et() {
        return sign_up_screen_email_et;
    }

    public void setSign_up_screen_email_et(String sign_up_screen_email_et) {
        this.sign_up_screen_email_et = sign_up_screen_email_et;
    }

    public String getSign_up_screen_password_et() {
        return sign_up_screen_password_et;
    }

    public void setSign_up_screen_password_et(String sign_up_screen_password_et) {
        this.sign_up_screen_password_et = sign_up_screen_password_et;
    }

    /**
     * Returns the old-password field text, routed with the sign-up keys.
     */
    public String getSign_up_screen_old_password_et() {
        return sign_up_screen_old_password_et;
    }

    public void setSign_up_screen_old_password_et(String sign_up_screen_old_password_et) {
        this.sign_up_screen_old_password_et = sign_up_screen_old_password_et;
    }

    /**
     * Returns the new-password field text.
     */
    public String getSign_up_screen_new_password_et() {
        return sign_up_screen_new_password_et;
    }

    public void setSign_up_screen_new_password_et(String sign_up_screen_new_password_et) {
        this.sign_up_screen_new_password_et = sign_up_screen_new_password_et;
    }

    public String getSign_up_screen_confirm_password_et() {
        return sign_up_screen_confirm_password_et;
    }

    public void setSign_up_screen_confirm_password_et(String sign_up_screen_confirm_password_et) {
        this.sign_up_screen_confirm_password_et = sign_up_screen_confirm_password_et;
    }

    public String getSign_up_screen_phone_no_et() {
        return sign_up_screen_phone_no_et;
    }

    public void setSign_up_screen_phone_no_et(String sign_up_screen_phone_no_et) {
        this.sign_up_screen_phone_no_et = sign_up_screen_phone_no_et;
    }

    public String getSign_up_screen_sign_up_bt() {
        return sign_up_screen_sign_up_bt;
    }

    public void setSign_up_screen_sign_up_bt(String sign_up_screen_sign_up_bt) {
        this.sign_up_screen_sign_up_bt = sign_up_screen_sign_up_bt;
    }

    public String getSign_up_screen_declaration_text() {
        return sign_up_screen_declaration_text;
    }

    public void setSign_up_screen_declaration_text(String sign_up_screen_declaration_text) {
        this.sign_up_screen_declaration_text = sign_up_screen_declaration_text;
    }

    public String getSign_up_screen_read_request_text() {
        return sign_up_screen_read_request_text;
    }

    public void setSign_up_screen_read_request_text(String sign_up_screen_read_request_text) {
        this.sign_up_screen_read_request_text = sign_up_screen_read_request_text;
    }

    public String getSign_up_screen_privacy_policy_text_link() {
        return sign_up_screen_privacy_policy_text_link;
    }

    public void setSign_up_screen_privacy_policy_text_link(String sign_up_screen_privacy_policy_text_link) {
        this.sign_up_screen_privacy_policy_text_link = sign_up_screen_privacy_policy_text_link;
    }

    public String getSign_up_screen_user_agreement_text_link() {
        return sign_up_screen_user_agreement_text_link;
    }

    public void setSign_up_screen_user_agreement_text_link(String sign_up_screen_user_agreement_text_link) {
        this.sign_up_screen_user_agreement_text_link = sign_up_screen_user_agreement_text_link;
    }

    /**
     * Returns the record-video button text.
     */
    public String getHome_screen_record_video_bt() {
        return home_screen_record_video_bt;
    }

    public void setHome_screen_record_video_bt(String home_screen_record_video_bt) {
        this.home_screen_record_video_bt = home_screen_record_video_bt;
    }

    public String getHome_screen_take_photo_bt() {
        return home_screen_take_photo_bt;
    }

    public void setHome_screen_take_photo_bt(String home_screen_take_photo_bt) {
        this.home_screen_take_photo_bt = home_screen_take_photo_bt;
    }

    /**
     * Returns the text as already stripped by its setter, never the raw row value.
     */
    public String getHome_screen_type_message_bt() {
        return home_screen_type_message_bt;
    }

    /**
     * The parameter is named home_screen_take_photo_bt and shadows that field, so inside this
     * method the name means the incoming text.
     */
    public void setHome_screen_type_message_bt(String home_screen_take_photo_bt) {
        // Strips a literal "\r" sequence, or else real carriage returns, from the text
        if (home_screen_take_photo_bt.contains("\\r")) {
            // Worked case: "Tap\\rhere" in Java source, which is a backslash followed by r,
            // becomes "Taphere".
            home_screen_take_photo_bt = home_screen_take_photo_bt.replace("\\r", "");
        } else if (home_screen_take_photo_bt.contains("\r")) {
            home_screen_take_photo_bt = home_screen_take_photo_bt.replace("\r", "");
        }
        // Stores into home_screen_type_message_bt; the field home_screen_take_photo_bt is left
        // untouched.
        this.home_screen_type_message_bt = home_screen_take_photo_bt;
    }

    public String getHome_screen_your_gallery_bt() {
        return home_screen_your_gallery_bt;
    }

    public void setHome_screen_your_gallery_bt(String home_screen_your_gallery_bt) {
        this.home_screen_your_gallery_bt = home_screen_your_gallery_bt;
    }

    public String getRecord_video_screen_finish_recording_bt() {
        return record_video_screen_finish_recording_bt;
    }

    public void setRecord_video_screen_finish_recording_bt(String record_video_screen_finish_recording_bt) {
        this.record_video_screen_finish_recording_bt = record_video_screen_finish_recording_bt;
    }

    /**
     * Returns the recording info text.
     */
    public String getRecord_video_screen_recording_info_text() {
        return record_video_screen_recording_info_text;
    }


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

	/**
	 * Returns the category chooser heading.
	 */
	public String getChoose_category_screen_heading_text() {
		return choose_category_screen_heading_text;
	}

	public void setChoose_category_screen_heading_text(
			String choose_category_screen_heading_text) {
		this.choose_category_screen_heading_text = choose_category_screen_heading_text;
	}

	/**
	 * The options_screen_ getters read texts filled by setDefaultData.
	 */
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

	/**
	 * Returns the closing dialog text.
	 */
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

	/**
	 * Returns the forgot-password dialog heading.
	 */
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

	/**
	 * Returns the no-blank message from the key error_message_no_blank.
	 */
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
	 * Getter for the invalid-credentials text. Its setter is declared further down, after the
	 * common button methods.
	 */
	public String getError_message_invalid_credentials() {
		return error_message_invalid_credentials;
	}

	/**
	 * Returns the post-status text for the share screen.
	 */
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

	/**
	 * The sliding_menu_ getters here read public fields filled by setDefaultData.
	 */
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

	/**
	 * Returns the hashtag dialog heading.
	 */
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

	/**
	 * Returns the followers dialog heading; favorites and all followers have separate keys.
	 */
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

	/**
	 * The feed_item_ getters return the item labels from setDefaultData.
	 */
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
	 * Returns the app name text from the current language column.
	 */
	public String getApp_name_text() {
		return app_name_text;
	}

	public void setApp_name_text(String app_name_text) {
		this.app_name_text = app_name_text;
	}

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

	/**
	 * Returns the send-email dialog address field text.
	 */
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
	 * Returns the privacy text loaded like any label.
	 */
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

	public String getCommon_search_bt() {
		return common_search_bt;
	}

	public void setCommon_search_bt(String common_search_bt) {
		this.common_search_bt = common_search_bt;
	}
    /**
     * Setter paired with the getter declared higher up; setDefaultData calls it for the key
     * error_message_invalid_credentials.
     */
    public void setError_message_invalid_credentials(String error_message_invalid_credentials) {
        this.error_message_invalid_credentials = error_message_invalid_credentials;
    }

    /**
     * Setter and getter order is reversed from here on, but each pair still reads and writes one
     * field.
     */
    public void setError_message_fields_mandatory(String error_message_fields_mandatory) {
        this.error_message_fields_mandatory = error_message_fields_mandatory;
    }

    public String getError_message_fields_mandatory() {
        return error_message_fields_mandatory;
    }

    public void setError_message_password_length(String error_message_password_length) {
        this.error_message_password_length = error_message_password_length;
    }

    public String getError_message_password_length() {

        return error_message_password_length;
    }

    public void setError_message_password_mismatch(String error_message_password_mismatch) {
        this.error_message_password_mismatch = error_message_password_mismatch;
    }

    public String getError_message_password_mismatch() {

        return error_message_password_mismatch;
    }

    public void setError_message_select_profile_pic(String error_message_select_profile_pic) {
        this.error_message_select_profile_pic = error_message_select_profile_pic;
    }

    public String getError_message_select_profile_pic() {
        return error_message_select_profile_pic;
    }

    public void setCommon_yes_bt(String common_yes_bt) {
        this.common_yes_bt = common_yes_bt;
    }

    public String getCommon_yes_bt() {
        return common_yes_bt;
    }

    public void setCommon_no_bt(String common_no_bt) {
        this.common_no_bt = common_no_bt;
    }

    public String getCommon_no_bt() {
        return common_no_bt;
    }

    public void setCommon_cancel_bt(String common_cancel_bt) {
        this.common_cancel_bt = common_cancel_bt;
    }

    public String getCommon_cancel_bt() {
        return common_cancel_bt;
    }

    public void setCommon_send_bt(String common_send_bt) {
        this.common_send_bt = common_send_bt;
    }

    public String getCommon_send_bt() {
        return common_send_bt;
    }

    /**
     * Sets the connection message filled from error_message_internet_connection.
     */
    public void setError_message_internet_connection(String error_message_internet_connection) {
        this.error_message_internet_connection = error_message_internet_connection;
    }

    public String getError_message_internet_connection() {
        return error_message_internet_connection;
    }

    public void setDelete_follower_text(String delete_follower_text) {
        this.delete_follower_text = delete_follower_text;
    }

    public String getDelete_follower_text() {
        return delete_follower_text;
    }

    public void setError_message_video_not_play(String error_message_video_not_play) {
        this.error_message_video_not_play = error_message_video_not_play;
    }
    public String getError_message_video_not_play() {
        return error_message_video_not_play;
    }

    public void setError_message_delete_msg(String error_message_delete_msg) {
        this.error_message_delete_msg = error_message_delete_msg;
    }

    public String getError_message_delete_msg() {
        return error_message_delete_msg;
    }

    public void setDelete_feed_text(String delete_feed_text) {
        this.delete_feed_text = delete_feed_text;
    }

    public String getDelete_feed_text() {
        return delete_feed_text;
    }

    public void setDelete_comment_text(String delete_comment_text) {
        this.delete_comment_text = delete_comment_text;
    }

    public String getDelete_comment_text() {
        return delete_comment_text;
    }

    /**
     * Sets the processing text from processing_text.
     */
    public void setProcessing_text(String processing_text) {
        this.processing_text = processing_text;
    }

    public String getProcessing_text() {
        return processing_text;
    }

    public void setError_message_email_exists(String error_message_email_exists) {
        this.error_message_email_exists = error_message_email_exists;
    }

    public String getError_message_email_exists() {
        return error_message_email_exists;
    }

    public void setError_message_service_unavailable(String error_message_service_unavailable) {
        this.error_message_service_unavailable = error_message_service_unavailable;
    }

    public String getError_message_service_unavailable() {
        return error_message_service_unavailable;
    }
    public void setError_message_unable_send_report(String error_message_unable_send_report) {
        this.error_message_unable_send_report = error_message_unable_send_report;
    }

    public String getError_message_unable_send_report() {
        return error_message_unable_send_report;
    }

    public void setError_message_report_sent(String error_message_report_sent) {
        this.error_message_report_sent = error_message_report_sent;
    }

    public String getError_message_report_sent() {
        return error_message_report_sent;
    }

    public void setError_message_no_data(String error_message_no_data) {
        this.error_message_no_data = error_message_no_data;
    }

    public String getError_message_no_data() {
        return error_message_no_data;
    }

    public void setError_message_no_follower(String error_message_no_follower) {
        this.error_message_no_follower = error_message_no_follower;
    }

    public String getError_message_no_follower() {
        return error_message_no_follower;
    }

    public void setError_message_no_comment(String error_message_no_comment) {
        this.error_message_no_comment = error_message_no_comment;
    }
    public String getError_message_no_comment() {
        return error_message_no_comment;
    }

    public void setError_message_no_hashtag(String error_message_no_hashtag) {
        this.error_message_no_hashtag = error_message_no_hashtag;
    }

    public String getError_message_no_hashtag() {
        return error_message_no_hashtag;
    }

    public void setError_message_not_following(String error_message_not_following) {
        this.error_message_not_following = error_message_not_following;
    }

    public String getError_message_not_following() {
        return error_message_not_following;
    }

    public void setError_message_no_category(String error_message_no_category) {
        this.error_message_no_category = error_message_no_category;
    }

    public String getError_message_no_category() {
        return error_message_no_category;
    }

    public void setError_message_email_not_sent(String error_message_email_not_sent) {
        this.error_message_email_not_sent = error_message_email_not_sent;
    }

    public String getError_message_email_not_sent() {
        return error_message_email_not_sent;
    }

    public void setError_message_reset_pass_info(String error_message_reset_pass_info) {
        this.error_message_reset_pass_info = error_message_reset_pass_info;
    }

    public String getError_message_reset_pass_info() {
        return error_message_reset_pass_info;
    }

    public void setError_message_profile_update(String error_message_profile_update) {
        this.error_message_profile_update = error_message_profile_update;
    }

    public String getError_message_profile_update() {
        return error_message_profile_update;
    }

    public void setError_message_profile_update_no_pass(String error_message_profile_update_no_pass) {
        this.error_message_profile_update_no_pass = error_message_profile_update_no_pass;
    }

    public String getError_message_profile_update_no_pass() {
        return error_message_profile_update_no_pass;
    }

    /**
     * Sets the please-wait text from please_wait_text.
     */
    public void setPlease_wait_text(String please_wait_text) {
        this.please_wait_text = please_wait_text;
    }

    public String getPlease_wait_text() {
        return please_wait_text;
    }

    public void setError_message_pass_changed(String error_message_pass_changed) {
        this.error_message_pass_changed = error_message_pass_changed;
    }

    public String getError_message_pass_changed() {
        return error_message_pass_changed;
    }

    public void setError_message_pass_rule(String error_message_pass_rule) {
        this.error_message_pass_rule = error_message_pass_rule;
    }

    public String getError_message_pass_rule() {
        return error_message_pass_rule;
    }

    public void setError_message_blank_comment(String error_message_blank_comment) {
        this.error_message_blank_comment = error_message_blank_comment;
    }

    public String getError_message_blank_comment() {
        return error_message_blank_comment;
    }

    public void setError_message_no_option_selected(String error_message_no_option_selected) {
        this.error_message_no_option_selected = error_message_no_option_selected;
    }

    public String getError_message_no_option_selected() {
        return error_message_no_option_selected;
    }


    /**
     * Sets the category selection text from select_category_text.
     */
    public void setSelect_category_text(String select_category_text) {
        this.select_category_text = select_category_text;
    }

    public String getSelect_category_text() {
        return select_category_text;
    }

    public void setReport_text_bt(String report_text_bt) {
        this.report_text_bt = report_text_bt;
    }

    public String getReport_text_bt() {
        return report_text_bt;
    }

    public void setReport_feed_text(String report_feed_text) {
        this.report_feed_text = report_feed_text;
    }

    public String getReport_feed_text() {
        return report_feed_text;
    }

    public void setError_message_all_pass_need(String error_message_all_pass_need) {
        this.error_message_all_pass_need = error_message_all_pass_need;
    }

    public String getError_message_all_pass_need() {
        return error_message_all_pass_need;
    }

    public void setError_message_no_camera(String error_message_no_camera) {
        this.error_message_no_camera = error_message_no_camera;
    }

    public String getError_message_no_camera() {
        return error_message_no_camera;
    }

    public void setError_message_open_camera(String error_message_open_camera) {
        this.error_message_open_camera = error_message_open_camera;
    }

    public String getError_message_open_camera() {
        return error_message_open_camera;
    }

    /**
     * Sets the information text from information_text.
     */
    public void setInformation_text(String information_text) {
        this.information_text = information_text;
    }

    public String getInformation_text() {
        return information_text;
    }

    public void setError_message_no_folder(String error_message_no_folder) {
        this.error_message_no_folder = error_message_no_folder;
    }

    public String getError_message_no_folder() {
        return error_message_no_folder;
    }

    public void setError_message_failed_upload_feed(String error_message_failed_upload_feed) {
        this.error_message_failed_upload_feed = error_message_failed_upload_feed;
    }

    public String getError_message_failed_upload_feed() {
        return error_message_failed_upload_feed;
    }

    public void setCommon_done_bt(String common_done_bt) {
        this.common_done_bt = common_done_bt;
    }

    public String getCommon_done_bt() {
        return common_done_bt;
    }

    public void setError_message_no_email_add(String error_message_no_email_add) {
        this.error_message_no_email_add = error_message_no_email_add;
    }

    public String getError_message_no_email_add() {
        return error_message_no_email_add;
    }

    public void setInstall_text(String install_text) {
        this.install_text = install_text;
    }

    public String getInstall_text() {
        return install_text;
    }

    public void setApp_share_text(String app_share_text) {
        this.app_share_text = app_share_text;
    }

    public String getApp_share_text() {
        return app_share_text;
    }

    public void setFeed_share_text(String feed_share_text) {
        this.feed_share_text = feed_share_text;
    }

    public String getFeed_share_text() {
        return feed_share_text;
    }

    public void setEmail_sent_text(String email_sent_text) {
        this.email_sent_text = email_sent_text;
    }

    public String getEmail_sent_text() {
        return email_sent_text;
    }

    public void setError_message_sms_failed(String error_message_sms_failed) {
        this.error_message_sms_failed = error_message_sms_failed;
    }

    public String getError_message_sms_failed() {
        return error_message_sms_failed;
    }

    public void setCommon_load_more_bt(String common_load_more_bt) {
        this.common_load_more_bt = common_load_more_bt;
    }

    public String getCommon_load_more_bt() {
        return common_load_more_bt;
    }

    /**
     * Sets the logo value as text, with no checking.
     */
    public void setApp_logo(String app_logo) {
        this.app_logo = app_logo;
    }

    public String getApp_logo() {
        return app_logo;
    }

    public void setCommon_ok_bt(String common_ok_bt) {
        this.common_ok_bt = common_ok_bt;
    }

    public String getCommon_ok_bt() {
        return common_ok_bt;
    }

    public void setError_message_valid_video_path(String error_message_valid_video_path) {
        this.error_message_valid_video_path = error_message_valid_video_path;
    }

    public String getError_message_valid_video_path() {
        return error_message_valid_video_path;
    }

    public void setError_message_valid_image_path(String error_message_valid_image_path) {
        this.error_message_valid_image_path = error_message_valid_image_path;
    }

    public String getError_message_valid_image_path() {
        return error_message_valid_image_path;
    }

    /**
     * Sets the recording time as text; no range or format is checked.
     */
    public void setRecording_video_time(String recording_video_time) {
        this.recording_video_time = recording_video_time;
    }

    public String getRecording_video_time() {
        return recording_video_time;
    }

    /**
     * Each mms part setter affects one field only; setting part1 leaves parts 2 to 4 as they were.
     */
    public void setMms_value_part1(String mms_value_part1) {
        this.mms_value_part1 = mms_value_part1;
    }

    public void setMms_value_part2(String mms_value_part2) {
        this.mms_value_part2 = mms_value_part2;
    }

    public void setMms_value_part3(String mms_value_part3) {
        this.mms_value_part3 = mms_value_part3;
    }

    public void setMms_value_part4(String mms_value_part4) {
        this.mms_value_part4 = mms_value_part4;
    }

    /**
     * Returns part1 alone, or null if its key was missing, even when the other parts are set.
     */
    public String getMms_value_part1() {
        return mms_value_part1;
    }

    public String getMms_value_part2() {
        return mms_value_part2;
    }

    public String getMms_value_part3() {
        return mms_value_part3;
    }

    public String getMms_value_part4() {
        return mms_value_part4;
    }

    /**
     * Sets the server-connect error text.
     */
    public void setError_server_connect(String error_server_connect) {
        this.error_server_connect = error_server_connect;
    }
    public String getError_server_connect() {
        return error_server_connect;
    }



    /**
     * Sets the file-load error text.
     */
    public void setError_file_load(String error_file_load) {
        this.error_file_load = error_file_load;
    }
    public String getError_file_load() {
        return error_file_load;
    }



    public void setCommon_favorite(String common_favorite) {
        this.common_favorite = common_favorite;
    }
    public String getCommon_favorite() {
        return common_favorite;
    }

    public void setCommon_unfavorite(String common_unfavorite) {
        this.common_unfavorite = common_unfavorite;
    }
    public String getCommon_unfavorite() {
        return common_unfavorite;
    }

    public void setCommon_delete(String common_delete) {
        this.common_delete = common_delete;
    }

    public String getCommon_delete() {
        return common_delete;
    }

    public void setCommon_block(String common_block) {
        this.common_block = common_block;
    }

    public String getCommon_block() {
        return common_block;
    }

    public void setCommon_unblock(String common_unblock) {
        this.common_unblock = common_unblock;
    }

    public String getCommon_unblock() {
        return common_unblock;
    }

    /**
     * Sets the welcome text from the key key_welcome.
     */
    public void setKey_welcome(String key_welcome) {
        this.key_welcome = key_welcome;
    }

    public String getKey_welcome() {
        return key_welcome;
    }



    /**
     * Stores the given list itself, not a copy, so later adds and clears through this object
     * change the caller's list too.
     */
    public void setMenuData(ArrayList<MenuData> menuData) {
        this.menuData = menuData;
    }

    /**
     * Returns the live list, so changes made through the returned reference are seen by this
     * object.
     */
    public ArrayList<MenuData> getMenuData() {
        return menuData;
    }

    /**
     * Appends to the current list with no duplicate check; adding the same MenuData twice keeps
     * both entries.
     */
    public void addMenuData(MenuData md)
    {
        menuData.add(md);
    }

    /**
     * Empties the current menu list in place; references already returned by getMenuData see it
     * empty, and the loaded texts are untouched.
     */
    public void clear()
    {
        menuData.clear();
    }

    /**
     * The Promotefeeds_ getters from here read public fields filled by setDefaultData.
     */
    public String getPromotefeeds_screen_heading_text() {
        return Promotefeeds_screen_heading_text;
    }

    public void setPromotefeeds_screen_heading_text(String promotefeeds_screen_heading_text) {
        Promotefeeds_screen_heading_text = promotefeeds_screen_heading_text;
    }

    public String getPromotefeeds_screen_all_PromoFeeds_tab() {
        return Promotefeeds_screen_all_PromoFeeds_tab;
    }

    public void setPromotefeeds_screen_all_PromoFeeds_tab(String promotefeeds_screen_all_PromoFeeds_tab) {
        Promotefeeds_screen_all_PromoFeeds_tab = promotefeeds_screen_all_PromoFeeds_tab;
    }

    public String getPromotefeeds_screen_info_tag() {
        return Promotefeeds_screen_info_tag;
    }

    public void setPromotefeeds_screen_info_tag(String promotefeeds_screen_info_tag) {
        Promotefeeds_screen_info_tag = promotefeeds_screen_info_tag;
    }

    public String getPromotefeeds_screen_createPromo_tag() {
        return Promotefeeds_screen_createPromo_tag;
    }

    public void setPromotefeeds_screen_createPromo_tag(String promotefeeds_screen_createPromo_tag) {
        Promotefeeds_screen_createPromo_tag = promotefeeds_screen_createPromo_tag;
    }

    public String getPromotefeeds_item_statics_label() {
        return Promotefeeds_item_statics_label;
    }

    public void setPromotefeeds_item_statics_label(String promotefeeds_item_statics_label) {
        Promotefeeds_item_statics_label = promotefeeds_item_statics_label;
    }

    public String getPromotefeeds_item_edit_label() {
        return Promotefeeds_item_edit_label;
    }

    public void setPromotefeeds_item_edit_label(String promotefeeds_item_edit_label) {
        Promotefeeds_item_edit_label = promotefeeds_item_edit_label;
    }

    public String getPromotefeeds_item_admin_review_Pending_label() {
        return Promotefeeds_item_admin_review_Pending_label;
    }

    public void setPromotefeeds_item_admin_review_Pending_label(String promotefeeds_item_admin_review_Pending_label) {
        Promotefeeds_item_admin_review_Pending_label = promotefeeds_item_admin_review_Pending_label;
    }

    public String getPromotefeeds_item_admin_review_Approved_label() {
        return Promotefeeds_item_admin_review_Approved_label;
    }

    public void setPromotefeeds_item_admin_review_Approved_label(String promotefeeds_item_admin_review_Approved_label) {
        Promotefeeds_item_admin_review_Approved_label = promotefeeds_item_admin_review_Approved_label;
    }

    public String getPromotefeeds_item_admin_review_Declined_label() {
        return Promotefeeds_item_admin_review_Declined_label;
    }

    public void setPromotefeeds_item_admin_review_Declined_label(String promotefeeds_item_admin_review_Declined_label) {
        Promotefeeds_item_admin_review_Declined_label = promotefeeds_item_admin_review_Declined_label;
    }

    /**
     * Getter name keeps the three-p spelling of its field and key.
     */
    public String getPromotefeeds_item_user_status_stoppped_label() {
        return Promotefeeds_item_user_status_stoppped_label;
    }

    public void setPromotefeeds_item_user_status_stoppped_label(String promotefeeds_item_user_status_stoppped_label) {
        Promotefeeds_item_user_status_stoppped_label = promotefeeds_item_user_status_stoppped_label;
    }

    public String getPromotefeeds_item_user_status_running_label() {
        return Promotefeeds_item_user_status_running_label;
    }

    public void setPromotefeeds_item_user_status_running_label(String promotefeeds_item_user_status_running_label) {
        Promotefeeds_item_user_status_running_label = promotefeeds_item_user_status_running_label;
    }

    public String getPromotefeeds_item_user_status_start_label() {
        return Promotefeeds_item_user_status_start_label;
    }

    public void setPromotefeeds_item_user_status_start_label(String promotefeeds_item_user_status_start_label) {
        Promotefeeds_item_user_status_start_label = promotefeeds_item_user_status_start_label;
    }

    public String getPromotefeeds_item_views_label() {
        return Promotefeeds_item_views_label;
    }

    public void setPromotefeeds_item_views_label(String promotefeeds_item_views_label) {
        Promotefeeds_item_views_label = promotefeeds_item_views_label;
    }

    public String getPromotefeeds_item_followers_label() {
        return Promotefeeds_item_followers_label;
    }

    public void setPromotefeeds_item_followers_label(String promotefeeds_item_followers_label) {
        Promotefeeds_item_followers_label = promotefeeds_item_followers_label;
    }

    /**
     * Returns the business promotion text from the last key handled in setDefaultData.
     */
    public String getBusiness_promotion_info() {
        return business_promotion_info;
    }

    /**
     * Public setter that overrides the loaded business promotion text for this object only.
     */
    public void setBusiness_promotion_info(String business_promotion_info) {
        this.business_promotion_info = business_promotion_info;
    }

}
