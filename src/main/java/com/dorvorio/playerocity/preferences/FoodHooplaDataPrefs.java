/*
 * Stores UI label strings in the app's default shared preferences behind one lazily created
 * instance, each text under a fixed snake_case key. Each getter reads its key and falls back to a
 * built-in English default when nothing has been stored. Each setter puts the new text through a
 * single shared editor and commits it at once. Callers therefore get the default until a setter
 * has run, and a stored value then persists across launches until replaced. The key string in a
 * getter and its setter must stay identical, or saved values are never read back.
 */
package com.dorvorio.playerocity.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**Singleton to manage the Shared Preferences of this app.*/
public class FoodHooplaDataPrefs {
	
	/**
	 * Created on the first getInstance call and kept for the life of the process; nothing here
	 * resets it.
	 */
	private static FoodHooplaDataPrefs instance = null;
	
	/**
	 * Backed by the default preferences file for the context's package, so other code using the
	 * PreferenceManager defaults sees, and can overwrite, these same keys.
	 */
	private SharedPreferences prefs;
    /**
     * Obtained once in the constructor and reused by every setter; because each setter commits
     * right after its put, no change waits in the editor between calls.
     */
    private SharedPreferences.Editor editor;
    
    /**
     * Private, so getInstance is the only way to obtain an object.
     */
    private FoodHooplaDataPrefs(Context context)
    {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        editor = prefs.edit();
    }
	
	/**
	 * Builds the instance on the first call using that call's context; later calls return the same
	 * object and ignore the context they pass, so the first caller's context stays referenced.
	 */
	public static FoodHooplaDataPrefs getInstance(Context context) {
		if (instance == null) {
			instance = new FoodHooplaDataPrefs(context);
		}
		return instance;
	}
	
	/*### SETTERS AND GETTERS ##########################################################################*/
	
	public String getPostFeedBt() {
		// Returns the stored text or, when the key has never been written, the default POST FEED;
		// every getter below follows the same read-with-default pattern.
		return prefs.getString("post_feed_bt", "POST FEED");
	}
	public void setPostFeedBt(String post_feed_bt) {
		editor.putString("post_feed_bt", post_feed_bt);
		// commit writes synchronously before returning, so a getter called right afterwards sees
		// the new value.
		editor.commit(); 
	}
	
	public String getLoginScreen_EmailEt() {
		// Same default text as the sign-up email field, but stored under a different key, so
		// changing one label leaves the other untouched.
		return prefs.getString("login_screen_email_et", "Email");
	}
	public void setLoginScreen_EmailEt(String login_screen_email_et) {
		editor.putString("login_screen_email_et", login_screen_email_et);
		editor.commit(); 
	}
	
	public String getLoginScreen_PasswordEt() {
		return prefs.getString("login_screen_password_et", "Password");
	}
	public void setLoginScreen_PasswordEt(String login_screen_password_et) {
		editor.putString("login_screen_password_et", login_screen_password_et);
		editor.commit(); 
	}
	
	public String getLoginScreen_SignInWithEmailBt() {
		return prefs.getString("login_screen_sign_in_with_email_bt", "SIGN IN WITH EMAIL");
	}
	public void setLoginScreen_SignInWithEmailBt(String login_screen_sign_in_with_email_bt) {
		// Keys mirror the method names in lower snake_case, for example
		// getLoginScreen_SignInWithEmailBt reads login_screen_sign_in_with_email_bt; new pairs
		// should follow this so keys stay unique.
		editor.putString("login_screen_sign_in_with_email_bt", login_screen_sign_in_with_email_bt);
		editor.commit(); 
	}
	
	public String getLoginScreen_SignInWithFacebookBt() {
		// Each call reads prefs afresh with no caching in this class, so a value committed by any
		// setter is seen on the next read.
		return prefs.getString("login_screen_sign_in_with_facebook_bt", "SIGN IN WITH FACEBOOK");
	}
	public void setLoginScreen_SignInWithFacebookBt(String login_screen_sign_in_with_facebook_bt) {
		editor.putString("login_screen_sign_in_with_facebook_bt", login_screen_sign_in_with_facebook_bt);
		editor.commit(); 
	}
	
