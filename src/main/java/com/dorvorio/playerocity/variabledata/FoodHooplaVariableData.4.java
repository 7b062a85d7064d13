package com.dorvorio.playerocity.variabledata;

import java.io.Serializable;

/**
 * This class holds configurable screen texts, colours, flags and account keys as plain strings, so
 * it can be serialized and passed around as one object. Apart from the type-message button setter,
 * every setter stores the value unchanged. Every field is also public, so callers can bypass the
 * accessors entirely.
 */
public class FoodHooplaVariableData implements Serializable {

    /**
     * All fields start out null until something sets them. No getter here replaces a missing value
     * with a default.
     */
    public String Promo_rejected_alert;
    public String Stripe_account_publishable_key;
    /**
     * This value is public and Serializable like every other field, so it goes wherever an
     * instance of this class is serialized.
     */
    public String Stripe_account_secret_key;

    /**
     * This flag, and enable_AppLovin_ad below, are held as strings rather than booleans. Any
     * yes/no meaning comes from the code that reads them.
     */
    public String show_advertising_admin_menu;
    public String sliding_menu_Advertising_Admin_bt;
    public String sliding_menu_PromoteYourBusiness_bt;
    /**
     * The price and view count are kept as text. Nothing here checks that they parse as numbers,
     * so callers must handle null, empty or non-numeric values themselves.
     */
    public String Price_for_Advertising;
    public String Number_of_Views_Per_Price;
    /**
     * Fields ending in _c hold colour values as strings. This class does not validate their
     * format.
     */
    public String Price_for_Advertising_tx_c;
    public String Number_of_Views_Per_Price_tx_c;
    public String Price_per_view_save_bg_c;
    public String Price_per_view_save_tx_c;
    public String Price_for_Advertising_label;
    public String Number_of_Views_Per_Price_label;
    public String Price_per_view_save_text;
    public String enable_AppLovin_ad;
    public String Admin_advertise_accepted_label;
    public String Admin_advertise_declined_label;
    public String comment_screen_url_btn_label;

    //OptionPage
    public String Promofeed_Additional_Option_Page_Header_text;
    public String Option_page_clear_label;
    public String Optionpage_info_txt;
    public String Option_page_save_label;

    //Admin Screen
    public String Admin_screen_heading_text;
    public String Admin_advertise_price_and_view_txt;
    public String Admin_advertise_enter_no_of_view_txt;
    public String Admin_advertise_enter_price_value_txt;
    /**
     * The limits of 10 keywords, 3 hashtags and 3 categories appear only in these names. This
     * class stores just the message text and enforces no count.
     */
    public String Option_page_enter_only_10_keywords_txt;
    public String Option_page_enter_only_3_Hashtags_txt;
    public String Option_page_enter_only_3_category_txt;
    public String Admin_advertise_accept_label;
    public String Admin_advertise_decline_label;
    public String Admin_advertise_item_views_label;
    public String Admin_advertise_item_followers_label;
    public String Admin_advertise_accept_bg_c;
    public String Admin_advertise_decline_bg_c;
    public String Admin_advertise_accept_tx_c;
    public String Admin_advertise_decline_tx_c;


    /**
     * The fields from here on mostly drop the leading capital, so their setters assign through
     * this. to tell the field apart from the same-named parameter.
     */
    public String history_delete_alert_text;
    public String Business_info_screen_heading_text;
    public String login_screen_email_et;
    public String login_screen_password_et;
    public String login_screen_sign_in_with_email_bt;
    public String login_screen_sign_in_with_facebook_bt;
    public String login_screen_forgot_password_text_link;
    public String login_screen_join_for_free_text_link;
    public String sign_up_screen_sign_up_heading_text;
    public String sign_up_screen_first_name_et;
    public String sign_up_screen_last_name_et;
    public String sign_up_screen_email_et;
    public String sign_up_screen_password_et;
    public String sign_up_screen_old_password_et;
    public String sign_up_screen_new_password_et;
    public String sign_up_screen_confirm_password_et;
    public String sign_up_screen_phone_no_et;
    public String sign_up_screen_sign_up_bt;
    public String sign_up_screen_declaration_text;
    public String sign_up_screen_read_request_text;
    public String sign_up_screen_privacy_policy_text_link;
    public String sign_up_screen_user_agreement_text_link;
    /**
     * Only the type-message button text is cleaned of carriage returns when set through its
     * setter. The other home screen texts are stored as given.
     */
    public String home_screen_record_video_bt;
    public String home_screen_take_photo_bt;
    public String home_screen_type_message_bt;
    public String home_screen_your_gallery_bt;
    public String record_video_screen_finish_recording_bt;
    public String record_video_screen_recording_info_text;

