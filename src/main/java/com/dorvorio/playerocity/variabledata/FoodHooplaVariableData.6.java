package com.dorvorio.playerocity.variabledata;
import com.dorvorio.playerocity.model.MenuData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds localized text values and their accessor methods, plus a list of menu entries with
 * helpers to set, get, add and clear it.
 */
public class FoodHooplaVariableData implements Serializable{


    /**
     * Every field in this class is public, so callers can read or write it directly and skip the
     * getters and setters. None of the setters checks or changes its value, so the two paths
     * behave the same. Any field never set stays null.
     */
    public String common_block;
    public String common_unblock;

    public String delete_follower_text;
    public String key_welcome;

    public String common_delete;

    public String common_favorite;
    public String common_unfavorite;

    public String error_file_load;
    public String error_server_connect;

    /**
     * These four parts are stored and fetched one by one. Nothing in this class joins them, so
     * whoever builds the full value must read all four and keep their order.
     */
    public String mms_value_part1;
    public String mms_value_part2;
    public String mms_value_part3;
    public String mms_value_part4;

    public String recording_video_time;

    public String error_message_valid_image_path;
    public String error_message_valid_video_path;

    public String common_ok_bt;
    public String app_logo;

    public String Promotefeeds_screen_heading_text;

    public String Promotefeeds_screen_all_PromoFeeds_tab;
    public String Promotefeeds_screen_info_tag;
    public String Promotefeeds_screen_createPromo_tag;

    public String Promotefeeds_item_statics_label;
    public String Promotefeeds_item_edit_label;

    public String Promotefeeds_item_admin_review_Pending_label;
    public String Promotefeeds_item_admin_review_Approved_label;
    public String Promotefeeds_item_admin_review_Declined_label;

    public String Promotefeeds_item_user_status_stoppped_label;
    public String Promotefeeds_item_user_status_running_label;
    public String Promotefeeds_item_user_status_start_label;
    public String Promotefeeds_item_views_label;

    public String Promotefeeds_item_followers_label;

    public String business_promotion_info;

    /**
     * The list starts empty rather than null, so addMenuData and clear work on a fresh instance.
     * Because the class is Serializable, every MenuData in this list must also be serializable.
     * Otherwise, writing a non-empty instance throws NotSerializableException.
     */
    public ArrayList<MenuData> menuData = new ArrayList<>();
    /**
     * This setter sits above the field it assigns. Java allows this because field declarations may
     * appear anywhere in the class body.
     */
    public void setError_message_invalid_credentials(String error_message_invalid_credentials) {
        this.error_message_invalid_credentials = error_message_invalid_credentials;
    }

    public String error_message_invalid_credentials;
    public String error_message_fields_mandatory;
    public String error_message_password_length;
    public String error_message_password_mismatch;



    public String error_message_select_profile_pic;

    public String common_yes_bt;
    public String common_no_bt;
    public String common_cancel_bt;
    public String common_send_bt;

    public String error_message_internet_connection;

    public String error_message_video_not_play;
    public String common_done_bt;

    public String error_message_delete_msg;

    public String error_message_email_exists;
    public String error_message_service_unavailable;

    public String error_message_unable_send_report;
    public String error_message_report_sent;
    public String error_message_no_data;


    public String error_message_no_follower;
    public String error_message_no_comment;
    public String error_message_no_hashtag;
    public String error_message_not_following;
    public String error_message_no_category;
    public String error_message_email_not_sent;
    public String error_message_reset_pass_info;
    public String error_message_profile_update;
    public String error_message_profile_update_no_pass;

    public String error_message_pass_changed;
    public String error_message_pass_rule;
    public String error_message_blank_comment;
    public String error_message_no_option_selected;
    public String select_category_text;
    public String report_text_bt;
    public String report_feed_text;
    public String error_message_all_pass_need;

    public String error_message_no_camera;
    public String error_message_open_camera;
    public String information_text;

    public String processing_text;
    public String error_message_no_folder;

    public String error_message_failed_upload_feed;
    public String error_message_no_email_add;

    public String error_message_sms_failed;
    public String install_text;
    public String app_share_text;
    public String feed_share_text;


    public String email_sent_text;
    public String common_load_more_bt;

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

    /**
     * The delete_feed_text field is declared below its accessors, so it is easy to miss when
     * scanning the field list at the top.
     */
    public void setDelete_feed_text(String delete_feed_text) {
        this.delete_feed_text = delete_feed_text;
    }

    public String getDelete_feed_text() {
        return delete_feed_text;
    }

    public String delete_feed_text;
    public String delete_comment_text;

    public void setDelete_comment_text(String delete_comment_text) {
        this.delete_comment_text = delete_comment_text;
    }

    public String getDelete_comment_text() {
        return delete_comment_text;
    }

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
     * The please_wait_text field is declared below its accessors rather than with the other text
     * fields.
     */
    public void setPlease_wait_text(String please_wait_text) {
        this.please_wait_text = please_wait_text;
    }

    public String getPlease_wait_text() {
        return please_wait_text;
    }

    public String please_wait_text;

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

    public void setRecording_video_time(String recording_video_time) {
        this.recording_video_time = recording_video_time;
    }

    public String getRecording_video_time() {
        return recording_video_time;
    }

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

    public void setError_server_connect(String error_server_connect) {
        this.error_server_connect = error_server_connect;
    }
    public String getError_server_connect() {
        return error_server_connect;
    }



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

    public void setKey_welcome(String key_welcome) {
        this.key_welcome = key_welcome;
    }

    public String getKey_welcome() {
        return key_welcome;
    }



    /**
     * This stores the caller's list itself, not a copy. Later changes made through either
     * reference show up in both. Passing null is accepted, but then addMenuData and clear throw
     * NullPointerException until a list is set again.
     */
    public void setMenuData(ArrayList<MenuData> menuData) {
        this.menuData = menuData;
    }

    /**
     * This returns the live list. Changes the caller makes to it alter this object's menu entries
     * directly.
     */
    public ArrayList<MenuData> getMenuData() {
        return menuData;
    }

    /**
     * This appends to the end of the list with no duplicate check, so adding the same MenuData
     * twice gives two entries. A null entry is also accepted by ArrayList.
     */
    public void addMenuData(MenuData md)
    {
        menuData.add(md);
    }

    /**
     * This empties only the menu list. All text fields keep their values. The list object itself
     * is kept, so references handed out by getMenuData see it become empty.
     */
    public void clear()
    {
        menuData.clear();
    }

    public String getPromotefeeds_screen_heading_text() {
        return Promotefeeds_screen_heading_text;
    }

    /**
     * The parameter name starts with a lowercase letter, while the field starts with an uppercase
     * one. The names therefore differ, and the plain assignment reaches the field without "this."
     * The same holds for every Promotefeeds setter below. If a parameter is renamed to match its
     * field exactly, the assignment would only set the parameter and the field would stay
     * unchanged.
     */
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
     * The triple "p" in "stoppped" is part of the field and method names. Callers use these exact
     * spellings, so correcting the spelling means renaming every use.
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
     * This pair uses "this." because its parameter and field names are the same, unlike the
     * Promotefeeds pairs above.
     */
    public String getBusiness_promotion_info() {
        return business_promotion_info;
    }

    public void setBusiness_promotion_info(String business_promotion_info) {
        this.business_promotion_info = business_promotion_info;
    }
}