	public String getLoginScreen_ForgotPasswordTextLink() {
		return prefs.getString("login_screen_forgot_password_text_link", "FORGOT PASSWORD");
	}
	public void setLoginScreen_ForgotPasswordTextLink(String login_screen_forgot_password_text_link) {
		editor.putString("login_screen_forgot_password_text_link", login_screen_forgot_password_text_link);
		editor.commit(); 
	}
	
	public String getLoginScreen_JoinForFreeTextLink() {
		return prefs.getString("login_screen_join_for_free_text_link", "JOIN FOR FREE!");
	}
	public void setLoginScreen_JoinForFreeTextLink(String login_screen_join_for_free_text_link) {
		editor.putString("login_screen_join_for_free_text_link", login_screen_join_for_free_text_link);
		editor.commit(); 
	}
	
	public String getSignUpScreen_SignUpHeadingText() {
		return prefs.getString("sign_up_screen_sign_up_heading_text", "Sign Up");
	}
	public void setSignUpScreen_SignUpHeadingText(String sign_up_screen_sign_up_heading_text) {
		editor.putString("sign_up_screen_sign_up_heading_text", sign_up_screen_sign_up_heading_text);
		editor.commit(); 
	}
	
	public String getSignUpScreen_FirstNameEt() {
		return prefs.getString("sign_up_screen_first_name_et", "First Name");
	}
	public void setSignUpScreen_FirstNameEt(String sign_up_screen_first_name_et) {
		editor.putString("sign_up_screen_first_name_et", sign_up_screen_first_name_et);
		editor.commit(); 
	}
	
	public String getSignUpScreen_LastNameEt() {
		return prefs.getString("sign_up_screen_last_name_et", "Last Name");
	}
	public void setSignUpScreen_LastNameEt(String sign_up_screen_last_name_et) {
		editor.putString("sign_up_screen_last_name_et", sign_up_screen_last_name_et);
		editor.commit(); 
	}
	
	public String getSignUpScreen_EmailEt() {
		return prefs.getString("sign_up_screen_email_et", "Email");
	}
	public void setSignUpScreen_EmailEt(String sign_up_screen_email_et) {
		editor.putString("sign_up_screen_email_et", sign_up_screen_email_et);
		editor.commit(); 
	}
	
	public String getSignUpScreen_PasswordEt() {
		return prefs.getString("sign_up_screen_password_et", "Password");
	}
	public void setSignUpScreen_PasswordEt(String sign_up_screen_password_et) {
		editor.putString("sign_up_screen_password_et", sign_up_screen_password_et);
		editor.commit(); 
	}

	public String getSignUpScreen_ConfirmPasswordEt() {
		return prefs.getString("sign_up_screen_confirm_password_et", "Confirm Password");
	}
	public void setSignUpScreen_ConfirmPasswordEt(String sign_up_screen_confirm_password_et) {
		editor.putString("sign_up_screen_confirm_password_et", sign_up_screen_confirm_password_et);
		editor.commit(); 
	}

	public String getSignUpScreen_PhoneNoEt() {
		return prefs.getString("sign_up_screen_phone_no_et", "Phone No.");
	}
	public void setSignUpScreen_PhoneNoEt(String sign_up_screen_phone_no_et) {
		editor.putString("sign_up_screen_phone_no_et", sign_up_screen_phone_no_et);
		editor.commit(); 
	}
	
	public String getSignUpScreen_SignUpBt() {
		return prefs.getString("sign_up_screen_sign_up_bt", "SIGN UP");
	}
	public void setSignUpScreen_SignUpBt(String sign_up_screen_sign_up_bt) {
		editor.putString("sign_up_screen_sign_up_bt", sign_up_screen_sign_up_bt);
		editor.commit(); 
	}
	