    public String getPromo_rejected_alert() {
        return Promo_rejected_alert;
    }

    /**
     * A plain assignment with no checks: null or empty values are stored as they are.
     */
    public void setPromo_rejected_alert(String promo_rejected_alert) {
        Promo_rejected_alert = promo_rejected_alert;
    }

    public String getStripe_account_publishable_key() {
        return Stripe_account_publishable_key;
    }

    public void setStripe_account_publishable_key(String stripe_account_publishable_key) {
        Stripe_account_publishable_key = stripe_account_publishable_key;
    }

    public String getStripe_account_secret_key() {
        return Stripe_account_secret_key;
    }

    public void setStripe_account_secret_key(String stripe_account_secret_key) {
        Stripe_account_secret_key = stripe_account_secret_key;
    }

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
     * The getter name capitalises the first letter while the field stays lowercase. Any lookup by
     * field name and by accessor name will see different spellings.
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

    public String getPrice_for_Advertising() {
        return Price_for_Advertising;
    }

    public void setPrice_for_Advertising(String price_for_Advertising) {
        Price_for_Advertising = price_for_Advertising;
    }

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
     * The returned string is not interpreted here. Whether it enables the ad is up to the caller.
     */
    public String getEnable_AppLovin_ad() {
        return enable_AppLovin_ad;
    }

    public void setEnable_AppLovin_ad(String enable_AppLovin_ad) {
        this.enable_AppLovin_ad = enable_AppLovin_ad;
    }

    public String getShow_advertising_admin_menu() {
        return show_advertising_admin_menu;
    }

    public void setShow_advertising_admin_menu(String show_advertising_admin_menu) {
        this.show_advertising_admin_menu = show_advertising_admin_menu;
    }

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

    public String getHistory_delete_alert_text() {
        return history_delete_alert_text;
    }

    public void setHistory_delete_alert_text(String history_delete_alert_text) {
        this.history_delete_alert_text = history_delete_alert_text;
    }

    public String getSliding_menu_PromoteYourBusiness_bt() {
        return sliding_menu_PromoteYourBusiness_bt;
    }

    public void setSliding_menu_PromoteYourBusiness_bt(String sliding_menu_PromoteYourBusiness_bt) {
        this.sliding_menu_PromoteYourBusiness_bt = sliding_menu_PromoteYourBusiness_bt;
    }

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

    public String getSign_up_screen_old_password_et() {
        return sign_up_screen_old_password_et;
    }

    public void setSign_up_screen_old_password_et(String sign_up_screen_old_password_et) {
        this.sign_up_screen_old_password_et = sign_up_screen_old_password_et;
    }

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

    public String getHome_screen_type_message_bt() {
        return home_screen_type_message_bt;
    }

    /**
     * Null is not accepted here: unlike the other setters, this one calls contains() on the
     * argument first, so a null value throws NullPointerException.
     */
    public void setHome_screen_type_message_bt(String home_screen_take_photo_bt) {
        // Strips a literal "\r" sequence, or else real carriage returns, from the text
        if (home_screen_take_photo_bt.contains("\\r")) {
            home_screen_take_photo_bt = home_screen_take_photo_bt.replace("\\r", "");
        } else if (home_screen_take_photo_bt.contains("\r")) {
            home_screen_take_photo_bt = home_screen_take_photo_bt.replace("\r", "");
        }
        // The field gets the cleaned text, not the raw argument. The field is public, though, so a
        // direct assignment skips this cleaning.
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
     * This text can be read through this getter or assigned through the public field.
     */
    public String getRecord_video_screen_recording_info_text() {
        return record_video_screen_recording_info_text;
    }

}
