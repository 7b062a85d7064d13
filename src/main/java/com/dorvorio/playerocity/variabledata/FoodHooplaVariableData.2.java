package com.dorvorio.playerocity.variabledata;
import com.dorvorio.playerocity.model.FoodHooplaData;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;

import java.io.Serializable;

/**
 * Holds localized display strings.
 */
public class FoodHooplaVariableData implements Serializable {

    public FoodHooplaPrefs prefs;


    /**
     * Routes the entry's key to its setter, using the English, Spanish, Japanese or
     * Portuguese value for the user's language. Unknown keys or languages set nothing.
     */
    private void setDefaultData2(FoodHooplaData dataObj) {
        // Starts at -1, outside the 0..3 range that both inner switches use. If the language code
        // matches none of the four cases, it stays -1 and the inner switch falls through without
        // calling any setter, so the field keeps its previous value.
        int langIndex = -1;
        // A switch on a String throws NullPointerException when the value is null, so an entry
        // whose key is null fails here instead of being skipped as an unknown key.
        switch (dataObj.getKey()) {

            // Each key case follows the same two steps: map the language code to an index, then
            // use that index to choose which of the four translations to pass to the key's setter.
            // The numbers must mean the same thing in both steps: 0 = en, 1 = es, 2 = ja, 3 = pt.
            case "ICD10_ICD-10_label":
                // prefs is dereferenced without a check, so it must be assigned before this method
                // runs. A null getLangType() result throws NullPointerException from this String
                // switch.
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
                // The index chooses the getter. For example, a language code of "ja" gives index 2
                // here, so the Japanese text from getJa() is stored. Whatever that getter returns,
                // including null or an empty string, is passed to the setter unchanged.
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
                // This break ends the key case. Without it, execution would fall into the next
                // key's case and overwrite a second field using the same language.
                break;

            // Same code-to-index mapping and index-to-getter selection as the key above. Adding a
            // language means adding a case to both switches in every key block, using the same new
            // index.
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


            // Same two-step lookup. A key that has no case in this switch is ignored, so each new
            // key needs both a case here and its own setter.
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


            // Same two-step lookup. The key string must match the server or data key character for
            // character, including underscores.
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
            // Same two-step lookup. The break at the end of the previous block is what keeps that
            // key's case from running into this one.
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

            // Same two-step lookup. "ICD9_to_ICD10_label" and "ICD10_to_ICD9_label" are different
            // keys routed to different setters, so they must not be swapped.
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

            // Same two-step lookup. Keys in this group mix their casing, for example "linkedin",
            // "LinkedIn", "Twit" and "FaceBook". Each case label must match the incoming key
            // exactly as it is spelled.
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

            // The case label and the setter name use the spelling "Avalilable". The incoming key
            // must use the same spelling, or this case never matches.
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
            // Same two-step lookup. This case follows the previous one with no blank line, but the
            // break above still separates the two.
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

            // Same two-step lookup. This is a different key from
            // "share_alert_title_Insta_not_Installed" above; note the capital "I" in "Installed"
            // there and the lowercase "i" here.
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
            // Same two-step lookup. Keys from here on are mostly written without underscores, and
            // they must still match the incoming key exactly.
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
            // Same two-step lookup. "icdexcludes1title" and "icdexcludes2title" differ only by one
            // digit and feed separate setters.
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
            // Same two-step lookup. This key is distinct from "icdrelatedfeedstitle", which has no
            // underscores and is handled by a different setter.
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
                // This is the last key case. A key that reaches the end of the switch without
                // matching any case leaves every field unchanged.
                break;


        }

    }


}