	public String getSignUpScreen_DeclarationText() {
		return prefs.getString("sign_up_screen_declaration_text", "Your personal information will not be shared.");
	}
	/**
	 * Passing null to any setter removes the key, so the getter falls back to its default again;
	 * an empty string is kept and returned as is.
	 */
	public void setSignUpScreen_DeclarationText(String sign_up_screen_declaration_text) {
		editor.putString("sign_up_screen_declaration_text", sign_up_screen_declaration_text);
		editor.commit(); 
	}
	
	public String getSignUpScreen_ReadRequestText() {
		return prefs.getString("sign_up_screen_read_request_text", "Please read our");
	}
	public void setSignUpScreen_ReadRequestText(String sign_up_screen_read_request_text) {
		editor.putString("sign_up_screen_read_request_text", sign_up_screen_read_request_text);
		editor.commit(); 
	}
	
	public String getSignUpScreen_PrivacyPolicyTextLink() {
		return prefs.getString("sign_up_screen_privacy_policy_text_link", "Privacy Policy.");
	}
	public void setSignUpScreen_PrivacyPolicyTextLink(String sign_up_screen_privacy_policy_text_link) {
		editor.putString("sign_up_screen_privacy_policy_text_link", sign_up_screen_privacy_policy_text_link);
		editor.commit(); 
	}
	
	public String getHomeScreen_RecordVideoBt() {
		// Default contains a newline, so the label spans two lines, RECORD over VIDEO; the other
		// home, record and confirm button defaults use the same split.
		return prefs.getString("home_screen_record_video_bt", "RECORD\nVIDEO");
	}
	public void setHomeScreen_RecordVideoBt(String home_screen_record_video_bt) {
		editor.putString("home_screen_record_video_bt", home_screen_record_video_bt);
		editor.commit(); 
	}
	
	public String getHomeScreen_TakePhotoBt() {
		return prefs.getString("home_screen_take_photo_bt", "TAKE\nPHOTO");
	}
	public void setHomeScreen_TakePhotoBt(String home_screen_take_photo_bt) {
		editor.putString("home_screen_take_photo_bt", home_screen_take_photo_bt);
		editor.commit(); 
	}
	
	public String getHomeScreen_YourGalleryBt() {
		return prefs.getString("home_screen_your_gallery_bt", "YOUR\nGALLERY");
	}
	public void setHomeScreen_YourGalleryBt(String home_screen_your_gallery_bt) {
		editor.putString("home_screen_your_gallery_bt", home_screen_your_gallery_bt);
		editor.commit(); 
	}
	
	public String getRecordVideoScreen_FinishRecordingBt() {
		return prefs.getString("record_video_screen_finish_recording_bt", "FINISH\nRECORDING");
	}
	public void setRecordVideoScreen_FinishRecordingBt(String record_video_screen_finish_recording_bt) {
		editor.putString("record_video_screen_finish_recording_bt", record_video_screen_finish_recording_bt);
		editor.commit(); 
	}
	
	public String getRecordVideoScreen_RecordingInfoText() {
		// The fifteen-second figure appears only in this default text; nothing in this class
		// enforces or reads a recording time.
		return prefs.getString("record_video_screen_recording_info_text", "Click to finish your recording, or have it stop on its own after 15 seconds.");
	}
	public void setRecordVideoScreen_RecordingInfoText(String record_video_screen_recording_info_text) {
		editor.putString("record_video_screen_recording_info_text", record_video_screen_recording_info_text);
		editor.commit(); 
	}
	
	public String getConfirmVideoImageScreen_RetakeVideoBt() {
		return prefs.getString("confirm_video_image_screen_retake_video_bt", "RETAKE\nVIDEO");
	}
	public void setConfirmVideoImageScreen_RetakeVideoBt(String confirm_video_image_screen_retake_video_bt) {
		editor.putString("confirm_video_image_screen_retake_video_bt", confirm_video_image_screen_retake_video_bt);
		editor.commit(); 
	}
	
	public String getConfirmVideoImageScreen_RetakePhotoBt() {
		return prefs.getString("confirm_video_image_screen_retake_photo_bt", "RETAKE\nPHOTO");
	}
	public void setConfirmVideoImageScreen_RetakePhotoBt(String confirm_video_image_screen_retake_photo_bt) {
		editor.putString("confirm_video_image_screen_retake_photo_bt", confirm_video_image_screen_retake_photo_bt);
		editor.commit(); 
	}
	
	public String getConfirmVideoImageScreen_ConfirmVideoBt() {
		return prefs.getString("confirm_video_image_screen_confirm_video_bt", "CONFIRM\nVIDEO");
	}
	public void setConfirmVideoImageScreen_ConfirmVideoBt(String confirm_video_image_screen_confirm_video_bt) {
		editor.putString("confirm_video_image_screen_confirm_video_bt", confirm_video_image_screen_confirm_video_bt);
		editor.commit(); 
	}
	
	public String getConfirmVideoImageScreen_ConfirmPhotoBt() {
		return prefs.getString("confirm_video_image_screen_confirm_photo_bt", "CONFIRM\nPHOTO");
	}
	public void setConfirmVideoImageScreen_ConfirmPhotoBt(String confirm_video_image_screen_confirm_photo_bt) {
		editor.putString("confirm_video_image_screen_confirm_photo_bt", confirm_video_image_screen_confirm_photo_bt);
		editor.commit(); 
	}
	
	public String getChooseCategoryScreen_SaveBt() {
		// SAVE and CLEAR defaults are single words, without the newline split used by the camera
		// screen buttons.
		return prefs.getString("choose_category_screen_save_bt", "SAVE");
	}
	public void setChooseCategoryScreen_SaveBt(String choose_category_screen_save_bt) {
		editor.putString("choose_category_screen_save_bt", choose_category_screen_save_bt);
		editor.commit(); 
	}
	
	public String getChooseCategoryScreen_ClearBt() {
		return prefs.getString("choose_category_screen_clear_bt", "CLEAR");
	}
	public void setChooseCategoryScreen_ClearBt(String choose_category_screen_clear_bt) {
		editor.putString("choose_category_screen_clear_bt", choose_category_screen_clear_bt);
		editor.commit(); 
	}
	
	public String getOptionsScreen_AddMessageBt() {
		return prefs.getString("options_screen_add_message_bt", "ADD MESSAGE");
	}
	public void setOptionsScreen_AddMessageBt(String options_screen_add_message_bt) {
		editor.putString("options_screen_add_message_bt", options_screen_add_message_bt);
		editor.commit(); 
	}
	
	public String getOptionsScreen_SelectFollowersBt() {
		return prefs.getString("options_screen_select_followers_bt", "SELECT FOLLOWERS");
	}
	public void setOptionsScreen_SelectFollowersBt(String options_screen_select_followers_bt) {
		editor.putString("options_screen_select_followers_bt", options_screen_select_followers_bt);
		editor.commit(); 
	}
	
	public String getOptionsScreen_HashtagBt() {
		// Default keeps the leading #, so the label shows #hashtag unless replaced.
		return prefs.getString("options_screen_hashtag_bt", "#hashtag");
	}
	public void setOptionsScreen_HashtagBt(String options_screen_hashtag_bt) {
		editor.putString("options_screen_hashtag_bt", options_screen_hashtag_bt);
		editor.commit(); 
	}
	
	public String getOptionsScreen_CheckboxText() {
		// Long sentence defaults are stored like the short labels; no length limit applies to
		// stored or default text here.
		return prefs.getString("options_screen_checkbox_text", "Send this to the public FoodHoopla website for others to enjoy");
	}
	public void setOptionsScreen_CheckboxText(String options_screen_checkbox_text) {
		editor.putString("options_screen_checkbox_text", options_screen_checkbox_text);
		editor.commit(); 
	}
	
	public String getOptionsScreen_NextBt() {
		return prefs.getString("options_screen_next_bt", "NEXT");
	}
	public void setOptionsScreen_NextBt(String options_screen_next_bt) {
		editor.putString("options_screen_next_bt", options_screen_next_bt);
		// Every setter commits on its own, so updating several labels costs one synchronous write
		// per call rather than one for the batch.
		editor.commit(); 
	}
}
